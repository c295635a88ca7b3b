/*
 * Lets a logged-in member change their password. onCreate sets the layout, binds the views and
 * sets the title. Tapping confirm runs validateInput, which also stores the entered passwords in
 * fields, then shows a progress dialog and calls changePassword. On a zero status the saved member
 * is cleared, the login screen opens, and this screen, the settings screen and the main screen are
 * finished; any other status shows the server's description. The progress dialog is dismissed on
 * every outcome, including network errors.
 */
package com.dalletro.common.activity;

import SunStarUtils.DialogUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.okhttp.Request;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.activity.login.LoginActivity;
import com.dalletro.common.activity.my.SetActivity;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;

import java.util.HashMap;
import java.util.Map;

public class ModifyPwdActivity extends BaseAppCompatActivity {


    @BindView(R.id.itemTop_tv)
    TextView itemTopTv;
    @BindView(R.id.itemTop_ivBack)
    ImageView itemTopIvBack;
    @BindView(R.id.original_pwd_et)
    EditText originalPwdEt;
    @BindView(R.id.new_pwd_et)
    EditText newPwdEt;
    @BindView(R.id.again_new_pwd_et)
    EditText againNewPwdEt;
    @BindView(R.id.modifyPwd_sure)
    TextView modifyPwdSure;

    /**
     * These fields are filled by validateInput and read by the confirm click right after; they
     * hold stale input until the next tap.
     */
    private String originalPwd;
    private String newPwd;

    /**
     * 提交修改密码请求，成功后退出登录并回到登录界面
     */
    private void changePassword(String pwd, String newPwd) {
        // The old password goes under "password" and the new one under "againpassword"; "mId" is
        // the current member's id as text, so getMember must return a member here.
        Map<String, String> map = new HashMap<>();
        map.put("password", pwd);
        map.put("mId", UserPrefs.getInstance().getMember().getM_ID() + "");
        map.put("againpassword", newPwd);

        OkHttpClientManager.postForm("http://www.service.example/app//api/members/members/modifyPasd", new OkHttpClientManager.ResultCallback<FatherBean>() {
            public void handleResponse(FatherBean response) {
                DialogUtils.dismiss();
                // Status 0 is the only success case; any other status shows its desc and leaves
                // the user logged in on this screen.
                if (response.getMsg().getStatus() == 0) {
                    ToastUtils.show(ModifyPwdActivity.this, "修改成功");

                    // UserPrefs is initialised with this context before clear wipes the saved
                    // member, so LoginActivity opens with no member stored.
                    UserPrefs.init(ModifyPwdActivity.this);
                    UserPrefs.getInstance().clear();
                    Intent intent = new Intent(ModifyPwdActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                    // The settings and main screens are finished through their static references,
                    // so backing out of login cannot return to them.
                    new SetActivity();
                    SetActivity.currentActivity.finish();
                    new MainActivity();
                    MainActivity.activity.finish();
                } else {
                    ToastUtils.show(ModifyPwdActivity.this, response.getMsg().getDesc());
                }

            }

            @Override
            public void onError(Request httpError, Exception e) {
                // On a network error only the dialog is dismissed; no message is shown and the
                // typed passwords stay in place.
                DialogUtils.dismiss();
            }

            @Override
            public void onResponse(FatherBean response) {
                handleResponse(response);
            }

        }, map);

    }

    private void initTitle() {
        itemTopTv.setText("修改密码");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd);
        ButterKnife.bind(this);
        initTitle();
    }

    @OnClick({R.id.itemTop_ivBack, R.id.modifyPwd_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itemTop_ivBack:
                finish();
                break;
            case R.id.modifyPwd_sure:
                // A failed check has already shown its own toast, so no dialog is shown and no
                // request is sent.
                if (validateInput()) {
                    DialogUtils.show(ModifyPwdActivity.this, "修改中");
                    changePassword(originalPwd, newPwd);
                }
                break;
        }
    }

    /**
     * 验证正确与否的校验
     */
    private boolean validateInput() {
        // The checks run in order: original empty, new shorter than 6, new empty, confirmation
        // differs. The first failure shows a toast and returns false. For example, original "abc"
        // with new "12345" stops at the length check, since 5 < 6.
        boolean isDataOK = false;
        // Both values are saved to fields as a side effect, so the caller can pass them on to
        // changePassword.
        originalPwd = originalPwdEt.getText().toString();
        newPwd = newPwdEt.getText().toString();
        String againNewPwd = againNewPwdEt.getText().toString();

        if (TextUtils.isEmpty(originalPwd)) {
            ToastUtils.show(getApplicationContext(), "原密码不能为空");

        } else if (newPwd.length() < 6) {
            ToastUtils.show(getApplicationContext(), "新密码不能少于6位");

        } else if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.show(getApplicationContext(), "新密码不能为空");

        } else if (!againNewPwd.equals(newPwd)) {
            ToastUtils.show(getApplicationContext(), "两次密码不一致");

        } else {
            isDataOK = true;
        }
        return isDataOK;
    }
}
