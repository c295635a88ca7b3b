/*
 * Shows one hotel's details and room list, and passes the user's choices on to the booking and
 * facility screens. start packs the hotel id, name, image and star into the intent, and onCreate
 * reads them back, sets the stay to today and tomorrow, and fires two independent async requests.
 * loadHotelDetail fills the adapter's header and the static care, shuttle and attraction fields,
 * and openAppointment later copies those into the booking intent. loadRooms rebuilds the room
 * sections. The static fields are shared by every instance and keep their values after the
 * activity closes, so openAppointment sends whatever the most recent detail load left there.
 */
package com.dalletro.travel.activity;

import SunStarUtils.DialogUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.okhttp.Request;
import com.dalletro.common.R;
import com.dalletro.common.api.ApiRequests;
import com.dalletro.common.bean.NursingHomesDeatilBean;
import com.dalletro.common.bean.TravelRoomsBean;
import com.dalletro.common.utils.Attraction;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ProgressUtil;
import com.dalletro.common.utils.ToastUtils2;
import com.dalletro.travel.adapter.ExpandableSectionAdapter;
import com.dalletro.travel.adapter.TravelDetailAdapter;
import com.dalletro.travel.bean.RoomPriceBean;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TravelHotelDetailsActivity extends AppCompatActivity {
    /**
     * Stay dates in yyyy-MM-dd form; onCreate resets them to today and tomorrow each time the
     * screen is created.
     */
    public static String startDate = "";
    public static String endDate = "";
    /**
     * Cleared and refilled on each successful detail response, then passed whole to the booking
     * screen.
     */
    public static List<Attraction> attractionList = new ArrayList<>();

    /**
     * Taken from the first care and first shuttle entry of the detail response. They are null
     * until a response arrives, an empty string when the list is missing or empty, and a fixed
     * placeholder when the entry has no price.
     */
    public static String carePrice;
    public static String shuttlePrice;

    public static String careName;
    public static String shuttleName;

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.recyclerview_travel_detail)
    RecyclerView mRecyclerView;

    private TravelDetailAdapter adapter;
    private Context context;
    private ProgressUtil progressUtil;

    /**
     * Rebuilt from scratch on each non-empty room response, with one section per room type and its
     * child entries.
     */
    private List<ExpandableSectionAdapter.Section<TravelRoomsBean.RoomParent, TravelRoomsBean.RoomChild>> roomList = new ArrayList<>();

    List<NursingHomesDeatilBean.FacilityBean> facilityList;
    private NursingHomesDeatilBean.DataBean.DetailMsgBean detailMsg;

    private String hotelId, hotelName, hotelImg, hotelStar;
    /**
     * Only ever appended to, so each successful detail response adds its images after those
     * already held.
     */
    private List<String> imageUrls = new ArrayList<>();
    /**
     * The extras use the same keys that onCreate reads back. Any argument may be null.
     */
    public static void start(Context context, String hotelId, String hotelName, String hotelImg, String hotelStar) {
        Intent intent = new Intent(context, TravelHotelDetailsActivity.class);
        intent.putExtra("hotel_id", hotelId);
        intent.putExtra("hotel_name", hotelName);
        intent.putExtra("hotel_img", hotelImg);
        intent.putExtra("hotel_star", hotelStar);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.travel_detail_layout);
        ButterKnife.bind(this);
        context = this;
        progressUtil = new ProgressUtil(context);
        hotelId = getIntent().getStringExtra("hotel_id");
        hotelName = getIntent().getStringExtra("hotel_name");
        hotelImg = getIntent().getStringExtra("hotel_img");
        hotelStar = getIntent().getStringExtra("hotel_star");
        // A null name shows a fixed title instead of an empty bar.
        titleNameTv.setText((null == hotelName) ? "详情" : hotelName);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        startDate = sdf.format(new java.util.Date());
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls the month and year over, so on the last day of a month the end date
        // falls on the first of the next month.
        calendar.add(Calendar.DATE, 1);
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        endDate = sdf.format(calendar.getTime());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        // The adapter is attached before either request starts, so both callbacks have a live
        // adapter to update.
        adapter = new TravelDetailAdapter(this, hotelId);
        adapter.setHotelImageAndStar(hotelImg, hotelStar);
        mRecyclerView.setAdapter(adapter);
        initBackButton();

        // The two requests run independently and may complete in either order. The detail callback
        // only calls setHotelDetails and the room callback only calls updateSections.
        loadHotelDetail();
        loadRooms(startDate, endDate);
    }

    /**
     * Splits the comma-separated image string and skips empty pieces. For example, "a,,b" adds a
     * and b, a value with no comma is added whole, and a null or empty value adds nothing.
     */
    private void addImageUrls(NursingHomesDeatilBean.DataBean data) {
        String imgUrl = data.getAllImg();
        if (!TextUtils.isEmpty(imgUrl)) {
            if (imgUrl.contains(",")) {
                for (String url : imgUrl.split(",")) {
                    if (!TextUtils.isEmpty(url)) {
                        imageUrls.add(url);
                    }
                }
            } else {
                imageUrls.add(imgUrl);
            }
        }
    }

    private void initBackButton() {
        titleBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void loadHotelDetail() {
        OkHttpClientManager.getAsync(ApiRequests.nursingHomeDetailUrl(hotelId), new OkHttpClientManager.ResultCallback<NursingHomesDeatilBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // On failure no field changes, so the static care, shuttle and attraction values
                // keep what an earlier load set.
                DialogUtils.dismissDialog();
                Toast.makeText(context, R.string.common_service_error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(NursingHomesDeatilBean response) {
                // A status of 0 means success. Any other status, or a missing data body, shows the
                // generic error and leaves every field as it was.
                if (response.getMsg().getStatus() != 0) {
                    ToastUtils2.showToast(context, R.string.common_service_error);
                } else {
                    NursingHomesDeatilBean.DataBean data = response.getData();
                    if (data == null) {
                        ToastUtils2.showToast(context, R.string.common_service_error);
                    } else {
                        addImageUrls(data);

                        facilityList = data.getCommonList();
                        detailMsg = data.getDetailMsg();
                        // Phone and address stay null when the response has no detail message, and
                        // the adapter receives them as null.
                        String phone = null;
                        String address = null;
                        if (null != detailMsg) {
                            phone = detailMsg.getHNH_PHONE();
                            address = detailMsg.getHNH_ADDRESS();
                        }
                        adapter.setHotelDetails(imageUrls, phone, address);
                        LogUtils.log("TravelHotelDetailsActivity", "imageUrlList: " + imageUrls.size());
                        List<NursingHomesDeatilBean.DataBean.KanHuBean> detailCare = data.getDetailCare();
                        // Only the first entry of each list is used. An empty price becomes a
                        // fixed placeholder, while an empty or missing list clears both name and
                        // price to "".
                        if (detailCare != null && detailCare.size() > 0) {
                            carePrice = detailCare.get(0).getHC_PRICE();
                            carePrice = TextUtils.isEmpty(carePrice) ? "暂无" : carePrice;
                            careName = detailCare.get(0).getHC_NAME();
                        } else {
                            carePrice = "";
                            careName = "";
                        }

                        List<NursingHomesDeatilBean.DataBean.JieSongBean> detailJS = response.getData().getDetailJS();
                        if (detailJS != null && detailJS.size() > 0) {
                            shuttlePrice = detailJS.get(0).getHC_PRICE();
                            shuttlePrice = TextUtils.isEmpty(shuttlePrice) ? "暂无" : shuttlePrice;
                            shuttleName = detailJS.get(0).getHC_NAME();
                        } else {
                            shuttleName = "";
                            shuttlePrice = "";
                        }
                        // The list is cleared first so that repeated loads do not pile up
                        // attractions. A null list from the server leaves it empty.
                        attractionList.clear();
                        List<NursingHomesDeatilBean.DataBean.DetailAttractionsBean> attractionsBeanList = data.getDetailAttractions();
                        for (int i = 0; attractionsBeanList != null && i < attractionsBeanList.size(); i++) {
                            NursingHomesDeatilBean.DataBean.DetailAttractionsBean attractionsBean = attractionsBeanList.get(i);
                            // Id and price are concatenated with "" so that they become strings
                            // whatever their type.
                            Attraction attr = new Attraction(attractionsBean.getHA_ID() + "", attractionsBean.getHA_NAME(), attractionsBean.getHA_PRICE() + "");
                            attractionList.add(attr);
                        }

                    }
                }
            }
        });
    }

    /**
     * Builds the booking intent from the caller's room choice plus the static care, shuttle and
     * attraction values captured by loadHotelDetail. Both lists are cast to Serializable, so at
     * runtime they must be Serializable list types.
     */
    public void openAppointment(double unitPrice, List<RoomPriceBean.DataBean.DayPricelistBean> day_pricelist, String hNhId, String name, String startDate, String endDate, int maxRoomCount
            , String HNHC_ID, String hnhpId, int days) {
        Intent intent = new Intent(this, TravelAppointmentActivity.class);
        intent.putExtra("unit_price", unitPrice);
        intent.putExtra("lists", (Serializable) day_pricelist);
        intent.putExtra("hNhId", hNhId);
        intent.putExtra("name", name);

        intent.putExtra("startDateTv", startDate);
        intent.putExtra("endDateTv", endDate);
        // maxRoomCount travels under the key "content", which the booking screen must read under
        // that same key.
        intent.putExtra("content", maxRoomCount);
        intent.putExtra("HNHC_ID", HNHC_ID);
        intent.putExtra("hnhpId", hnhpId);
        intent.putExtra("days", days);
        intent.putExtra("kanhu", careName);
        intent.putExtra("carePriceTv", carePrice);
        intent.putExtra("js", shuttleName);
        intent.putExtra("shuttlePriceTv", shuttlePrice);
        intent.putExtra("list", (Serializable) attractionList);

        startActivity(intent);
    }

    /**
     * Reloads the rooms for the given dates, taking them from its arguments rather than the static
     * fields. Empty dates make it a no-op, and no progress indicator is shown in that case.
     */
    public void loadRooms(String startDate, String endDate) {
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            return;
        }
        // Both callbacks dismiss the indicator, so every call that passes the date check ends with
        // it hidden.
        progressUtil.show();
        String url = ApiRequests.apartmentListUrl(hotelId, startDate, endDate);
        OkHttpClientManager.getAsync(url, new OkHttpClientManager.ResultCallback<TravelRoomsBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtils2.showToast(context, R.string.common_service_error);
                progressUtil.dismiss();
            }

            @Override
            public void onResponse(TravelRoomsBean response) {
                progressUtil.dismiss();
                // Any exception while reading the response, such as a null message or data body,
                // is caught and reported as the generic error.
                try {
                    TravelRoomsBean.MsgBean msg = response.getMsg();
                    if (msg.getStatus() != 0) {
                        ToastUtils2.showToast(context, msg.getDesc());
                    } else {
                        TravelRoomsBean.DataBean dataBean = response.getData();
                        List<TravelRoomsBean.RoomParent> roomParentList = dataBean.getDetailRomms();
                        // An empty room list shows a toast but keeps the previous sections on
                        // screen, because roomList is only cleared when there are rooms to show.
                        if (roomParentList == null || roomParentList.size() == 0) {
                            ToastUtils2.showToast(context, "暂无房间");
                        } else {
                            roomList.clear();
                            for (TravelRoomsBean.RoomParent roomParent : roomParentList) {
                                // Entries that are null or have no HNHC_ID are dropped. Each
                                // remaining entry becomes one section, with its home type list as
                                // the children.
                                if (null == roomParent || null == roomParent.getHNHC_ID()) {
                                    continue;
                                }
                                roomList.add(new ExpandableSectionAdapter.Section<>(roomParent, roomParent.getHomeTypeList()));
                            }
                            adapter.updateSections(roomList);
                        }
                    }
                } catch (Exception e) {
                    ToastUtils2.showToast(context, R.string.common_service_error);
                }
            }
        });
    }

    /**
     * Exposes the same indicator that loadRooms shows and hides.
     */
    public ProgressUtil getProgressUtil() {
        return progressUtil;
    }

    /**
     * Does nothing until a detail response carrying a detail message has arrived. facilityList may
     * still be null at that point.
     */
    public void openFacilityPage() {
        if (null != detailMsg) {
            Intent intent = new Intent(this, TravelHotelFacilityActivity.class);
            // The cast requires facilityList to be an ArrayList at runtime, because
            // putParcelableArrayListExtra takes only that type.
            intent.putParcelableArrayListExtra(TravelHotelFacilityActivity.commonListExtra, (ArrayList) facilityList);
            intent.putExtra(TravelHotelFacilityActivity.hotelIdExtra, detailMsg.getHNH_ID());
            intent.putExtra(TravelHotelFacilityActivity.inTimeExtra, detailMsg.getHNH_CHECKINTIME());
            intent.putExtra(TravelHotelFacilityActivity.startTimeExtra, detailMsg.getHNH_OPENINGDATE());
            intent.putExtra(TravelHotelFacilityActivity.outTimeExtra, detailMsg.getHNH_DEPARTURETIME());
            intent.putExtra(TravelHotelFacilityActivity.areaExtra, detailMsg.getHNH_AREA());
            intent.putExtra(TravelHotelFacilityActivity.roomCountExtra, detailMsg.getHNH_CAPACITY());
            startActivity(intent);
        }
    }
}
