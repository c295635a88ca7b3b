/*
 * Runs a checkout screen that takes an order total, order id and Alipay endpoint from the
 * launching Intent and lets the user pay by wallet balance, Alipay or WeChat Pay. onCreate binds
 * the views, registers a receiver for WeChat pay results, reads the extras in initView and calls
 * fetchBalance to load the balance and the wallet-password state. submitPayment branches on the
 * checked method. Balance opens a six-digit password dialog whose successful check chains into
 * payWithBalance. Alipay fetches an order string and runs PayTask on a worker thread that reports
 * back through payHandler, while WeChat fetches prepay fields and sends a PayReq whose outcome
 * arrives by broadcast. Each success path sets RESULT_OK and finishes.
 */
package com.dalletro.travel.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.dalletro.BaseFragmentActivity;
import com.dalletro.common.R;
import com.dalletro.common.activity.my.wallet.RechargeActivity;
import com.dalletro.common.activity.my.wallet.SetPaymentCodeActivity;
import com.dalletro.common.api.ApiRequests;
import com.dalletro.common.bean.LoginBean;
import com.dalletro.common.bean.ParentBean;
import com.dalletro.common.bean.WXPayBean;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.AlipayResult;
import com.dalletro.common.utils.EncryptUtil;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.MoneyUtil;
import com.dalletro.common.utils.NetworkUtil;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ProgressUtil;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.ToastUtils2;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.common.widget.PayPsdInputView;

import java.util.HashMap;
import java.util.Map;

