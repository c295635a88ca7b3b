/*
 * Password recovery by SMS. The user enters a phone number, asks for a code, then enters the code
 * and a new password twice. onViewClicked routes taps. The back arrow finishes the screen.
 * Get-code checks for an 11-character phone and calls requestSmsCode. Finish calls submitReset. A
 * successful code request starts CountdownThread, which posts one message a second to
 * countdownHandler; the handler rewrites the get-code label and blocks it until the count runs
 * out. submitReset validates the form, then posts phone, password and code; on success it clears
 * saved user data and closes the screen.
 */
package com.dalletro.common.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.okhttp.Request;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.ParentBean;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;

import java.util.HashMap;
import java.util.Map;

/**
 * 找回密码界面
 */
public class FindPwdActivity extends BaseAppCompatActivity {
    @BindView(R.id.findPwd_ivBack)
    ImageView findPwdIvBack;
    @BindView(R.id.findPwd_edtPhoneNum)
    EditText findPwdEdtPhoneNum;
    @BindView(R.id.findPwd_tvSmsCode)
    TextView findPwdTvSmsCode;
    @BindView(R.id.findPwd_edtSmsCode)
    EditText findPwdEdtSmsCode;
    @BindView(R.id.findPwd_tvGetCode)
    TextView findPwdTvGetCode;
    @BindView(R.id.findPwd_pwd1)
    EditText findPwdPwd1;
    @BindView(R.id.findPwd_pwd2)
    EditText findPwdPwd2;
    @BindView(R.id.findPwd_btnFinish)
    Button findPwdBtnFinish;
    private String pwd1;
    private String pwd2;
    private String smsCode;

    private String phone;
    /**
     * context is set in onCreate and used for the toasts in submitReset, so it is null before
     * onCreate runs.
     */
    private Context context;
    private String tag = "FindPwdActivity";
    /**
     * This holds the seconds left; the handler decrements it on each tick and puts it back to 60
     * when it reaches zero.
     */
    private int countdownSeconds = 60;
    private int codeSending = 0;


    /**
     * 提交修改密码
     */
    private void submitReset() {

        pwd1 = findPwdPwd1.getText().toString();
        pwd2 = findPwdPwd2.getText().toString();
        smsCode = findPwdEdtSmsCode.getText().toString();
        phone = findPwdEdtPhoneNum.getText().toString();
        // An empty phone or one shorter than 11 characters is rejected here, so a longer one
        // passes, while the get-code tap demands exactly 11.
        if (phone.equals("") || phone.length() < 11) {
            ToastUtils.show(context, "请正确填写手机号");
        } else if (smsCode.equals("")) {
            ToastUtils.show(context, "请填写验证码");
        } else if (TextUtils.isEmpty(pwd1) || pwd1.length() < 6) {
            ToastUtils.show(context, "请输入6-20位密码");
        } else {
            if (pwd2.equals("")) {
                ToastUtils.show(context, "请填写确认密码");
            } else if (!pwd1.equals(pwd2)) {
                ToastUtils.show(context, "两次密码输入不一致");
            } else {
                findPwdBtnFinish.setText("完成");
                Map<String, String> map = new HashMap<>();
                map.put("telphone", phone);
                // pwd2 is sent as the password; it equals pwd1 at this point.
                map.put("password", pwd2);
                map.put("validateCode", smsCode);
                OkHttpClientManager.postForm("http://www.service.example/app/api/members/members/forgotPassword", new OkHttpClientManager.ResultCallback<ParentBean>() {
                    public void handleResponse(ParentBean response) {
                        // Status 0 clears the saved user data and finishes, returning to whichever
                        // screen opened this one; otherwise the server's desc is shown and the
                        // form stays.
                        if (response.getMsg().getStatus() == 0) {
                            UserPrefs.getInstance().clear();
                            ToastUtils.show(context, "密码修改成功");
                            finish();
                        } else {
                            findPwdBtnFinish.setText("完成");
                            ToastUtils.show(context, response.getMsg().getDesc());
                        }
                    }

                    @Override
                    public void onError(Request httpError, Exception e) {
                        findPwdBtnFinish.setText("完成");
                        ToastUtils.show(context, "网络链接异常");
                    }

                    @Override
                    public void onResponse(ParentBean response) {
                        handleResponse(response);
                    }

                }, map);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pwd);
        ButterKnife.bind(this);

        context = this;
    }

    // 验证码倒计时处理
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The count is decremented before the check, so the first tick shows 59 and the 59th
            // shows 1. The 60th tick brings it to 0, makes the label clickable again and resets
            // the count to 60.
            countdownSeconds--;
            if (countdownSeconds > 0) {
                findPwdTvGetCode.setText("剩余" + countdownSeconds + "秒");
                findPwdTvGetCode.setClickable(false);
            } else {
                codeSending = 0;
                findPwdTvGetCode.setText("重新验证");
                findPwdTvGetCode.setClickable(true);
                countdownSeconds = 60;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 验证码倒计时
     */
    class CountdownThread extends Thread {
        @Override
        public void run() {
            super.run();
            // Sixty one-second sleeps match the 60 ticks the handler needs to reach zero. An
            // interrupt ends the loop early, and the remaining ticks are never sent.
            for (int i = 0; i < 60; i++) {
                try {
                    Thread.sleep(1000);
                    // The thread only sends a message; the views are changed inside the handler,
                    // which runs on the thread that created it.
                    countdownHandler.sendEmptyMessage(0);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
    }

    /**
     * 获取验证码短信
     */
    private void requestSmsCode() {
        Map<String, String> map = new HashMap<>();
        // The phone is read again at request time; the click handler has already checked that it
        // is 11 characters.
        map.put("telphone", findPwdEdtPhoneNum.getText().toString());
        OkHttpClientManager.postForm("http://www.service.example/app/api/members/members/GetRegisterSMSByForget", new OkHttpClientManager.ResultCallback<FatherBean>() {

            public void handleResponse(FatherBean response) {

                if (response.getMsg().getStatus() == 0) {
                    // The countdown starts only when the server reports status 0; on any failure
                    // the label stays clickable for another try.
                    CountdownThread countdownThread = new CountdownThread();
                    countdownThread.start();
                    response.getData().getCode();//获取验证码
                    LogUtils.log(tag, "code received");
                    ToastUtils.show(FindPwdActivity.this, response.getMsg().getDesc().toString());
                } else {
                    ToastUtils.show(FindPwdActivity.this, "请正确填写手机号");
                    codeSending = 0;
                }

            }

            @Override
            public void onError(Request httpError, Exception e) {
                ToastUtils.show(FindPwdActivity.this, "网络链接异常");
                codeSending = 0;
            }

            @Override
            public void onResponse(FatherBean response) {
                handleResponse(response);
            }

        }, map);
    }


    @OnClick({R.id.findPwd_ivBack, R.id.findPwd_tvGetCode, R.id.findPwd_btnFinish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.findPwd_ivBack:
                finish();
                break;
            case R.id.findPwd_tvGetCode:
                // The code can be requested only when the phone field holds exactly 11 characters.
                if (!TextUtils.isEmpty(findPwdEdtPhoneNum.getText().toString()) && findPwdEdtPhoneNum.getText().length() == 11) {
                    requestSmsCode();
                } else {
                    ToastUtils.show(this, "请输入正确的手机号");
                }


                break;
            case R.id.findPwd_btnFinish:
                submitReset();
                break;
        }
    }

}
