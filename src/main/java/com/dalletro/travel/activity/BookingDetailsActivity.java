/*
 * Shows the details of one booking and lets the user cancel it or dial the listed phone number.
 * onCreate inflates the layout, binds the views and wires the click handlers in initViews. It then
 * posts a detail request whose callback fills the text fields and decides which service rows and
 * invoice sections stay visible. The order id read from the launching intent is kept in a field
 * and sent by both the detail request and the cancel request. A successful cancel sets result code
 * 1 and closes the screen, so the launching screen can react to that result.
 */
package com.dalletro.travel.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.okhttp.Request;
import com.dalletro.BaseFragmentActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.AppointmentOrderInfoBean;
import com.dalletro.common.bean.ParentBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.GlideUtil;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 酒店预约详情
 */

public class BookingDetailsActivity extends BaseFragmentActivity{

    /**
     * Fields are package-private so the binder class in the same package can assign them. They are
     * null before ButterKnife.bind runs and again after unbinding.
     */
    @BindView(R.id.title_back_iv)
     ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.ll_booking_details_gsmc)
    LinearLayout ll_gsmc;
    @BindView(R.id.ll_booking_details_narsbh)
    LinearLayout ll_nsrsbh;
    @BindView(R.id.image_iv)
    ImageView imageView;
    @BindView(R.id.cancel_appointment)
    TextView cancel_appointment;
    @BindView(R.id.hotel_name_tv)
    TextView  hotelNameTv;
    @BindView(R.id.order_no_tv)
    TextView orderNoTv;
    @BindView(R.id.order_isuse_tv)
    TextView orderIsuseTv;
    @BindView(R.id.contact_tel_tv)
    TextView telTv;
    @BindView(R.id.service1_tv)
    TextView service1Tv;
    @BindView(R.id.service2_tv)
    TextView service2Tv;
    @BindView(R.id.service5_tv)
    TextView service5Tv;
    @BindView(R.id.service3_tv)
    TextView service3Tv;
    @BindView(R.id.service4_tv)
    TextView service4Tv;
    @BindView(R.id.start_end_time_tv)
    TextView startEndTimeTv;
    @BindView(R.id.appointment_tiem_tv)
    TextView appointmentTimeTv;
    @BindView(R.id.money_count_tv)
    TextView moneyCountTv;

    @BindView(R.id.invoice_content_lly)
    LinearLayout invoice_content_lly;
    @BindView(R.id.invoice_type)
    TextView invoiceType;
    @BindView(R.id.personal_unit)
    TextView personalOrUnit;
    @BindView(R.id.invoice_title)
    TextView invoiceTitle;
    @BindView(R.id.invoice_title_nsrsbh)
    TextView tv_nsrsbh;
    @BindView(R.id.invoice_title_lly)
    LinearLayout invoice_title_lly;
    @BindView(R.id.invoice_lly)
    LinearLayout invoiceLly;
    @BindView(R.id.company_name)
    TextView companyNameEdit;
    @BindView(R.id.shibie_no)
    TextView shibieNo;
    @BindView(R.id.sign_address)
    TextView signAddress;
    @BindView(R.id.tel_tv)
    TextView telEdit;
    @BindView(R.id.bank_tv)
    TextView bankEdit;
    @BindView(R.id.bank_no)
    TextView bankNoEdit;

    /**
     * initViews first sets this to the application context, and onCreate replaces it with the
     * activity right after. Dialogs, toasts and image loading read whatever the field holds at the
     * moment they run.
     */
    Context context;
    /**
     * String form of the int extra "oId". It is "0" when the intent carries no such extra, and
     * that value is still sent to the server.
     */
    private String orderId;

    public void back(View v){
        finish();
    }
    /**
     * Must run after ButterKnife.bind because it touches bound views. It runs before the detail
     * request, so the listeners are in place before any data arrives.
     */
    public  void initViews(){
        titleBackIv.setVisibility(View.VISIBLE);
        titleNameTv.setText(R.string.booking_details);
        context=getApplicationContext();
        orderId=String.valueOf(getIntent().getIntExtra("oId",0));
        cancel_appointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The builder reads the context field at click time, which by then is the activity
                // set in onCreate. The positive button shows a progress dialog and sends the
                // cancel request, whose callbacks dismiss it. The negative button only closes the
                // dialog.
                new AlertDialog.Builder(context).setTitle("提示").setMessage("是否取消预约？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int i) {
                                SunStarUtils.DialogUtils.showProgress(context,"正在取消预约");
                                cancelOrder(orderId);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int i) {
                            }
                        }).create().show();

            }
        });
        // 联系电话拨打电话
        telTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials whatever the text view currently shows. After the detail response arrives,
                // that is the hotel phone; before that it is the layout's own text. ACTION_DIAL
                // opens the dialer with the number filled in and places no call by itself.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                        .parse("tel:" + telTv.getText().toString()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_booking_details);
        ButterKnife.bind(this);
        initViews();
        this.context=this;
        // Exceptions thrown while building or sending the request are printed and swallowed, so
        // the screen stays up with its layout defaults. Failures reported later arrive through
        // onError instead.
        try {
            loadOrderDetail();
        }catch (Exception e){e.printStackTrace();}

    }

    /**
     * A time of 0 gives an empty string, so a zero timestamp shows as blank. Any other value is
     * treated as epoch milliseconds and formatted in the default locale and time zone. For
     * example, ("yyyy-MM-dd", 86400000L) gives 1970-01-02 when the zone is UTC.
     */
    public static String formatDate(String format, long time) {
        return time == 0 ? "" : new SimpleDateFormat(format).format(new Date(time));
    }
    //取消订单
    private void cancelOrder(String id) {
        // Posts the order id together with isuse "3". The callback always dismisses the progress
        // dialog and shows the server's message text. It closes the screen with result 1 only when
        // the message status is 0.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("isuse", "3");
        OkHttpClientManager.postForm("http://www.nursing-app.example/app/api/nursingHome/hNursingHomes/cancelOrder", new OkHttpClientManager.ResultCallback<ParentBean>() {
            @Override
            public void onError(Request httpError, Exception e) {
                SunStarUtils.DialogUtils.dismissProgress();
                Toast.makeText(context,"网络获取信息错误",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(ParentBean response) {
                handleCancelResult((ParentBean) response);
            }

            private void handleCancelResult(ParentBean response) {
                SunStarUtils.DialogUtils.dismissProgress();
                ToastUtils.showToast(context, response.getMsg().getDesc());
                // Any non-zero status keeps the screen open, so the user sees the message and can
                // try again.
                if (response.getMsg().getStatus()==0){
                    setResult(1);
                    finish();
                }
            }
        }, map);

    }
    //加载预约详情
    private void loadOrderDetail() {
        // Sends the order id as form field oId. Both callbacks dismiss the progress dialog, and
        // the error path also shows a short toast. The success path fills the whole screen.
        Map<String, String> map = new HashMap<>();
        map.put("oId", orderId);
        OkHttpClientManager.postForm("http://www.nursing-app.example/app/api/nursingHome/hNursingHomes/getOrderDetail", new OkHttpClientManager.ResultCallback<AppointmentOrderInfoBean>() {
            @Override
            public void onError(Request httpError, Exception e) {
                SunStarUtils.DialogUtils.dismissProgress();
                Toast.makeText(context,"网络获取信息错误",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(AppointmentOrderInfoBean response) {
                handleOrderDetail((AppointmentOrderInfoBean) response);
            }

            private void handleOrderDetail(AppointmentOrderInfoBean response) {
                SunStarUtils.DialogUtils.dismissProgress();
                // Assumes the response carries data with both a detail and an invoice message.
                // Most string getters below are used without null checks, so absent values must
                // arrive as empty strings for the callback to finish.
                AppointmentOrderInfoBean.DataBean data = response.getData();
                GlideUtil.loadImage(context, data.getDetail().getHNH_IMG(), imageView);
                hotelNameTv.setText(data.getDetail().getHNH_NAME());
                orderIsuseTv.setText(data.getDetail().getHO_ISUSE());
                orderNoTv.setText(data.getDetail().getHO_NO());
                telTv.setText(data.getDetail().getHNH_PHONE());
                // The cancel control is shown only when the usage text equals 未消费 exactly; any
                // other status hides it.
                if(data.getDetail().getHO_ISUSE().toString().equals("未消费")){
                    cancel_appointment.setVisibility(View.VISIBLE);
                }else cancel_appointment.setVisibility(View.GONE);

                String ho_NAME = data.getDetail().getHO_NAME();
                String ho_ROOM_COUNT = data.getDetail().getHO_ROOM_COUNT();
                // Room names and counts are parallel comma-separated lists, and the row is hidden
                // when both are empty. With names "A,B" and counts "1,2", the loop builds "A:  数量
                // 1 , B:  数量 2 , ". The substring then drops the last two characters, ", ". When
                // the lists differ in length, the row keeps its layout text and stays visible.
                if (ho_NAME.equals("")&&ho_ROOM_COUNT.equals("")){
                    service1Tv.setVisibility(View.GONE);
                }else{
                    String[] roomNames = ho_NAME.split(",");
                    String[] roomCounts = ho_ROOM_COUNT.split(",");
                    if (roomCounts.length==roomNames.length && roomCounts.length>0){
                        String room_Type="";
                        for(int i=0;i<roomNames.length;i++) {
                            room_Type += roomNames[i]+":  数量 "+roomCounts[i]+" , ";
                        }
                        service1Tv.setText(room_Type.substring(0,room_Type.length()-2));
                    }
                }

                // Each optional service row shows its value and is hidden when that value is an
                // empty string. Care and pickup values get a fixed label in front.
                if (!data.getDetail().getCare().equals("")){
                    service2Tv.setText("看护服务费  "+data.getDetail().getCare());
                }else {service2Tv.setVisibility(View.GONE);}
                if (!data.getDetail().getHO_ATTRACTIONS().equals("")){
                    service5Tv.setText(data.getDetail().getHO_ATTRACTIONS());
                }else {service5Tv.setVisibility(View.GONE);}
                if (!data.getDetail().getHO_GUIDES().equals("")){
                    service3Tv.setText(data.getDetail().getHO_GUIDES()+"");
                }else {service3Tv.setVisibility(View.GONE);}
                if (!data.getDetail().getJiesong().equals("")){
                    service4Tv.setText( "接送服务  "+data.getDetail().getJiesong());
                }else {service4Tv.setVisibility(View.GONE);}

                 // The total price goes through the shared priceFormat and is prefixed with a yuan
                 // sign.
                 moneyCountTv.setText("￥"+DateUtils2.priceFormat.format(data.getDetail().getHO_TOTAL_PRICE()));

                // A null or empty invoice type hides every invoice part. Type "0" fills the
                // ordinary-invoice title block, and any other type fills the VAT block.
                if(data.getInvoiceMsg().getHoiType()==null||data.getInvoiceMsg().getHoiType().toString().equals("")){
                    invoice_content_lly.setVisibility(View.GONE);
                    invoice_title_lly.setVisibility(View.GONE);
                    invoiceTitle.setVisibility(View.GONE);
                    ll_gsmc.setVisibility(View.GONE);
                    ll_nsrsbh.setVisibility(View.GONE);
                }else{
                    if(data.getInvoiceMsg().getHoiType().toString().equals("0")){
                        invoiceType.setText("普通发票");
                        invoice_title_lly.setVisibility(View.VISIBLE);
                        // hoiUp "0" sets 个人 and hides the title, company and alias rows. "1" sets
                        // 单位, shows those rows and writes 未填写 where a value is null or empty. Any
                        // other value leaves personalOrUnit and those rows as the layout set them.
                        if (data.getInvoiceMsg().getHoiUp().equals("0")){
                            personalOrUnit.setText("个人");
                            invoiceTitle.setVisibility(View.GONE);
                            ll_gsmc.setVisibility(View.GONE);
                            ll_nsrsbh.setVisibility(View.GONE);
                        }else if(data.getInvoiceMsg().getHoiUp().equals("1")){
                            personalOrUnit.setText("单位");
                            invoiceTitle.setVisibility(View.VISIBLE);
                            ll_gsmc.setVisibility(View.VISIBLE);
                            ll_nsrsbh.setVisibility(View.VISIBLE);
                            if (data.getInvoiceMsg().getHoiUpmsg()==null||data.getInvoiceMsg().getHoiUpmsg().equals("")){
                                invoiceTitle.setText("未填写");
                            }else invoiceTitle.setText(data.getInvoiceMsg().getHoiUpmsg());
                            if (data.getInvoiceMsg().getHoiAlias()==null
                                    ||data.getInvoiceMsg().getHoiAlias().toString().equals("")){
                                tv_nsrsbh.setText("未填写");
                            }else tv_nsrsbh.setText(data.getInvoiceMsg().getHoiAlias().toString());
                        }
                    }else {
                        // The VAT branch shows invoiceLly and hides the ordinary-invoice rows.
                        // Each of its six fields shows 未填写 when empty, but only the alias is also
                        // checked for null before use.
                        invoiceType.setText("增值发票");
                        invoiceLly.setVisibility(View.VISIBLE);
                        invoice_title_lly.setVisibility(View.GONE);
                        invoiceTitle.setVisibility(View.GONE);
                        ll_gsmc.setVisibility(View.GONE);
                        ll_nsrsbh.setVisibility(View.GONE);
                        if (data.getInvoiceMsg().getHoiCompany().toString().equals("")){
                            companyNameEdit.setText("未填写");
                        }else companyNameEdit.setText(data.getInvoiceMsg().getHoiCompany());
                        if (data.getInvoiceMsg().getHoiAlias()==null
                                ||data.getInvoiceMsg().getHoiAlias().toString().equals("")){
                            shibieNo.setText("未填写");
                        }else shibieNo.setText(data.getInvoiceMsg().getHoiAlias());
                        if (data.getInvoiceMsg().getHoiRegaddress().toString().equals("")){
                            signAddress.setText("未填写");
                        }else signAddress.setText(data.getInvoiceMsg().getHoiRegaddress());
                        if (data.getInvoiceMsg().getHoiRegtel().equals("")){
                            telEdit.setText("未填写");
                        }else telEdit.setText(data.getInvoiceMsg().getHoiRegtel());
                        if (data.getInvoiceMsg().getHoiBank().equals("")){
                            bankEdit.setText("未填写");
                        }else bankEdit.setText(data.getInvoiceMsg().getHoiBank());
                        if (data.getInvoiceMsg().getHoiAccount().equals("")){
                            bankNoEdit.setText("未填写");
                        }else bankNoEdit.setText(data.getInvoiceMsg().getHoiAccount());
                    }
                }
                // All three dates share the yyyy-MM-dd pattern. Because formatDate returns an
                // empty string for 0, a zero start time leaves the range text beginning with " 到
                // ".
                String startTime = formatDate("yyyy-MM-dd", data.getDetail().getHO_START_TIME());
                String endTime = formatDate("yyyy-MM-dd", data.getDetail().getHO_END_TIME());
                String createTime = formatDate("yyyy-MM-dd", data.getDetail().getHO_CREATE_TIME());
                startEndTimeTv.setText(startTime + " 到 " + endTime);
                appointmentTimeTv.setText(createTime+"");
            }
        }, map);
    }

}