public class TravelPayActivity extends BaseFragmentActivity {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.pay_price)
    TextView pay_price;
    @BindView(R.id.tv_pay_commite)
    TextView tv_pay_commite;
    @BindView(R.id.tv_travel_pay_yue)
    TextView tv_travel_pay_yue;
    //选中状态
    @BindView(R.id.zhifubao_cb)
    CheckBox cb_alipay;
    @BindView(R.id.weixin_cb)
    CheckBox cb_wxpay;
    @BindView(R.id.cb_travel_pay_yue)
    CheckBox cb_travel_pay_yue;
    //点击状态
    @BindView(R.id.ll_act_paymethod_ali)
    LinearLayout ll_act_paymethod_ali;
    @BindView(R.id.ll_act_paymethod_wx)
    LinearLayout ll_act_paymethod_wx;
    @BindView(R.id.ll_travel_paymethod_yue)
    LinearLayout ll_travel_paymethod_yue;

    /**
     * Log tag, used only by the password field's text watcher.
     */
    private String tag = "StorePayActivity";
    private Context context;
    //pay
    private double payAmount;
    /**
     * Read from the "hNhId" extra; sent as oId to the Alipay and WeChat endpoints and through
     * orderIdParams for balance payment.
     */
    private String orderId;
    /**
     * Endpoint that payByUrl posts to, taken from the "PayUrl" extra.
     */
    private String payUrl; // 支付宝支付路口
    /**
     * Assigned only in submitPayment's WeChat branch, so payByWeChat relies on that branch having
     * run first.
     */
    com.tencent.mm.sdk.openapi.IWXAPI wxApi;
    //支付结果接收广播
    private PayResultReceiver payResultReceiver;

    /**
     * Handles the broadcast registered in onCreate; any delivery counts as success and closes the
     * screen with RESULT_OK, except while RechargeActivity.isActive is true, when it does nothing.
     */
    class PayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!RechargeActivity.isActive) {
                ToastUtils2.showToast(TravelPayActivity.this.context, "支付成功");
                TravelPayActivity.this.setResult(RESULT_OK);
                finish();
            }
        }
    }

    private ProgressUtil progressUtil;
    /**
     * Filled by fetchBalance and compared with payAmount before the password dialog is offered.
     */
    private double balance;
    /**
     * 0 sends the user to set a wallet password before paying by balance; refreshed by
     * fetchBalance and after SetPaymentCodeActivity returns.
     */
    private int walletPasswordState;
    /**
     * Kept as a field so verifyPayPassword's callback can dismiss it once the password is
     * accepted.
     */
    private AlertDialog passwordDialog;

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                // what 1 is the only message sent, carrying the result map from payByAlipay.
                case 1: {
                    try {
                        AlipayResult alipayResult = new AlipayResult((Map<String, String>) msg.obj);
                        alipayResult.parse();
                        // Only resultStatus "9000" is treated as paid; any other status shows a
                        // failure toast and leaves the screen open for another try.
                        if (TextUtils.equals(alipayResult.getResultStatus(), "9000")) {
                            Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                    }
                    break;
                }

            }
        }
    };

    /**
     * Posts the member id and encrypted password. A non-zero status shows the server's
     * description, clears the input for a new six-digit entry and hides progress. On success it
     * closes the dialog and calls payWithBalance, leaving the progress indicator up for
     * payWithBalance to dismiss.
     */
    private void verifyPayPassword(String encodePsd, final PayPsdInputView passwordInput) {
        progressUtil.show();
        OkHttpClientManager.postForm("http://www.service-portal.example/app/api/jujia/yanpsw",
                new OkHttpClientManager.ResultCallback<FatherBean>() {
                    @Override
                    public void onError(com.squareup.okhttp.Request error, Exception e) {
                        ToastUtils2.showToast(context, e.getMessage());
                        passwordInput.cleanPsd();
                        progressUtil.dismiss();
                    }

                    @Override
                    public void onResponse(FatherBean fatherBean) {
                        if (fatherBean.getMsg().getStatus() != 0) {
                            ToastUtils2.showToast(context, fatherBean.getMsg().getDesc());
                            progressUtil.dismiss();
                            passwordInput.cleanPsd();
                        } else {
                            //验证成功 关闭 DIalog 进行支付
                            if (passwordDialog != null) {
                                passwordDialog.dismiss();
                            }
                            //进行支付
                            payWithBalance();
                        }
                    }
                },
                ApiRequests.loginParams("" + UserPrefs.getInstance().getMemberId(), encodePsd));
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands its result map
     * to payHandler as msg.obj with what 1.
     */
    private void payByAlipay(final String payInfo) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(TravelPayActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(payInfo, true);
                LogUtils.log("msp", result.toString());

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        // 异步调用
        Thread payThread = new Thread(runnable);
        payThread.start();
    }


    /**
     * Called from onCreate and after a successful recharge. On status 0 with member info it caches
     * the member in UserPrefs and updates walletPasswordState, balance and the balance label. Both
     * callbacks dismiss progress, although this method does not show it.
     */
    private void fetchBalance() {
        OkHttpClientManager.postForm("http://www.service-portal.example/app/api/members/members/getUserInfo",
                new OkHttpClientManager.ResultCallback<LoginBean>() {
                    @Override
                    public void onError(com.squareup.okhttp.Request error, Exception e) {
                        progressUtil.dismiss();
                    }

                    @Override
                    public void onResponse(LoginBean loginBean) {
                        progressUtil.dismiss();
                        if (loginBean.getMsg().getStatus() != 0) {
                            ToastUtils2.showToast(context, "获取余额失败");
                        } else {
                            LoginBean.DataBean.MemberInfoBean memberInfo = loginBean.getData().getMemberInfo();
                            if (memberInfo != null) {
                                UserPrefs.getInstance().saveMember(memberInfo);
                                walletPasswordState = memberInfo.getM_WAllET_PASSWORD_STATE();
                                balance = MoneyUtil.parseMoney(memberInfo);
                                // A zero balance is shown as "0" rather than formatted; for
                                // example 0.0 gives "余额支付（余额0元）", and any other value goes through
                                // MoneyUtil.format.
                                String money = balance == 0.0 ? "0" : MoneyUtil.format(balance);
                                tv_travel_pay_yue.setText("余额支付（余额" + money +"元）");
                            }
                        }
                    }
                },
                ApiRequests.memberIdParams(UserPrefs.getInstance().getMemberId()));
    }



    /**
     * Checks run in order: zero amount, then the selected method. For balance, the password state
     * is tested before the amount, so a user with no password is sent to set one even if the
     * balance is short.
     */
    private void submitPayment() {
        //判断支付金额
        if (payAmount == 0) {
            ToastUtils.showToast(context,"价格为0不能支付");
            return;
        }
        //判断支付方式
        if (cb_travel_pay_yue.isChecked()) {
            // Example: with state 0 the set-password dialog opens. With a password set, a balance
            // of 50 against a payAmount of 80 opens the insufficient-balance dialog, and a balance
            // of 100 opens the password dialog.
            if (walletPasswordState == 0) {
                showSetPasswordDialog();
            } else {
                if (balance < payAmount) {
                    showInsufficientBalanceDialog();
                } else {
                    showPasswordDialog();
                }
            }
        } else if (cb_alipay.isChecked()) {
            payByUrl(payUrl, orderId);
        } else {
            wxApi = com.tencent.mm.sdk.openapi.WXAPIFactory.createWXAPI(context, DateUtils2.wechatAppId);
            if (!wxApi.isWXAppInstalled()) {
                ToastUtils.showToast(context, "未安装微信，请选择其他方式付款");
                return;
            }
            // 支持支付功能的最低微信SDK版本
            boolean isPaySupported = wxApi.getWXAppSupportAPI() >= 570425345;
            if (isPaySupported) {
                payByWeChat(orderId);
            } else {
                Toast.makeText(this, "您的微信版本不支持支付功能，请升级微信到最新版本", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Opens SetPaymentCodeActivity with request code 101, which onActivityResult answers by
     * reloading walletPasswordState.
     */
    private void showSetPasswordDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("您还未设置余额支付密码，请先设置")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(context, SetPaymentCodeActivity.class);
                        startActivityForResult(intent, 101);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Opens RechargeActivity with request code 100, which onActivityResult answers by calling
     * fetchBalance again.
     */
    private void showInsufficientBalanceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("您的余额不足，请充值或使用其他方式支付")
                .setPositiveButton("去充值", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(context, RechargeActivity.class);
                        startActivityForResult(intent, 100);
                    }
                })
                .setNegativeButton("其他方式支付", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The dialog is shown before its window gets the custom layout, and FLAG_ALT_FOCUSABLE_IM is
     * cleared so the soft keyboard can appear for the password field inside an AlertDialog.
     */
    private void showPasswordDialog() {
        //显示Dialog
        passwordDialog = new AlertDialog.Builder(this).create();
        passwordDialog.show();
        passwordDialog.setCanceledOnTouchOutside(false);
        Window window = passwordDialog.getWindow();
        window.setContentView(R.layout.dialog_service_pay_pwd);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        TextView money = (TextView) window.findViewById(R.id.tv_dialog_servie_pay_money);
        // Shows the raw double, so 12.5 reads "￥12.5", unlike pay_price, which uses
        // MoneyUtil.format.
        money.setText("￥" + payAmount);
        final PayPsdInputView passwordInput = (PayPsdInputView) window.findViewById(R.id.paypsdinputview_dialog_servie_pay_password);
        passwordInput.setFocusableInTouchMode(true);
        passwordInput.requestFocus();
        //进行验证
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.log(tag, "afterTextChanged----");
                String password = passwordInput.getPasswordString();
                if (!TextUtils.isEmpty(password) && password.length() == 6) {
                    String encodePsd = EncryptUtil.encrypt(password.getBytes());
                    //验证
                    verifyPayPassword(encodePsd, passwordInput);
                }
            }
        });

        // The keyboard is requested 100 ms after focus is asked for, rather than at once, giving
        // the newly shown dialog time to take focus.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) passwordInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(passwordInput, 0);
            }
        }, 100);

    }

    /**
     * Reached only after verifyPayPassword succeeds; progress has been showing since then, and
     * both callbacks dismiss it.
     */
    private void payWithBalance() {
        OkHttpClientManager.postForm("http://www.service-portal.example/app/web/bird/bird/yuePay",
                new OkHttpClientManager.ResultCallback<FatherBean>() {
                    @Override
                    public void onError(com.squareup.okhttp.Request error, Exception e) {
                        ToastUtils2.showToast(context, "支付失败");
                        progressUtil.dismiss();
                    }

                    @Override
                    public void onResponse(FatherBean fatherBean) {
                        progressUtil.dismiss();
                        if (fatherBean.getMsg().getStatus() != 0) {
                            ToastUtils2.showToast(context, "支付失败");
                        } else {
                            ToastUtils2.showToast(context, "支付成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                },
                ApiRequests.orderIdParams(orderId));
    }
    /**
     * 微信支付
     *
     * @param oId 订单id
     */
    public void payByWeChat(String oId) {
        // Sends the order id together with the device IP from NetworkUtil.
        progressUtil.show();
        HashMap<String, String> parms = new HashMap<>();
        parms.put("oId", oId);
        parms.put("ip", NetworkUtil.getIpAddress2(this));
        OkHttpClientManager.postForm("http://www.service-portal.example/app/web/bird/bird/weixinpayinfo",
                new OkHttpClientManager.ResultCallback<WXPayBean>() {


                    @Override
                    public void onError(com.squareup.okhttp.Request error, Exception e) {
                        progressUtil.dismiss();
                        Toast.makeText(context, R.string.common_service_error, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(WXPayBean wxPayBean) {
                        progressUtil.dismiss();
                        WXPayBean.WXData wxData = wxPayBean.getData();
                        // Unlike the other endpoints, this response's success is judged by data
                        // code 200 rather than a msg status of 0.
                        int status = wxData.getCode();
                        if (status == 200) {
                            WXPayBean.MsgBean msgBean = wxData.getMsg();
                            Log.e("111", "msg: " + msgBean.toString());
                            com.tencent.mm.sdk.modelpay.PayReq request = new  com.tencent.mm.sdk.modelpay.PayReq();
                            request.appId = msgBean.getAppid();
                            request.partnerId = msgBean.getPartnerid();
                            request.prepayId = msgBean.getPrepayid();
                            request.nonceStr = msgBean.getNoncestr();//随机字符串
                            request.timeStamp = msgBean.getTimestamp();//时间戳
                            // The package value is the fixed "Sign=WXPay"; all other request
                            // fields, including sign, come from the server response.
                            request.packageValue = "Sign=WXPay";
                            request.sign = msgBean.getSign();
                            request.extData = "app data";

                            // sendReq hands off to the WeChat app; the payment outcome does not
                            // return here but reaches PayResultReceiver as a broadcast.
                            wxApi.registerApp(DateUtils2.wechatAppId);
                            wxApi.sendReq(request);
                        } else {
                            ToastUtils.showToast(context, "支付失败");
                        }
                    }
                },
                parms);
    }

    /**  微信支付结束  **/

    /**
     * 支付宝支付
     *
     * @param orderId
     */
    public void payByUrl(String url, String orderId) {
        progressUtil.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("oId", orderId);
        OkHttpClientManager.postForm(url, new OkHttpClientManager.ResultCallback<ParentBean>() {
                    @Override
                    public void onError(com.squareup.okhttp.Request error, Exception e) {
                        ToastUtils.showToast(context, "网络链接异常");
                        progressUtil.dismiss();
                    }

                    @Override
                    public void onResponse(ParentBean parentBean) {
                        progressUtil.dismiss();
                        if (parentBean.getMsg().getStatus() == 0) {
                            String payinfo = parentBean.getData().getPayinfo();
                            payByAlipay(payinfo);
                        } else {
                            ToastUtils.showToast(context, parentBean.getMsg().getDesc());
                        }
                    }
                },
                map);
    }

    /**
     * 支付宝支付结束
     **/

    public void back(View v){
        finish();
    }
    /**
     * Reads the three Intent extras; total must parse as a double. When it is empty, payAmount
     * keeps 0 and the price label is blank.
     */
    public void initView() {
        titleBackIv.setVisibility(View.VISIBLE);
        titleNameTv.setText(R.string.cashier);

        Intent intent = getIntent();
        String total = intent.getStringExtra("total");
        orderId = intent.getStringExtra("hNhId");
        payUrl = intent.getStringExtra("PayUrl");
        if(!TextUtils.isEmpty(total)){
            payAmount = Double.parseDouble(total);
            pay_price.setText(MoneyUtil.format(payAmount));
        }else{
            pay_price.setText("");
        }
        tv_pay_commite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPayment();
            }
        });
        // The three row listeners keep exactly one method checked by clearing the other two boxes
        // on each tap.
        ll_travel_paymethod_yue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cb_travel_pay_yue.setChecked(true);
                cb_alipay.setChecked(false);
                cb_wxpay.setChecked(false);
            }
        });
        ll_act_paymethod_ali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cb_travel_pay_yue.setChecked(false);
                cb_alipay.setChecked(true);
                cb_wxpay.setChecked(false);
            }
        });
        ll_act_paymethod_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cb_travel_pay_yue.setChecked(false);
                cb_alipay.setChecked(false);
                cb_wxpay.setChecked(true);
            }
        });

    }
    /**
     * Only RESULT_OK results are acted on; a cancelled recharge or password setup leaves the
     * current state unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:   //充值
                    fetchBalance();
                    break;
                case 101://设置密码
                    // Takes the state from the member cached in UserPrefs instead of asking the
                    // server again.
                    walletPasswordState = UserPrefs.getInstance().getMember().getM_WAllET_PASSWORD_STATE();
                    break;
            }
        }
    }
    /**
     * The order matters: views are bound before initView touches them, and context and
     * progressUtil are set before fetchBalance's callbacks use them. The receiver is registered
     * with the package's PAY_RESULT permission, so only senders holding it can deliver results.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.act_payment_method);
        ButterKnife.bind(this);
        //注册微信支付状态广播
        payResultReceiver = new PayResultReceiver();
        IntentFilter intentFilter = new IntentFilter("receiver_wx_pay_result_action_client");
        registerReceiver(payResultReceiver, intentFilter, getPackageName() + ".permission.PAY_RESULT", null);
        context = this;
        progressUtil = new ProgressUtil(this);
        initView();
        fetchBalance();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the receiver does not outlive the activity.
        if (payResultReceiver != null) {
            unregisterReceiver(payResultReceiver);
        }
    }


}
