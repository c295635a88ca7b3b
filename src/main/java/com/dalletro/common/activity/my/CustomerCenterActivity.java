/*
 * Shows the customer center page. After the layout is inflated and bound, the title bar text is
 * set, and clicks on the back image and the four contact views all go to onViewClicked.
 */
package com.dalletro.common.activity.my;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalletro.common.R;

public class CustomerCenterActivity extends AppCompatActivity {

    @BindView(R.id.itemTop_tv)
    TextView itemTopTv;
    @BindView(R.id.tv_customer_qq)
    TextView tv_customer_qq;
    @BindView(R.id.customCenter_QQ)
    RelativeLayout customCenterQQ;
    @BindView(R.id.customCenter_Mail)
    RelativeLayout customCenterMail;
    @BindView(R.id.itemTop_ivBack)
    ImageView itemTopIvBack;
    @BindView(R.id.customCenter_telphoe)
    RelativeLayout customCenterTelphoe;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_ceter);
        // Binding comes after setContentView so that the ids resolve. It comes before initViews,
        // which writes to the bound title.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        itemTopTv.setText("客服中心");

    }

    @OnClick({R.id.itemTop_ivBack, R.id.tv_customer_qq, R.id.customCenter_QQ, R.id.customCenter_Mail, R.id.customCenter_telphoe})
    public void onViewClicked(View view) {
        // The branch is chosen by the clicked view's id. Only itemTop_ivBack has an effect, which
        // is to finish the activity; the other four cases return without doing anything.
        switch (view.getId()) {
            case R.id.itemTop_ivBack:
                finish();
                break;
            case R.id.tv_customer_qq:
                break;
            case R.id.customCenter_QQ:
                break;
            case R.id.customCenter_Mail:
                break;
            case R.id.customCenter_telphoe:
                break;
        }
    }
}
