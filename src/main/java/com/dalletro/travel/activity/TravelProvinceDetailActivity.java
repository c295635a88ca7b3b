/*
 * Shows a pageable grid of listings for a province and city, with pull-down refresh and pull-up
 * paging. onCreate binds the views and shows a progress dialog. It then sets both codes to empty
 * strings and builds the grid, so the first request goes out with empty codes. loadHotelList posts
 * the current page and both codes, and appends the returned items to hotelList, which the adapter
 * reads. Choosing an area in the picker activity, or a location fix resolved through
 * loadDomainByName, copies new codes from the shared StaticBean.myLocation and loads again.
 */
package com.dalletro.travel.activity;

import SunStarUtils.DialogUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.google.gson.Gson;
import com.dalletro.common.R;
import com.dalletro.common.bean.NursingHouseList;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.bean.sunhaodatabean.StaticBean;
import com.dalletro.common.bean.sunhaodatabean.TaskBean;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.travel.adapter.EscapeWeatherBaseAdapter;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements AMapLocationListener so that onLocationChanged can receive fixes from locationClient.
 */
public class TravelProvinceDetailActivity extends android.support.v7.app.AppCompatActivity implements AMapLocationListener {
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    /**
     * Pull-to-refresh grid that displays hotelList; initViews enables both its header (refresh)
     * and its footer (load more).
     */
    @BindView(R.id.cold_weather_base_pull)
    PullToRefreshGridView pull_Not_at_the;
    @BindView(R.id.more_image_tv)
    TextView moreTv;
    private String tag = "TravelProvinceDetailActivity";
    String lastUpdatedTime;
    /**
     * Backing list shared with the adapter: each response is appended to it, and a pull-down
     * refresh or an area change clears it first.
     */
    private List<NursingHouseList.DataBean.HNursingHomeListBean> hotelList = new ArrayList<>();
    private EscapeWeatherBaseAdapter adapter;
    // 下拉刷新指示器
    ILoadingLayout headerLayout;
    // 上拉加载指示器
    ILoadingLayout footerLayout;
    private Context context;// 上下文
    private String provinceCode;//省级编码
    private String cityCode;//市级编码
    /**
     * Page number sent with each request. It is reset to 1 when the list is rebuilt, raised by one
     * on pull-up, and lowered again if that pull-up request fails.
     */
    private int page = 1;//刷新的页数
    private int startPage = 1;
    /**
     * Opens the area picker with request code 0, the code that onActivityResult checks.
     */
    private View.OnClickListener moreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.more_image_tv:
                    startActivityForResult(new Intent(context, AreaChoiseActivity.class), 0);
                    break;

            }

        }
    };

    /**
     * Looks up the area record for a city name and adopts it as the current location. The first
     * item of the returned list supplies the province code (its parent id), the city code and the
     * name. These are written to StaticBean.myLocation and copied into the fields, and then the
     * list is loaded.
     */
    private void loadDomainByName(String name) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("name", name);

        final String webUrlClass = "http://www.service-host.example/app/api/nursingHome/hNursingHomes/getDoMainByName";
        OkHttpClientManager.postForm(webUrlClass, new OkHttpClientManager.ResultCallback<FatherBean>() {
            private void handleDomainResponse(FatherBean response) {
                StaticBean.myLocation.setProvinceCode(((TaskBean) response.getData().getList().get(0)).getD_PARENTID());
                StaticBean.myLocation.setCityCode(((TaskBean) response.getData().getList().get(0)).getD_CODE());
                StaticBean.myLocation.setCityName(((TaskBean) response.getData().getList().get(0)).getD_NAME());


                cityCode = StaticBean.myLocation.getCityCode();
                provinceCode = StaticBean.myLocation.getProvinceCode();
                try {
                    loadHotelList();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(Request error, Exception e) {
                // A failed lookup closes the dialog and shows a toast, and the list is not
                // requested.
                DialogUtils.dismiss();
                Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onResponse(FatherBean response) {

                handleDomainResponse((FatherBean) response);
            }

        }, params);
    }

    /**
     * Must run after ButterKnife.bind, because it writes to moreTv, and before initViews, which
     * needs context for the adapter and the empty codes for the first request.
     */
    private void initFields() {
        context = TravelProvinceDetailActivity.this;
        cityCode = "";
        provinceCode = "";


        moreTv.setText("选择地区");
    }

    /**
     * 初始化View
     */
    private void initViews() {
        //标题栏
        titleBackIv.setVisibility(View.VISIBLE);
        titleNameTv.setText("特色旅游");
        moreTv.setVisibility(View.VISIBLE);
        moreTv.setOnClickListener(moreClickListener);

        //刷新控件初始化设置

        pull_Not_at_the.setMode(PullToRefreshBase.Mode.BOTH);
        // 下拉刷新的指示器
        headerLayout = pull_Not_at_the.getLoadingLayoutProxy(true, false);
        headerLayout.setPullLabel("下拉刷新...");
        headerLayout.setRefreshingLabel("正在刷新数据中...");
        headerLayout.setReleaseLabel("放开刷新...");
        // 上拉加载的指示器
        footerLayout = pull_Not_at_the.getLoadingLayoutProxy(false, true);
        footerLayout.setPullLabel("上拉加载更多...");
        footerLayout.setRefreshingLabel("加载更多数据中...");
        footerLayout.setReleaseLabel("放开加载更多...");
        //适配器
        adapter = new EscapeWeatherBaseAdapter(hotelList, context);
        pull_Not_at_the.setAdapter(adapter);
        pull_Not_at_the.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores positions outside hotelList, which is emptied while a refresh reloads
                // it.
                if (position >= 0 && position < hotelList.size()) {
                    NursingHouseList.DataBean.HNursingHomeListBean hotelListBean = hotelList.get(position);
                    TravelHotelDetailsActivity.start(context, hotelListBean.getHNH_ID(), hotelListBean.getHNH_NAME(), hotelListBean.getHNH_IMG(), hotelListBean.getHNH_STAR());
                }

            }
        });

        try {

            // Empties the list before the first page is requested, so the response is the only
            // content.
            hotelList.clear();
            loadHotelList();
        } catch (Exception e) {
            e.printStackTrace();
        }


        pull_Not_at_the.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {

            // 下拉刷新时触发事件
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // 获取系统当前时间
                lastUpdatedTime = DateUtils.formatDateTime(getApplicationContext(),
                        System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                headerLayout.setLastUpdatedLabel("最近更新:" + lastUpdatedTime);
                try {
                    // Pull-down restarts from page 1, and the list is cleared and the adapter
                    // notified before the request, so old items disappear while loading.
                    page = 1;
                    hotelList.clear();
                    adapter.notifyDataSetChanged();
                    loadHotelList();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            // 上拉加载时触发事件
            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {

                try {
                    // Pull-up asks for the next page and its result is appended; onError steps
                    // page back if this request fails.
                    page = page + 1;
                    loadHotelList();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }

    /**
     * 加载特色旅游列表
     */
    private void loadHotelList() {
        // If either code is null, both are reset to empty strings and no request is sent for this
        // call.
        if (provinceCode == null || cityCode == null) {
            provinceCode = "";
            cityCode = "";
            return;
        }

        Map<String, String> params = new HashMap<String, String>();
        params.put("classId", "3");
        params.put("page", String.valueOf(page));
        // Asks for 30 rows per page; pCode and cCode filter by province and city and are sent as
        // they are, even when empty.
        params.put("rows", "30");
        params.put("pCode", provinceCode);
        params.put("cCode", cityCode);
        final String webUrlClass = "http://www.service-host.example/app/api/nursingHome/hNursingHomes/getList";
        OkHttpClientManager.postForm(webUrlClass, new OkHttpClientManager.ResultCallback<NursingHouseList>() {
            private void handleHotelResponse(NursingHouseList hotelResponse) {
                // The parsed response is turned back into JSON only for the debug log.
                String response = new Gson().toJson(hotelResponse);
                LogUtils.d(tag, "response: " + response);
                // Ends whichever header or footer animation started this load.
                if (pull_Not_at_the.isRefreshing()) {
                    pull_Not_at_the.onRefreshComplete();
                }
                //关闭dialog
                DialogUtils.dismiss();
                // Status 0 counts as success. Any other status shows the server's description and
                // leaves the list unchanged.
                if (hotelResponse.getMsg().getStatus() == 0) {
                    hotelList.addAll(hotelResponse.getData().getHNursingHomeList());
                    // An empty page only adds a "no more data" toast; paging is not stopped, so a
                    // later pull-up asks for the page after it.
                    if (hotelResponse.getData().getHNursingHomeList().size() <= 0) {
                        Toast.makeText(TravelProvinceDetailActivity.this, "无更多数据", Toast.LENGTH_SHORT).show();
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.show(context, hotelResponse.getMsg().getDesc());
                }


            }

            @Override
            public void onError(Request error, Exception e) {
                if (pull_Not_at_the.isRefreshing()) {
                    // Only a failed pull-up rolls page back, so the next pull-up retries the same
                    // number. For example, if page 3 fails, page returns to 2 and the next pull-up
                    // requests 3 again.
                    if (pull_Not_at_the.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                        page = page - 1;
                    }
                    pull_Not_at_the.onRefreshComplete();
                }
                DialogUtils.dismiss();
                Toast.makeText(context, "网络获取信息错误", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onResponse(NursingHouseList response) {
                handleHotelResponse((NursingHouseList) response);
            }

        }, params);
    }


    public void back(View v) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 matches the area picker started from moreClickListener.
        switch (requestCode) {
            case 0:

                if (Activity.RESULT_OK == resultCode) {
                    // The chosen area is read from StaticBean.myLocation, not from the result
                    // Intent.
                    String cityName = StaticBean.myLocation.getCityName();
                    // A name longer than four characters is shortened to its first character,
                    // "...", and its last two characters: a six-character name ABCDEF shows as
                    // A...EF.
                    if (cityName.length() > 4) {
                        moreTv.setText(cityName.substring(0, 1) + "..." + cityName.substring(cityName.length() - 2));
                    } else {
                        moreTv.setText(StaticBean.myLocation.getCityName());
                    }


                    cityCode = StaticBean.myLocation.getCityCode();
                    provinceCode = StaticBean.myLocation.getProvinceCode();

                    // Clearing the list and resetting page before loading makes the grid show only
                    // the new area's first page.
                    try {
                        hotelList.clear();
                        page = 1;
                        loadHotelList();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow setContentView so the ids resolve, and must come before initFields,
        // which writes to moreTv.
        setContentView(R.layout.activity_cold_weather_base);
        ButterKnife.bind(this);


        // The dialog stays up until a request callback dismisses it.
        DialogUtils.show(this, "数据获取中，请稍后");
        initFields();
        initViews();
    }

    //定位客户端
    public AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption locationOption = null;

    /**
     * 定位回调
     *
     * @param amapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Stops updates after the first fix, so one location leads to a single lookup.
        locationClient.stopLocation();
//                    获取纬度
        double latitude = amapLocation.getLatitude();
//                    获取经度
        double longitude = amapLocation.getLongitude();
//                    获取城市
        String city = amapLocation.getCity();
        // Uses the same shortening as onActivityResult: more than four characters become first
        // character, "...", last two.
        if (city.length() > 4) {
            moreTv.setText(city.substring(0, 1) + "..." + city.substring(city.length() - 2));
        } else {
            moreTv.setText(city);
        }


        // loadDomainByName turns the city name into province and city codes and then loads the
        // list.
        loadDomainByName(amapLocation.getCity());

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }
}
