/*
 * Lets the signed-in member request a withdrawal of wallet money to the account typed into the
 * name and account fields. On creation it binds the views, shows a loading dialog and posts the
 * member id to fetch the withdrawable amount, which is stored in balance and shown as the amount
 * field's hint. withdrawals validates the typed amount against that balance and checks the other
 * fields, then submitWithdrawal posts the request with the encrypted payment password. Both
 * requests share one loading dialog, which each of their callbacks dismisses.
 */
package com.dalletro.common.activity.my.wallet;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import SunStarUtils.DialogUtils;

import com.squareup.okhttp.Request;
import com.dalletro.BaseFragmentActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.ParentBean;
import com.dalletro.common.bean.WithDrawalBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.EncryptUtil;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;

import java.util.HashMap;

/**
 * description ： 提现
 */

public class WithdrawalsActivity extends BaseFragmentActivity {
    private Context context;
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.tixian_price_edit)
    EditText tixian_price_edit;
    @BindView(R.id.withdraw_ali_name)
    EditText withdraw_ali_name; //支付宝姓名
    @BindView(R.id.withdraw_ali_account)
    EditText withdraw_ali_account; //支付宝账号
    @BindView(R.id.withdraw_pay_pwd)
    EditText withdraw_pay_pwd; //支付密码

    /**
     * Withdrawable amount from the last successful load. It stays 0.0 until then, so withdrawals
     * rejects every positive amount, for example 10, as over the balance before the first load
     * returns.
     */
    private double balance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawals);
        // Binding must come before initData and initTitle, because the title setup and the balance
        // callback both use the bound views.
        ButterKnife.bind(this);
        // initData also sets context, which the callbacks and later toasts use, so it must run
        // before any request or click handling.
        initData();

        initTitle();
    }

    public void back(View view) {


        finish();
    }

    public void initData() {
        context = this;

        // Either callback of loadBalance dismisses this dialog.
        DialogUtils.showLoading(context, "加载中");
        loadBalance();

    }

    public void loadBalance() {
        HashMap<String, String> map = new HashMap<>();
        // Appending an empty string turns the member id into the string value the form map needs.
        map.put("mId", UserPrefs.getInstance().getMember().getM_ID() + "");
        OkHttpClientManager
                .postForm("http://www.shop.example/app/api/shop/mall/viewmoney",
                        new OkHttpClientManager.ResultCallback<WithDrawalBean>() {
                            @Override
                            public void onError(Request httpError, Exception exception) {
                                DialogUtils.dismissLoading();
                                ToastUtils.showToast(context, "网络链接异常");
                            }

                            @Override
                            public void onResponse(WithDrawalBean result) {
                                handleResult(result);
                            }

                            void handleResult(WithDrawalBean result) {
                                DialogUtils.dismissLoading();
                                // A status of 0 is treated as success; any other status shows the
                                // server's description and leaves balance unchanged.
                                if (result.getMsg().getStatus() == 0) {
                                    balance =
                                            result.getData().getMw()
                                                    .getMwMoney();
                                    // Clearing the text lets the hint show: a balance of 125.5
                                    // becomes the hint text followed by 125.5 formatted by
                                    // priceFormat.
                                    tixian_price_edit.setText("");
                                    tixian_price_edit
                                            .setHint("可提现金额" + DateUtils2.priceFormat
                                                    .format(balance));
                                } else {
                                    ToastUtils.showToast(context, result.getMsg().getDesc());
                                }
                                Log.i("tag", "onResponse: " + result.toString());
                            }
                        }, map);
    }


    public void initTitle() {
        titleBackIv.setVisibility(View.VISIBLE);
        titleNameTv.setText(R.string.withdrawals_account);
    }


    public void withdrawals(View view) {
        // Checks run in order and stop at the first failure with a toast: empty amount,
        // non-numeric amount, amount of 0 or less, amount above balance, then empty name, account
        // and password. For example, "50" with a balance of 30 stops at the balance check, and the
        // later fields are not checked.
        String price = tixian_price_edit.getText().toString();
        if (TextUtils.isEmpty(price)) {
            ToastUtils.showToast(getApplicationContext(), "请输入提现金额");
        } else if (!isNumber(price)) {
            ToastUtils.showToast(getApplicationContext(), "请输入提现金额");
        } else if (Double.parseDouble(price) <= 0) {
            ToastUtils.showToast(getApplicationContext(), "提现金额应大于0元");
        } else if (Double.parseDouble(price) > balance) {
            Log.i("Price", "" + Double.parseDouble(price));
            ToastUtils.showToast(context, "余额不足,不能提现");
        } else if (TextUtils.isEmpty(withdraw_ali_name.getText().toString())) {
            ToastUtils.showToast(context, "请输入支付宝姓名");
        } else if (TextUtils.isEmpty(withdraw_ali_account.getText().toString())) {
            ToastUtils.showToast(context, "请输入支付宝账号");
        } else if (TextUtils.isEmpty(withdraw_pay_pwd.getText().toString())) {
            ToastUtils.showToast(context, "请输入支付密码");
        } else {//进行提现申请
            // submitWithdrawal's callbacks dismiss this dialog.
            DialogUtils.showLoading(context, "提现中");
            submitWithdrawal(price, withdraw_ali_name.getText().toString(),
                    withdraw_ali_account.getText().toString(),
                    withdraw_pay_pwd.getText().toString());
        }
    }

    /**
     * Accepts exactly what Double.parseDouble accepts, so "12.5" returns true and "12a" returns
     * false.
     */
    private static boolean isNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public void submitWithdrawal(String price, String ali_name, String ali_account, String pay_pwd) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mId", UserPrefs.getInstance().getMember().getM_ID() + "");
        // The password is passed to EncryptUtil as bytes in the platform default charset. The
        // amount is sent as the typed string, not as the parsed double.
        map.put("psw", EncryptUtil.encrypt(pay_pwd.getBytes()));
        map.put("mwdMoney", price);
        map.put("mwdMessage1", ali_name);
        map.put("mwdMessage2", ali_account);
        OkHttpClientManager
                .postForm("https://www.shop.example/app/api/shop/mall/cashWithdrawal",
                        new OkHttpClientManager.ResultCallback<ParentBean>() {
                            @Override
                            public void onError(Request httpError, Exception exception) {
                                DialogUtils.dismissLoading();
                                ToastUtils.showToast(context, "网络链接异常");
                            }

                            @Override
                            public void onResponse(ParentBean result) {
                                handleResult(result);
                            }

                            void handleResult(ParentBean result) {
                                DialogUtils.dismissLoading();
                                if (result.getMsg().getStatus() == 0) {
                                    // On success the password field is cleared and the screen
                                    // closes. On failure every field keeps its text so the user
                                    // can retry.
                                    withdraw_pay_pwd.setText("");
                                    ToastUtils.showSuccessToast(context,
                                            "提现申请成功,请等候财务人员审核通过。");
                                    finish();

                                } else {
                                    ToastUtils.showToast(context, result.getMsg().getDesc());
                                }
                            }
                        }, map);
    }


}
