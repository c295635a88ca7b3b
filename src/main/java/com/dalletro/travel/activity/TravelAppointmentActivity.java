/*
 * Books hotel rooms from data passed in as intent extras. It shows the stay and its per-night
 * prices, lets the user set the room count and tick optional services, and posts the order.
 * onCreate reads the extras and builds the service checkboxes. The room-count buttons and every
 * checkbox call showRoomCount to retotal. submitOrder relies on the order of choices (care,
 * shuttle, then attractions in intent order) to map boxes back to request parameters. On success
 * it opens the payment page with the returned total and id, then closes.
 */
package com.dalletro.travel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.api.ApiRequests;
import com.dalletro.common.bean.NHDownOrderBean;
import com.dalletro.common.bean.NursingHomesDeatilBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.Attraction;
import com.dalletro.common.utils.MoneyUtil;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ProgressUtil;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.travel.adapter.RoomNameAdapter;
import com.dalletro.travel.bean.RoomPriceBean;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 酒店预订：显示所订的住处、房型、日期和每天的价格，勾选看护、接送和景点，填写每间房的入住人和联系人，提交订单后进入收银台。
 * Started by TravelHotelDetailsActivity.openAppointment and TravelRoomDetailActivity.startAppointment.
 */
public class TravelAppointmentActivity extends BaseAppCompatActivity {

    /**
     * submitOrder posts the order form to this endpoint.
     */
    private static final String ORDER_URL = "http://www.service.example/app/api/nursingHome/hNursingHomes/insertOrder";
    /**
     * Only passed on to the payment page as the PayUrl extra.
     */
    private static final String PAY_URL = "http://www.service-portal.example/app/web/bird/bird/payinfo";

    private ImageView titleBackIv;
    private TextView titleNameTv;
    private TextView hotelNameTv;
    private TextView roomNameTv;
    private TextView dateTv;
    private TextView unitPriceTv;
    private TextView roomCountTv;
    private TextView totalTv;
    private EditText linkManEt;
    private EditText linkPhoneEt;

    private Context context;
    private ProgressUtil progressUtil;
    private RoomNameAdapter roomNameAdapter;
    /**
     * 1-based room numbers shown by the name adapter. Its size always equals roomCount.
     */
    private List<Integer> roomNumbers = new ArrayList<>();

    //一间房整个入住期间的价格
    private double unitPrice;
    private String hotelId;
    private String roomName;
    private String startDate;
    private String endDate;
    //可订的房间数
    private int maxRoomCount;
    private String roomTypeId;
    private String roomId;
    private int days;
    /**
     * The minus and plus buttons keep this between 1 and maxRoomCount.
     */
    private int roomCount = 1;
    private List<RoomPriceBean.DataBean.DayPricelistBean> dayPrices;
    private String careName;
    private String shuttleName;
    private List<Attraction> attractions;
    //看护、接送、各景点的勾选框，依次排列
    private List<CheckBox> choices = new ArrayList<>();

    public void back(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_appointment);
        context = this;
        progressUtil = new ProgressUtil(this);

        Intent intent = getIntent();
        // Missing extras fall back to defaults: a price of 0, one bookable room (which disables
        // plus) and one night.
        unitPrice = intent.getDoubleExtra("unit_price", 0);
        hotelId = intent.getStringExtra("hNhId");
        roomName = intent.getStringExtra("name");
        startDate = intent.getStringExtra("startDateTv");
        endDate = intent.getStringExtra("endDateTv");
        maxRoomCount = intent.getIntExtra("content", 1);
        roomTypeId = intent.getStringExtra("HNHC_ID");
        roomId = intent.getStringExtra("hnhpId");
        days = intent.getIntExtra("days", 1);
        // The for-each loops over dayPrices and attractions need both lists present.
        dayPrices = (List<RoomPriceBean.DataBean.DayPricelistBean>) intent.getSerializableExtra("lists");
        careName = intent.getStringExtra("kanhu");
        shuttleName = intent.getStringExtra("js");
        attractions = (List<Attraction>) intent.getSerializableExtra("list");

