/*
 * Lets a member top up a balance by entering an amount and paying through Alipay or WeChat Pay. A
 * submit click checks the amount, then payWithChosenMethod posts it to the backend recharge
 * endpoint for the checked method. For Alipay, the reply carries an order string that PayTask runs
 * on a worker thread, and the handler brings the result back to the main thread. For WeChat, the
 * reply carries prepay fields that are packed into a PayReq and sent through wxApi. The WeChat
 * outcome arrives later as a broadcast, handled by PaymentResultReceiver, which is registered in
 * onCreate and unregistered in onDestroy.
 */
package com.dalletro.homeservice;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.squareup.okhttp.Request;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.api.ApiRequests;
import com.dalletro.common.bean.WXPayBean;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.NetworkUtil;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ProgressUtil;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.ToastUtils2;
import com.dalletro.common.utils.UserPrefs;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.Map;

public class ServicePayActivityInPublish extends BaseAppCompatActivity {

    @BindView(R.id.itemTop_tv)
    TextView itemTopTv;
    @BindView(R.id.itemTop_ivBack)
    ImageView itemTopIvBack;
    @BindView(R.id.radiogroup_pay_mode)
    RadioGroup mRadioGroup;
    @BindView(R.id.rb_pay_ali)
    RadioButton rb_pay_ali;
    @BindView(R.id.rb_pay_wechat)
    RadioButton rb_pay_wechat;
    @BindView(R.id.et_pay_money)
    EditText et_pay_money;
    @BindView(R.id.tv_pay_1)
    TextView tv_pay_1;

    private String logTag = "ServicePayActivityInPublish";
    /**
     * Created only in payWithChosenMethod when WeChat is checked, and read again by
     * startWeChatPay, so the two share this instance across the network round trip.
     */
    IWXAPI wxApi;//微信
    private PaymentResultReceiver payResultReceiver;
    private ProgressUtil progressUtil;

    /**
     * Built during activity construction on the main thread, so handleMessage runs there and may
     * show toasts and call finish; what 1 carries the raw Alipay result string posted from
     * startAlipaySdk.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String result = (String)msg.obj;
                    try {
                        // The status is cut out between the text after "resultStatus={" and
                        // "};memo=", e.g. "resultStatus={9000};memo={}" yields "9000"; if a marker
                        // is absent the indices go wrong and the catch below ends handling without
                        // any toast.
                        int startIndex = result.indexOf("resultStatus=");
                        String tradeStatus = result.substring(startIndex + "resultStatus={".length(),
                                result.indexOf("};memo="));
                        LogUtils.debug(logTag, "ali tradeStatus: " + tradeStatus);
                        // Only the exact status 9000 counts as success and closes the screen;
                        // every other status leaves the user here to retry.
                        if (tradeStatus.equals("9000")) {
                            Toast.makeText(ServicePayActivityInPublish.this, "充值成功", Toast.LENGTH_LONG).show();
                            finish();
                        } else {
                            Toast.makeText(ServicePayActivityInPublish.this, "充值失败", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                    }

                    break;
                default:
                    break;
            }
        };
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_pay_in_publish);
        ButterKnife.bind(this);

        tv_pay_1.setText("充值金额");
        et_pay_money.setHint("输入充值金额");

        itemTopTv.setText("充值");
        progressUtil = new ProgressUtil(this);
        rb_pay_ali.setChecked(true);

        // Registered for the whole activity lifetime, and onDestroy must unregister this same
        // instance; the permission argument means only senders holding
        // "<package>.permission.PAY_RESULT" can deliver the broadcast.
        payResultReceiver = new PaymentResultReceiver();
        IntentFilter intentFilter = new IntentFilter("receiver_wx_pay_result_action_client");//支付结果广播
        registerReceiver(payResultReceiver, intentFilter, getPackageName() + ".permission.PAY_RESULT", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        unregisterReceiver(payResultReceiver);
    }

    /**
     * 在activity中获取微信支付结果回调的广播接收者.
     */
    class PaymentResultReceiver extends BroadcastReceiver {

