/*
 * Shows a paged, pull-to-refresh grid of nursing homes for the current region codes and opens a
 * detail screen when an item is tapped. onCreate binds views, sets empty region codes and starts
 * the first load. loadNursingHomes posts the current page and region codes and appends the results
 * to nursingHomeList, which the adapter displays. Region codes come from the shared
 * StaticBean.myLocation, filled either by the area picker started from moreTv or by
 * resolveCityByName after a location fix.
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
import android.widget.GridView;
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
import com.dalletro.common.bean.NursingHouseList;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.bean.sunhaodatabean.StaticBean;
import com.dalletro.common.bean.sunhaodatabean.TaskBean;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.travel.adapter.EscapeWeatherBaseAdapter;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SummerWeatherBaseActivity extends AppCompatActivity implements AMapLocationListener{

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.cold_weather_base_pull)
    PullToRefreshGridView pull_Not_at_the;
    @BindView(R.id.more_image_tv)
    TextView moreTv;
    ILoadingLayout headerLayout;
    ILoadingLayout footerLayout;
    private EscapeWeatherBaseAdapter adapter;
    private Context context;
    private String cityCode;
    private String provinceCode;
    /**
     * Passed to the adapter at construction; loads append to it and then call
     * notifyDataSetChanged, and each reset path clears it before loading.
     */
    private List<NursingHouseList.DataBean.HNursingHomeListBean> nursingHomeList=new ArrayList<>();
    /**
     * 1-based page number sent with each list request; it is reset to 1 on pull down or a region
     * change and advanced by pull up.
     */
    private int page=1;
    private int pageCount=1;
    String lastUpdateTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cold_weather_base);
        // Binding must come before initState and initViews, which touch the bound views right
        // away; without it moreTv would still be null there.
        ButterKnife.bind(this);
        //显示等待加载对话框
        DialogUtils.showProgress(SummerWeatherBaseActivity.this,"数据获取中，请稍后");
        //初始化成员变量
        initState();
        //初始化视图
        initViews();
    }

    /**
     * Looks up region codes for a city name: the first entry of the response list supplies the
     * province code, city code and city name. These are stored in StaticBean.myLocation and copied
     * into the fields before the list is reloaded with the current page.
     */
    private void resolveCityByName(String name) {
        Map<String, String> map = new HashMap<>();
        map.put("name",name);
        OkHttpClientManager.postForm("http://www.elder-service.example/app/api/nursingHome/hNursingHomes/getDoMainByName", new OkHttpClientManager.ResultCallback<FatherBean>() {
            public void onResult(FatherBean fatherBean) {
                StaticBean.myLocation.setProvinceCode(((TaskBean) fatherBean.getData().getList().get(0)).getD_PARENTID());
                StaticBean.myLocation.setCityCode(((TaskBean) fatherBean.getData().getList().get(0)).getD_CODE());
                StaticBean.myLocation.setCityName(((TaskBean) fatherBean.getData().getList().get(0)).getD_NAME());
                cityCode=StaticBean.myLocation.getCityCode();
                provinceCode=StaticBean.myLocation.getProvinceCode();
                try {
                    loadNursingHomes();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Request httpError, Exception e) {
                // Dismissing here hides the spinner from onCreate, since no list request follows
                // to dismiss it.
                DialogUtils.dismissProgress();
                Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(FatherBean response) {
                // onResponse forwards to onResult, so the handling above runs for every successful
                // response.
                onResult((FatherBean) response);
            }
        },map);
    }

    private void initState(){
        context=SummerWeatherBaseActivity.this;
        // Empty codes mean the first request sends blank pCode and cCode values until a region is
        // picked or resolved.
        cityCode="";
        provinceCode="";
        moreTv.setText("选择地区");
    }

    private void initViews(){
        titleBackIv.setVisibility(View.VISIBLE);
        titleNameTv.setText("避暑基地");
        moreTv.setVisibility(View.VISIBLE);
        moreTv.setOnClickListener(moreClickListener);
        // Mode BOTH enables both gestures; the header and footer proxies below label each end
        // separately.
        pull_Not_at_the.setMode(PullToRefreshBase.Mode.BOTH);
        // 设置下拉刷新的标签
        headerLayout = pull_Not_at_the
                .getLoadingLayoutProxy(true, false);
        headerLayout.setPullLabel("下拉刷新...");
        headerLayout.setRefreshingLabel("正在刷新数据中...");
        headerLayout.setReleaseLabel("放开刷新...");
        // 设置到底部可以加载的标签
        footerLayout = pull_Not_at_the.getLoadingLayoutProxy(
                false, true);
        footerLayout.setPullLabel("上拉加载更多...");
        footerLayout.setRefreshingLabel("加载更多数据中...");
        footerLayout.setReleaseLabel("放开加载更多...");
        adapter=new EscapeWeatherBaseAdapter(nursingHomeList,SummerWeatherBaseActivity.this);
        pull_Not_at_the.setAdapter(adapter);
        //设置每个gridView选择
        pull_Not_at_the.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Guards against positions outside the list before indexing into it.
                if(position>=0&&position<nursingHomeList.size()){
                    NursingHouseList.DataBean.HNursingHomeListBean bean=nursingHomeList.get(position);
                    TravelHotelDetailsActivity.start(context,bean.getHNH_ID(),bean.getHNH_NAME(),bean.getHNH_IMG(),bean.getHNH_STAR());
                }
            }
        });
        try {
            // Clearing first keeps the initial page from being appended to anything already
            // present; page is still 1 here from its initializer.
            nursingHomeList.clear();
            loadNursingHomes();
        }catch (Exception e){
            e.printStackTrace();
        }
        pull_Not_at_the
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<GridView> base) {
                        // 下拉刷新
                        lastUpdateTime = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                        // The timestamp is taken when the pull starts, not when the data arrives.
                        headerLayout.setLastUpdatedLabel("最近更新:"+lastUpdateTime);
                        try {
                            // Resetting page and clearing the list with an immediate notify
                            // empties the grid before page 1 is fetched again, so the response
                            // replaces the list rather than extending it.
                            page=1;
                            nursingHomeList.clear();
                            adapter.notifyDataSetChanged();
                            loadNursingHomes();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<GridView> base) {
                        // 上拉加载更多
                        try {
                            // page is advanced before the request; the error handler steps it back
                            // only for pull-from-end refreshes, so a failed load-more retries the
                            // same page.
                            page++;
                            loadNursingHomes();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });

    }

    private void loadNursingHomes(){
        Map<String, String> map = new HashMap<>();
        map.put("classId","2");
        map.put("page",String.valueOf(page));
        map.put("rows","30");
        map.put("pCode",provinceCode);
        map.put("cCode",cityCode);
        OkHttpClientManager.postForm("http://www.elder-service.example/app/api/nursingHome/hNursingHomes/getList", new OkHttpClientManager.ResultCallback<NursingHouseList>() {
            public void onResult(NursingHouseList nursingHouseList) {
                //注：此处更新数据
                if(pull_Not_at_the.isRefreshing()){
                    pull_Not_at_the.onRefreshComplete();
                }
                DialogUtils.dismissProgress();
                // Status 0 is treated as success; any other status shows the server's description
                // and leaves the list as it was.
                if(nursingHouseList.getMsg().getStatus()==0){
                    nursingHomeList.addAll(nursingHouseList.getData().getHNursingHomeList());
                    // An empty page still notifies and then tells the user there is no more data;
                    // page stays advanced, so the next pull up asks for the page after it.
                    if(nursingHouseList.getData().getHNursingHomeList().size()<=0){
                        adapter.notifyDataSetChanged();
                        Toast.makeText(SummerWeatherBaseActivity.this, "无更多数据",Toast.LENGTH_SHORT).show();
                    }else {
                        adapter.notifyDataSetChanged();
                    }
                }else {
                    ToastUtils.show(context,nursingHouseList.getMsg().getDesc());
                }

            }

            @Override
            public void onError(Request httpError, Exception e) {
                if(pull_Not_at_the.isRefreshing()){
                    if(pull_Not_at_the.getCurrentMode()==PullToRefreshBase.Mode.PULL_FROM_END){
                        page--;
                    }
                    pull_Not_at_the.onRefreshComplete();
                }
                // The spinner is dismissed on failure too, so a failed first load does not leave
                // it showing.
                DialogUtils.dismissProgress();
                Toast.makeText(context, "网络获取信息错误", Toast.LENGTH_SHORT)
                        .show();
            }

            @Override
            public void onResponse(NursingHouseList response) {
                onResult((NursingHouseList)response);
            }
        },map);
    }

    /**
     * The View parameter matches the signature of a layout onClick handler; the method only
     * finishes the activity.
     */
    public void back(View view) {
        SummerWeatherBaseActivity.this.finish();
    }


    private View.OnClickListener moreClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.more_image_tv:
                    // onActivityResult reads the chosen region back from StaticBean.myLocation
                    // rather than from the returned Intent.
                    startActivityForResult(new Intent(context, AreaChoiseActivity.class),0);
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode -1 is Activity.RESULT_OK, so a cancelled picker leaves the region and the
        // list unchanged.
        if(requestCode==0&&resultCode==-1){
            String s=StaticBean.myLocation.getCityName();
            // Names longer than four characters are shortened to the first character, an ellipsis
            // and the last two characters: a six-character name ABCDEF becomes A...EF.
            if(s.length()>4){
                moreTv.setText(s.substring(0,1)+"..."+s.substring(s.length()-2));
            }else {
                moreTv.setText(StaticBean.myLocation.getCityName());
            }
            cityCode=StaticBean.myLocation.getCityCode();
            provinceCode=StaticBean.myLocation.getProvinceCode();
            try {
                // Clearing and resetting page before the load makes the new region's results
                // replace the old ones; the adapter is notified when the response arrives.
                nursingHomeList.clear();
                page=1;
                loadNursingHomes();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    //一些关于定位的方法
    //声明AMapLocationClient类对象
    public AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption locationOption = null;

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Updates are stopped as soon as one fix arrives; only the city name of that fix is used
        // below.
        locationClient.stopLocation();
        location.getLatitude();
        location.getLongitude();

        String s=location.getCity();
        if(s.length()>4){
            moreTv.setText(s.substring(0,1)+"..."+s.substring(s.length()-2));
        }else {
            moreTv.setText(s);
        }
        // The label shows the raw location city at once; the resolved name that resolveCityByName
        // stores is what onRestart shows later.
        resolveCityByName(location.getCity());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On returning to this screen the label is refreshed from the shared StaticBean location;
        // the region codes and the list are not reloaded here.
        String s=StaticBean.myLocation.getCityName();
        // No region chosen yet: the label keeps "选择地区".
        if(s==null){
            return;
        }
        if(s.length()>4){
            moreTv.setText(s.substring(0,1)+"..."+s.substring(s.length()-2));
        }else {
            moreTv.setText(StaticBean.myLocation.getCityName());
        }
    }
}
