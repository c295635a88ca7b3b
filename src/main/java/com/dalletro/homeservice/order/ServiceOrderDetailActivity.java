/*
 * Shows one household-service order's details and lets the user act on it according to its status.
 * onCreate binds the views, reads the order id from the "dataId" extra and calls loadOrderDetail.
 * Its callback stores the response's DataBean and calls showOrderDetail, which fills the text
 * views and computes orderStatus. A tap on the status button goes through onViewClicked to
 * onStatusButtonClick, which uses the stored orderStatus to open a cancel dialog, the payment
 * screen or the assessment screen. onActivityResult closes this screen after a successful payment
 * and greys out the button after a successful assessment.
 */
package com.dalletro.homeservice.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.okhttp.Request;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.DataBean;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.bean.sunhaodatabean.JofferBean;
import com.dalletro.common.cart.OrderStatusText;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ProgressUtil;
import com.dalletro.common.utils.SystemCallUtil;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.homeservice.ServicePayActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 家政订单详情
 */

public class ServiceOrderDetailActivity extends BaseAppCompatActivity {

    @BindView(R.id.itemTop_tv)
    TextView itemTopTv;
    @BindView(R.id.itemTop_ivBack)
    ImageView itemTopIvBack;
    @BindView(R.id.service_type)
    TextView serviceType;
    @BindView(R.id.service_info)
    TextView serviceInfo;
    @BindView(R.id.service_sex)
    TextView serviceSex;
    @BindView(R.id.service_location)
    TextView serviceLocation;
    @BindView(R.id.service_address)
    TextView serviceAddress;
    @BindView(R.id.service_price)
    TextView service_price;
    @BindView(R.id.service_time)
    TextView serviceTime;
    @BindView(R.id.service_publish_time)
    TextView servicePublishTime;
    @BindView(R.id.publish_name)
    TextView publishName;
    @BindView(R.id.publish_phone)
    TextView publishPhone;
    @BindView(R.id.service_add)
    TextView serviceAdd;
    @BindView(R.id.service_receiving_time)
    TextView service_receiving_time;
    @BindView(R.id.btn_order_status)
    Button btnOrderStatus;
    /**
     * Null until the detail request succeeds; the phone tap handler checks it before dialing.
     */
    private DataBean dataBean;               // 订单信息
    private ProgressUtil progressDialog;
    private String orderId;       // 订单id
    private String TAG = "ServiceOrderDetailActivity";
    /**
     * The two request codes let onActivityResult tell which child screen returned.
     */
    private final int REQUEST_PAY = 1122;
    private final int REQUEST_ASSESS = 1123;

    private String dataId = "";         // 上级页传入的id

    /**
     * Set in showOrderDetail from the order's schedule and two message fields. Until then it is
     * empty, so an early tap on the status button matches no case and does nothing.
     */
    private String orderStatus = "";    // 订单状态

    /**
     * 获取订单信息
     */
    private void loadOrderDetail() {
        // Both callbacks dismiss the progress dialog, so it does not stay up once the request
        // ends.
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        // getMember's result is dereferenced directly, so a member must already be stored in
        // UserPrefs before this screen loads.
        map.put("mId", String.valueOf(UserPrefs.getInstance().getMember().getM_ID()));
        map.put("joId", orderId);
        OkHttpClientManager.postForm("https://www.homeservice.example/app/api/jujia/releaseInformation"
                , new OkHttpClientManager.ResultCallback<FatherBean>() {
                    @Override
                    public void onResponse(FatherBean response) {
                        progressDialog.dismiss();
                        // A response without data leaves dataBean null, which showOrderDetail
                        // treats as nothing to show.
                        dataBean = response.getData();
                        showOrderDetail();
                    }

                    @Override
                    public void onError(Request error, Exception e) {
                        ToastUtils.showToast(ServiceOrderDetailActivity.this, R.string.common_service_error);
                        progressDialog.dismiss();
                    }
                }, map);
    }


