/*
 * Shows a map screen where the user picks a home-service category and sees nearby workers as
 * markers around their own location. Enabling my-location makes the map call activate, which
 * starts a one-shot location request. A successful fix in onLocationChanged stores the
 * coordinates, city and district. It then reloads the categories, fetches the worker positions for
 * the chosen category, looks up the city code and draws the user's marker with a pulsing circle.
 * The radio group maps each button to a fixed index in the loaded category list and refetches
 * workers. The booking button sends the stored address and codes to ServicePublishActivity, going
 * through login first when no member is stored.
 */
package com.dalletro.homeservice;

import SunStarUtils.DialogUtils;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.squareup.okhttp.Request;
import com.google.gson.Gson;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.activity.login.LoginActivity;
import com.dalletro.common.bean.MasterNumBean;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.bean.sunhaodatabean.Jclass;
import com.dalletro.common.bean.sunhaodatabean.StaticBean;
import com.dalletro.common.bean.sunhaodatabean.TaskBean;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.SystemCallUtil;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The map calls activate and deactivate through LocationSource, and the location client reports
 * fixes through onLocationChanged.
 */
public class HomeServiceActivity extends BaseAppCompatActivity implements AMapLocationListener, AMap.OnMapClickListener, AMap.OnMapLoadedListener,
        LocationSource {

    @BindView(R.id.homeService_back)
    ImageView homeServiceBack;
    @BindView(R.id.homeService_rbService)
    RadioButton homeServiceRbService;
    @BindView(R.id.homeService_rbHouse)
    RadioButton homeServiceRbHouse;
    @BindView(R.id.homeService_rbGoOut)
    RadioButton homeServiceRbGoOut;
    @BindView(R.id.homeService_rbOther)
    RadioButton homeServiceRbOther;
    @BindView(R.id.home_rg)
    RadioGroup mRadioGroup;
    @BindView(R.id.homeService_ivBespeak)
    ImageView homeServiceIvBespeak;
    @BindView(R.id.homeService_ivRefresh)
    ImageView homeServiceIvRefresh;
    @BindView(R.id.homeService_ivGetGps)
    ImageView homeServiceIvGetGps;
    @BindView(R.id.homeService_ivlin1)
    ImageView homeServiceIvlin1;
    @BindView(R.id.homeService_ivlin2)
    ImageView homeServiceIvlin2;
    @BindView(R.id.homeService_ivlin3)
    ImageView homeServiceIvlin3;
    @BindView(R.id.homeService_ivlin4)
    ImageView homeServiceIvlin4;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.service_city)
    TextView serviceCity;
    @BindView(R.id.tv_service_home_hint_1)
    TextView tv_service_home_hint_1;
    /**
     * Set by the map in activate and cleared in deactivate. onLocationChanged ignores every fix
     * while this is null.
     */
    private OnLocationChangedListener locationListener;
    private String address;
    private String logTag = "HomeServiceActivity";
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    /**
     * The latitude, longitude and city name fields are text copies of the last successful fix.
     * loadMasters sends them, and they stay null until that fix arrives.
     */
    private String longitudeText;
    private String latitudeText;
    private String cityName;
    private Marker locationMarker;
    private AMap aMap;
    /**
     * The last plotted user position. loadMasters only redraws the user's marker after this has
     * been set.
     */
    LatLng location;
    private Circle accuracyCircle;
    /**
     * The halo is drawn over the accuracy circle, and only the halo's radius is animated.
     */
    private Circle haloCircle;
    private TimerTask animTask;
    private final Interpolator cycleInterpolator = new CycleInterpolator(1.0f);
    private final Interpolator linearInterpolator = new LinearInterpolator();
    /**
     * Shared by the running RadiusAnimTask and startCircleAnimation. Either one resets it to start
     * a new pulse cycle.
     */
    private long animStartTime;
    /**
     * One background timer runs every radius task. It is cancelled in onDestroy, after which it
     * can no longer schedule anything.
     */
    private Timer animTimer = new Timer();
    private boolean destroyed;
    private String cityCode;
    /**
     * These defaults for the title and type id are used until the category list arrives and a
     * radio button is chosen.
     */
    private String serviceTitle = "家政服务";
    private String serviceTypeId = "2";
    /**
     * The order of this list matters: the radio buttons read entries 0 to 3 by fixed position.
     */
    private List<Jclass> jclassList = new ArrayList<>();
    private String districtName;
    private String adCode;
    AMapLocation myLocation;

    /**
     * Views must be bound before mapView.onCreate and initMap use the mapView field. The category
     * request started here is the first of the two loads counted by checkLoadComplete.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_service);
        ButterKnife.bind(this);
        mapView.onCreate(savedInstanceState);
        initMap();
        initRadioGroup();
        loadJujiaClasses();
    }

    List<MasterNumBean.DataBean> masterList = new ArrayList<>();
    /**
     * Anchor (0.5, 0.5) centres the icon on the point, so the marker sits in the middle of the
     * accuracy circles.
     */
    private Marker addLocationMarker(LatLng latLng){
        BitmapDescriptor bitmapDescriptor
                = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.navi_map_gps_locked));
        Marker locationMarker = aMap.addMarker(new MarkerOptions().
                position(latLng).icon(bitmapDescriptor).
                anchor(0.5f,0.5f));
        return locationMarker;
    }
    private void addMasterMarker(double latitude,double lontitude){
        LatLng latLng = new LatLng(latitude,lontitude);
        aMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.master))));
    }
    /**
     * Draws the user's position on the first call and moves the existing overlays on later calls.
     * In both cases the circle radius is the fix's accuracy in metres.
     */
    private void updateLocation(AMapLocation location) {
        LatLng position = new LatLng(location.getLatitude(),location.getLongitude());
        this.location = position;
        float radius = location.getAccuracy();
        // A null marker also occurs after loadMasters clears the map. The marker and both circles
        // are then recreated, and the circle fields now point to the new objects.
        if (locationMarker == null) {
            locationMarker = addLocationMarker(position);
            accuracyCircle = aMap.addCircle(new CircleOptions()
                    .center(position)
                    .fillColor(Color.argb(100, 255, 218, 185))
                    .radius(radius)

                    .strokeColor(Color.argb(255, 255, 228, 185))
                    .strokeWidth(5f)
            );
            // The halo uses the same centre and radius as the accuracy circle, but with a fainter
            // fill and no stroke, so only its growth is visible.
            haloCircle = aMap.addCircle(new CircleOptions()
                    .center(position)
                    .fillColor(Color.argb(70, 255, 218, 185))
                    .radius(radius)

                    .strokeColor(Color.argb(255, 255, 228, 185))
                    .strokeWidth(0f));

        }else{
            locationMarker.setPosition(position);
            accuracyCircle.setCenter(position);
            accuracyCircle.setRadius(radius);
            haloCircle.setCenter(position);
            haloCircle.setRadius(radius);
        }
        // Each call schedules a new pulse task on the shared timer.
        startCircleAnimation(haloCircle);
    }

    /**
     * 获取当前城市的cityCode
     * @param cityName
     */
    private void queryCityByName(String cityName){
        Map<String, String> params = new HashMap<>();
        params.put("name",cityName);
        OkHttpClientManager.ResultCallback<FatherBean> callback = new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onError(Request error, Exception exception) {
                DialogUtils.dismiss();
                Toast.makeText(HomeServiceActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(FatherBean response) {
                // Only the first matching entry is used. A null or empty list leaves the city data
                // and cityCode unchanged.
                List<TaskBean> doMainList = response.getData().getList();
                if(doMainList!=null&&doMainList.size()>0) {
                    // Writes into the static StaticBean.myLocation, and also copies the city code
                    // into cityCode, which the booking intents send.
                    StaticBean.myLocation.setProvinceCode(doMainList.get(0).getD_PARENTID());
                    StaticBean.myLocation.setCityCode(doMainList.get(0).getD_CODE());
                    StaticBean.myLocation.setCityName(doMainList.get(0).getD_NAME());
                    cityCode = StaticBean.myLocation.getCityCode();
                }
            }
        };
        OkHttpClientManager.postForm("http://www.homecare.example/svc/api/nursingHome/hNursingHomes/getDoMainByName",callback,params);
    }

    /**
     * The map view is created in onCreate, so getMap returns the map here.
     */
    private void initMap() {
        if(aMap==null){
            aMap = mapView.getMap();
        }
        aMap.setOnMapLoadedListener(this);
        aMap.setOnMapClickListener(this);
        // The location source must be set before my-location is enabled, because enabling it makes
        // the map call activate on this activity.
        aMap.setLocationSource(this);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
    }

    private void initRadioGroup(){
        /**
         * 给RadioGroup加入监听事件
         */
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // With no categories loaded, the indexed reads below would have nothing to read,
                // so the change is dropped after a toast and no worker request is made.
                if(jclassList.size()==0){
                    ToastUtils.showToast(HomeServiceActivity.this,"网络连接失败");
                    return;
                }
                // Button to list index: service reads 1, house reads 0, go-out reads 2 and other
                // reads 3. For example, checking the house button takes the id and name of entry
                // 0.
                switch (checkedId) {
                    case R.id.homeService_rbService:
                        serviceTypeId = jclassList.get(1).getJcId();
                        LogUtils.log(logTag, "jcId: " + serviceTypeId);
                        serviceTitle = jclassList.get(1).getJcName();
                        // The underline under the chosen tab turns red and the other three return
                        // to light grey (247, 247, 247).
                        homeServiceIvlin1.setBackgroundColor(Color.rgb(255, 0, 0));
                        homeServiceIvlin2.setBackgroundColor(Color.rgb(247, 247, 247));
                        homeServiceIvlin3.setBackgroundColor(Color.rgb(247, 247, 247));
                        homeServiceIvlin4.setBackgroundColor(Color.rgb(247, 247, 247));
                        break;
                    case R.id.homeService_rbHouse:
                        serviceTypeId = jclassList.get(0).getJcId();
                        serviceTitle = jclassList.get(0).getJcName();
                        homeServiceIvlin2.setBackgroundColor(Color.rgb(255, 0, 0));
                        homeServiceIvlin1.setBackgroundColor(Color.rgb(247, 247, 247));
                        homeServiceIvlin3.setBackgroundColor(Color.rgb(247, 247, 247));
                        homeServiceIvlin4.setBackgroundColor(Color.rgb(247, 247, 247));
                        break;
                    case R.id.homeService_rbGoOut:
                        serviceTypeId = jclassList.get(2).getJcId();
                        serviceTitle = jclassList.get(2).getJcName();
                        homeServiceIvlin3.setBackgroundColor(Color.rgb(255, 0, 0));
                        homeServiceIvlin2.setBackgroundColor(Color.rgb(247, 247, 247));
                        homeServiceIvlin1.setBackgroundColor(Color.rgb(247, 247, 247));
                        homeServiceIvlin4.setBackgroundColor(Color.rgb(247, 247, 247));
                        break;
                    case R.id.homeService_rbOther:
                        serviceTypeId = jclassList.get(3).getJcId();
                        serviceTitle = jclassList.get(3).getJcName();
                        homeServiceIvlin4.setBackgroundColor(Color.rgb(255, 0, 0));
                        homeServiceIvlin2.setBackgroundColor(Color.rgb(247, 247, 247));
                        homeServiceIvlin3.setBackgroundColor(Color.rgb(247, 247, 247));
                        homeServiceIvlin1.setBackgroundColor(Color.rgb(247, 247, 247));
                        break;
                }
                // Runs after every accepted change, so the worker markers always match the
                // category just chosen.
                loadMasters();
            }
        });
    }

    /**
     * Never reset, so the dialog is dismissed only when the second load completes, whether that
     * load failed or succeeded.
     */
    private int loadedCount = 0;

    void checkLoadComplete() {
        loadedCount++;
        if (loadedCount == 2) {
            SystemCallUtil.dismissDialog();
        }
    }


    /**
     * 获取服务分类列表
     */
    private void loadJujiaClasses() {
        Map<String, String> params = new HashMap<>();
        params.put("", "");
        OkHttpClientManager.ResultCallback<FatherBean> callback = new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onError(Request error, Exception exception) {
                Toast.makeText(HomeServiceActivity.this, "网络链接失败", Toast.LENGTH_SHORT).show();
                checkLoadComplete();
            }

            @Override
            public void onResponse(FatherBean response) {
                // The load counts as complete before the list is read, so a response that fails to
                // parse still advances the counter.
                checkLoadComplete();
                jclassList.clear();
                jclassList.addAll(response.getData().getJclasslist());
                // The default type becomes the id of entry 1, the same entry the service button
                // selects.
                serviceTypeId = jclassList.get(1).getJcId();
            }
        };
        OkHttpClientManager.postForm("http://www.homecare.example/svc/api/jujia/jujia", callback, params);
    }
    /**
     * 开始定位。
     */
    private void startLocating() {
        // The client is built once and then reused. deactivate nulls it, so the next activate
        // builds a new one.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this);
            locationOption = new AMapLocationClientOption();
            // 设置定位监听
            locationClient.setLocationListener(this);
            // 设置高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // One-shot mode: each startLocation call delivers a single fix to onLocationChanged.
            locationOption.setOnceLocation(true);
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        } else {
            locationClient.startLocation();
        }

    }

    /**
     * 通过后台获取师傅位置信息
     */
    private void loadMasters(){
        LogUtils.log(logTag,"getMasterInfo...");
        Map<String, String> params = new HashMap<>();
        // String concatenation turns a null field into the text "null", so requests sent before
        // the first fix carry that text.
        params.put("lng", "" + longitudeText);
        params.put("lat", "" + latitudeText);
        params.put("city", "" + cityName);
        params.put("type", serviceTypeId);
        Log.i("tag","========="+"获取师傅信息"+"request========="+new Gson().toJson(params));
        OkHttpClientManager.ResultCallback<MasterNumBean> callback=new OkHttpClientManager.ResultCallback<MasterNumBean>() {
            @Override
            public void onError(Request error, Exception exception) {
                Log.i("tag","======"+"师傅位置信息"+"==e===="+exception);
            }
            @Override
            public void onResponse(MasterNumBean response) {
                Log.i("tag","======"+"师傅位置信息"+"=返回信息"+"=response===="+new Gson().toJson(response));
                // A response that arrives after onDestroy returns before it touches the destroyed
                // map or the cancelled timer.
                if (destroyed) {
                    return;
                }
                masterList.clear();
                // The field is replaced by the response's list. The clear above only empties the
                // list being discarded.
                masterList = response.getData();
                // clear removes every overlay, including the user's marker and circles. Resetting
                // locationMarker makes updateLocation add them again instead of moving removed
                // objects.
                aMap.clear();
                locationMarker = null;
                if (location != null) {
                    updateLocation(myLocation);
                }
                String msg = getString(R.string.service_nearby_master_hint_2);
                // The hint text is the resource string followed by the number of workers, for
                // example the hint plus "3" when three workers are returned.
                tv_service_home_hint_1.setText(msg + masterList.size());
                for(int i = 0;i<masterList.size();i++){
                    // lnglat is split on ':' with the longitude first: for "116.4:39.9", latitude
                    // 39.9 and longitude 116.4 are passed.
                    addMasterMarker(Double.valueOf(masterList.get(i).getLnglat().toString().split(":")[1]),Double.valueOf(masterList.get(i).getLnglat().toString().split(":")[0]));
                }
            }
        };

        OkHttpClientManager.postForm("http://www.homecare.example/svc/master/position/getLatLng", callback, params);
    }

    /**
     * Records the start of the pulse and then ticks every 30 ms from now, using a 1000 ms period.
     */
    public void startCircleAnimation(Circle circle) {
        // 设置开始时间
        animStartTime = SystemClock.uptimeMillis();
        animTask = new RadiusAnimTask(circle,1000);
        animTimer.schedule(animTask, 0, 30);
    }


    /**
     * Grows a circle from its starting radius and restarts the cycle. It reads and writes the
     * activity's animStartTime.
     */
    private class RadiusAnimTask extends TimerTask {

        private Circle circle;
        private double baseRadius;
        private long intervalMillis = 1000;

        /**
         * The base radius is read once here, so later setRadius calls from updateLocation are not
         * picked up by a task that is already running. An interval of 0 or less keeps the 1000 ms
         * default.
         */
        public RadiusAnimTask(Circle circle, long intervalMillis) {
            // 设置圆圈
            this.circle = circle;
            // 设置原始半径
            baseRadius = circle.getRadius();
            // 设置跳动周期
            if (intervalMillis > 0) {
                this.intervalMillis = intervalMillis;
            }

        }

        @Override
        public void run() {
            try {
                // 计算经历时间
                long duringMillis = SystemClock.uptimeMillis() - animStartTime;
                long fillMode = intervalMillis;
                // t is the number of periods elapsed, for example 500 ms over 1000 ms gives 0.5.
                float t = (float) duringMillis / fillMode;
                float interpolation = linearInterpolator.getInterpolation(t);
                // 更新圆圈大小
                double nR = baseRadius * (1 + interpolation);
                circle.setRadius(nR);
                // Once t passes 2, the start time is reset, so the next tick returns to roughly
                // the base radius and the pulse repeats.
                if (t > 2) {
                    animStartTime = SystemClock.uptimeMillis();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Called by the map once my-location is enabled. It keeps the listener and starts a
        // location request.
        locationListener = onLocationChangedListener;
        startLocating();
    }

    @Override
    public void deactivate() {
        // Stops and destroys the client. Nulling it makes the next activate create a fresh client.
        locationListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @OnClick({R.id.homeService_back, R.id.homeService_ivBespeak, R.id.homeService_ivRefresh, R.id.homeService_ivGetGps})
    public void onViewClicked(View view) {
        // Back finishes the screen and booking opens the publish flow. The refresh and location
        // buttons also call this method but match no case.
        switch (view.getId()) {
            case R.id.homeService_back:
                finish();
                break;
            case R.id.homeService_ivBespeak:
                // With no stored member, login opens with request code 1, and onActivityResult
                // continues the booking from there.
                if (UserPrefs.getInstance().getMember() == null) {
                    Intent intent = new Intent(HomeServiceActivity.this, LoginActivity.class);
                    startActivityForResult(intent, 1);
                }else{
                    Intent intent = new Intent(this, ServicePublishActivity.class);
                    intent.putExtra("serviceTitle", serviceTitle);
                    intent.putExtra("jcId", serviceTypeId);
                    intent.putExtra("address", address);
                    // The "cityName" extra carries the district name, while "cityCode" and "dCode"
                    // carry the city code and area code, as text.
                    intent.putExtra("cityName", districtName);
                    intent.putExtra("cityCode", "" + cityCode);
                    intent.putExtra("dCode", "" + adCode);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the login started from the booking button. The publish screen opens only
        // when the "result" extra equals the expected success text, using the same extras as a
        // direct booking.
        switch (requestCode) {
            case 1:
                if (data != null) {
                    String string = data.getStringExtra("result");
                    if (!TextUtils.isEmpty(string)) {
                        if (string.equals("成功")) {
                            Intent intent = new Intent(this, ServicePublishActivity.class);
                            intent.putExtra("serviceTitle", serviceTitle);
                            intent.putExtra("jcId", serviceTypeId);
                            intent.putExtra("address", address);
                            intent.putExtra("cityName", districtName);
                            intent.putExtra("cityCode", "" + cityCode);
                            intent.putExtra("dCode", "" + adCode);
                            startActivity(intent);
                        }

                    }
                }
                break;

        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag is set first, so network callbacks running after this see the activity as
        // destroyed.
        destroyed = true;
        mapView.onDestroy();
        if (animTask != null) {
            animTask.cancel();
            animTask = null;
        }
        try {
            // Cancelling the timer discards every scheduled pulse task and frees its thread.
            animTimer.cancel();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Also stops and destroys the location client if one exists.
        deactivate();
    }

    /**
     * 定位结果回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Stored even when the fix failed, so loadMasters may later redraw from a failed location.
        myLocation = amapLocation;
        if (locationListener != null && amapLocation != null) {
            // The old pulse is cancelled before updateLocation starts a new one, so that two tasks
            // do not resize the halo.
            if (animTask != null) {
                animTask.cancel();
                animTask = null;
            }
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                LatLng myPos = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                longitudeText = amapLocation.getLongitude()+"";
                latitudeText = amapLocation.getLatitude()+"";
                cityName = amapLocation.getCity();
                serviceCity.setText(cityName);
                address = amapLocation.getAddress();
                districtName = amapLocation.getDistrict();
                adCode = amapLocation.getAdCode();
                // Each successful fix reloads the categories, the workers for the current type and
                // the city code.
                loadJujiaClasses();
                loadMasters();
                queryCityByName(cityName);
                // Zoom 19 centres a close-up street view on the user.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myPos, 19));
                updateLocation(amapLocation);

            } else {
                // A failed fix is only logged with its error code and info, and the map is left as
                // it was.
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public void onMapLoaded() {

    }
}
