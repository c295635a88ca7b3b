/*
 * Shows a paged list of announcements of class "1", with pull-down refresh, pull-up load-more, and
 * a tap that opens the detail screen. Startup first fetches an image list, builds the adapter from
 * it and the shared notices list, and only then requests page one of notices; later pull-downs
 * skip the image fetch once the adapter exists. currentPage and totalPages are shared by the
 * listeners and callbacks. A failed load rolls currentPage back, and a page-1 success replaces the
 * list instead of appending to it.
 */
package com.dalletro.community.activity.health;

import SunStarUtils.DialogUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.okhttp.Request;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.bean.sunhaodatabean.ImgList;
import com.dalletro.common.bean.sunhaodatabean.NoticBean;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.community.adapter.HealthListAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 公告列表
 */
public class NoticListActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_back_iv)
    ImageView title_back_iv;
    @BindView(R.id.activity_notic_list_lv)
    PullToRefreshListView activityNoticListLv;

    /**
     * Fixed category sent as classId with every notices request.
     */
    private final String classId = "1";
    /**
     * Handed to the adapter when it is built; loads clear it or append to it in place and then
     * notify the adapter.
     */
    private List<NoticBean> notices = new ArrayList<>();
    private HealthListAdapter adapter;
    /**
     * The 1-based page last requested; a failed load moves it back.
     */
    private int currentPage = 1;
    /**
     * Refreshed from each successful response; it starts at 1, so a load-more before any response
     * reports that there is no more data.
     */
    private int totalPages = 1;

    private void initListeners() {
        title_back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        activityNoticListLv.setMode(PullToRefreshBase.Mode.BOTH);
        activityNoticListLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                currentPage = 1;
                // If the first image-list fetch failed, the adapter was never built, so a
                // pull-down retries from the image list instead of calling loadNotices, which
                // would call notifyDataSetChanged on a null adapter.
                if (adapter == null) {
                    loadImageList();
                } else {
                    loadNotices();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // An equality check: with 3 total pages, pulls at pages 1 and 2 advance to pages 2
                // and 3, and a pull at page 3 only shows the no-more-data message.
                if (currentPage == totalPages) {
                    activityNoticListLv.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            activityNoticListLv.onRefreshComplete();
                            Toast.makeText(NoticListActivity.this, "无更多数据", Toast.LENGTH_SHORT).show();
                        }
                    }, 100L);
                } else {
                    // Incremented before the request; onError undoes it, so a retry asks for the
                    // same page.
                    currentPage++;
                    loadNotices();
                }

            }
        });
        activityNoticListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps at positions 0 and 1 open nothing. For later rows the adapter is asked for
                // notice position - 1, so a tap at position 3 opens the adapter's notice 2, and
                // the incoming titleName is passed along.
                if (position > 1) {
                    startActivity(new Intent(NoticListActivity.this, NoticInfoActivity.class)
                            .putExtra("blid", adapter.getNotice(position - 1).getB_ID())
                            .putExtra("titleName", getIntent().getStringExtra("titleName")));
                }
            }
        });
    }

    private void loadImageList() {
        Map<String, String> params = new HashMap<>();
        params.put("", "");
        OkHttpClientManager.postForm("http://www.service.example/app/api/blog/blog/getBlogImgList", new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onError(Request error, Exception e) {
                Toast.makeText(NoticListActivity.this, "数据连接失败", Toast.LENGTH_SHORT).show();
                DialogUtils.dismissLoading();
                activityNoticListLv.onRefreshComplete();
            }

            public void onSuccess(FatherBean response) {
                List<ImgList> imgList = response.getData().getImgList();
                // The only place the adapter is created, on the first successful image fetch;
                // loadNotices relies on it existing.
                adapter = new HealthListAdapter(NoticListActivity.this, imgList, notices);
                activityNoticListLv.setAdapter(adapter);
                loadNotices();
            }

            @Override
            public void onResponse(FatherBean response) {
                onSuccess((FatherBean) response);
            }
        }, params);
    }

    private void loadNotices() {
        Map<String, String> params = new HashMap<>();
        params.put("classId", classId);
        params.put("page", "" + currentPage);
        params.put("rows", "20");
        OkHttpClientManager.postForm("http://www.service.example/app/api/blog/blog/getBlogById", new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onError(Request error, Exception e) {
                Toast.makeText(NoticListActivity.this, "数据连接失败", Toast.LENGTH_SHORT).show();
                DialogUtils.dismissLoading();
                // Rolls back a load-more increment but never goes below page 1: a failed fetch of
                // page 4 leaves currentPage at 3.
                if (currentPage > 1) currentPage--;
                activityNoticListLv.onRefreshComplete();
            }

            public void onSuccess(FatherBean response) {
                DialogUtils.dismissLoading();
                // A page-1 result replaces the list on the first load or a pull-down; later pages
                // are appended.
                if (currentPage == 1) notices.clear();
                // Updated on every success, so the load-more check uses the server's latest page
                // count.
                totalPages = Integer.valueOf(response.getData().getPageInfo().getTotalPage());
                notices.addAll(response.getData().getBlogList());
                adapter.notifyDataSetChanged();
                activityNoticListLv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityNoticListLv.onRefreshComplete();
                    }
                }, 100L);
            }

            @Override
            public void onResponse(FatherBean response) {
                onSuccess((FatherBean) response);
            }
        }, params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notic_list);
        ButterKnife.bind(this);
        initListeners();
        // Closed by the first callback that ends loading: an error in either request, or a
        // successful notices load.
        DialogUtils.showLoading(this, "数据获取中，请稍后");
        // Starts the chain of image list, then notices; later pull-downs call loadNotices directly
        // once the adapter exists.
        loadImageList();
    }
}
