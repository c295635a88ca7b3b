/*
 * Shows a paged grid of recommended videos fetched from a remote API and opens the tapped video
 * set in PlayerWebViewActivity. onCreate binds the view, sets up the adapter and refresh
 * listeners, shows a loading dialog and requests the first page. loadVideos posts the current page
 * number. Its callback appends each result to two lists kept in step: videos for display, and
 * videoListItems for the raw entries the click handler reads. Pulling down resets to page 1,
 * pulling up advances the page, and a failed request steps it back.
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
import butterknife.ButterKnife;

import com.squareup.okhttp.Request;
import com.example.administrator.sunstart_library.BaseActivity;
import com.google.gson.Gson;
import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.AVideoListList;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.bean.sunhaodatabean.VideoBean;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.entertainment.adapter.VideoAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 说明:视频推荐页面
 */
public class RecommendVideoActivity extends BaseActivity {
    @BindView(R.id.activity_video_gv_gv)
    PullToRefreshGridView activityVideoGvGv;
    private VideoAdapter videoAdapter;
    /**
     * 1-based page number sent to the API. The response handler treats 1 as a reset of both lists.
     */
    private int page = 1;
    private int pageSize = 20;
    private List<AVideoListList> videoListItems = new ArrayList<>();
    //视频信息
    private List<VideoBean> videos = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_video_gv;
    }

    @Override
    public boolean hasBackButton() {
        return true;
    }

    @Override
    public String getTitleText() {
        return "视频推荐";
    }

    @Override
    public boolean hasRightButton() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setupViews();
        DialogUtils.showLoading(this,"数据获取中，请稍后");
        loadVideos();
    }
    private void setupViews() {
        videoAdapter = new VideoAdapter(videos, this);
        activityVideoGvGv.setAdapter(videoAdapter);
        activityVideoGvGv.setMode(PullToRefreshBase.Mode.BOTH);
        activityVideoGvGv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // The spinner is closed after 100 ms rather than waiting for the request. page 1
                // makes the response replace the lists instead of appending to them.
                activityVideoGvGv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityVideoGvGv.onRefreshComplete();
                    }
                }, 100);
                page = 1;
                loadVideos();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                if (pageSize < 20) {
                    Toast.makeText(RecommendVideoActivity.this, "无更多数据", Toast.LENGTH_SHORT).show();
                    activityVideoGvGv.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            activityVideoGvGv.onRefreshComplete();
                        }
                    }, 100);
                } else {
                    // Advanced before the request. onError steps it back, so a failed load retries
                    // the same page next time.
                    page++;
                    loadVideos();
                }
            }
        });
        activityVideoGvGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Gson gson = new Gson();
                // The tapped entry's video list goes across as a JSON array under the extra data,
                // which PlayerWebViewActivity parses back into its episode list.
                String data = gson.toJson(videoListItems.get(position).getaVideos());
                startActivity(new Intent(RecommendVideoActivity.this, PlayerWebViewActivity.class)
                        .putExtra("data", data));
            }
        });
    }
    private void loadVideos() {
        Map<String, String> map = new HashMap<>();
        // Each request asks for 20 rows of the current page.
        map.put("page", String.valueOf(page));
        map.put("rows", "20");
        map.put("key", "");
        OkHttpClientManager.postForm("http://www.videoapp.example/app/api/video/aVideo/getVideoSetToIndex", new OkHttpClientManager.ResultCallback<FatherBean>() {

            @Override
            public void onResponse(FatherBean response) {
                // The loading dialog is closed on both success and error.
                DialogUtils.dismiss();
                if (page == 1) {
                    videos.clear();
                    videoListItems.clear();
                }
                // 列表累积各页数据，与 videos 下标保持一致
                List<AVideoListList> pageItems = response.getData().getaVideoList();
                for (int i = 0; i < pageItems.size(); i++) {
                    VideoBean video = new VideoBean();
                    // Image URLs are the response's base url followed by the item's image path.
                    // The intro has its HTML markup converted to plain text.
                    video.setImgurl(response.getData().getUrl() + pageItems.get(i).getVL_IMG());
                    video.setTitle(pageItems.get(i).getVL_NAME());
                    video.setIntroduce(Html.fromHtml(pageItems.get(i).getVL_INFO()).toString());
                    videos.add(video);
                }
                // Raw entries are appended after the display objects, so both lists grow by the
                // same count; for example, page 2 with 20 items puts them at index 20 to 39 in
                // each.
                videoListItems.addAll(pageItems);
                videoAdapter.notifyDataSetChanged();
                activityVideoGvGv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityVideoGvGv.onRefreshComplete();
                    }
                }, 100);
            }

            @Override
            public void onError(Request error, Exception e) {
                DialogUtils.dismiss();
                Toast.makeText(RecommendVideoActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                // Never goes below 1, so an error on the first page leaves page at 1.
                if (page > 1) {
                    page--;
                }
                activityVideoGvGv.onRefreshComplete();
            }

        }, map);
    }
}
