/*
 * Shows a game hub: an auto-paging image banner, two grids of up to eight games each, and a short
 * notice list. onCreate binds views and attaches adapters to the list fields, then starts two
 * independent POST requests. Their callbacks refill those same list objects in place and notify
 * the adapters, so the lists must keep their identity. Both callbacks, success or failure, raise
 * responseCount, and the loading dialog is dismissed on the second answer. Taps open a web page
 * for a game or banner, or MoreGameActivty for a whole category taken from classLists.
 */
package com.dalletro.entertainment.activity;

import SunStarUtils.DialogUtils;

import com.dalletro.common.widget.MyGridView;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.okhttp.Request;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.example.administrator.sunstart_library.BaseActivity;
import com.dalletro.CommonWebActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.ClassList;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.bean.sunhaodatabean.GameBean;
import com.dalletro.common.bean.sunhaodatabean.ImgList;
import com.dalletro.common.bean.sunhaodatabean.NoticBean;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.entertainment.adapter.BannerImageHolder;
import com.dalletro.entertainment.adapter.GameWordAdapter;
import com.dalletro.entertainment.adapter.NoticAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameWordActivity extends BaseActivity {

    private GameWordAdapter qiAdapter, paiAdapter;
    private List<String> names = new ArrayList<>();
    /**
     * These lists are handed to the grid adapters in setupViews, so they are refilled with
     * clear/add rather than being replaced.
     */
    private List<GameBean> qiGames = new ArrayList<>();
    private List<GameBean> paiGames = new ArrayList<>();
    /**
     * This is shared by both request callbacks and is not reset, so it reaches 2 once both
     * requests have answered, in either order.
     */
    private int responseCount;
    private NoticAdapter noticAdapter;
    /**
     * This is built from the third category's games, capped at three entries.
     */
    private List<NoticBean> notices = new ArrayList<>();
    private List<ImgList> bannerImages = new ArrayList<>();
    /**
     * These are the categories from the getAll response: entry 0 feeds the first grid and its
     * label, entry 1 the second, and entry 2 the notices. The button handlers also read IDs from
     * here.
     */
    private List<ClassList> classLists = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_word;
    }

    @Override
    public boolean showRightButton() {
        return false;
    }

    @Override
    public boolean showBackButton() {
        return true;
    }

    @Override
    public String getTitleText() {
        return "棋牌运动";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before setupViews, which dereferences the bound grids and banner.
        ButterKnife.bind(this);
        setupViews();
        loadBanners();
        // The two requests run concurrently, and nothing orders their callbacks relative to each
        // other.
        loadGameLists();
    }

    private void loadGameLists() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        OkHttpClientManager.postForm("http://www.portal.example/api/game/cGame/getAll", new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onError(Request httpError, Exception e) {
                // A failure still counts as an answer, so the dialog can close even if this
                // request errors.
                responseCount += 1;
                hideLoadingIfDone();
            }

            @Override
            public void onResponse(FatherBean bean) {
                responseCount += 1;
                hideLoadingIfDone();
                // Any exception in this block, for example fewer than two categories, silently
                // skips every later step, including the adapter notifications.
                try {
                    classLists.clear();
                    classLists.addAll(bean.getData().getClassList());
                    gameWordClassify1.setText(classLists.get(0).getCC_NAME());
                    qiGames.clear();
                    // The loop stops at whichever limit comes first: a category with 12 games
                    // yields 8 entries, and one with 5 yields 5.
                    for (int index = 0; index < classLists.get(0).getGameList().size() && index < 8; index++) {
                        qiGames.add(classLists.get(0).getGameList().get(index));
                    }
                    gameWordClassify2.setText(classLists.get(1).getCC_NAME());
                    paiGames.clear();
                    for (int index = 0; index < classLists.get(1).getGameList().size() && index < 8; index++) {
                        paiGames.add(classLists.get(1).getGameList().get(index));
                    }
                    // This inner catch lets a missing third category leave notices empty without
                    // blocking the grid updates below.
                    try {
                        notices.clear();
                        for (int index = 0; index < classLists.get(2).getGameList().size() && index < 3; index++) {
                            NoticBean b = new NoticBean();
                            // Both label fields get the same fixed text, and the game's URL goes
                            // into info.
                            b.setTime("进入");
                            b.setB_BROWSE("进入");
                            b.setInfo(classLists.get(2).getGameList().get(index).getCG_URL());
                            b.setB_TITLE(classLists.get(2).getGameList().get(index).getCG_NAME());
                            notices.add(b);
                        }
                    } catch (Exception e) {
                    }

                    // The adapters are notified only after all three lists are filled, so each
                    // grid redraws once per response.
                    qiAdapter.notifyDataSetChanged();
                    paiAdapter.notifyDataSetChanged();
                    noticAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                }
            }
        }, map);
    }

    // The loading dialog closes once both requests have answered
    private void hideLoadingIfDone() {
        if (responseCount == 2) DialogUtils.dismissLoading();
    }

    private void loadBanners() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        OkHttpClientManager.postForm("http://www.portal.example/api/game/cGame/getImgList", new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onError(Request httpError, Exception e) {
                responseCount += 1;
                hideLoadingIfDone();
            }

            @Override
            public void onResponse(FatherBean bean) {
                responseCount += 1;
                hideLoadingIfDone();
                // The images are appended without clearing, which matches this request being made
                // only once, from onCreate.
                bannerImages.addAll(bean.getData().getImgList());
                // Pages are created through the holder factory over bannerImages, and the
                // indicator uses two drawables for the page dots, centred horizontally.
                videoShowActivityBanner.setPointViewVisible(true).setPages(new CBViewHolderCreator<BannerImageHolder>() {
                    @Override
                    public BannerImageHolder createHolder() {
                        return new BannerImageHolder();
                    }
                }, bannerImages).setPointViewVisible(true).setPageIndicator(new int[]{R.drawable.c_brightwhit, R.drawable.c_brightred}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                videoShowActivityBanner.setcurrentitem(0);
            }
        }, map);
    }

    private void setupViews() {
        qiAdapter = new GameWordAdapter(qiGames, this);
        paiAdapter = new GameWordAdapter(paiGames, this);
        gameWordActivityQiGv.setAdapter(qiAdapter);
        gameWordActivityPaiGv.setAdapter(paiAdapter);
        gameWordActivityQiGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes qiGames directly, because that list is what qiAdapter
                // displays.
                startActivity(new Intent(GameWordActivity.this, CommonWebActivity.class).putExtra("webUrl", qiGames.get(position).getCG_URL()));
            }
        });
        gameWordActivityPaiGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(GameWordActivity.this, CommonWebActivity.class).putExtra("webUrl", paiGames.get(position).getCG_URL()));
            }
        });

        videoShowActivityBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                startActivity(new Intent(GameWordActivity.this, ShowWebActivity.class).putExtra("url", "http://" + bannerImages.get(position).getCI_URL()).putExtra("titleName", "游戏天地"));
            }
        });
    }

    @OnClick({R.id.game_word_activity_qi, R.id.game_word_activity_pai})
    public void onClick(View view) {
        // A single handler serves both buttons wired by the binder, and the clicked view's ID
        // picks the category.
        switch (view.getId()) {
            case R.id.game_word_activity_qi:
                // Relies on loadGameLists having filled classLists. With it still empty, the tap
                // does nothing, and the pai case needs two entries.
                if (classLists.isEmpty()) break;
                startActivity(new Intent(this, MoreGameActivty.class).putExtra("titleName", "棋类游戏").putExtra("classifyid", classLists.get(0).getCC_ID()));
                break;
            case R.id.game_word_activity_pai:
                if (classLists.size() < 2) break;
                startActivity(new Intent(this, MoreGameActivty.class).putExtra("titleName", "牌类游戏").putExtra("classifyid", classLists.get(1).getCC_ID()));
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //停止翻页
        videoShowActivityBanner.stopTurning();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //开始自动翻页
        videoShowActivityBanner.startTurning(3000);
    }

    /**
     * The generated binder assigns these fields directly, so they cannot be private.
     */
    @BindView(R.id.video_show_activity_banner)
    ConvenientBanner videoShowActivityBanner;
    @BindView(R.id.game_word_activity_qi_gv)
    MyGridView gameWordActivityQiGv;
    @BindView(R.id.game_word_activity_pai_gv)
    MyGridView gameWordActivityPaiGv;
    @BindView(R.id.game_word_classify1)
    TextView gameWordClassify1;
    @BindView(R.id.game_word_classify2)
    TextView gameWordClassify2;
}