    /**
     * 展示数据
     */
    private void showOrderDetail() {
        // Nothing is drawn without the offer part, because most of the fields below come from it.
        if (dataBean == null || dataBean.getJoffer() == null) {
            return;
        }
        // Maps the category id to a label; an id other than "1" to "4" leaves the layout's text
        // unchanged.
        switch (dataBean.getJoffer().getJcId()) {
            case "1":
                serviceType.setText("服务类型 ：维修服务");
                break;
            case "2":
                serviceType.setText("服务类型 ：家政服务");
                break;
            case "3":
                serviceType.setText("服务类型 ：外出服务");
                break;
            case "4":
                serviceType.setText("服务类型 ：特行服务");
                break;


        }
        String joserver = "";
        // Joins the service names with commas. For example, names A and B give "A,B,", which the
        // next step trims to "A,B"; an empty list stays an empty string.
        for (int i = 0; i < dataBean.getJoserverlist().size(); i++) {
            joserver += dataBean.getJoserverlist().get(i).getJosName() + ",";
        }
        // 去掉末尾的逗号
        String servi = joserver.isEmpty() ? joserver : joserver.substring(0, joserver.length() - 1);

        serviceInfo.setText("服务内容 ：" + servi);

        //服务性别
        switch (dataBean.getJoffer().getJoSex()) {
            // As with the category, a sex code outside "1" to "3" leaves the layout's text in
            // place.
            case "1":
                serviceSex.setText("服务者性别：男");
                break;
            case "2":
                serviceSex.setText("服务者性别：女");
                break;
            case "3":
                serviceSex.setText("服务者性别：不限");
                break;
        }
        //所在地区
        if (dataBean != null && dataBean.getJoffer() != null) {
            serviceLocation.setText("所在地区 ：" + dataBean.getJoffer().getJoDomain());
            //详细地址
            serviceAddress.setText("详细地址 ：" + dataBean.getJoffer().getJoMessage3());
        /*
        服务价格
         */
            double money = dataBean.getJoffer().getJoPrice();
            // A zero or negative price is shown as negotiable. A positive price is truncated, not
            // rounded, so 99.9 shows as 99 yuan.
            if (money <= 0) {
                service_price.setText("服务价格 ：面议");
            } else {
                service_price.setText("服务价格 ：" + (int) money + "元");
            }
            //服务时间
            serviceTime.setText("服务时间 ：" + SystemCallUtil.formatTime(SystemCallUtil.parseMillis(dataBean.getJoffer().getJoDate()), "yyyy-MM-dd HH:mm"));
            if (dataBean.getJoffer().getJoCreateTime() != null && dataBean != null) {
                //发布时间
                servicePublishTime.setText("发布时间 ：" + SystemCallUtil.formatTime(SystemCallUtil.parseMillis(dataBean.getJoffer().getJoCreateTime()), "yyyy-MM-dd HH:mm"));
            }

            //接单时间：
            String receiveTime = dataBean.getJoffer().getJoRecivingTime();
            // The accept-time row is hidden when the time is null or empty, so no bare label
            // appears.
            if ((!TextUtils.isEmpty(receiveTime))) {
                service_receiving_time.setVisibility(View.VISIBLE);
                service_receiving_time.setText("接单时间 ：" + receiveTime);
            } else {
                service_receiving_time.setVisibility(View.GONE);
            }


            //服务补充
            serviceAdd.setText("服务补充 ：" + dataBean.getJoffer().getJoInfo());
        }

        // Without a provider the labels are still set, with no value, so text from an earlier
        // state is not left behind.
        if (dataBean != null && dataBean.getJprovider() != null) {
            //抢单人员
            publishName.setText("抢单人员 ：" + dataBean.getJprovider().getJpName());
            //联系方式
            publishPhone.setText("联系方式 ：" + dataBean.getJprovider().getJpPhone());
        } else {
            //抢单人员
            publishName.setText("抢单人员：");
            //联系方式
            publishPhone.setText("联系方式：");
        }

        //判断订单的状态
        LogUtils.log("ceshi", "getJoMessage1" + dataBean.getJoffer().getJoMessage1());
        LogUtils.log("ceshi", "getJoMessage2" + dataBean.getJoffer().getJoMessage2());
        LogUtils.log("ceshi", "getJoSchedule" + dataBean.getJoffer().getJoSchedule());

        JofferBean jofferBean = dataBean.getJoffer();
        // orderStatus is kept in a field because onStatusButtonClick branches on it later. The
        // button text may be changed below, but orderStatus is not.
        orderStatus = OrderStatusText.getOrderStatusText(jofferBean.getJoSchedule(), jofferBean.getJoMessage1(), jofferBean.getJoMessage2());
        btnOrderStatus.setText(orderStatus);

        switch (orderStatus) {
            // Ongoing and finished orders get a grey button; other statuses keep the layout's
            // style.
            case "进行中":
                // 灰色
                btnOrderStatus.setBackgroundResource(R.color.colorGray);
                btnOrderStatus.setTextColor(getResources().getColor(R.color.common_text));
                break;
            case "已完成":
                // 灰色
                btnOrderStatus.setBackgroundResource(R.color.colorGray);
                btnOrderStatus.setTextColor(getResources().getColor(R.color.common_text));
                break;
            case "未接单":
                // Only the label changes. orderStatus still holds the not-accepted value, and that
                // value is what routes a tap to showCancelDialog.
                btnOrderStatus.setText("取消订单发布");
                break;
        }

    }

