/*
 * Runs a cashier screen that pays for one home-service job order, whose id comes from the "id"
 * intent extra and is sent as joId. On start it fetches member info (balance and payment-password
 * state) and then the order's discount, and a text watcher previews the discounted amount as the
 * user types. Submit validates the amount, posts it to setpaymoney, and then branches on the
 * checked radio button: balance goes through a six-digit password dialog, verifyPayPassword and
 * payWithBalance; Alipay runs PayTask on a worker thread and reports to payResultHandler; WeChat
 * sends a PayReq and completes through PayResultReceiver. Every success path sets RESULT_OK and
 * finishes, and a single progressHelper spans each chain of requests.
 */
package com.dalletro.homeservice;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dalletro.common.activity.my.wallet.RechargeActivity;
import com.dalletro.common.activity.my.wallet.SetPaymentCodeActivity;
import com.dalletro.common.api.ApiRequests;
import com.dalletro.common.bean.HomeServiceDiscountBean;
import com.dalletro.common.bean.LoginBean;
import com.dalletro.common.bean.WXPayBean;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.cart.DateUtils2;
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
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class ServicePayActivity extends BaseAppCompatActivity {
    /**
     * Static reference assigned to the current instance in onCreate.
     */
    public static Activity activeInstance;

    @BindView(R.id.itemTop_tv)
    TextView itemTopTv;
    @BindView(R.id.itemTop_ivBack)
    ImageView itemTopIvBack;
    @BindView(R.id.radiogroup_pay_mode)
    RadioGroup mRadioGroup;
    @BindView(R.id.rb_pay_yue)
    RadioButton rb_pay_yue;
    @BindView(R.id.rb_pay_ali)
    RadioButton rb_pay_ali;
    @BindView(R.id.rb_pay_wechat)
    RadioButton rb_pay_wechat;
    @BindView(R.id.et_pay_money)
    EditText et_pay_money;
    @BindView(R.id.tv_discount_money)
    TextView tv_discount_money;

    @BindView(R.id.ll_discount_container)
    LinearLayout ll_discount_container;

    @BindView(R.id.tv_discount_hint)
    TextView tv_discount_hint;

    /**
     * Created only in submitPayment's WeChat branch, so payWithWechat must run after that branch
     * has set it.
     */
    IWXAPI wxApi;
    private String logTag = "ServicePayActivity";

    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired.
     */
    private PayResultReceiver payResultReceiver;
    /**
     * One spinner is shared across chained requests: an early step shows it and a later step
     * dismisses it, for example loadUserInfo shows it and loadDiscount hides it.
     */
    private ProgressUtil progressHelper;

    /**
     * Set by showPasswordDialog and dismissed by verifyPayPassword once the password is accepted.
     */
    private AlertDialog passwordDialog;
    /**
     * Price multiplier for this order; 1 means no discount. It stays 1 until loadDiscount
     * succeeds, and 0.8 turns an entry of 100 into a preview of 80.
     */
    private double discount = 1d;

    /**
     * Parsed from member info; checkAndPay compares it with the discounted preview, not with the
     * raw input.
     */
    private double balance = 0d;
    /**
     * 0 means no payment password is set. It is loaded in loadUserInfo and re-read from UserPrefs
     * after the set-password screen returns with request code 101.
     */
    private int payPasswordState = 0;

    private String orderId;

    /**
     * Created during construction on the main thread, so Alipay results posted from the worker
     * thread are handled on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler payResultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what == 1 is the only message posted, and payWithAlipay posts it.
            switch (msg.what) {
                case 1:
                    String info = (String) msg.obj;
                    try {
                        // Takes the text between "resultStatus={" and "};memo="; for example
                        // "resultStatus={9000};memo={}" yields "9000". If the end marker is
                        // missing, substring throws and the empty catch drops the result with no
                        // message shown.
                        int index = info.indexOf("resultStatus=");
                        String str = "resultStatus={";
                        int i = index + str.length();
                        int endIndex = info.indexOf("};memo=");
                        String resultStatus = info.substring(i, endIndex);
                        // 9000 付款成功
                        if (resultStatus.equals("9000")) {
                            Toast.makeText(ServicePayActivity.this, "支付成功", Toast.LENGTH_LONG).show();
                            // RESULT_OK tells the launching screen that the order was paid.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            Toast.makeText(ServicePayActivity.this, "支付失败", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception ignored) {
                    }
                    break;
            }
        }
    };

    /**
     * Posts the raw typed amount, not the discounted preview, with the order and member ids to
     * setpaymoney. A status of 0 means the server accepted it, and the code then branches on the
     * payment radio. The spinner stays up for Alipay and WeChat because those methods dismiss it
     * themselves; the balance branch dismisses it because the password dialog takes over.
     */
    private void submitPayment(final String fee) {
        if (!progressHelper.isShowing()) {
            progressHelper.show();
        }

        Map<String, String> params = new HashMap<>();
        params.put("joId", orderId);
        params.put("mId", "" + UserPrefs.getInstance().getMember().getM_ID());
        params.put("money", fee);

        final String url = "https://www.homeservice.example/app/api/jujia/setpaymoney";
        OkHttpClientManager.postForm(url, new OkHttpClientManager.ResultCallback<FatherBean>() {
            public void onSuccess(FatherBean response) {
                // Status 0 is the success convention checked for every endpoint in this class.
                if (response.getMsg().getStatus() == 0) {
                    if (rb_pay_yue.isChecked()) {
                        showPasswordDialog();
                        progressHelper.dismiss();
                    } else if (rb_pay_ali.isChecked()) {
                        payWithAlipay();
                    } else {
                        // Stores the API object in wxApi so that payWithWechat can register the
                        // app and send the request.
                        wxApi = WXAPIFactory.createWXAPI(ServicePayActivity.this, DateUtils2.wechatAppId);
                        boolean isWxAppInstalled = wxApi.isWXAppInstalled();
                        if (!isWxAppInstalled) {// 未安装微信
                            progressHelper.dismiss();
                            ToastUtils.show(ServicePayActivity.this, "未安装微信，请选择其他方式付款");
                        } else {// 可以调起 微信
                            // minimum WeChat API level that supports payment
                            boolean isPaySupported = wxApi.getWXAppSupportAPI() >= 570425345;
                            if (isPaySupported) {
                                payWithWechat();
                            } else {
                                progressHelper.dismiss();
                                Toast.makeText(ServicePayActivity.this, "您的微信版本不支持支付功能，请升级微信到最新版本", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } else {
                    progressHelper.dismiss();
                    ToastUtils2.show(ServicePayActivity.this, response.getMsg().getDesc());
                }
            }

            @Override
            public void onError(Request error, Exception e) {
                // Every transport failure here shows the same price-format message.
                progressHelper.dismiss();
                Toast.makeText(ServicePayActivity.this, "请输入正确价格格式", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(FatherBean response) {
                // Forwards the parsed body to onSuccess; each callback in this class follows this
                // pattern so that the handling lives in one place.
                onSuccess((FatherBean) response);
            }
        }, params);
    }

    /**
     * pwd arrives already encrypted by the dialog's watcher and is sent with the member id through
     * ApiRequests.loginParams. On rejection the input is cleared so the user can type six digits
     * again, which fires the watcher again. On acceptance the spinner is left showing, and
     * payWithBalance dismisses it or finishes the screen.
     */
    private void verifyPayPassword(final String pwd, final PayPsdInputView paypsdinputview_dialog_servie_pay_money) {
        progressHelper.show();
        OkHttpClientManager.postForm("https://www.homeservice.example/app/api/jujia/yanpsw",
                new OkHttpClientManager.ResultCallback<FatherBean>() {
                    public void onSuccess(FatherBean response) {
                        if (response.getMsg().getStatus() != 0) {
                            ToastUtils2.show(ServicePayActivity.this, response.getMsg().getDesc());
                            progressHelper.dismiss();
                            paypsdinputview_dialog_servie_pay_money.cleanPsd();
                        } else {
                            // Dismissed before the balance request so that the dialog does not
                            // stay over the result.
                            if (passwordDialog != null)
                                passwordDialog.dismiss();
                            payWithBalance();
                        }
                    }

                    @Override
                    public void onError(Request error, Exception e) {
                        // The exception's own message is shown, then the input is cleared for
                        // another try.
                        ToastUtils2.show(ServicePayActivity.this, e.getMessage());
                        paypsdinputview_dialog_servie_pay_money.cleanPsd();
                        progressHelper.dismiss();
                    }

                    @Override
                    public void onResponse(FatherBean response) {
                        onSuccess((FatherBean) response);
                    }
                }, ApiRequests.loginParams("" + UserPrefs.getInstance().getMemberId(), pwd));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before any listener or request touches them, and progressHelper must
        // exist before loadUserInfo shows it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_pay);
        ButterKnife.bind(this);

        progressHelper = new ProgressUtil(this);
        // Can be null when the extra is absent; it is sent unchanged as joId by every order
        // request.
        orderId = getIntent().getStringExtra("id");

        itemTopTv.setText("收银台");
        activeInstance = this;
        payResultReceiver = new PayResultReceiver();
        IntentFilter filter = new IntentFilter("receiver_wx_pay_result_action_client");
        // Only broadcasts with this action, from senders holding the app's PAY_RESULT permission,
        // reach PayResultReceiver.
        registerReceiver(payResultReceiver, filter, getPackageName() + ".permission.PAY_RESULT", null);

        // The watcher is attached before the data loads, so early typing is previewed with the
        // default discount of 1.
        bindAmountWatcher();
        loadUserInfo();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the registration in onCreate; without it the receiver
        // would outlive the activity.
        super.onDestroy();
        unregisterReceiver(payResultReceiver);
    }

    /**
     * Recomputes the preview on every edit. Empty input shows blank, "0" shows "0", a discount of
     * 1 or more shows the formatted amount, and anything else shows amount times discount, so
     * "100" at 0.85 shows 85 as formatted by MoneyUtil. Unparseable text such as "." throws, the
     * exception is logged, and the preview keeps its previous text.
     */
    private void bindAmountWatcher() {
        et_pay_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtils.log(logTag, "====beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.log(logTag, "====onTextChanged");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The discount read here is the value at the moment of the edit, so text typed
                // before loadDiscount returns keeps its old preview until it is edited again.
                try {
                    String moneyStr = et_pay_money.getText().toString().trim();
                    if (TextUtils.isEmpty(moneyStr)) {
                        tv_discount_money.setText("");
                    } else {
                        if (moneyStr.equals("0")) {
                            tv_discount_money.setText("0");
                        } else {
                            if (discount >= 1) {
                                double money = Double.parseDouble(moneyStr);
                                tv_discount_money.setText(MoneyUtil.format(money));
                            } else {
                                double disMoney = Double.parseDouble(moneyStr) * discount;
                                tv_discount_money.setText(MoneyUtil.format(disMoney));
                            }
                        }
                    }
                } catch (Exception e) {
                    LogUtils.log(logTag, "Exception:" + e.getMessage());
                }
            }
        });
    }

    /**
     * Shows the spinner, then on success stores the password state, caches the member, renders the
     * balance label, and chains to loadDiscount, which dismisses the spinner. The return skips the
     * shared error path. A non-zero status or null member info falls through to the error toast,
     * while onError closes the spinner silently.
     */
    private void loadUserInfo() {
        progressHelper.show();
        String url = "https://www.homeservice.example/app/api/members/members/getUserInfo";
        OkHttpClientManager.postForm(url, new OkHttpClientManager.ResultCallback<LoginBean>() {
            public void onSuccess(LoginBean response) {
                if (response.getMsg().getStatus() == 0) {
                    LoginBean.DataBean.MemberInfoBean memberInfo = response.getData().getMemberInfo();
                    if (memberInfo != null) {
                        payPasswordState = memberInfo.getM_WAllET_PASSWORD_STATE();
                        UserPrefs.getInstance().saveMember(memberInfo);

                        balance = MoneyUtil.parseMoney(memberInfo);
                        // A zero balance prints as "0" instead of going through MoneyUtil.format.
                        String balanceTxt = balance == 0 ? "0" : MoneyUtil.format(balance);
                        rb_pay_yue.setText("余额支付（余额" + balanceTxt + "元）");

                        loadDiscount();
                        return;
                    }
                }

                ToastUtils2.show(ServicePayActivity.this, R.string.common_service_error);
                progressHelper.dismiss();
            }

            @Override
            public void onError(Request error, Exception e) {
                progressHelper.dismiss();
            }

            @Override
            public void onResponse(LoginBean response) {
                onSuccess((LoginBean) response);
            }
        }, ApiRequests.memberIdParams(UserPrefs.getInstance().getMemberId()));
    }

    /**
     * Does the same fetch as loadUserInfo but only updates the cached member, balance and label.
     * It does not reload the discount or the password state and does not show the spinner, though
     * it dismisses it. onActivityResult calls it after a recharge.
     */
    private void refreshUserInfo() {
        String url = "https://www.homeservice.example/app/api/members/members/getUserInfo";
        OkHttpClientManager.postForm(url, new OkHttpClientManager.ResultCallback<LoginBean>() {
            public void onSuccess(LoginBean response) {
                progressHelper.dismiss();
                if (response.getMsg().getStatus() != 0) {
                    ToastUtils2.show(ServicePayActivity.this, R.string.common_service_error);
                } else {
                    LoginBean.DataBean.MemberInfoBean memberInfo = response.getData().getMemberInfo();
                    if (memberInfo != null) {
                        UserPrefs.getInstance().saveMember(memberInfo);
                        balance = MoneyUtil.parseMoney(memberInfo);
                        String balanceTxt = balance == 0 ? "0" : MoneyUtil.format(balance);
                        rb_pay_yue.setText("余额支付（余额" + balanceTxt + "元）");
                    }
                }
            }

            @Override
            public void onError(Request error, Exception e) {
                progressHelper.dismiss();
            }

            @Override
            public void onResponse(LoginBean response) {
                onSuccess((LoginBean) response);
            }
        }, ApiRequests.memberIdParams(UserPrefs.getInstance().getMemberId()));
    }

    /**
     * 加载当前折扣
     */
    private void loadDiscount() {
        final String url = "https://www.homeservice.example/app/api/jujia/getdiscount";
        OkHttpClientManager.postForm(url, new OkHttpClientManager.ResultCallback<HomeServiceDiscountBean>() {
            public void onSuccess(HomeServiceDiscountBean response) {
                // Ends the spinner started by loadUserInfo, whatever the outcome.
                progressHelper.dismiss();
                // On a non-zero status nothing is shown and discount stays at its previous value.
                if (response.getMsg().getStatus() == 0) {
                    HomeServiceDiscountBean.DataBean data = response.getData();
                    if (data == null) {
                        ToastUtils2.show(ServicePayActivity.this, R.string.common_service_error);
                    } else {
                        discount = data.getDisCount();
                        if (discount == 1) {
                            tv_discount_hint.setVisibility(View.GONE);
                        } else {
                            tv_discount_hint.setVisibility(View.VISIBLE);
                            // Renders the multiplier as tenths, so 0.8 becomes "8.0折".
                            tv_discount_hint.setText(10 * discount + "折");
                        }
                    }
                }
            }

            @Override
            public void onError(Request error, Exception e) {
                progressHelper.dismiss();
                Toast.makeText(ServicePayActivity.this, R.string.common_service_error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(HomeServiceDiscountBean response) {
                onSuccess((HomeServiceDiscountBean) response);
            }
        }, ApiRequests.jobOrderIdParams(orderId));
    }

    /**
     * Validates against the discounted preview text: empty asks for an amount and zero asks for a
     * valid one. For balance payment it first requires a password (state 0 opens the set-password
     * dialog), then requires balance to cover the preview. For example, 100 typed at discount 0.8
     * gives 80, and a balance of 50 opens the insufficient-balance dialog.
     */
    private void checkAndPay() {
        String money = tv_discount_money.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            ToastUtils2.show(this, "请输入支付金额");
        } else {
            // The preview holds MoneyUtil-formatted text, so this parse depends on that format
            // being numeric.
            double moneyDouble = Double.parseDouble(money);
            if (moneyDouble == 0) {
                ToastUtils2.show(this, "请输入正确的支付金额");
            } else {
                if (rb_pay_yue.isChecked()) {
                    if (payPasswordState == 0) {// 未设置支付密码
                        showSetPasswordDialog();
                        return;
                    }

                    if (balance < moneyDouble){
                        showInsufficientBalanceDialog();
                        return;
                    }
                }
                // The raw typed amount is what the server receives; the discounted preview served
                // only for validation.
                submitPayment(et_pay_money.getText().toString().trim());
            }
        }
    }

    private void showPasswordDialog() {
        // show() runs before the window content is replaced, and the custom views are then looked
        // up in that window.
        passwordDialog = new AlertDialog.Builder(this).create();
        passwordDialog.show();
        passwordDialog.setCanceledOnTouchOutside(false);
        Window window = passwordDialog.getWindow();
        window.setContentView(R.layout.dialog_service_pay_pwd);
        // AlertDialog windows can carry FLAG_ALT_FOCUSABLE_IM, which keeps the soft keyboard away;
        // clearing it lets the password view take input.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // 填写支付金额
        TextView tv_dialog_servie_pay_money = (TextView) window.findViewById(R.id.tv_dialog_servie_pay_money);
        // The dialog displays the discounted amount, matching the figure that checkAndPay
        // validated.
        tv_dialog_servie_pay_money.setText("￥" + tv_discount_money.getText().toString());

        // 接收密码
        final PayPsdInputView paypsdinputview_dialog_servie_pay_money = (PayPsdInputView) window.findViewById(R.id.paypsdinputview_dialog_servie_pay_password);
        paypsdinputview_dialog_servie_pay_money.setFocusableInTouchMode(true);
        paypsdinputview_dialog_servie_pay_money.requestFocus();


        paypsdinputview_dialog_servie_pay_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.log(logTag, "afterTextChanged----");
                String pwd = paypsdinputview_dialog_servie_pay_money.getPasswordString();
                // Verification fires each time the input reaches exactly six characters; the bytes
                // are encrypted before they leave the dialog.
                if (!TextUtils.isEmpty(pwd) && pwd.length() == 6) {
                    verifyPayPassword(EncryptUtil.encrypt(pwd.getBytes()), paypsdinputview_dialog_servie_pay_money);
                }
            }
        });

        // The 100 ms delay gives the freshly shown dialog time to attach and focus the view before
        // the keyboard is requested.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) paypsdinputview_dialog_servie_pay_money.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(paypsdinputview_dialog_servie_pay_money, 0);
            }
        }, 100);
    }

    /**
     * Runs after the password is accepted, with the spinner still showing, and sends the member id
     * and order id. On success it finishes with RESULT_OK, so the spinner is not dismissed on that
     * path; on any failure it dismisses the spinner.
     */
    private void payWithBalance() {
        String url = "https://www.homeservice.example/app/api/jujia/yuepay";
        OkHttpClientManager.postForm(url, new OkHttpClientManager.ResultCallback<FatherBean>() {
            public void onSuccess(FatherBean response) {
                if (response.getMsg().getStatus() != 0) {
                    progressHelper.dismiss();
                    ToastUtils2.show(ServicePayActivity.this, "支付失败");
                } else {
                    ToastUtils2.show(ServicePayActivity.this, "支付成功");
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(Request error, Exception e) {
                ToastUtils2.show(ServicePayActivity.this, "支付失败");
                progressHelper.dismiss();
            }

            @Override
            public void onResponse(FatherBean response) {
                onSuccess((FatherBean) response);
            }
        }, ApiRequests.jobOrderParams("" + UserPrefs.getInstance().getMemberId(), orderId));
    }

    /**
     * Opens SetPaymentCodeActivity with request code 101; onActivityResult then re-reads the
     * password state.
     */
    private void showSetPasswordDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage("您还未设置余额支付密码，请先设置");
        dialog.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                Intent intent2profile = new Intent(ServicePayActivity.this, SetPaymentCodeActivity.class);
                startActivityForResult(intent2profile, 101);
                dialog.dismiss();
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int arg1) {
                dialog.dismiss();
            }
        });
        dialog.create().show();
    }

    /**
     * "去充值" opens RechargeActivity with request code 100, which leads to refreshUserInfo. The
     * other button only closes the dialog so the user can pick another method.
     */
    private void showInsufficientBalanceDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage("您的余额不足，请充值或使用其他方式支付");
        dialog.setPositiveButton("去充值", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent2profile = new Intent(ServicePayActivity.this, RechargeActivity.class);
                startActivityForResult(intent2profile, 100);
            }
        });
        dialog.setNegativeButton("其他方式支付", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.create().show();
    }

    /**
     * Fetches the signed order string from payinfo, then runs PayTask.pay, which blocks, on a new
     * thread. The result returns to payResultHandler as what == 1. The spinner is dismissed before
     * Alipay's own UI opens.
     */
    private void payWithAlipay() {
        if (!progressHelper.isShowing()) {
            progressHelper.show();
        }

        final Map<String, String> params = new HashMap<>();
        params.put("joId", orderId);

        final String url = "https://www.homeservice.example/app/api/jujia/payinfo";
        OkHttpClientManager.postForm(url, new OkHttpClientManager.ResultCallback<FatherBean>() {
            public void onSuccess(FatherBean response) {
                progressHelper.dismiss();

                final String payInfo = response.getData().getPayinfo();
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(ServicePayActivity.this);
                        String result = alipay.pay(payInfo, true);
                        Log.i("msp", result.toString());

                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        payResultHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }

            @Override
            public void onError(Request error, Exception e) {
                progressHelper.dismiss();
            }

            @Override
            public void onResponse(FatherBean response) {
                onSuccess((FatherBean) response);
            }
        }, params);
    }

    /**
     * Back finishes without setting a result; submit starts validation.
     */
    @OnClick({R.id.itemTop_ivBack, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itemTop_ivBack:
                finish();
                break;
            case R.id.btn_submit:
                checkAndPay();
                break;
        }
    }

    /**
     * Sends the order id and the device IP to weixinpayinfo. Code 200 copies the server-signed
     * fields into a PayReq, with packageValue fixed to "Sign=WXPay", then registers the app id and
     * sends the request to WeChat. The outcome is not awaited here; PayResultReceiver finishes the
     * screen when the result broadcast arrives.
     */
    public void payWithWechat() {
        progressHelper.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("joId", orderId); // 订单id
        params.put("ip", NetworkUtil.getIpAddress2(this));
        String url = "https://www.homeservice.example/app/api/jujia/weixinpayinfo";

        OkHttpClientManager.postForm(url, new OkHttpClientManager.ResultCallback<WXPayBean>() {
            public void onSuccess(WXPayBean wxPayBean) {

                progressHelper.dismiss();
                WXPayBean.WXData data = wxPayBean.getData();
                // Any code other than 200 is reported as a failed payment.
                if (data.getCode() == 200) {//成功
                    WXPayBean.MsgBean msg = data.getMsg();
                    Log.e("ServicePayActivity", "msg: " + msg.toString());

                    PayReq req = new PayReq();
                    req.appId = msg.getAppid();
                    req.partnerId = msg.getPartnerid();
                    req.prepayId = msg.getPrepayid();
                    req.nonceStr = msg.getNoncestr();
                    req.timeStamp = msg.getTimestamp();
                    req.packageValue = "Sign=WXPay";
                    req.sign = msg.getSign();
                    req.extData = "app data";

                    wxApi.registerApp(DateUtils2.wechatAppId);
                    wxApi.sendReq(req);
                } else {
                    ToastUtils.show(ServicePayActivity.this, "支付失败");
                }
            }


            @Override
            public void onError(Request error, Exception e) {
                progressHelper.dismiss();
                Toast.makeText(ServicePayActivity.this, R.string.common_service_error, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(WXPayBean response) {
                onSuccess((WXPayBean) response);
            }
        }, params);
    }

    /**
     * Treats any delivered broadcast with the registered action as a successful payment, except
     * while RechargeActivity.isActive is true, when it does nothing.
     */
    class PayResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (!RechargeActivity.isActive) {
                ToastUtils2.show(ServicePayActivity.this, "支付成功");
                ServicePayActivity.this.setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case 100:// 充值成功
                    refreshUserInfo();
                    break;
                case 101:// 设置完密码
                    payPasswordState = UserPrefs.getInstance().getMember().getM_WAllET_PASSWORD_STATE();
                    break;
            }
        }
    }
}
