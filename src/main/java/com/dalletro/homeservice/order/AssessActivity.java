/*
 * Lets the user rate an order on one of four levels, with optional text, and posts the rating as a
 * form. The radio group listener keeps selectedLevel in step with the checked button. Submit sends
 * that level, the order id from the launching intent's "id" extra, the text and the member id.
 * Status 0 shows a success toast, sets RESULT_OK and finishes; any other status shows the server's
 * desc and leaves the screen open for another try.
 */
package com.dalletro.homeservice.order;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.okhttp.Request;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.SystemCallUtil;
import com.dalletro.common.utils.UserPrefs;

import java.util.HashMap;
import java.util.Map;

public class AssessActivity extends BaseAppCompatActivity {
    @BindView(R.id.itemTop_ivBack)
    ImageView itemTopIvBack;
    @BindView(R.id.itemTop_tv)
    TextView itemTopTv;
    @BindView(R.id.assess_rb1)
    RadioButton assessRb1;
    @BindView(R.id.assess_rb2)
    RadioButton assessRb2;
    @BindView(R.id.assess_rb3)
    RadioButton assessRb3;
    @BindView(R.id.assess_rb4)
    RadioButton assessRb4;
    @BindView(R.id.assess_rg)
    RadioGroup assessRg;
    @BindView(R.id.assess_edt)
    EditText assessEdt;
    @BindView(R.id.assess_submit)
    TextView assessSubmit;

    /**
     * Starts at "0", the level of the first button, so submitting without touching the group sends
     * "0"; it only ever holds "0" to "3".
     */
    private String selectedLevel = "0";

    private void initViews() {
        itemTopTv.setText("我的评价");
        // 注册监听
        assessRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each button to a level string; e.g. checking assess_rb3 sets "2". An
                // unknown id keeps the previous value.
                switch (checkedId) {
                    case R.id.assess_rb1:
                        selectedLevel = "0";
                        break;
                    case R.id.assess_rb2:
                        selectedLevel = "1";
                        break;
                    case R.id.assess_rb3:
                        selectedLevel = "2";
                        break;
                    case R.id.assess_rb4:
                        selectedLevel = "3";
                        break;
                }
            }
        });
    }

    private void submitAssessment() {
        // The dialog is dismissed in both callbacks, so it stays up until the request ends either
        // way.
        SystemCallUtil.showDialog(this, "提交数据中，请稍后");

        Map<String, String> params = new HashMap<>();
        // getStringExtra gives null if the activity was started without an "id" extra.
        params.put("joId", getIntent().getStringExtra("id"));
        params.put("level", selectedLevel);
        params.put("content", assessEdt.getText().toString() + "");
        params.put("mId", String.valueOf(UserPrefs.getInstance().getMember().getM_ID()));
        OkHttpClientManager.postForm("http://www.homeservice.example/app/api/jujia/jevaluate", new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onError(Request request, Exception e) {
                SystemCallUtil.dismissDialog();
                // On failure the activity stays open and the form keeps its values, so the user
                // can submit again.
                Toast.makeText(AssessActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(FatherBean response) {
                SystemCallUtil.dismissDialog();
                if (response.getMsg().getStatus() == 0) {
                    Toast.makeText(AssessActivity.this, "评价成功", Toast.LENGTH_SHORT).show();
                    // RESULT_OK tells the caller the rating was stored.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    Toast.makeText(AssessActivity.this, response.getMsg().getDesc(), Toast.LENGTH_SHORT).show();
                }
            }
        }, params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assess);

        // Binding must come before initViews, which uses itemTopTv and assessRg.
        ButterKnife.bind(this);

        initViews();
    }

    @OnClick({R.id.itemTop_ivBack, R.id.assess_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itemTop_ivBack:
                // Back finishes without setting a result.
                finish();
                break;
            case R.id.assess_submit:
                submitAssessment();
                break;
        }
    }
}
