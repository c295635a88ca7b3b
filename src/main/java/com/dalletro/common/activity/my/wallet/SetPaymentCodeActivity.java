/*
 * Screen where a signed-in member sets a payment password by typing it twice. The submit click
 * checks both entries, then savePaymentPassword posts the encrypted password. On success
 * refreshMemberInfo fetches the member record again, stores it through UserPrefs and closes the
 * screen with RESULT_OK. Views must be bound in onCreate before initViews attaches the listener.
 */
package com.dalletro.common.activity.my.wallet;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.okhttp.Request;
import com.dalletro.BaseFragmentActivity;
import com.dalletro.common.R;
import com.dalletro.common.api.ApiRequests;
import com.dalletro.common.bean.LoginBean;
import com.dalletro.common.bean.ParentBean;
import com.dalletro.common.utils.EncryptUtil;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;

import java.util.HashMap;

/**
 * description ： 设置支付密码
 */

public class SetPaymentCodeActivity extends BaseFragmentActivity {
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    /**
     * Holds the activity itself and is null until initContext runs, so it must be set before any
     * click or callback needs a toast.
     */
    private Context context;
    @BindView(R.id.submit_tv)
    TextView submit_tv;
    @BindView(R.id.set_payment_pwd_edit)
    EditText set_payment_pwd_edit; //设置支付密码
    @BindView(R.id.confirm_payment_pwd_edit)
    EditText confirm_payment_pwd_edit; //确认支付密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_payment_code);
        ButterKnife.bind(this);
        initContext();
        initViews();
    }


    /**
     * Closes the screen without setting a result; the View parameter lets it act as a click
     * handler.
     */
    public void back(View view) {


        finish();
    }

    public void initContext() {
        context = this;

    }

    public void initViews() {


        titleBackIv.setVisibility(View.VISIBLE);
        titleNameTv.setText("设置支付密码");
        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String set_pwd = set_payment_pwd_edit.getText().toString();
                String confirm_pwd = confirm_payment_pwd_edit.getText().toString();
                // An empty value in either field gives the empty-password toast; the length and
                // match checks run only when both are filled.
                if (!TextUtils.isEmpty(set_pwd) && !TextUtils.isEmpty(confirm_pwd)) {
                    // Only the first entry's length is checked, and only for being shorter than
                    // six characters, so "12345" is rejected while "1234567" passes. The second
                    // entry needs no check of its own because it must equal the first.
                    if (set_pwd.length() < 6) {
                        ToastUtils.showToast(context, "请设置6位数字");
                        return;
                    }

                    if (set_pwd.equals(confirm_pwd)) {
                        // With no stored member nothing is sent and no toast appears;
                        // savePaymentPassword reads the member id, so this check must stay in
                        // front of it.
                        if (UserPrefs.getInstance().getMember() != null) {
                            UserPrefs.getInstance().getMember();
                            savePaymentPassword(set_pwd);
                        }


                    } else {
                        ToastUtils.showToast(context, "输入的两次密码不一致");
                    }
                } else {
                    ToastUtils.showToast(context, "密码不能为空");
                }
            }
        });

    }

    /**
     * Runs only after the password save reports status 0, fetching the member record again for the
     * member id held in UserPrefs.
     */
    private void refreshMemberInfo() {
        LoginBean.DataBean.MemberInfoBean member
                = UserPrefs.getInstance().getMember();
        OkHttpClientManager
                .postForm("http://www.shop.example/app/api/members/members/getUserInfo",
                        new OkHttpClientManager.ResultCallback<LoginBean>() {
                            @Override
                            public void onError(Request httpError, Exception
                                    exception) {

                            }

                            @Override
                            public void onResponse(LoginBean loginBean) {
                                handleResult(loginBean);
                            }

                            // Status 0 means success: the fresh member info is marked online with
                            // "1", saved, and the activity returns RESULT_OK to its caller. Any
                            // other status shows the server's description and leaves the screen
                            // open.
                            void handleResult(LoginBean result) {
                                if (result.getMsg().getStatus() == 0) {
                                    LoginBean.DataBean.MemberInfoBean member_info =
                                            result.getData().getMemberInfo();
                                    member_info.setIsOnLine("1");
                                    UserPrefs.getInstance().saveMember(member_info);
                                    setResult(RESULT_OK);
                                    finish();

                                } else {
                                    ToastUtils.showToast(context, result.getMsg().getDesc());
                                }
                            }
                        },
                        ApiRequests.memberIdParams(member.getM_ID()));
    }


    /**
     * Sends the member id and the new password as form fields, with ypsw sent empty. The password
     * is turned into bytes with the platform default charset before EncryptUtil.encrypt.
     */
    public void savePaymentPassword(String pwd) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mId", UserPrefs.getInstance().getMember().getM_ID() + "");
        map.put("npsw", EncryptUtil.encrypt(pwd.getBytes()));
        map.put("ypsw", "");
        OkHttpClientManager
                .postForm("http://www.shop.example/app/api/members/members/savesetPassword",
                        new OkHttpClientManager.ResultCallback<ParentBean>() {
                            @Override
                            public void onError(Request httpError, Exception exception) {
                                ToastUtils.showToast(context, "网络链接异常");
                            }

                            @Override
                            public void onResponse(ParentBean result) {
                                handleResult(result);
                            }

                            // The server's description is shown whatever the status, so on success
                            // its message appears before the member refresh starts.
                            void handleResult(ParentBean result) {
                                ToastUtils.showToast(context, result.getMsg().getDesc());
                                if (result.getMsg().getStatus() == 0) {
                                    refreshMemberInfo();
                                }
                            }
                        }, map);

    }


}