    /**
     * 状态按钮被点击
     */
    private void onStatusButtonClick() {
        // Any status other than these three, including the grey ongoing and finished ones, makes
        // the tap do nothing.
        switch (orderStatus) {
            case "未接单":
                showCancelDialog();
                break;
            case "去支付": {

                // Both child screens receive the order id under "id" and are started for a result,
                // so this screen can react when they return.
                Intent intent = new Intent(ServiceOrderDetailActivity.this, ServicePayActivity.class);
                intent.putExtra("id", orderId);
                startActivityForResult(intent, REQUEST_PAY);
                break;
            }

            case "去评价": {
                Intent intent = new Intent(ServiceOrderDetailActivity.this, AssessActivity.class);
                intent.putExtra("id", orderId);
                startActivityForResult(intent, REQUEST_ASSESS);
                break;
            }

        }
    }


    /**
     * 显示取消订单的对话框
     */
    private void showCancelDialog() {
        new AlertDialog.Builder(this)
                .setMessage("确定要取消这个订单吗?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The cancel request runs only after the user confirms; the negative
                        // button and back just close the dialog.
                        cancelOrder();

                    }
                })
                .setNegativeButton("返回", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(true)
                .create()
                .show();
    }

    /**
     * 取消订单 接口
     */
    private void cancelOrder() {
        SystemCallUtil.showDialog(this, "正在请求数据，请稍后");


        // 获取dataId
        dataId = getIntent().getStringExtra("dataId");

        Map<String, String> map = new HashMap<>();
        map.put("joId", dataId);
        OkHttpClientManager.postForm("https://www.homeservice.example/app/api/jujia/updateStateById",
                new OkHttpClientManager.ResultCallback<FatherBean>() {

                    @Override
                    public void onResponse(FatherBean response) {
                        SystemCallUtil.dismissDialog();
                        // A status of 0 counts as success. Either way the screen closes after the
                        // toast, whereas a network error keeps it open.
                        if (response.getMsg().getStatus() == 0) {
                            Toast.makeText(ServiceOrderDetailActivity.this, "取消发布成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(ServiceOrderDetailActivity.this, "取消发布失败", Toast.LENGTH_SHORT).show();
                            finish();
                        }

                    }

                    @Override
                    public void onError(Request error, Exception e) {
                        SystemCallUtil.dismissDialog();
                        Toast.makeText(ServiceOrderDetailActivity.this, "取消发布失败", Toast.LENGTH_SHORT).show();
                    }
                }, map);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen that returns without RESULT_OK changes nothing here.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_PAY) {
                finish();
            }
            if (requestCode == REQUEST_ASSESS) {
                // 灰色
                btnOrderStatus.setBackgroundResource(R.color.colorGray);
                btnOrderStatus.setTextColor(getResources().getColor(R.color.common_text));
                btnOrderStatus.setText("已完成");
                // Disabling clicks stops a second assessment; the look matches the grey used for
                // finished orders in showOrderDetail.
                btnOrderStatus.setClickable(false);
            }


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_task_info);
        // Binding must come before any use of the view fields, including the title set below.
        ButterKnife.bind(this);

        progressDialog = new ProgressUtil(this);

        // The order id arrives as the "dataId" extra; if the extra is missing, orderId stays null.
        orderId = getIntent().getStringExtra("dataId");

        itemTopTv.setText("发布详情");
        loadOrderDetail();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * One handler serves all three clickable views and branches on the tapped view's id.
     */
    @OnClick({R.id.itemTop_ivBack, R.id.publish_phone, R.id.btn_order_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itemTop_ivBack:
                finish();

                break;
            // Dialing needs a loaded order with a provider and a non-empty phone number; otherwise
            // a toast says there is no order taker yet.
            case R.id.publish_phone:
                //联系抢单人员电话
                if (dataBean != null && dataBean.getJprovider() != null && !TextUtils.isEmpty(dataBean.getJprovider().getJpPhone())) {
                    //打电话功能
                    SystemCallUtil.call(ServiceOrderDetailActivity.this, dataBean.getJprovider().getJpPhone());
                } else {
                    Toast.makeText(getApplicationContext(), "暂无接单人员", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.btn_order_status:
                onStatusButtonClick();
                break;
        }
    }
}
