/*
 * Runs the phone-and-password login screen and reports the outcome to whoever started it. The
 * login button posts both fields as a form; on a zero status it stores the returned member info
 * with its online flag set to "1", sets RESULT_OK and finishes. The back key and back icon set
 * RESULT_CANCELED first and then finish. The register link opens RegistActivity and closes this
 * screen, and the forgot-password link opens FindPwdActivity. The static instance field holds the
 * most recently created screen so that RegistActivity can close it after its own automatic login.
 */
package com.dalletro.common.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.LoginBean;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.SystemCallUtil;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseAppCompatActivity {

    @BindView(R.id.login_ivBack)
    ImageView loginIvBack;
    @BindView(R.id.login_logo)
    ImageView loginLogo;
    @BindView(R.id.login_edtPhoneNum)
    EditText loginEdtPhoneNum;
    @BindView(R.id.login_userName)
    LinearLayout loginUserName;
    @BindView(R.id.login_edtPwd)
    EditText loginEdtPwd;
    @BindView(R.id.login_pwd)
    LinearLayout loginPwd;
    @BindView(R.id.login_btnLogin)
    Button loginBtnLogin;
    @BindView(R.id.login_forgetPwd)
    TextView loginForgetPwd;
    @BindView(R.id.login_tvRegist)
    TextView loginTvRegist;


    Intent intent;
    private String password;
    /**
     * Assigned in onCreate and read by RegistActivity.autoLogin, which calls finish on it once
     * registration and login succeed.
     */
    static Activity instance;
    private String resultMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_login);
        // Binding has to follow setContentView; until then the @BindView fields are null and the
        // @OnClick handler is not attached.
        ButterKnife.bind(this);
        instance = this;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is acted on, but true is returned for every key code, so every
        // key-down event is reported as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The result has to be set before finish so that the caller receives the cancel result
            // together with its "result" extra.
            finishWithFailure();
            finish();
        }
        return true;
    }

    @OnClick({R.id.login_ivBack, R.id.login_btnLogin, R.id.login_tvRegist, R.id.login_forgetPwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_ivBack:
                finishWithFailure();
                finish();
                break;
            case R.id.login_btnLogin:
                login(loginEdtPhoneNum.getText().toString(), loginEdtPwd.getText().toString());
                break;
            case R.id.login_tvRegist:
                intent = new Intent(LoginActivity.this,RegistActivity.class);
                startActivity(intent);
                // Closes the login screen once the registration screen has been started.
                finish();
                break;
            case R.id.login_forgetPwd:
                startActivity(new Intent(LoginActivity.this, FindPwdActivity.class));
                break;
        }
    }
    private void login(String phone, String pwd) {
        password = pwd;
        // Both fields must be non-empty before anything is sent; otherwise the else branch picks
        // which prompt to show.
        if (phone.length() != 0 && pwd.length() != 0) {
            // The progress dialog opened here is dismissed in both callbacks.
            SystemCallUtil.showDialog(this, "登录中......");
            Map<String, String> params = new HashMap<>();
            params.put("telphone", phone);
            params.put("password", pwd);
            OkHttpClientManager.postForm("http://www.service.example/app/api/members/members/landing/",
                    new OkHttpClientManager.ResultCallback<LoginBean>() {
                        @Override
                        public void onResponse(LoginBean loginBean) {
                            SystemCallUtil.dismissDialog();
                            Log.i("tag","===登录===onResponse====="+new Gson().toJson(loginBean));
                            // Only status 0 counts as success; any other status shows the server's
                            // description and leaves the screen open.
                            if (loginBean.getMsg().getStatus() == 0) {
                                UserPrefs.getInstance().saveMember(loginBean.getData().getMemberInfo());

                                LoginBean.DataBean.MemberInfoBean memberInfo = loginBean.getData().getMemberInfo();
                                // The same member object is saved a second time after its online
                                // flag is set to "1".
                                memberInfo.setIsOnLine("1");
                                UserPrefs.getInstance().saveMember(memberInfo);

                                // resultMsg has to be set before finishWithSuccess, which copies
                                // it into the "result" extra.
                                resultMsg = "成功";
                                ToastUtils.showToast(LoginActivity.this, "登录成功");
                                finishWithSuccess();
                                finish();
                            } else {
                                ToastUtils.showToast(LoginActivity.this, loginBean.getMsg().getDesc());
                            }
                        }

                        @Override
                        public void onError(Request request, Exception e) {
                            SystemCallUtil.dismissDialog();
                            // Logs the request target with the phone number and a masked password.
                            Log.i("tag","=============http://www.service.example/app/api/members/members/landing/?telphone=" +
                                    phone + "&password=***");
                            resultMsg = "失败";
                            ToastUtils.showToast(LoginActivity.this, "网络连接异常");
                        }
                    }, params);
        } else {
            // Reached only when a field is empty, and the phone check comes first: "123" with an
            // empty password shows the phone prompt, while an 11-character phone with an empty
            // password falls through to the password prompt.
            if (phone.length() == 0||phone.length()<11) {
                ToastUtils.showToast(this, "请输入手机号");
            }else if (pwd.length() == 0) {
                ToastUtils.showToast(this, "请输入密码");
            }
        }
    }

    /**
     * Reuses the launching intent as the result data. This only sets the result, so the caller
     * must still call finish.
     */
    private void finishWithFailure(){
        intent =getIntent();
        String type = intent.getStringExtra("type") + "";
        intent.putExtra("result","失败");
        setResult(RESULT_CANCELED,intent);
    }

    /**
     * A missing "type" extra becomes the string "null" through concatenation and is written back.
     * The "result" extra takes resultMsg the same way, so an unset value also becomes "null".
     */
    private void finishWithSuccess(){
        intent =getIntent();
        String type = intent.getStringExtra("type") + "";
        intent.putExtra("result","" + resultMsg);
        intent.putExtra("type",type);
        setResult(RESULT_OK,intent);
    }

}
