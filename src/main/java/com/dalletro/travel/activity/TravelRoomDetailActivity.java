/*
 * Shows one room's details, a photo carousel and a reserve button, then asks the server for the
 * stay's price and hands off to the appointment screen. onCreate binds the views and reads the
 * room beans, picture URLs, dates, hotel id and day count from the launching intent. bindRoomData
 * then fills the text and banner, and setListeners wires the close, image-click and page-change
 * handlers. Pressing reserve posts a form to the price endpoint. A status 0 reply with data starts
 * TravelAppointmentActivity with the price results, this screen's inputs and static values from
 * TravelHotelDetailsActivity, then finishes this screen.
 */
package com.dalletro.travel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.okhttp.Request;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dalletro.CommonBigImageActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.TravelRoomsBean;
import com.dalletro.common.utils.GlideUtil;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.MoneyUtil;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ProgressUtil;
import com.dalletro.travel.bean.RoomPriceBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TravelRoomDetailActivity extends android.support.v7.app.AppCompatActivity {

    /**
     * Log tag passed to LogUtils when the banner page changes.
     */
    private String TAG = "TravelRoomDetailActivity";

    /**
     * Intent extra keys; the launching screen must put its values under these exact names for
     * onCreate to read them.
     */
    public static String EXTRA_ROOM_PARENT = "room_parent";
    public static String EXTRA_ROOM_CHILD = "room_child";
    public static String EXTRA_PIC_LIST = "pic_list";
    public static String EXTRA_START_DATE = "start_date_str";
    public static String EXTRA_END_DATE = "end_date_str";
    public static String EXTRA_HOTEL_ID = "hotel_id";
    public static String EXTRA_COMMIT_DAY_NUM = "commit_day_num";

    @BindView(R.id.convenient_banner_travel_room)
    ConvenientBanner shopIndexCb;

    @BindView(R.id.tv_travel_room_banner_item_index)
    TextView tv_travel_room_banner_item_index;

    @BindView(R.id.btn_travel_detai_item_sub_reserve)
    Button btn_item_sub_reserve;

    @BindView(R.id.iv_travel_room_close)
    ImageView iv_travel_room_close;

    @BindView(R.id.tv_travel_room_title)
    TextView tv_travel_room_title;

    @BindView(R.id.tv_travel_room_price)
    TextView tv_travel_room_price;

    @BindView(R.id.tv_tracel_room_area_and_floor)
    TextView tv_tracel_room_area_and_floor;

    @BindView(R.id.tv_tracel_room_bed)
    TextView tv_tracel_room_bed;

    @BindView(R.id.tv_tracel_room_extrabed)
    TextView tv_tracel_room_extrabed;

    @BindView(R.id.tv_tracel_room_convenience)
    TextView tv_tracel_room_convenience;

    @BindView(R.id.tv_tracel_room_media)
    TextView tv_tracel_room_media;

    @BindView(R.id.tv_tracel_room_food)
    TextView tv_tracel_room_food;

    @BindView(R.id.tv_tracel_room_bathroom)
    TextView tv_tracel_room_bathroom;

    @BindView(R.id.tv_tracel_room_otherservice)
    TextView tv_tracel_room_otherservice;


    private Context context;
    private ProgressUtil progressUtil;

    /**
     * Both arrive as Parcelable extras; bindRoomData and the price request dereference them
     * without a null check, so the launcher must supply both.
     */
    private TravelRoomsBean.RoomChild roomChild;
    private TravelRoomsBean.RoomParent roomParent;

    /**
     * May be null; the banner is only filled when this list has at least one entry.
     */
    private List<String> picList;
    private String startDate;
    private String endDate;
    private String hotelId;
    /**
     * Defaults to 1 when the extra is absent and is forwarded unchanged as the "days" extra.
     */
    private int commitDayNum;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.travel_room_detail_layout);
        // Binding must follow setContentView, because the views are looked up in the layout set
        // there.
        ButterKnife.bind(this);
        context = this;
        progressUtil = new ProgressUtil(context);

        Intent intent = getIntent();
        roomParent = intent.getParcelableExtra(EXTRA_ROOM_PARENT);
        roomChild = intent.getParcelableExtra(EXTRA_ROOM_CHILD);
        picList = intent.getStringArrayListExtra(EXTRA_PIC_LIST);
        startDate = intent.getStringExtra(EXTRA_START_DATE);
        endDate = intent.getStringExtra(EXTRA_END_DATE);
        hotelId = intent.getStringExtra(EXTRA_HOTEL_ID);
        commitDayNum = intent.getIntExtra(EXTRA_COMMIT_DAY_NUM, 1);

        // bindRoomData runs before setListeners, so the banner's pages are set before its click
        // and page-change listeners are attached.
        bindRoomData();
        setListeners();
    }


    private void bindRoomData() {
        // The title adds the breakfast text in full-width parentheses; for example a name "Deluxe"
        // with code "2" shows "Deluxe（含双早）".
        String breakfastDesc = breakfastDesc(roomChild.getHNHP_MESSAGE_1());
        tv_travel_room_title.setText(roomChild.getHNHP_NAME() + "（" + breakfastDesc + "）");

        tv_travel_room_price.setText(MoneyUtil.format(roomChild.getHNHP_PRICE()));

        String floor = roomChild.getHNHC_FLOOR();
        String areaAndFloor;
        // Floor is appended only when non-empty: area "30" with floor "3F" gives "面积 30 | 3F", and
        // an empty floor gives "面积 30".
        if(TextUtils.isEmpty(floor)){
            areaAndFloor = "面积 " + roomChild.getHNHC_STRUCTURE_AREA();
        }else {
            areaAndFloor = "面积 " + roomChild.getHNHC_STRUCTURE_AREA() + " | " + floor;
        }
        tv_tracel_room_area_and_floor.setText(areaAndFloor);

        tv_tracel_room_bed.setText(roomChild.getHNHP_BED());
        tv_tracel_room_extrabed.setText(roomChild.getHNHC_EXTRABED());
        tv_tracel_room_convenience.setText(roomChild.getHNHC_CONVENIENCE());
        tv_tracel_room_media.setText(roomChild.getHNHC_MEDIA());
        tv_tracel_room_food.setText(roomChild.getHNHC_FOOD());
        tv_tracel_room_bathroom.setText(roomChild.getHNHC_BATHROOM());
        tv_tracel_room_otherservice.setText(roomChild.getHNHC_OTHERSERVICE());

        // The counter starts at "1/N" because the banner opens on its first page; five pictures
        // show "1/5".
        if (picList != null && picList.size() > 0) {
            tv_travel_room_banner_item_index.setText(1 + "/" + picList.size());
            // With the dot indicators hidden, the text counter is the only sign of position; each
            // page gets a new BannerHolder from the creator.
            shopIndexCb.setPointViewVisible(false).setPages(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    return createBannerHolder();
                }

                public BannerHolder createBannerHolder() {
                    return new BannerHolder();
                }
            }, picList);
        }

        String if_fully_booked = roomChild.getIF_FULLY_BOOKED();
        // Only the exact value "1" enables the button; null, empty or any other value falls to the
        // disabled branch. The isEmpty check runs first, so equals is never called on null.
        if (!TextUtils.isEmpty(if_fully_booked) && if_fully_booked.equals("1")) {
            btn_item_sub_reserve.setBackgroundResource(R.drawable.btn_bg_in_login);
            btn_item_sub_reserve.setClickable(true);
            btn_item_sub_reserve.setText("预订");
            // The click listener is attached only in this branch, so a disabled button never
            // starts a price request.
            btn_item_sub_reserve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    calculatePriceAndBook(roomParent, roomChild);
                }
            });
        } else {
            btn_item_sub_reserve.setBackgroundResource(R.drawable.btn_bg_gray);
            btn_item_sub_reserve.setClickable(false);
            btn_item_sub_reserve.setText("已满");
        }
    }

    private void setListeners() {

        iv_travel_room_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The tapped index is passed on so the large-image screen opens on the same picture from
        // picList.
        shopIndexCb.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                CommonBigImageActivity.launch(TravelRoomDetailActivity.this, picList, index);
            }
        });
        shopIndexCb.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.log(TAG, "onPageSelected -- position:  " + position);
                // position is zero-based, so the third page of five shows "3/5".
                tv_travel_room_banner_item_index.setText((position + 1) + "/" + picList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Static and free of instance state. An empty or null code, "1", or any unlisted value gives
     * "不含早". Codes "0" and "2" to "6" give one, two, four, six, eight and ten breakfasts in that
     * order. The isEmpty guard keeps null out of the switch, which would otherwise throw.
     */
    public static String breakfastDesc(String breakfast) {
        String breakfastDesc;
        if (TextUtils.isEmpty(breakfast)) {
            breakfastDesc = "不含早";
        } else {
            switch (breakfast) {
                case "1":
                    breakfastDesc = "不含早";
                    break;
                case "0":
                    breakfastDesc = "含单早";
                    break;
                case "2":
                    breakfastDesc = "含双早";
                    break;
                case "3":
                    breakfastDesc = "含四早";
                    break;
                case "4":
                    breakfastDesc = "含六早";
                    break;
                case "5":
                    breakfastDesc = "含八早";
                    break;
                case "6":
                    breakfastDesc = "含十早";
                    break;
                default:
                    breakfastDesc = "不含早";
                    break;
            }
        }
        return breakfastDesc;
    }


    // Request the price of Room firstly
    private void calculatePriceAndBook(final TravelRoomsBean.RoomParent roomParent, final
    TravelRoomsBean.RoomChild roomChild) {
        // The progress dialog is dismissed in both the success and the error callbacks.
        progressUtil.show();
        String url = "http://www.travel-api.example/app/api/nursingHome/hNursingHomes/calculatePrice";

        // hncType sends the same breakfast code that bindRoomData uses for the title.
        Map<String, String> params = new HashMap<>();
        params.put("begin", startDate);
        params.put("end", endDate);
        params.put("hnhcId", roomParent.getHNHC_ID());
        params.put("hnhId", hotelId);
        params.put("hncType", roomChild.getHNHP_MESSAGE_1());

        OkHttpClientManager.ResultCallback callback = new OkHttpClientManager.ResultCallback<RoomPriceBean>() {
            @Override
            public void onResponse(RoomPriceBean roomPriceBean) {
                progressUtil.dismiss();
                // A status other than 0 shows the generic service-error toast; so does status 0
                // with null data. In both cases the user stays on this screen.
                if (roomPriceBean.getMsg().getStatus() == 0) {
                    RoomPriceBean.DataBean data = roomPriceBean.getData();
                    if (data == null) {
                        Toast.makeText(context, R.string.common_service_error, Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // total and the per-day list from the response feed startAppointment
                        // directly.
                        double priceSum = data.getTotal();
                        List<RoomPriceBean.DataBean.DayPricelistBean> dayPricelist = data
                                .getDayPricelist();
                        String HNHC_ID = roomParent.getHNHC_ID();
                        String name = roomChild.getHNHP_NAME();
                        int HNHP_TOTAL_COUNT = roomChild.getHNHP_TOTAL_COUNT();//房间数量
                        String HNHP_ID = roomChild.getHNHP_ID();//房间编号
                        startAppointment(priceSum, dayPricelist,
                                hotelId, name, startDate,
                                endDate,
                                HNHP_TOTAL_COUNT,
                                HNHC_ID + "", HNHP_ID, commitDayNum);
                        // Finishing right after startActivity removes this screen from the back
                        // stack, so back from the appointment screen skips it.
                        finish();
                    }

                } else {
                    Toast.makeText(context, R.string.common_service_error, Toast.LENGTH_SHORT)
                            .show();
                }
            }

            @Override
            public void onError(Request error, Exception e) {
                // On failure the exception text is shown as-is and the user stays on this screen
                // to retry.
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
                progressUtil.dismiss();
            }
        };

        // The params map is sent as form fields; the result arrives in one of the two callbacks
        // above.
        OkHttpClientManager.postForm(url, callback, params);
    }

    /**
     * The extra names below are literal strings, not constants. Renaming one here means changing
     * it wherever it is read as well. maxRoomCount carries the room's total count, roomTypeId carries
     * HNHC_ID and roomId carries HNHP_ID.
     */
    private void startAppointment(double total,
                                  List<RoomPriceBean.DataBean.DayPricelistBean> dayPricelist,
                                  String hotelId,
                                  String name,
                                  String startDate,
                                  String endDate,
                                  int maxRoomCount,
                                  String roomTypeId, String roomId, int commitDayNum) {

        Intent intent = new Intent(TravelRoomDetailActivity.this, TravelAppointmentActivity.class);
        //传递价格
        intent.putExtra("unit_price", total);
        // The cast only retypes the reference: if the runtime list is not Serializable it throws
        // ClassCastException here rather than copying the list.
        intent.putExtra("lists", (Serializable) dayPricelist);
        intent.putExtra("hNhId", hotelId);
        intent.putExtra("name", name);
        intent.putExtra("startDateTv", startDate);
        intent.putExtra("endDateTv", endDate);
        intent.putExtra("content", maxRoomCount);
        intent.putExtra("HNHC_ID", roomTypeId);
        intent.putExtra("hnhpId", roomId);
        intent.putExtra("days", commitDayNum);

        // These static fields are read at launch time, so the appointment screen receives whatever
        // values they hold when the price request succeeds.
        intent.putExtra("kanhu", TravelHotelDetailsActivity.careName);
        intent.putExtra("carePriceTv", TravelHotelDetailsActivity.carePrice);

        intent.putExtra("js", TravelHotelDetailsActivity.shuttleName);
        intent.putExtra("shuttlePriceTv", TravelHotelDetailsActivity.shuttlePrice);

        // The same Serializable cast rule applies to the static attraction list.
        intent.putExtra("list", (Serializable) TravelHotelDetailsActivity.attractionList);

        startActivity(intent);
    }

    /**
     * Each page's holder inflates its own layout in createView and stores it in rootView; the
     * carousel library calls that method before UpdateUI, which reads rootView.
     */
    class BannerHolder implements Holder {
        private View rootView;

        @Override
        public void UpdateUI(Context context, int position, Object data) {
            // data is a picList entry, so the cast to String matches what setPages received.
            loadBannerImage(context, position, (String) data);
        }

        @Override
        public View createView(Context context) {
            rootView = View.inflate(context, R.layout.travel_room_banner_item, null);
            return rootView;
        }

        public void loadBannerImage(Context context, int position, String data) {
            // The image view is found under this holder's own rootView on every update, so each
            // page loads into its own view.
            ImageView iv_travel_room_banner_item = (ImageView) rootView.findViewById(R.id
                    .iv_travel_room_banner_item);
            GlideUtil.loadImage(context, data, iv_travel_room_banner_item);
        }
    }
}
