/*
 * Wallet hub screen that reads the cached member's payment-password state and offers rows opening
 * financial details, recharge, withdrawals, and either setting or changing the payment password.
 * onCreate binds views, loadMemberInfo reads paymentPasswordState, and initView uses it to pick
 * which password row is visible and attaches one shared click listener to all five rows. onRestart
 * re-reads the state, so the visible row and the withdrawal check follow any change made in
 * screens opened from here.
 */
package com.dalletro.common.activity.my.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.LoginBean;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;

/**
 * 我的钱包
 */
public class MyWalletActivity extends BaseAppCompatActivity {

    @BindView(R.id.financial_details_llyt)
    LinearLayout financialDetailsLlyt;
    @BindView(R.id.recharge_llyt)
    LinearLayout rechargeLlyt;
    @BindView(R.id.withdrawals_llyt)
    LinearLayout withdrawalsLlyt;
    @BindView(R.id.set_payment_password_llyt)
    LinearLayout setPaymentPasswordLlyt;
    @BindView(R.id.modify_payment_password_llyt)
    LinearLayout modifyPaymentCodeLlyt;
    @BindView(R.id.itemTop_ivBack)
    ImageView itemTopIvBack;
    @BindView(R.id.itemTop_tv)
    TextView itemTopTv;
    private Intent intent;
    LoginBean.DataBean.MemberInfoBean memberInfo;
    /**
     * 0 shows the set-password row and blocks withdrawals; any other value shows the modify row.
     * It stays 0 when no member is cached.
     */
    private int paymentPasswordState = 0;

    public void loadMemberInfo() {
        // With no cached member a toast asks the user to log in, yet the screen still opens with
        // state 0.
        if (UserPrefs.getInstance().getMember() != null) {
            memberInfo = UserPrefs.getInstance().getMember();
            paymentPasswordState = memberInfo.getM_WAllET_PASSWORD_STATE();
        } else {
            ToastUtils.show(this, "请先登录");
        }
    }

    public void initView(){
        itemTopTv.setText("我的钱包");
        if(paymentPasswordState==0){
            setPaymentPasswordLlyt.setVisibility(View.VISIBLE);
            modifyPaymentCodeLlyt.setVisibility(View.GONE);
        } else {
            setPaymentPasswordLlyt.setVisibility(View.GONE);
            modifyPaymentCodeLlyt.setVisibility(View.VISIBLE);
        }
        financialDetailsLlyt.setOnClickListener(onClickListener);
        rechargeLlyt.setOnClickListener(onClickListener);
        withdrawalsLlyt.setOnClickListener(onClickListener);
        setPaymentPasswordLlyt.setOnClickListener(onClickListener);
        modifyPaymentCodeLlyt.setOnClickListener(onClickListener);
    }

    /**
     * The field initializer runs at construction, so the listener exists before initView attaches
     * it in onCreate; one listener serves all five rows and dispatches on the view id.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.financial_details_llyt://财务明细
                    intent = new Intent(MyWalletActivity.this,FinancialDetailsActivity.class);
                    startActivity(intent);
                    break;
                case R.id.recharge_llyt://充值
                    intent = new Intent(MyWalletActivity.this,RechargeActivity.class);
                    startActivity(intent);
                    break;
                case R.id.withdrawals_llyt://提现
                    // This break leaves the switch, so withdrawals open only after a non-zero
                    // state has been loaded.
                    if (paymentPasswordState == 0) {
                        ToastUtils.show(MyWalletActivity.this,"请设置支付密码");
                        break;
                    }
                    intent = new Intent(MyWalletActivity.this,WithdrawalsActivity.class);
                    startActivity(intent);
                    break;
                case R.id.set_payment_password_llyt://设置支付密码
                    intent = new Intent(MyWalletActivity.this,SetPaymentCodeActivity.class);
                    startActivity(intent);
                    break;
                case R.id.modify_payment_password_llyt://修改支付密码
                    intent = new Intent(MyWalletActivity.this,ModifyPaymentCodeActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        ButterKnife.bind(this);
        loadMemberInfo();
        initView();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Unlike loadMemberInfo, a missing member here shows no toast and keeps the previous
        // state.
        if (UserPrefs.getInstance().getMember() != null) {
            memberInfo = UserPrefs.getInstance().getMember();
            paymentPasswordState = memberInfo.getM_WAllET_PASSWORD_STATE();
        }
        // Same row choice as initView, repeated so the screen reflects a password set or changed
        // while it was stopped.
        if(paymentPasswordState==0){
            setPaymentPasswordLlyt.setVisibility(View.VISIBLE);
            modifyPaymentCodeLlyt.setVisibility(View.GONE);
        } else {
            setPaymentPasswordLlyt.setVisibility(View.GONE);
            modifyPaymentCodeLlyt.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The back icon's taps reach this method through the binder's debouncing listener, not through
     * onClickListener.
     */
    @OnClick(R.id.itemTop_ivBack)
    public void onViewClicked() {
        finish();
    }
}
