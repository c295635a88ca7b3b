/*
 * Shows a paged grid of recommended lines loaded from a server, filtered by province and city
 * codes. onCreate binds the views, shows a loading dialog and then calls initData, which empties
 * the codes, and initView, which sets up the grid and asks for the first page. loadLines posts the
 * page number, a page size of 8 and both codes, and appends each successful reply to lineList, the
 * list the adapter draws. Pulling down resets to the first page and clears the list; pulling up
 * asks for the next page. The codes can also be replaced from the shared StaticBean.myLocation,
 * either on an activity result or after a location fix has been resolved to a city through
 * loadCityByName.
 */
package com.dalletro.travel.activity;

import SunStarUtils.DialogUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.squareup.okhttp.Request;
import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.bean.sunhaodatabean.StaticBean;
import com.dalletro.common.bean.sunhaodatabean.TaskBean;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.travel.adapter.RecommendLineAdapter;
import com.dalletro.travel.bean.RecommendLineList;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 线路推荐页面
 */

public class RecommendLineActivity extends AppCompatActivity implements AMapLocationListener {

    /**
     * Bound by ButterKnife in onCreate; the grid takes both pull directions, down to refresh and
     * up to load more.
     */
    @BindView(R.id.cold_weather_base_pull)
    PullToRefreshGridView pull_Not_at_the;
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    /**
     * Kept as fields so the pull-down handler can later set the last-updated label on the header.
     */
    ILoadingLayout headerLoadingLayout;
    ILoadingLayout footerLoadingLayout;
    String lastUpdateTime;

    private Context context;
    private RecommendLineAdapter adapter;
    //存储线路信息
    private List<RecommendLineList.DataBean.HRecommendLineListBean> lineList = new ArrayList<>();
    /**
     * One-based page sent to the server; pull-up raises it, pull-down resets it to firstPage, and
     * a failed request rolls it back by one.
     */
    private int currentPage = 1;
    /**
     * Sent as cCode (and provinceCode as pCode); both stay empty strings from initData until a
     * location or a returned selection supplies them.
     */
    private String cityCode;
    private String provinceCode;

