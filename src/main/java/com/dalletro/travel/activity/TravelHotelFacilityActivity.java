/*
 * Shows a hotel's facility icons, opening and check-in/check-out times, area, room count and a web
 * page of further detail, all taken from intent extras that the calling screen sets. onCreate must
 * build the icon map before populateView, because populateView looks up each facility's id in that
 * map. readIntentExtras must also run before populateView, since it fills the fields that
 * populateView displays. The back button simply closes the screen.
 */
package com.dalletro.travel.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalletro.common.R;
import com.dalletro.common.bean.NursingHomesDeatilBean;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.travel.adapter.FacilityAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TravelHotelFacilityActivity extends AppCompatActivity {
    /**
     * These are the extra keys the calling screen must use when it fills the intent.
     */
    public static String commonListExtra = "common_list";
    public static String hotelDescExtra = "hotel_desc";

    public static String hotelIdExtra = "hotel_id";
    public static String startTimeExtra = "hotel_start_time";
    public static String inTimeExtra = "hotel_in_time";
    public static String outTimeExtra = "hotel_out_time";
    public static String areaExtra = "hotel_area";
    public static String roomCountExtra = "hotel_total_room_count";
    @BindView(R.id.common_iv_back)
    ImageView common_iv_back;
    @BindView(R.id.recyclerview_travel_facility)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_travel_facility_hint)
    TextView tv_travel_facility_hint;
    @BindView(R.id.tv_travel_facility_start_time)
    TextView tv_travel_facility_start_time;
    @BindView(R.id.tv_travel_facility_in_time)
    TextView tv_travel_facility_in_time;
    @BindView(R.id.tv_travel_facility_out_time)
    TextView tv_travel_facility_out_time;
    @BindView(R.id.tv_travel_facility_area)
    TextView tv_travel_facility_area;
    @BindView(R.id.tv_travel_facility_rooms_count)
    TextView tv_travel_facility_rooms_count;
    @BindView(R.id.webview_travel_facility_detail)
    WebView mWebView;
    private String tag = "TravelHotelFacilityActivity";
    private FacilityAdapter adapter;

    private List<NursingHomesDeatilBean.FacilityBean> facilities;
    private Map<String, Integer> facilityIconMap;

    private int hotelId;

    private String startTime;
    private String inTime;
    private String checkOutTime;
    private int area;
    private int roomCount;
    private final int maxCount = 15;
    private boolean checked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.travel_hotel_facility);
        ButterKnife.bind(this);
        initIconMap();
        readIntentExtras();
        populateView();
        initBackButton();
    }

    /**
     * Maps the facility id strings "1" through "28" to icon resources. An id outside that set has
     * no entry.
     */
    private void initIconMap() {
        facilityIconMap = new HashMap<String, Integer>();
        facilityIconMap.put("1", R.mipmap.hotel_facility_1_airport);
        facilityIconMap.put("2", R.mipmap.hotel_facility_2_wifi);
        facilityIconMap.put("3", R.mipmap.hotel_facility_3_part);
        facilityIconMap.put("4", R.mipmap.hotel_facility_4_meeting_room);
        facilityIconMap.put("5", R.mipmap.hotel_facility_5_baggage);
        facilityIconMap.put("6", R.mipmap.hotel_facility_6_swimming);
        facilityIconMap.put("7", R.mipmap.hotel_facility_7_fitness_room);
        facilityIconMap.put("8", R.mipmap.hotel_facility_8_dining_room);
        facilityIconMap.put("9", R.mipmap.hotel_facility_9_tea_room);
        facilityIconMap.put("10", R.mipmap.hotel_facility_10_coffee_room);
        facilityIconMap.put("11", R.mipmap.hotel_facility_11_bar);
        facilityIconMap.put("12", R.mipmap.hotel_facility_12_banquet_hall);
        facilityIconMap.put("13", R.mipmap.hotel_facility_13_business_center);
        facilityIconMap.put("14", R.mipmap.hotel_facility_14_car_rental);
        facilityIconMap.put("15", R.mipmap.hotel_facility_15_wakeup_call);
        facilityIconMap.put("16", R.mipmap.hotel_facility_16_meal_service);
        facilityIconMap.put("17", R.mipmap.hotel_facility_17_bathing_hot_water);
        facilityIconMap.put("18", R.mipmap.hotel_facility_18_dryer_machine);
        facilityIconMap.put("19", R.mipmap.hotel_facility_19_toiletries);
        facilityIconMap.put("20", R.mipmap.hotel_facility_20_spa);
        facilityIconMap.put("21", R.mipmap.hotel_facility_21_hot_spring);
        facilityIconMap.put("22", R.mipmap.hotel_facility_22_sauna);
        facilityIconMap.put("23", R.mipmap.hotel_facility_23_care);
        facilityIconMap.put("24", R.mipmap.hotel_facility_24_wheelchair);
        facilityIconMap.put("25", R.mipmap.hotel_facility_25_one_day_tour);
        facilityIconMap.put("26", R.mipmap.hotel_facility_26_tour_guide);
        facilityIconMap.put("27", R.mipmap.hotel_facility_27_pet);
        facilityIconMap.put("28", R.mipmap.hotel_facility_28_swiping_card);
    }

    private void readIntentExtras() {
        facilities = getIntent().getParcelableArrayListExtra(commonListExtra);
        facilities = getIntent().getParcelableArrayListExtra(commonListExtra);
        // getIntExtra returns the default 0 when an extra is absent or was not stored as an int.
        // In that case hotel id, area and room count all show 0.
        hotelId = getIntent().getIntExtra(hotelIdExtra, 0);
        startTime = getIntent().getStringExtra(startTimeExtra);
        inTime = getIntent().getStringExtra(inTimeExtra);
        checkOutTime = getIntent().getStringExtra(outTimeExtra);
        area = getIntent().getIntExtra(areaExtra, 0);
        roomCount = getIntent().getIntExtra(roomCountExtra, 0);
    }

    private void populateView() {
        // With no facilities the grid is hidden and the hint shown. Otherwise the grid is shown
        // and the hint hidden.
        if (facilities == null || facilities.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            tv_travel_facility_hint.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            tv_travel_facility_hint.setVisibility(View.GONE);
            for (NursingHomesDeatilBean.FacilityBean bean : facilities) {
                // Each facility gets its icon before the adapter is built, so the adapter sees the
                // resource ids already set.
                bean.setResId(facilityIconMap.get(bean.getId()));
            }
            // The grid has four columns, so for example nine facilities fill three rows.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
            mRecyclerView.setLayoutManager(gridLayoutManager);
            mRecyclerView.setHasFixedSize(true);
            adapter = new FacilityAdapter(this, facilities);
            mRecyclerView.setAdapter(adapter);
        }
        // Only the opening time is guarded against null. The other labels concatenate their values
        // after fixed prefixes.
        tv_travel_facility_start_time.setText("开业时间：" + (null == startTime ? "" : startTime));
        tv_travel_facility_in_time.setText("入住时间：" + inTime);
        tv_travel_facility_out_time.setText("离店时间：" + checkOutTime);
        tv_travel_facility_area.setText("占地面积：" + area + "平米");
        tv_travel_facility_rooms_count.setText("房间总数：" + roomCount + "间");

        LogUtils.log(tag, "desc: " + "http://www.hotel-portal.example/app/web/bird/bird/birdDetails?hNhId=" + hotelId);
        // The page address ends with the hotel id, so the id read from the extras, or 0 when it is
        // missing, decides which page loads.
        mWebView.loadUrl("http://www.hotel-portal.example/app/web/bird/bird/birdDetails?hNhId=" + hotelId);

        mWebView.getSettings().setJavaScriptEnabled(true);
        // The client loads tapped links itself and returns true, so navigation stays inside this
        // WebView instead of going to another app.
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    private void initBackButton() {
        common_iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