        initViews();
        LinearLayout servicesLl = findViewById(R.id.ll_appointment_services);
        // Care and shuttle are added first, so they are choices 0 and 1 even when hidden;
        // attractions follow from index 2.
        addChoice(servicesLl, careName, intent.getStringExtra("carePriceTv"));
        addChoice(servicesLl, shuttleName, intent.getStringExtra("shuttlePriceTv"));
        for (Attraction attraction : attractions) {
            addChoice(servicesLl, attraction.getName(), attraction.getExtra());
        }
        // The hotel name arrives asynchronously and stays blank if the request fails.
        loadHotelName();
    }

    private void initViews() {
        titleBackIv = findViewById(R.id.title_back_iv);
        titleNameTv = findViewById(R.id.title_name_tv);
        hotelNameTv = findViewById(R.id.tv_appointment_hotel_name);
        roomNameTv = findViewById(R.id.tv_appointment_room_name);
        dateTv = findViewById(R.id.tv_appointment_date);
        unitPriceTv = findViewById(R.id.tv_appointment_unit_price);
        roomCountTv = findViewById(R.id.tv_appointment_room_count);
        totalTv = findViewById(R.id.tv_appointment_total);
        linkManEt = findViewById(R.id.et_appointment_link_man);
        linkPhoneEt = findViewById(R.id.et_appointment_link_phone);
        ListView nameListView = findViewById(R.id.lv_appointment_names);
        Button minusBtn = findViewById(R.id.btn_appointment_minus);
        Button plusBtn = findViewById(R.id.btn_appointment_plus);
        Button submitBtn = findViewById(R.id.btn_appointment_submit);

        titleBackIv.setVisibility(View.VISIBLE);
        titleNameTv.setText("预订");
        roomNameTv.setText(roomName);
        dateTv.setText(startDate + " 至 " + endDate + "  共" + days + "晚");
        unitPriceTv.setText("￥" + MoneyUtil.format(unitPrice) + "/间");
        StringBuilder dayText = new StringBuilder();
        for (RoomPriceBean.DataBean.DayPricelistBean day : dayPrices) {
            // One line per night, with a newline only between entries. Each line is the date as
            // MM-dd and that night's price.
            dayText.append(dayText.length() == 0 ? "" : "\n").append(DateUtils2.formatDate("MM-dd", day.getDate()))
                    .append("  ￥").append(MoneyUtil.format(day.getPrice()));
        }
        ((TextView) findViewById(R.id.tv_appointment_day_prices)).setText(dayText);

        // Seeds room 1 to match the initial roomCount of 1.
        roomNumbers.add(1);
        roomNameAdapter = new RoomNameAdapter(this, roomNumbers);
        nameListView.setAdapter(roomNameAdapter);
        // Shows the starting count and total.
        showRoomCount();

        minusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (roomCount > 1) {
                    roomCount--;
                    // After the decrement, roomCount equals the zero-based key of the removed
                    // room, the keys submitOrder reads. Going from 3 rooms to 2 drops key 2, the
                    // third room's name.
                    roomNumbers.remove(roomNumbers.size() - 1);
                    roomNameAdapter.getNameMap().remove(roomCount);
                    roomNameAdapter.setRoomNumbers(roomNumbers);
                    showRoomCount();
                }
            }
        });
        plusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus is capped at the bookable count and shows a toast instead.
                if (roomCount < maxRoomCount) {
                    roomCount++;
                    roomNumbers.add(roomCount);
                    roomNameAdapter.setRoomNumbers(roomNumbers);
                    showRoomCount();
                } else {
                    ToastUtils.showToast(context, "最多可订" + maxRoomCount + "间");
                }
            }
        });
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitOrder();
            }
        });
    }

    //住处没有的服务不显示；没有价格的显示“暂无”，勾选的价格计入合计
    private void addChoice(LinearLayout parent, String name, String price) {
        // A price counts only if it is digits with an optional decimal part, such as "80" or
        // "80.5". Null or anything else shows 暂无 and adds 0.
        boolean priced = price != null && price.matches("\\d+(\\.\\d+)?");
        CheckBox box = new CheckBox(this);
        box.setText(name + "  " + (priced ? "￥" + price : "暂无"));
        // The tag always holds a Double, so the cast in showRoomCount never meets null.
        box.setTag(priced ? Double.parseDouble(price) : 0d);
        // Hidden boxes are still added to choices so the index mapping in submitOrder holds.
        box.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Any tick or untick retotals.
                showRoomCount();
            }
        });
        parent.addView(box);
        choices.add(box);
    }

    private void showRoomCount() {
        // Rooms are multiplied and services are added once: with a unit price of 300, 2 rooms and
        // care at 50 ticked, the total is 650.
        double total = unitPrice * roomCount;
        for (CheckBox box : choices) {
            total += box.isChecked() ? (Double) box.getTag() : 0;
        }
        roomCountTv.setText(String.valueOf(roomCount));
        totalTv.setText("￥" + MoneyUtil.format(total));
    }

    //住处名称只在详情里有，按 hNhId 取一次
    private void loadHotelName() {
        // Errors are ignored here and the name simply stays empty.
        OkHttpClientManager.getAsync(ApiRequests.nursingHomeDetailUrl(hotelId), new OkHttpClientManager.ResultCallback<NursingHomesDeatilBean>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(NursingHomesDeatilBean response) {
                // Status 0 means success, and the name is set only when the data and its detail
                // are both present.
                if (response.getMsg().getStatus() == 0 && response.getData() != null
                        && response.getData().getDetailMsg() != null) {
                    hotelNameTv.setText(response.getData().getDetailMsg().getHNH_NAME());
                }
            }
        });
    }

    private void submitOrder() {
        StringBuilder names = new StringBuilder();
        // Each room from 0 to roomCount − 1 needs a non-empty name. The first missing one stops
        // submission with a toast naming the room 1-based. The names are trimmed and joined with
        // commas.
        for (int i = 0; i < roomCount; i++) {
            String name = roomNameAdapter.getNameMap().get(i);
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showToast(context, "请填写房间" + (i + 1) + "的入住人姓名");
                return;
            }
            names.append(i == 0 ? "" : ",").append(name.trim());
        }
        String linkMan = linkManEt.getText().toString().trim();
        String linkPhone = linkPhoneEt.getText().toString().trim();
        // Contact fields are checked only after all room names pass.
        if (TextUtils.isEmpty(linkMan)) {
            ToastUtils.showToast(context, "请填写联系人");
            return;
        }
        if (TextUtils.isEmpty(linkPhone)) {
            ToastUtils.showToast(context, "请填写联系电话");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("mId", "" + UserPrefs.getInstance().getMemberId());
        params.put("hnhId", hotelId);
        params.put("hnhcId", roomTypeId);
        params.put("hnhpId", roomId);
        params.put("begin", startDate);
        params.put("end", endDate);
        params.put("roomCount", String.valueOf(roomCount));
        params.put("names", names.toString());
        params.put("linkMan", linkMan);
        params.put("linkPhone", linkPhone);
        // A service sends its name only when ticked, otherwise an empty string.
        params.put("care", choices.get(0).isChecked() ? careName : "");
        params.put("jiesong", choices.get(1).isChecked() ? shuttleName : "");
        StringBuilder attractionIds = new StringBuilder();
        // Attraction i maps to choice i + 2. Only ticked ones add their value, joined with commas.
        for (int i = 0; i < attractions.size(); i++) {
            if (choices.get(i + 2).isChecked()) {
                attractionIds.append(attractionIds.length() == 0 ? "" : ",").append(attractions.get(i).getValue());
            }
        }
        params.put("attractions", attractionIds.toString());

        // The progress dialog is dismissed in both callbacks, whichever arrives.
        progressUtil.show();
        OkHttpClientManager.postForm(ORDER_URL, new OkHttpClientManager.ResultCallback<NHDownOrderBean>() {
            @Override
            public void onError(Request request, Exception e) {
                progressUtil.dismiss();
                Toast.makeText(context, R.string.common_service_error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(NHDownOrderBean response) {
                progressUtil.dismiss();
                // A non-zero status or missing data shows the server's description and keeps the
                // form open.
                if (response.getMsg().getStatus() != 0 || response.getData() == null) {
                    ToastUtils.showToast(context, response.getMsg().getDesc());
                    return;
                }
                Intent intent = new Intent(context, TravelPayActivity.class);
                intent.putExtra("total", response.getData().getTotal());
                intent.putExtra("hNhId", response.getData().getHoId());
                intent.putExtra("PayUrl", PAY_URL);
                startActivity(intent);
                // Finishing here means going back from payment does not return to the filled form.
                finish();
            }
        }, params);
    }
}
