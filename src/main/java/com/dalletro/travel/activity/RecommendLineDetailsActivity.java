/*
 * Line detail screen: onCreate sets the layout, binds the title views, the detail text views and
 * the list through ButterKnife, and shows a loading dialog. initView then shows the back icon and
 * sets the page title. Nothing in this class fills the detail fields.
 */
package com.dalletro.travel.activity;

import SunStarUtils.DialogUtils;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalletro.common.R;
import com.dalletro.common.widget.ListViewForScrollView;

public class RecommendLineDetailsActivity extends AppCompatActivity {


    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.tv_line_details_name)
    TextView tv_name;
    @BindView(R.id.tv_line_details_content)
    TextView tv_content;
    @BindView(R.id.tv_line_details_shihe)
    TextView tv_shihe;
    @BindView(R.id.tv_line_details_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_line_details_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_line_details_phone)
    TextView tv_phone;
    @BindView(R.id.tv_line_details_price)
    TextView tv_price;
    @BindView(R.id.lv_line_details)
    ListViewForScrollView lv;


    /**
     * 控件初始化
     */
    private void initView() {
        // The back icon is made visible here, and the title is set to the same "线路推荐" text the
        // list screen uses.
        titleBackIv.setVisibility(View.VISIBLE);
        titleNameTv.setText("线路推荐");

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_line_details);

        ButterKnife.bind(this);
        // The loading dialog goes up before initView; no code in this class dismisses it.
        DialogUtils.showLoading(this, "数据获取中，请稍后");

        initView();
    }
}
