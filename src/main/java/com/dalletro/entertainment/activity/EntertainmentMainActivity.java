/*
 * Builds an entertainment home screen with four preview grids: recommended videos, videos for the
 * elderly, elderly audio and games. init shows a progress dialog, creates the adapters and then
 * fires four independent requests through OkHttpClientManager.postForm, whose callbacks fill each
 * grid's list and notify its adapter in whatever order the responses arrive. Each grid's item
 * click reads the data kept from its response, while the "more" buttons and section headers open
 * full-list screens. The adapters must exist before any request is sent, since the success
 * callbacks call notifyDataSetChanged on them.
 */
package com.dalletro.entertainment.activity;

import SunStarUtils.DialogUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.okhttp.Request;
import com.google.gson.Gson;
import com.dalletro.CommonWebActivity;
import com.dalletro.common.R;
import com.dalletro.common.api.ApiRequests;
import com.dalletro.common.base.BaseActivity;
import com.dalletro.common.bean.sunhaodatabean.AVideoListList;
import com.dalletro.common.bean.sunhaodatabean.ClassList;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.bean.sunhaodatabean.GameBean;
import com.dalletro.common.bean.sunhaodatabean.VideoBean;
import com.dalletro.common.utils.LogUtil;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ProgressDialogUtil;
import com.dalletro.entertainment.adapter.EnterTainmentQLAdapter;
import com.dalletro.entertainment.adapter.VideoAdapter;
import com.dalletro.entertainment.adapter.VideoAdapter1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EntertainmentMainActivity extends BaseActivity {
    @BindView(R.id.recommend_video_gv)
    GridView recommendGV;
    @BindView(R.id.old_video_gv)
    GridView oldGV;
    @BindView(R.id.opear_video_gv)
    GridView opearGV;
    @BindView(R.id.chees_game_gv)
    GridView cheesGV;
    private VideoAdapter recommendAdapter;
    private VideoAdapter1 oldVideoAdapter;
    private VideoAdapter1 opearAdapter;
    private EnterTainmentQLAdapter gameAdapter;

    /**
     * Display rows built from recommendVideos; the adapter shows these while clicks read
     * recommendVideos at the same position.
     */
    private List<VideoBean> videoBeans = new ArrayList<>();
    /**
     * Assigned only when the recommendation response arrives; the click handler indexes into it.
     */
    private List<AVideoListList> recommendVideos;
    private List<AVideoListList> oldVideos = new ArrayList<>();
    /**
     * Full audio response list, kept for clicks because opearList holds only image and name
     * copies.
     */
    private List<AVideoListList> opearVideos;
    /**
     * Trimmed copies shown by the audio grid.
     */
    private List<AVideoListList> opearList = new ArrayList<>();
    private List<GameBean> games = new ArrayList<>();
    /**
     * Game categories from the last games response; only the first one is shown.
     */
    private List<ClassList> classList = new ArrayList<>();


    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("娱乐天地");
        showBackButton();
        back();
        // Opens the dialog that the loaders' callbacks dismiss.
        ProgressDialogUtil.show(this, "数据获取中，请稍后");
        // Adapters are created before the loads start because the success callbacks notify them.
        initAdapters();

        //推荐视频
        loadRecommendVideos();
        //老年视频
        loadOldVideos();
        //老年音频
        loadOpearVideos();
        //游戏
        loadGames();
    }

    @OnClick({R.id.ll_old, R.id.ll_opear, R.id.ll_chess,
            R.id.recommend_add, R.id.old_add, R.id.opear_add, R.id.chess_add})
    public void onviewClick(View v) {
        // Each section header and its "more" button lead to the same screen; recommended videos
        // have only the "more" button.
        switch (v.getId()) {
            case R.id.recommend_add:
                //推荐视频更多界面
                startActivity(new Intent(EntertainmentMainActivity.this, RecommendVideoActivity.class));
                break;
            case R.id.ll_old:
                //老年视频界面
                startActivity(new Intent(EntertainmentMainActivity.this, VideoShowActivity.class));
                break;
            // AudioActivity needs both extras: dataId becomes the classId it requests, and this
            // exact title makes it use the audio adapter variant and open items as web pages; "24"
            // is also the class id loadOpearVideos previews below.
            case R.id.ll_opear:
                //老年音频界面
                startActivity(new Intent(EntertainmentMainActivity.this, AudioActivity.class).putExtra("dataId", "24").putExtra("titleName", "老年音频"));
                break;
            case R.id.ll_chess:
                //游戏界面
                startActivity(new Intent(EntertainmentMainActivity.this, GameWordActivity.class).putExtra("", ""));
                break;
            case R.id.old_add:
                //老年视频更多界面
                startActivity(new Intent(EntertainmentMainActivity.this, VideoShowActivity.class));
                break;
            case R.id.opear_add:
                //老年音频更多界面
                startActivity(new Intent(EntertainmentMainActivity.this, AudioActivity.class).putExtra("dataId", "24").putExtra("titleName", "老年音频"));
                break;
            case R.id.chess_add:
                //游戏更多界面
                startActivity(new Intent(EntertainmentMainActivity.this, GameWordActivity.class).putExtra("", ""));
                break;
        }
    }

    //推荐视频
    private void loadRecommendVideos() {
        String url = "http://www.dalletro.com/ggw/api/video/aVideo/getVideoSetToIndex";
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        // Asks for one page of four; the loop below also stops at four entries.
        params.put("rows", "4");
        params.put("key", "");
        OkHttpClientManager.postForm(url, new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onResponse(FatherBean fatherBean) {
                ProgressDialogUtil.dismiss();
                // recommendVideos is replaced by the response list, while videoBeans is appended
                // to, so each call adds its entries after any already present.
                recommendVideos = fatherBean.getData().getaVideoList();
                for (int i = 0; i < recommendVideos.size(); i++) {
                    // The i < 4 check caps the grid at four rows even if the server returns more.
                    if (i < 4) {
                        VideoBean videoBean = new VideoBean();
                        // The image URL is the response's base url followed by the item's VL_IMG
                        // path; a base "B/" and path "p.jpg" give "B/p.jpg".
                        videoBean.setImgurl(fatherBean.getData().getUrl() + recommendVideos.get(i).getVL_IMG());
                        videoBean.setTitle(recommendVideos.get(i).getVL_NAME());
                        // VL_INFO holds HTML; Html.fromHtml parses it and toString keeps only the
                        // text, so tags do not appear in the introduction.
                        videoBean.setIntroduce(Html.fromHtml(recommendVideos.get(i).getVL_INFO()).toString());
                        videoBeans.add(videoBean);
                    }
                }
                recommendAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Request request, Exception e) {
                ProgressDialogUtil.dismiss();
                Toast.makeText(EntertainmentMainActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
        }, params);
    }

    private void initAdapters() {
        recommendAdapter = new VideoAdapter(videoBeans, this);
        oldVideoAdapter = new VideoAdapter1(oldVideos, this);
        opearAdapter = new VideoAdapter1(opearList, this, true);
        gameAdapter = new EnterTainmentQLAdapter(games, this);

        recommendGV.setAdapter(recommendAdapter);
        oldGV.setAdapter(oldVideoAdapter);
        opearGV.setAdapter(opearAdapter);
        cheesGV.setAdapter(gameAdapter);

        recommendGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // videoBeans was built from recommendVideos in order from index 0, so grid
                // position i is recommendVideos item i; its aVideos list is sent to the player as
                // a JSON string in the "data" extra.
                String data = new Gson().toJson(recommendVideos.get(position).getaVideos());
                startActivity(new Intent(EntertainmentMainActivity.this, PlayerWebViewActivity.class).putExtra("data", data));
            }
        });

        oldGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String data = new Gson().toJson(oldVideos.get(position).getaVideos());
                startActivity(new Intent(EntertainmentMainActivity.this, PlayerWebViewActivity.class).putExtra("data", data));
            }
        });

        opearGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads opearVideos, not the displayed opearList, because only the full objects
                // carry VL_ID, which ApiRequests turns into the page URL.
                AVideoListList listList = opearVideos.get(position);
                String baseUrl = ApiRequests.audioListUrl(listList.getVL_ID());
                CommonWebActivity.launch(EntertainmentMainActivity.this, listList.getVL_NAME(), baseUrl);
            }
        });

        cheesGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each game opens as a web page whose address is its CG_URL, passed in the
                // "webUrl" extra.
                startActivity(new Intent(EntertainmentMainActivity.this, CommonWebActivity.class)
                        .putExtra("webUrl", games.get(position)
                                .getCG_URL()));
            }
        });
    }

    //老年视频展示数据
    private void loadOldVideos() {
        String url = "http://www.dalletro.com/ggw/api/video/aVideo/getListByClassId";
        Map<String, String> params = new HashMap<>();
//          classId:分类ID
//          page:页码
//          rows:每页行数
//          key:关键词
        params.put("classId", "1");
        params.put("page", "1");
        // Four rows for the preview of class id "1"; the full list opens VideoShowActivity
        // instead.
        params.put("rows", "4");
        params.put("key", "");

        OkHttpClientManager.postForm(url, new OkHttpClientManager.ResultCallback<FatherBean>() {

            @Override
            public void onResponse(FatherBean fatherBean) {
                DialogUtils.dismiss();
                // Items are appended without clearing, so oldVideos grows by each response.
                oldVideos.addAll(fatherBean.getData().getaVideoListList());
                oldVideoAdapter.setImgBaseUrl(fatherBean.getData().getUrl());
                oldVideoAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Request request, Exception error) {
                DialogUtils.dismiss();
                Toast.makeText(EntertainmentMainActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
        }, params);
    }

    //老年音频
    private void loadOpearVideos() {
        String url = "http://www.dalletro.com/ggw/api/video/aVideo/getListByClassId";
        Map<String, String> params = new HashMap<>();
//          classId:分类ID
//          page:页码
//          rows:每页行数
//          key:关键词
        params.put("classId", "24");
        params.put("page", "1");
        // Four rows for the audio preview; the full screen opened by onviewClick asks for the same
        // class id 20 rows at a time.
        params.put("rows", "4");
        params.put("key", "");


        OkHttpClientManager.postForm(url, new OkHttpClientManager.ResultCallback<FatherBean>() {

            @Override
            public void onResponse(FatherBean fatherBean) {
                opearVideos = fatherBean.getData().getaVideoListList();
                for (int i = 0; i < opearVideos.size(); i++) {
                    if (i < 4) {
                        // Only image and name are copied into the items the grid shows; other
                        // fields stay unset in these copies.
                        AVideoListList listList = new AVideoListList();
                        listList.setVL_IMG(opearVideos.get(i).getVL_IMG());
                        listList.setVL_NAME(opearVideos.get(i).getVL_NAME());
                        opearList.add(listList);
                    }
                }
                // Logs the number of preview items collected.
                LogUtil.logError(opearList.size() + "");
                opearAdapter.setImgBaseUrl(fatherBean.getData().getUrl());
                opearAdapter.notifyDataSetChanged();
            }

            // A failed audio request shows no message and leaves the grid as it was.
            @Override
            public void onError(Request request, Exception e) {
            }
        }, params);
    }

    private void loadGames() {
        String url = "http://www.dalletro.com/ggw/api/game/cGame/getAll";
        Map<String, String> params = new HashMap<>();
        params.put("", "");
        OkHttpClientManager.postForm(url, new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onResponse(FatherBean fatherBean) {
                // Any exception during the update, for example get(0) on an empty category list,
                // is caught and discarded, and the adapter is then not notified.
                try {
                    // Both lists are cleared before refilling so a repeated response replaces
                    // entries rather than duplicating them.
                    classList.clear();
                    classList.addAll(fatherBean.getData().getClassList());
                    games.clear();
                    // Only the first category's games are shown, at most four of them.
                    for (int i = 0; i < classList.get(0).getGameList().size(); i++) {
                        if (i < 4) {
                            games.add(classList.get(0).getGameList().get(i));
                        }
                    }
                    gameAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // 忽略异常
                }
            }

            // Network failures leave the game grid as it was, with no message.
            @Override
            public void onError(Request request, Exception e) {

            }
        }, params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_entertainment;
    }
}