    /**
     * Lower bound for currentPage, used both by the pull-down reset and by the rollback on
     * failure.
     */
    private int firstPage = 1;

    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {


            }
        }
    };

    public AMapLocationClient locationClient = null;
    //声明地位对象
    public AMapLocationClientOption locationOption = null;


    /**
     * Looks up a city by name, then writes the first returned entry into the shared
     * StaticBean.myLocation: D_PARENTID becomes the province code, D_CODE the city code and D_NAME
     * the city name. It then reloads the lines with those codes.
     */
    private void loadCityByName(String name) {
        final Map<String, String> map = new HashMap<>();
        map.put("name", name);
        OkHttpClientManager.postForm("http://www.nursing.example/app/api/nursingHome/hNursingHomes/getDoMainByName", new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onError(Request error, Exception e) {
                DialogUtils.dismissLoading();
                Toast.makeText(RecommendLineActivity.this.context, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(FatherBean fatherBean) {

                StaticBean.myLocation.setProvinceCode(((TaskBean) fatherBean.getData().getList().get(0)).getD_PARENTID());
                StaticBean.myLocation.setCityCode(((TaskBean) fatherBean.getData().getList().get(0)).getD_CODE());
                StaticBean.myLocation.setCityName(((TaskBean) fatherBean.getData().getList().get(0)).getD_NAME());
                // The codes are read back from the shared location into the fields because
                // loadLines sends the fields, not the shared object.
                cityCode = StaticBean.myLocation.getCityCode();
                provinceCode = StaticBean.myLocation.getProvinceCode();
                try {
                    loadLines();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }, map);
    }

    /**
     * 数据初始化
     */
    private void initData() {
        // The application context is used for the toasts and the adapter, so neither holds a
        // reference to this activity.
        context = this.getApplicationContext();
        // Empty codes are what the first loadLines call sends, since initView runs right after
        // this.
        cityCode = "";
        provinceCode = "";

    }


    /**
     * 控件初始化
     */
    private void initView() {
        titleBackIv.setVisibility(View.VISIBLE);
        titleNameTv.setText("线路推荐");
        // 设置下拉刷新和上拉加载
        pull_Not_at_the.setMode(PullToRefreshBase.Mode.BOTH);
        // 下拉刷新时的文字配置
        headerLoadingLayout = pull_Not_at_the.getLoadingLayoutProxy(true, false);

        headerLoadingLayout.setPullLabel("下拉刷新...");
        headerLoadingLayout.setRefreshingLabel("正在刷新数据中...");
        headerLoadingLayout.setReleaseLabel("放开刷新...");

        // 加载更多时的文字配置
        footerLoadingLayout = pull_Not_at_the.getLoadingLayoutProxy(false, true);
        footerLoadingLayout.setPullLabel("上拉加载更多...");
        footerLoadingLayout.setRefreshingLabel("加载更多数据中...");
        footerLoadingLayout.setReleaseLabel("放开加载更多...");

        // The adapter shares the lineList instance, so each clear or addAll followed by
        // notifyDataSetChanged changes what the grid shows.
        adapter = new RecommendLineAdapter(lineList, context);
        pull_Not_at_the.setAdapter(adapter);
        pull_Not_at_the.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                position = position - 1;
                if ((position >= 0) && (position >= lineList.size())) {
                }
            }
        });
        try {
            // The first load starts here with currentPage still 1; the loading dialog shown in
            // onCreate is dismissed by either callback.
            lineList.clear();
            loadLines();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 设置下拉刷新监听器
        pull_Not_at_the.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Stamps the header with the current date and time, abbreviated, as the
                // last-updated text.
                lastUpdateTime = DateUtils.formatDateTime(getApplicationContext(),
                        System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                headerLoadingLayout.setLastUpdatedLabel("最近更新:" + lastUpdateTime);
                try {
                    // The list is emptied and the adapter told before the request goes out, so the
                    // grid is blank until the first page arrives.
                    currentPage = firstPage;
                    lineList.clear();
                    adapter.notifyDataSetChanged();
                    loadLines();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // 上拉加载更多操作
                try {
                    // If this request fails, onError lowers the page again. For example, when page
                    // 3 fails the value goes back to 2, so the next pull-up asks for 3 again.
                    currentPage = currentPage + 1;
                    loadLines();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }


    /**
     * Posts one page request; the reply is appended to lineList and never replaces it, so callers
     * that want a fresh list clear it first.
     */
    private void loadLines() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(currentPage));
        map.put("rows", "8");
        map.put("pCode", provinceCode);
        map.put("cCode", cityCode);
        OkHttpClientManager.postForm("http://192.168.1.110:8080/api/nursingHome/hNursingHomes/getLineRemList", new OkHttpClientManager.ResultCallback<RecommendLineList>() {
            @Override
            public void onError(Request error, Exception e) {
                DialogUtils.dismissLoading();
                Toast.makeText(RecommendLineActivity.this.context, "网络获取信息错误", Toast.LENGTH_SHORT).show();
                // Ending the refresh in both callbacks releases the pull indicator whether the
                // request succeeded or failed.
                if (pull_Not_at_the.isRefreshing()) {
                    pull_Not_at_the.onRefreshComplete();
                }
                // Only pages above firstPage are rolled back; a failed first page stays at 1.
                if (currentPage > firstPage) {
                    currentPage = currentPage - 1;
                }

            }

            @Override
            public void onResponse(RecommendLineList recommendLineList) {
                if (pull_Not_at_the.isRefreshing()) {
                    pull_Not_at_the.onRefreshComplete();
                }
                DialogUtils.dismissLoading();
                // Items are appended only when the status is 0; any other status shows the
                // server's desc text as a toast and leaves the list as it was.
                if (recommendLineList.getMsg().getStatus() == 0) {
                    lineList.addAll(recommendLineList.getData().getHRecommendLineList());
                    adapter.notifyDataSetChanged();
                    if (lineList.size() <= 0) {

                    }
                } else {
                    ToastUtils.showToast(context, recommendLineList.getMsg().getDesc());
                }

            }
        }, map);
    }


    /**
     * Finishes the activity and returns to the previous screen.
     */
    public void back(View view) {
        finish();
    }


    // 返回本页面时，根据选择的城市编码重新加载数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to request code 0 together with result code 0, the value of
        // Activity.RESULT_CANCELED.
        if ((requestCode == 0) && (resultCode == 0)) {
            // The city code is taken only when the chosen city name has at most four characters;
            // the province code is always taken.
            if (StaticBean.myLocation.getCityName().length() <= 4) {
                cityCode = StaticBean.myLocation.getCityCode();//获取选择的城市code码

            }
            provinceCode = StaticBean.myLocation.getProvinceCode();

            try {
                // Clears the grid data so the results for the new codes are not added after the
                // old lines.
                lineList.clear();
                loadLines();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_line);

        ButterKnife.bind(this);
        // Shown before initView starts the first load, which dismisses it on either outcome.
        DialogUtils.showLoading(this, "数据获取中，请稍后");
        // Must run before initView, which needs context for the adapter and sends the codes in its
        // first request.
        initData();
        initView();
    }


    @Override
    protected void onRestart() {

        super.onRestart();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Stops the client after the first fix, so each location request is handled once; latitude
        // and longitude are read but not kept.
        locationClient.stopLocation();
        aMapLocation.getLatitude();//获取纬度
        aMapLocation.getLongitude();//获取经度
        // Only city names of at most four characters are looked up; longer names leave the codes
        // unchanged.
        if (aMapLocation.getCity().length() <= 4) {
            loadCityByName(aMapLocation.getCity());
        }
    }
}
