/*
 * Lets the member change the wallet payment password. onCreate binds views, stores the context and
 * has initView attach a submit listener that reads the three inputs and checks them in order (none
 * empty, new one at least six characters, confirmation equal), toasting at the first failed check.
 * Only when all pass does changePassword post the member id with both passwords passed through
 * EncryptUtil.encrypt, then toast the server's message and close the screen on status 0.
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
import com.dalletro.common.bean.ParentBean;
import com.dalletro.common.utils.EncryptUtil;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;

import java.util.HashMap;

public class ModifyPaymentCodeActivity extends BaseFragmentActivity {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.submit_tv)
    TextView submit_tv;
    @BindView(R.id.old_password_edit)
    EditText old_password_edit;
    @BindView(R.id.new_password_edit)
    EditText new_password_edit;
    @BindView(R.id.confirm_new_password_edit)
    EditText confirm_new_password_edit;

    private Context context;

    /**
     * Has the public void (View) signature Android needs for a layout onClick handler; it only
     * closes the screen.
     */
    public void back(View v){finish();}
    public void initContext() {
        context = this;
    }

    public void initView() {
        titleBackIv.setVisibility(View.VISIBLE);
        titleNameTv.setText("修改支付密码");
        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String oldPassword = old_password_edit.getText().toString();
                String newPassword = new_password_edit.getText().toString();
                String confirmNewPassword = confirm_new_password_edit.getText().toString();
                // The checks nest, so only the first failing rule is reported: an empty old
                // password gives the empty message even if the new entries differ.
                if (!TextUtils.isEmpty(oldPassword)&&!TextUtils.isEmpty(newPassword)&&!TextUtils.isEmpty(confirmNewPassword)) {
                    // Only length is checked here, so any six or more characters pass, e.g.
                    // "abc123".
                    if (!TextUtils.isEmpty(newPassword)&&newPassword.length()>=6){
                        if (newPassword.equals(confirmNewPassword)){
                            // The confirmation is sent as the new password; it equals newPassword
                            // at this point.
                            changePassword(oldPassword,confirmNewPassword);
                        } else {
                            ToastUtils.show(context,"输入的两次密码不一致");
                        }
                    } else {
                        ToastUtils.show(context,"请输入6位数字");
                    }
                } else {
                    ToastUtils.show(context,"密码不能为空");
                }
            }
        });
    }

    public void changePassword(String oldPassword,String newPassword){
        HashMap<String, String> params = new HashMap<>();
        params.put("mId", "" + UserPrefs.getInstance().getMember().getM_ID());
        // npsw carries the new password and ypsw the old one, each as the encrypted form of the
        // string's bytes.
        params.put("npsw", EncryptUtil.encrypt(newPassword.getBytes()));
        params.put("ypsw", EncryptUtil.encrypt(oldPassword.getBytes()));
        OkHttpClientManager.postForm("http://www.shop.example/app/api/members/members/savesetPassword", new OkHttpClientManager.ResultCallback<ParentBean>() {
            public void onSuccess(ParentBean response) {
                ToastUtils.show(context, response.getMsg().getDesc());
                // The server message is shown for every reply, but only status 0 closes the
                // screen, so after a failure the inputs stay for another try.
                if (response.getMsg().getStatus() == 0) {
                    finish();
                }
            }
            @Override
            public void onError(Request request, Exception e) {
                // A network failure also leaves the screen open so the user can submit again.
                ToastUtils.show(context, "网络链接异常");
            }
            @Override
            public void onResponse(ParentBean response) {
                onSuccess((ParentBean) response);
            }
        }, params);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_payment_code);
        ButterKnife.bind(this);
        initContext();
        initView();
    }
}
