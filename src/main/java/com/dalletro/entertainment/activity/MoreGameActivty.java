/*
 * Shows a paged grid of games for the category ID passed in the "classifyid" extra. loadGames
 * posts classId, page and a page size of 20. On success it replaces the list for page 1 and
 * appends for later pages, and it records the total page count. Pulling down resets to page 1, and
 * pulling up advances page until it equals totalPages. A failed load rolls page back so the same
 * page is retried.
 */
package com.dalletro.entertainment.activity;

import SunStarUtils.DialogUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.okhttp.Request;
import com.example.administrator.sunstart_library.BaseActivity;
import com.dalletro.CommonWebActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.bean.sunhaodatabean.GameBean;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.entertainment.adapter.GameWordAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreGameActivty extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_game_activty;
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
        // The "titleName" extra is used when it is present and non-empty; otherwise the default
        // title is shown.
        return (getIntent().getStringExtra("titleName") != null) && !getIntent().getStringExtra("titleName").equals("") ? getIntent().getStringExtra("titleName") : "更多游戏";
    }

    private GameWordAdapter adapter;
    private List<GameBean> games = new ArrayList<>();
    /**
     * page is the page last requested, and totalPages is refreshed from every successful response.
     */
    private int page = 1, totalPages = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setupList();
        // Either callback of the first loadGames dismisses this dialog.
        DialogUtils.showLoading(this, "数据获取中，请稍后");
        loadGames();
    }

    private void loadGames() {
        Map<String, String> map = new HashMap<>();
        map.put("classId", getIntent().getStringExtra("classifyid"));
        map.put("page", page + "");
        map.put("rows", "20");
        OkHttpClientManager.postForm("http://www.portal.example/api/game/cGame/getGameList", new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onError(Request httpError, Exception e) {
                Toast.makeText(MoreGameActivty.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                DialogUtils.dismissLoading();
                // This undoes the increment made in onPullUpToRefresh: a failed page 3 returns
                // page to 2, so the next pull-up asks for page 3 again. Page 1 is left as is.
                if (page > 1) page--;
                activityMoreGameGv.onRefreshComplete();
            }

            @Override
            public void onResponse(FatherBean bean) {
                DialogUtils.dismissLoading();
                // Page 1 replaces the contents and later pages append, so after pages 1 and 2 the
                // grid holds up to 40 games.
                if (page == 1) games.clear();
                totalPages = Integer.valueOf(bean.getData().getPageInfo().getTotalPage());
                games.addAll(bean.getData().getGameList());
                adapter.notifyDataSetChanged();
                activityMoreGameGv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityMoreGameGv.onRefreshComplete();
                    }
                }, 100);
            }
        }, map);
    }

    private void setupList() {
        adapter = new GameWordAdapter(games, this);
        activityMoreGameGv.setAdapter(adapter);
        activityMoreGameGv.setMode(PullToRefreshBase.Mode.BOTH);
        activityMoreGameGv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                page = 1;
                loadGames();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                // With totalPages 3 and page 3 loaded, no request is made; the refresh indicator
                // is closed and a no-more-data toast is shown.
                if (page == totalPages) {
                    activityMoreGameGv.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            activityMoreGameGv.onRefreshComplete();
                            Toast.makeText(MoreGameActivty.this, "无更多数据", Toast.LENGTH_SHORT).show();
                        }
                    }, 100);
                } else {
                    // page is raised before the request, and onError lowers it again on failure.
                    page += 1;
                    loadGames();
                }
            }
        });

        activityMoreGameGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes games, the same list the adapter was built over.
                startActivity(new Intent(MoreGameActivty.this, CommonWebActivity.class).putExtra("webUrl", games.get(position).getCG_URL()));
            }
        });
    }

    @BindView(R.id.activity_more_game_gv)
    PullToRefreshGridView activityMoreGameGv;
}
