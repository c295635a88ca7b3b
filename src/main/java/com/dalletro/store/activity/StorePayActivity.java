/*
 * A checkout screen that shows an order total and lets the user pay it from account balance,
 * through the Alipay SDK or through the WeChat SDK. The total, order id and Alipay endpoint come
 * from the launching intent. The member's balance and payment-password state are fetched when the
 * screen is created and again after a recharge. Tapping a method row keeps one checkbox checked,
 * and submitPayment routes on those checkboxes. The balance path runs password dialog, server
 * verification and then balancePay. The Alipay path runs a server payinfo request, PayTask on a
 * worker thread and then payHandler. The WeChat path runs a server prepay request, then sendReq,
 * and its outcome arrives as a broadcast to PayResultReceiver. Every success path sets RESULT_OK
 * and finishes.
 */
package com.dalletro.store.activity;

import SunStarUtils.DialogUtils;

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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.dalletro.BaseAppCompatActivity;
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

//支付页
public class StorePayActivity extends BaseAppCompatActivity {
    /**
     * Set to this in onCreate; network callbacks and the receiver use it for toasts.
     */
    private Context activityContext;
    /**
     * Shared by the balance and password requests. After a correct password it stays visible until
     * payWithBalance's callback dismisses it.
     */
    private ProgressUtil progressUtil;
    private String logTag = "StorePayActivity";

    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.pay_price)
    TextView pay_price;
    @BindView(R.id.tv_pay_commite)
    TextView tv_pay_commite;
    @BindView(R.id.tv_travel_pay_yue)
    TextView tv_travel_pay_yue;

    @BindView(R.id.zhifubao_cb)
    CheckBox cb_alipay;
    @BindView(R.id.weixin_cb)
    CheckBox cb_wxpay;
    @BindView(R.id.cb_travel_pay_yue)
    CheckBox cb_travel_pay_yue;
    @BindView(R.id.ll_act_paymethod_ali)
    LinearLayout ll_act_paymethod_ali;
    @BindView(R.id.ll_act_paymethod_wx)
    LinearLayout ll_act_paymethod_wx;
    @BindView(R.id.ll_travel_paymethod_yue)
    LinearLayout ll_travel_paymethod_yue;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it only hears results while this
     * screen exists.
     */
    private PayResultReceiver payResultReceiver;
    private double payPrice;//支付金额
    /**
     * Filled by refreshBalance and compared with payPrice in submitPayment; it stays 0 until the
     * first successful member-info response.
     */
    private double balance;
    /**
     * Zero is treated by submitPayment as "no payment password yet". It is updated from the
     * member-info response or, after returning from the set-password screen, from the member saved
     * in UserPrefs.
     */
    private int payPasswordState;//支付密码设置状态
    /**
     * Kept so a successful password check can dismiss the dialog that collected the password.
     */
    private AlertDialog passwordDialog;
    private String orderId;//订单ID
    private String payUrl;//支付宝支付接口

    /**
     * Created in submitPayment each time WeChat is chosen. payWithWechat's callback then uses it
     * to register the app and send the request, so it must be set before payWithWechat runs.
     */
    com.tencent.mm.sdk.openapi.IWXAPI wxApi;

    /**
     * Built during activity construction without a Looper argument, so messages are handled on the
     * main thread. This lets the Alipay worker thread hand its result back for toasts and
     * finish().
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    try {
                        // msg.obj is the result map from PayTask.payV2. Any parsing exception is
                        // swallowed, so the user then sees no message at all.
                        AlipayResult result = new AlipayResult((Map<String, String>) msg.obj);
                        result.parse();
                        // Only the status string "9000" counts as success. Any other status shows
                        // a failure toast and leaves the screen open so another method can be
                        // tried.
                        if (TextUtils.equals(result.getResultStatus(), "9000")) {
                            Toast.makeText(activityContext, "支付成功", Toast.LENGTH_SHORT).show();
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            Toast.makeText(activityContext, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // 解析失败时不做处理
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Closes without calling setResult, so the caller receives the default RESULT_CANCELED.
     */
    public void back(View view) {
        finish();
    }
    /**
     * Reads the "total", "hNhId" and "PayUrl" extras into the payment state. It also wires the
     * clicks, so it must run after ButterKnife.bind has filled the views.
     */
    public void initViews() {
        titleNameTv.setText(R.string.cashier);
        Intent intent = getIntent();
        String total = intent.getStringExtra("total");
        orderId = intent.getStringExtra("hNhId");
        payUrl= intent.getStringExtra("PayUrl");
        // The total string becomes the amount used by every path; for example "12.5" gives 12.5,
        // and a price of 0 is later refused by submitPayment.
        payPrice = Double.parseDouble(total);
        if (total!=""){
            pay_price.setText(MoneyUtil.format(payPrice));
        }else {
            pay_price.setText("");
        }
        tv_pay_commite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitPayment();
            }
        });
        // Each method row checks its own box and clears the other two, so tapping rows leaves at
        // most one method selected.
        ll_travel_paymethod_yue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cb_travel_pay_yue.setChecked(true);
                cb_alipay.setChecked(false);
                cb_wxpay.setChecked(false);
            }
        });
        ll_act_paymethod_ali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cb_travel_pay_yue.setChecked(false);
                cb_alipay.setChecked(true);
                cb_wxpay.setChecked(false);
            }
        });
        ll_act_paymethod_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cb_travel_pay_yue.setChecked(false);
                cb_alipay.setChecked(false);
                cb_wxpay.setChecked(true);
            }
        });
    }
    /**
     * Only RESULT_OK results are acted on; a cancelled recharge or password setup changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // Request 100 comes from the recharge screen; reloading the balance lets a
                    // topped-up account pass the balance check on the next submit.
                    refreshBalance();
                    break;
                case 101:
                    // Request 101 comes from the set-password screen; the state is reread from the
                    // member stored in UserPrefs rather than fetched again.
                    payPasswordState = UserPrefs.getInstance().getMember().getM_WAllET_PASSWORD_STATE();
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * 支付结果广播接收者
     */
    class PayResultReceiver extends BroadcastReceiver {

        /**
         * While RechargeActivity.isActive is true the broadcast is ignored and this screen stays
         * open. Otherwise any matching broadcast is taken as success without reading the intent's
         * contents.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!RechargeActivity.isActive) {
                ToastUtils2.showToast(activityContext, "支付成功");
                StorePayActivity.this.setResult(RESULT_OK);
                finish();
            }
        }
    }
    /**
     * The order of steps matters: views are bound before initViews uses them, and progressUtil
     * exists before refreshBalance shows it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_payment_method);
        ButterKnife.bind(this);
        activityContext = this;
        progressUtil = new ProgressUtil(this);
        payResultReceiver = new PayResultReceiver();
        // This action string is the one the receiver listens for, so a WeChat pay result must be
        // broadcast with exactly this action.
        IntentFilter filter = new IntentFilter("receiver_wx_pay_result_action_client");

        // The permission argument limits delivery to senders that hold this package's PAY_RESULT
        // permission.
        registerReceiver(payResultReceiver, filter, getPackageName() + ".permission.PAY_RESULT", null);
        initViews();
        refreshBalance();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check pairs with the registration in onCreate.
        if (payResultReceiver != null) {
            unregisterReceiver(payResultReceiver);
        }
    }

    //验证支付密码是否正确
    private void verifyPayPassword(final String password, final PayPsdInputView payInputView) {
        // The password arrives already encrypted. On status 0 the dialog closes and payWithBalance
        // runs while the progress indicator is still showing. On a wrong password or network error
        // the input is cleared, so typing six new digits triggers another check.
        progressUtil.show();
        OkHttpClientManager.postForm("http://www.store.example/app/api/jujia/yanpsw", new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onResponse(FatherBean fatherBean) {

                if (fatherBean.getMsg().getStatus() == 0) {
                    if (passwordDialog != null) {
                        passwordDialog.dismiss();
                    }
                    payWithBalance();// 使用余额支付
                } else {
                    ToastUtils2.showToast(activityContext, fatherBean.getMsg().getDesc());
                    progressUtil.dismiss();
                    payInputView.cleanPsd();
                }
            }

            @Override
            public void onError(com.squareup.okhttp.Request request, Exception e) {
                ToastUtils2.showToast(activityContext, e.getMessage());
                progressUtil.dismiss();
                payInputView.cleanPsd();
            }
        }, ApiRequests.loginParams(UserPrefs.getInstance().getMemberId() + "", password));

    }

    /**
     * 调用支付宝sdk
     */
    private void startAlipaySdk(final String payInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its map is posted
        // to payHandler as what = 1.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(StorePayActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                LogUtils.log("msp", result.toString());

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        // Dismisses any dialog from DialogUtils before the Alipay UI takes over.
        DialogUtils.dismissDialog();
        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    //刷新用户余额展示数目
    private void refreshBalance() {
        // Fetches member info and caches it in UserPrefs, which onActivityResult later reads. It
        // also updates payPasswordState and balance, which are the two values submitPayment checks
        // for the balance path.
        progressUtil.show();
        OkHttpClientManager.postForm("http://www.store.example/app/api/members/members/getUserInfo", new OkHttpClientManager.ResultCallback<LoginBean>() {
            @Override
            public void onResponse(LoginBean loginBean) {
                progressUtil.dismiss();
                if (loginBean.getMsg().getStatus() == 0) {
                    LoginBean.DataBean.MemberInfoBean bean = loginBean.getData().getMemberInfo();
                    if (bean != null) {
                        UserPrefs.getInstance().saveMember(bean);
                        payPasswordState = bean.getM_WAllET_PASSWORD_STATE();
                        balance = MoneyUtil.parseMoney(bean);
                        String parseString;
                        // A balance of exactly 0 is shown as "0"; any other value is formatted by
                        // MoneyUtil, for example 12.5 is passed to MoneyUtil.format(12.5).
                        if (balance==0){
                            parseString="0";
                        }else {
                            parseString=MoneyUtil.format(balance);
                        }
                        tv_travel_pay_yue.setText("余额支付（余额"+parseString+"元）");
                    }
                } else {
                    // A non-zero status leaves balance and payPasswordState at their previous
                    // values.
                    ToastUtils2.showToast(activityContext, "获取余额失败");
                }
            }
            @Override
            public void onError(com.squareup.okhttp.Request request, Exception e) {
                progressUtil.dismiss();
            }
        }, ApiRequests.memberIdParams(UserPrefs.getInstance().getMemberId()));
    }

    // 调用支付接口
    private void submitPayment() {
        // A zero price stops every method. Otherwise the checkboxes are tested in the order
        // balance, Alipay, and only then the WeChat branch.
        if (payPrice == 0) {
            ToastUtils.showToast(activityContext,"价格为0不能支付");
            return;
        } else if (cb_travel_pay_yue.isChecked()) {
                // Within the balance branch a missing password is handled before the amount. For
                // example, with the password set, a balance of 10 against a price of 12.5 opens
                // the recharge prompt, while a balance of 12.5 against 12.5 opens the password
                // dialog.
                if (payPasswordState == 0) {
                    showSetPasswordDialog();
                } else if (balance < payPrice) {
                    showInsufficientBalanceDialog();
                } else {
                    showPasswordDialog();
                }

        }else if (cb_alipay.isChecked()) {
            payWithAlipayUrl(payUrl, orderId);
        } else {
            // This branch is also taken when no checkbox is checked, not only when WeChat is.
            wxApi = com.tencent.mm.sdk.openapi.WXAPIFactory.createWXAPI(activityContext, DateUtils2.wechatAppId);
            if (!wxApi.isWXAppInstalled()) { // 微信是否安装
                DialogUtils.dismissDialog();
                ToastUtils.showToast(activityContext, "未安装微信，请选择其他方式付款");
                return;
            }
            // 支付所需的最低微信版本
            boolean isPaySupported = wxApi.getWXAppSupportAPI() >= 570425345;

            // If the installed WeChat is too old the user is told to upgrade and no request is
            // sent to the server.
            if (isPaySupported) {
                payWithWechat(orderId);
            } else {
                Toast.makeText(this, "您的微信版本不支持支付功能，请升级微信到最新版本", Toast.LENGTH_SHORT).show();
            }

        }
    }

    // 设置密码提示
    private void showSetPasswordDialog() {
        // "去设置" starts the set-password screen with request code 101, and onActivityResult
        // refreshes payPasswordState from that result.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage("您还未设置余额支付密码，请先设置")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(activityContext, SetPaymentCodeActivity.class);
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
        dialog.create().show();
    }

    /**
     * 余额不足提示
     */

    private void showInsufficientBalanceDialog() {
        // "去充值" opens the recharge screen with request code 100, and the balance is reloaded when
        // it returns OK. The other button only closes the dialog so another method can be chosen.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage("您的余额不足，请充值或使用其他方式支付").setPositiveButton("去充值", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // 去充值
                Intent intent = new Intent(activityContext, RechargeActivity.class);
                startActivityForResult(intent, 100);
            }
        }).setNegativeButton("其他方式支付", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.create().show();
    }

    // 输入支付密码对话框
    private void showPasswordDialog() {
        // show() is called before the custom layout is set on the window, because AlertDialog
        // installs its own content when first shown and would replace a layout set earlier.
        passwordDialog = new AlertDialog.Builder(this).create();
        passwordDialog.show();
        passwordDialog.setCanceledOnTouchOutside(false);//设置点击Dialog外部不消失
        Window window = passwordDialog.getWindow();
        window.setContentView(R.layout.dialog_service_pay_pwd);
        // AlertDialog sets FLAG_ALT_FOCUSABLE_IM when it has no text fields of its own; clearing
        // it allows the soft keyboard to open for the password view.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        TextView moneyTv = (TextView) window.findViewById(R.id.tv_dialog_servie_pay_money);
        // The raw double is concatenated here, so 12.5 shows as "￥12.5", unlike the
        // MoneyUtil-formatted price on the main screen.
        moneyTv.setText("￥" + payPrice);

        final PayPsdInputView payInputView = (PayPsdInputView) window.findViewById(R.id.paypsdinputview_dialog_servie_pay_password);

        payInputView.setFocusableInTouchMode(true);
        payInputView.requestFocus();
        payInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.log(logTag, "afterTextChanged----");
                String pswd = payInputView.getPasswordString();
                // Verification starts only when exactly six characters are present. After a failed
                // check, cleanPsd empties the view so the next six digits start a new attempt.
                if (!TextUtils.isEmpty(pswd) && pswd.length() == 6) {
                    // Only the encrypted form of the digits is passed to verifyPayPassword.
                    String encryptPassword = EncryptUtil.encrypt(pswd.getBytes());
                    verifyPayPassword(encryptPassword, payInputView);
                }
            }
        });

        Handler handler = new Handler();
        // The keyboard request is posted 100 ms later instead of being made immediately, so it
        // runs after the current dialog setup has finished.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) payInputView.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(payInputView, 0);
            }
        }, 100L);

    }

    /**
     * Reached only after verifyPayPassword succeeds, with the progress indicator still visible;
     * both callbacks dismiss it. Only the order id is sent with the request.
     */
    private void payWithBalance() {
        OkHttpClientManager.postForm("http://www.store.example/app/api/shop/order/balancePay", new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onResponse(FatherBean fatherBean) {
                progressUtil.dismiss();
                if (fatherBean.getMsg().getStatus() == 0) {
                    ToastUtils2.showToast(activityContext, "支付成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils2.showToast(activityContext, "支付失败");
                }
            }

            @Override
            public void onError(com.squareup.okhttp.Request request, Exception e) {
                ToastUtils2.showToast(activityContext, "支付失败");
                progressUtil.dismiss();
            }
        }, ApiRequests.orderIdParams(orderId));
    }

    /**
     * Relies on wxApi having been created in submitPayment. It posts the order id as "oId"
     * together with the device IP.
     */
    public void payWithWechat(String numberId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("oId", numberId);

        String ip = NetworkUtil.getIpAddress2(this);
        params.put("ip", NetworkUtil.getIpAddress2(this));
        String url = "http://www.store.example/app/api/shop/order/weixinPay";

        OkHttpClientManager.postForm(url, new OkHttpClientManager.ResultCallback<WXPayBean>() {

            @Override
            public void onResponse(WXPayBean wxPayBean) {
                WXPayBean.WXData data = wxPayBean.getData();
                // Only data code 200 continues; the server's appid, partnerid, prepayid, noncestr,
                // timestamp and sign are copied into the PayReq unchanged.
                if (data.getCode() == 200) {
                    // 获取调取支付的信息
                    WXPayBean.MsgBean msg = data.getMsg();
                    LogUtils.log(logTag, "msg: " + msg.toString());

                    com.tencent.mm.sdk.modelpay.PayReq req = new com.tencent.mm.sdk.modelpay.PayReq();
                    req.appId = msg.getAppid();
                    req.partnerId = msg.getPartnerid();
                    req.prepayId = msg.getPrepayid();
                    req.nonceStr = msg.getNoncestr();
                    req.timeStamp = msg.getTimestamp();
                    req.packageValue = "Sign=WXPay";
                    req.sign = msg.getSign();
                    req.extData = "app data";
                    // The app is registered with WeChat just before sendReq. The payment outcome
                    // is not returned here; it arrives later through the broadcast handled by
                    // PayResultReceiver.
                    wxApi.registerApp(DateUtils2.wechatAppId);
                    LogUtils.log(logTag, "req.checkArgs(): " + req.checkArgs());
                    LogUtils.log(logTag, "req.sendReq(): " + wxApi.sendReq(req));
                } else {
                    ToastUtils.showToast(activityContext, "支付失败");
                }
                // Runs on both the success and failure branches, so a DialogUtils dialog is
                // dismissed once the server responds.
                DialogUtils.dismissDialog();

            }

            @Override
            public void onError(com.squareup.okhttp.Request request, Exception e) {
                DialogUtils.dismissDialog();
                Toast.makeText(activityContext, "服务器异常： Message： " + e.getMessage(), Toast.LENGTH_LONG).show();

            }

        }, params);

    }

    /**
     * The url is the "PayUrl" extra read in initViews. On status 0 the server's payinfo string is
     * handed straight to the Alipay SDK, and otherwise the server's description is shown.
     */
    public void payWithAlipayUrl(String url, String numberId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("oId", numberId);

        OkHttpClientManager.postForm(url, new OkHttpClientManager.ResultCallback<ParentBean>() {
            @Override
            public void onResponse(ParentBean parentBean) {
                if (parentBean.getMsg().getStatus() == 0) {
                    String payInfo = parentBean.getData().getPayinfo();
                    startAlipaySdk(payInfo);
                } else {
                    ToastUtils.showToast(activityContext, parentBean.getMsg().getDesc());
                }
                // Dismissed after startAlipaySdk has already started its thread; that method also
                // dismisses it before starting the thread.
                DialogUtils.dismissDialog();
            }

            @Override
            public void onError(com.squareup.okhttp.Request request, Exception e) {
                // On a network failure no payment is started and the screen stays open for another
                // attempt.
                DialogUtils.dismissDialog();
                ToastUtils.showToast(activityContext, "网络链接异常");
            }
        }, params);
    }

}
