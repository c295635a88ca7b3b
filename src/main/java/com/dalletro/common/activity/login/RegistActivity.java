/*
 * Runs the registration screen: phone number, SMS code, password entered twice, and an agreement
 * checkbox. The get-code action checks the phone with CommonUtils.isMobilePhone and posts it. On
 * status 0 it starts a background thread that sends one message per second to a main-thread
 * Handler, which counts a 60-second label down and keeps the button unclickable until the count
 * ends. The register action validates the fields in a fixed order and posts the phone, the
 * confirmed password and the code. On status 0, autoLogin posts the same phone and password to the
 * login endpoint, saves the member info, then finishes LoginActivity.instance and this screen. The
 * fields countdownSeconds, sendingCode, agreeFlag and running are shared between the callbacks,
 * the Handler and the thread.
 */
package com.dalletro.common.activity.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.LoginBean;
import com.dalletro.common.bean.ParentBean;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.utils.CommonUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.SystemCallUtil;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class RegistActivity extends BaseAppCompatActivity {

    @BindView(R.id.regist_ivBack)
    ImageView registIvBack;
    @BindView(R.id.regist_edtPhoneNum)
    EditText registEdtPhoneNum;
    @BindView(R.id.regist_edtSmsCode)
    EditText registEdtSmsCode;
    @BindView(R.id.regist_tvGetCode)
    TextView registTvGetCode;
    @BindView(R.id.regist_edtPwd)
    EditText registEdtPwd;
    @BindView(R.id.regist_btnRegist)
    Button registBtnRegist;
    @BindView(R.id.regist_toLogin)
    TextView registToLogin;
    @BindView(R.id.readed_xieyi_cb)
    CheckBox readedXieyiCb;
    @BindView(R.id.register_declare_tv)
    TextView registerDeclareTv;
    @BindView(R.id.regist_edtPwdSure)
    EditText registEdtPwdSure;
    private String phoneNum;
    private String passwordSure;
    private String smsCode;
    private String password;
    /**
     * Decremented once per tick by countdownHandler and reset to 60 when it reaches 0, so each
     * countdown starts again from 60.
     */
    private int countdownSeconds = 60;//短信倒计时
    /**
     * Reset to 0 when a code request fails or when the countdown finishes.
     */
    private int sendingCode = 0;//是否已经请求了验证码
    /**
     * Mirrors the checkbox as "1" or "0". It starts at "0", so registration is blocked until the
     * box is checked.
     */
    private String agreeFlag = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_regist);
        // FLAG_TRANSLUCENT_STATUS exists only from API 19, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
        ButterKnife.bind(this);

        registIvBack.setVisibility(View.VISIBLE);

        // The listener keeps agreeFlag in step with every change to the checkbox, and
        // submitRegister reads that flag.
        readedXieyiCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    agreeFlag = "1";
                } else {
                    agreeFlag = "0";
                }
            }
        });
    }

    @OnClick({R.id.regist_ivBack, R.id.regist_tvGetCode, R.id.regist_btnRegist, R.id.regist_toLogin, R.id.register_declare_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.regist_ivBack:
                finish();
                break;
            case R.id.regist_tvGetCode:
                requestSmsCode();
                break;
            case R.id.regist_btnRegist:
                submitRegister();
                break;
            case R.id.regist_toLogin:
                startActivity(new Intent(RegistActivity.this, LoginActivity.class));
                finish();
                break;
            case R.id.register_declare_tv:
                // Passes the agreement page address and its title as the "webUrl" and "title"
                // extras.
                Intent intent = new Intent(RegistActivity.this, UserRegisterXieyiActivity.class);
                intent.putExtra("webUrl", "http://www.service.example/app/api/login/xieyis");
                intent.putExtra("title", "示例网用户注册协议");
                startActivity(intent);
                break;
        }
    }

    private void requestSmsCode() {
        // An invalid phone shows a prompt and returns before any request is made.
        if (!CommonUtils.isMobilePhone(registEdtPhoneNum.getText().toString())) {
            ToastUtils.showToast(this, "请填写正确的手机号码");
            return;
        } else {
            Map<String, String> parm = new LinkedHashMap<>();
            parm.put("telphone", registEdtPhoneNum.getText().toString());
            OkHttpClientManager.postForm("http://www.service.example/app/api/members/members/GetRegisterSMSByRegister", new OkHttpClientManager.ResultCallback<FatherBean>() {
                @Override
                public void onResponse(FatherBean response) {
                    // The countdown starts only on status 0, and the server's description is shown
                    // as a toast on every response.
                    if (response.getMsg().getStatus() == 0) {
                        new SmsCountdownThread().start();
                    } else {
                        sendingCode = 0;
                    }
                    ToastUtils.showToast(RegistActivity.this, response.getMsg().getDesc().toString());
                }

                @Override
                public void onError(Request request, Exception e) {
                    sendingCode = 0;
                    ToastUtils.showToast(RegistActivity.this, "网络链接异常");
                }
            }, parm);
        }
    }

    /**
     * A Handler built with no Looper argument uses the creating thread's Looper, which here is the
     * main thread, so handleMessage may update views. For example, the first tick turns 60 into 59
     * and shows the remaining 59 seconds; the 60th tick brings it to 0, restores the label, makes
     * the button clickable and sets the count back to 60.
     */
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            countdownSeconds--;
            if (countdownSeconds > 0) {
                registTvGetCode.setText("剩余" + countdownSeconds + "秒");
                registTvGetCode.setClickable(false);
            } else {
                sendingCode = 0;
                registTvGetCode.setText("重新验证");
                registTvGetCode.setClickable(true);
                countdownSeconds = 60;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Sleeps one second before each message, so 60 ticks span about 60 seconds. If running is
     * false when it wakes, it sets i to 60 and leaves the loop. An interrupt ends the loop at
     * once.
     */
    class SmsCountdownThread extends Thread {
        @Override
        public void run() {
            super.run();
            int i = 0;
            while (i < 60) {
                try {
                    Thread.sleep(1000);
                    if (running) {
                        countdownHandler.sendEmptyMessage(0x0);
                        i++;
                    } else {
                        i = 60;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
    }

    /**
     * Read by SmsCountdownThread after each one-second sleep; as long as it stays true, every tick
     * is sent to the Handler.
     */
    private boolean running = true;

    /**
     * Checks run in this order: phone, code, password length, confirmation present, passwords
     * match, agreement. The first failure shows its prompt and stops. For example, a 10-character
     * phone fails at the first check, before the code is looked at.
     */
    private void submitRegister() {//手机号码
        phoneNum = registEdtPhoneNum.getText().toString();
        //密码
        password = registEdtPwd.getText().toString();
        //第二次输入的密码
        passwordSure = registEdtPwdSure.getText().toString();
        //验证码
        smsCode = registEdtSmsCode.getText().toString();

        // This check looks only at length, with 11 as the minimum; the get-code path uses
        // CommonUtils.isMobilePhone instead.
        if (phoneNum.equals("") || phoneNum.length() < 11 || phoneNum.equals("\t请输入手机号")) {
            ToastUtils.showToast(this, "请正确填写手机号");
        } else {
            if (smsCode.equals("")) {
                ToastUtils.showToast(this, "请填写验证码");
                return;
            }

            // Only the minimum length of 6 is enforced here.
            if (TextUtils.isEmpty(password) || password.length() < 6) {
                ToastUtils.showToast(this, "请输入6-20位密码");
                return;
            }

            if (passwordSure.equals("")) {
                ToastUtils.showToast(this, "请填写确认密码");
                return;
            }

            // equals is an exact, case-sensitive comparison.
            if (!password.equals(passwordSure)){
                ToastUtils.showToast(this, "两次密码输入不一致");
                return;
            }

            if (agreeFlag.equals("0")) {
                ToastUtils.showToast(this, "请勾选同意协议");
            } else {
                SystemCallUtil.showDialog(this, "注册中....");
                Map<String, String> params = new HashMap<>();
                params.put("telphone", phoneNum);
                // Sending passwordSure is equivalent to sending password, because the check above
                // requires them to be equal.
                params.put("password", passwordSure);
                params.put("validateCode", smsCode);
                OkHttpClientManager.postForm("http://www.service.example/app/api/members/members/register",
                        new OkHttpClientManager.ResultCallback<ParentBean>() {
                            @Override
                            public void onResponse(ParentBean response) {
                                SystemCallUtil.dismissDialog();
                                if (response.getMsg().getStatus() == 0) {
                                    // autoLogin reads the phoneNum and passwordSure fields, so it
                                    // depends on submitRegister having set them in this same flow.
                                    autoLogin();
                                } else {
                                    ToastUtils.showToast(RegistActivity.this, response.getMsg().getDesc());
                                    SystemCallUtil.dismissDialog();
                                }
                            }

                            @Override
                            public void onError(Request request, Exception e) {
                                SystemCallUtil.dismissDialog();
                                ToastUtils.showToast(RegistActivity.this, "网络链接异常");
                            }
                        }, params);
            }

        }
    }

    /**
     * Posts the credentials just registered to the login endpoint. On success it saves the member
     * info the same way LoginActivity does, setting the online flag to "1" before a second save.
     */
    private void autoLogin() {
        SystemCallUtil.showDialog(this, "注册成功，自动登录中...");
        Map<String, String> params = new HashMap<>();
        params.put("telphone", phoneNum);
        params.put("password", passwordSure);
        OkHttpClientManager.postForm("http://www.service.example/app/api/members/members/landing/",
                new OkHttpClientManager.ResultCallback<LoginBean>() {
                    @Override
                    public void onResponse(LoginBean loginBean) {
                        SystemCallUtil.dismissDialog();
                        if (loginBean.getMsg().getStatus() == 0) {
                            UserPrefs.getInstance().saveMember(loginBean.getData().getMemberInfo());

                            LoginBean.DataBean.MemberInfoBean memberInfo = loginBean.getData().getMemberInfo();
                            memberInfo.setIsOnLine("1");
                            UserPrefs.getInstance().saveMember(memberInfo);

                            // Closes the login screen through its static reference before closing
                            // this one.
                            LoginActivity.instance.finish();//退出登录页面
                            finish();
                        } else {
                            ToastUtils.showToast(RegistActivity.this, loginBean.getMsg().getDesc());
                        }
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        SystemCallUtil.dismissDialog();
                        ToastUtils.showToast(RegistActivity.this, "网络连接异常");
                    }
                }, params);
    }

}
