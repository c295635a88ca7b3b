/*
 * Shows a paged, pull-to-refresh grid of video lists for the category id passed in the "dataId"
 * extra, titled by the "titleName" extra. onCreate binds the views, builds the adapter and
 * listeners in setupViews, then fetches page 1; pull gestures change page and call loadVideos
 * again. page, loadedCount and videos are shared between the gesture handlers and the network
 * callbacks: page chooses what to fetch, the response either replaces or extends videos, and its
 * size decides whether another page may be requested. Tapping an item opens CommonWebActivity or
 * PlayerWebViewActivity depending on the title.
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
import com.example.administrator.sunstart_library.TitleBaseActivity;
import com.google.gson.Gson;
import com.dalletro.CommonWebActivity;
import com.dalletro.common.R;
import com.dalletro.common.api.ApiRequests;
import com.dalletro.common.bean.sunhaodatabean.AVideoListList;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.entertainment.adapter.VideoAdapter1;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AudioActivity extends TitleBaseActivity {
	@BindView(R.id.activity_video_gv_gv)
	PullToRefreshGridView activityVideoGvGv;
	VideoAdapter1 videoAdapter;
	private int page = 1;
	/**
	 * Size of the last page received; it starts at 20 so a pull-up is allowed even before any
	 * response has come back.
	 */
	private int loadedCount = 20;
	private List<AVideoListList> videos = new ArrayList<>();
	private boolean isElderly = false;

	String titleName;

	private void setupViews() {

		// The title string picks the adapter variant here and, in the click listener below, which
		// screen an item opens.
		if (titleName.equals("老年音频")) {
			videoAdapter = new VideoAdapter1(videos, this, true); //老年音频
			isElderly = true;
		} else {
			videoAdapter = new VideoAdapter1(videos, this);
		}

		activityVideoGvGv.setAdapter(videoAdapter);
		activityVideoGvGv.setMode(PullToRefreshBase.Mode.BOTH);
		activityVideoGvGv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
				// The refresh indicator is closed after 100 ms whether or not the reload has
				// finished.
				activityVideoGvGv.postDelayed(new Runnable() {
					@Override
					public void run() {
						activityVideoGvGv.onRefreshComplete();
					}
				}, 100);
				// Resetting to page 1 makes the response handler clear videos before adding, so
				// the list is replaced rather than extended.
				page = 1;
				loadVideos();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
				// 上一页不足20条，说明没有更多数据
				if (loadedCount < 20) {
					Toast.makeText(AudioActivity.this, "无更多数据", Toast.LENGTH_SHORT).show();
					activityVideoGvGv.postDelayed(new Runnable() {
						@Override
						public void run() {
							activityVideoGvGv.onRefreshComplete();
						}
					}, 100);
				} else {
					page++;
					loadVideos();
				}
			}
		});

		activityVideoGvGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position is used directly as an index into videos, the list given to the
				// adapter.
				AVideoListList videoListList = videos.get(position);
				// For this title the item's VL_ID is turned into a page URL shown in
				// CommonWebActivity; otherwise the item's aVideos are serialized to JSON and
				// passed to the player as the "data" extra.
				if (titleName.equals("老年音频")) {
					String baseUrl = ApiRequests.audioListUrl(videoListList.getVL_ID());
					CommonWebActivity.launch(AudioActivity.this, videoListList.getVL_NAME(), baseUrl);
				} else {
					String data = new Gson().toJson(videoListList.getaVideos());
					startActivity(new Intent(AudioActivity.this, PlayerWebViewActivity.class).putExtra("data", data));
				}
			}
		});
	}

	private void loadVideos() {
		String url = "http://www.dalletro.com/ggw/api/video/aVideo/getListByClassId";
		Map<String, String> params = new HashMap<>();
//          classId:分类ID
//          page:页码
//          rows:每页行数
//          key:关键词
		params.put("classId", getIntent().getStringExtra("dataId"));
		params.put("page", String.valueOf(page));
		// Fixed at 20, the same size onPullUpToRefresh compares against to decide that a short
		// page was the last.
		params.put("rows", "20");
		params.put("key", "");

		OkHttpClientManager.postForm(url, new OkHttpClientManager.ResultCallback<FatherBean>() {
			@Override
			public void onResponse(FatherBean fatherBean) {
				DialogUtils.dismiss();
				// Page 1 replaces the list; any later page is appended to it.
				if (page == 1) {
					videos.clear();
				}
				videos.addAll(fatherBean.getData().getaVideoListList());
				// The size recorded here gates the next pull-up.
				loadedCount = fatherBean.getData().getaVideoListList().size();
				// The image base URL arrives with each response and is handed to the adapter
				// before it redraws.
				videoAdapter.setImgBaseUrl(fatherBean.getData().getUrl());
				videoAdapter.notifyDataSetChanged();
				activityVideoGvGv.postDelayed(new Runnable() {
					@Override
					public void run() {
						activityVideoGvGv.onRefreshComplete();
					}
				}, 100);
			}

			@Override
			public void onError(Request request, Exception e) {
				DialogUtils.dismiss();
				Toast.makeText(AudioActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
				// A failed page is undone so the next pull-up asks for it again: page 3 failing
				// drops page back to 2, and the next pull-up sends 3 once more; a failed page 1
				// stays at 1.
				if (page > 1) {
					page--;
				}
				activityVideoGvGv.postDelayed(new Runnable() {
					@Override
					public void run() {
						activityVideoGvGv.onRefreshComplete();
					}
				}, 100);
			}
		}, params);
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_video_gv;
	}

	@Override
	public boolean isShowBack() {
		return true;
	}

	@Override
	public String getTitleName() {
		// Returns the same "titleName" extra that onCreate copies into titleName.
		return getIntent().getStringExtra("titleName");
	}

	@Override
	public boolean isFullScreen() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binding must come before setupViews, which uses the grid field, and titleName must be
		// read before it too because setupViews compares it.
		ButterKnife.bind(this);
		titleName = getIntent().getStringExtra("titleName");
		setupViews();
		// The loading dialog opened here is closed by either callback in loadVideos.
		DialogUtils.show(this, "数据获取中，请稍后");
		loadVideos();
	}

}