        /**
         * Any broadcast matching the action is treated as a successful top-up, since the intent
         * contents are not read before finishing.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            ToastUtils2.show(ServicePayActivityInPublish.this, "充值成功");
            finish();
        }
    }

    /**
     * Dispatches on the radio buttons; Alipay is checked by default in onCreate, and if neither is
     * checked nothing happens.
     */
    private void payWithChosenMethod(String money) {

        if (rb_pay_ali.isChecked()) {
            payWithAlipay(money);
        } else if (rb_pay_wechat.isChecked()) {
            // Must run before payWithWeChat, because startWeChatPay later uses this wxApi to
            // register and send the request.
            wxApi = WXAPIFactory.createWXAPI(ServicePayActivityInPublish.this, DateUtils2.wechatAppId);
            if (!wxApi.isWXAppInstalled()) {
                ToastUtils.show(this, "未安装微信，请选择其他方式付款");
            } else if (wxApi.getWXAppSupportAPI() >= 570425345) {
                payWithWeChat(money);
            } else {
                Toast.makeText(ServicePayActivityInPublish.this, "您的微信版本不支持支付功能，请升级微信到最新版本", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void payWithAlipay(String money) {
        progressUtil.show();
        // The member id is turned into a string by concatenation, so a numeric id of 42 becomes
        // "42" in the form.
        Map<String, String> params = ApiRequests.simpleRechargeParams("" + UserPrefs.getInstance().getMemberId(), money);
        String url = "http://www.service-host.example/svc/api/jujia/juJiaChongzhi";
        OkHttpClientManager.postForm(url, new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onError(Request request, Exception e) {
                progressUtil.dismiss();
            }

            @Override
            public void onResponse(FatherBean father) {
                progressUtil.dismiss();
                // The payinfo field is the signed order string that the Alipay SDK expects as is.
                String orderInfo = father.getData().getPayinfo();
                LogUtils.debug(logTag, "orderInfo: " + orderInfo);
                startAlipaySdk(orderInfo);
            }
        }, params);
    }

    /**
     * call alipay sdk pay. 调用SDK支付
     *
     */
    private void startAlipaySdk(final String orderString) {
        LogUtils.debug(logTag, "orderString: " + orderString);
        // PayTask.pay blocks until the Alipay flow returns, so it runs on its own thread and hands
        // the result to the main thread through the handler instead of touching views.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(ServicePayActivityInPublish.this);
                String result = alipay.pay(orderString, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * call wechat sdk pay. 调用微信SDK支付
     *
     * @param money
     */
    public void payWithWeChat(String money) {
        progressUtil.show();
        String id = UserPrefs.getInstance().getMemberId() + "";
        String ip = NetworkUtil.getIpAddress2(this);
        // Unlike the Alipay request, this one also sends the device IP from NetworkUtil next to
        // the member id and amount.
        Map<String, String> params = ApiRequests.rechargeParams(id, money, ip);
        OkHttpClientManager.postForm("http://www.service-host.example/svc/api/jujia/juJiaWXChongzhi", new OkHttpClientManager.ResultCallback<WXPayBean>() {
            @Override
            public void onError(Request request, Exception e) {
                progressUtil.dismiss();
                Toast.makeText(ServicePayActivityInPublish.this, R.string.common_service_error, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(WXPayBean wxPayBean) {
                progressUtil.dismiss();
                WXPayBean.WXData wxData = wxPayBean.getData();
                // A code of 200 inside the data object, not just a successful HTTP call, is what
                // allows the payment to start; any other code shows a failure toast.
                if (wxData.getCode() == 200) {
                    Log.i(logTag, "调起微信支付");
                    startWeChatPay(wxData);
                } else {
                    ToastUtils.show(ServicePayActivityInPublish.this, "支付失败");
                }
            }
        }, params);
    }

    /**
     * Copies the server-signed prepay fields straight into the request, so they must reach the SDK
     * unchanged or the signature will not match.
     */
    private void startWeChatPay(WXPayBean.WXData wxData) {
        WXPayBean.MsgBean msgBean = wxData.getMsg();
        Log.i(logTag, "msg: " + msgBean.toString());

        PayReq req = new PayReq();
        req.appId = msgBean.getAppid();
        req.partnerId = msgBean.getPartnerid();
        req.prepayId = msgBean.getPrepayid();
        req.nonceStr = msgBean.getNoncestr();
        req.timeStamp = msgBean.getTimestamp();
        // The fixed package value "Sign=WXPay" goes along with the server-supplied fields as part
        // of the request.
        req.packageValue = "Sign=WXPay";
        req.sign = msgBean.getSign();
        req.extData = "app data";

        // Registers the app id before sending, using the same id as when wxApi was created in
        // payWithChosenMethod.
        wxApi.registerApp(DateUtils2.wechatAppId);
        wxApi.sendReq(req);
    }


    @OnClick({R.id.itemTop_ivBack, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itemTop_ivBack:
                finish();
                break;
            case R.id.btn_submit:
                String money = et_pay_money.getText().toString().trim();
                // Only an empty field or the exact text "0" is rejected; a value such as "0.00" or
                // "00" is passed on to the server unchanged.
                if (!TextUtils.isEmpty(money) && !money.equals("0")) {
                    payWithChosenMethod(money);
                } else {
                    ToastUtils2.show(this, "请输入充值金额");
                }
                break;
        }
    }
}
