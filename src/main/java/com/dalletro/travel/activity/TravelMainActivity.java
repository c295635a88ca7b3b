/*
 * Entry screen for travel: an image banner loaded from a server and four image buttons. onCreate
 * sets the layout, binds views, stores the application context, starts the banner request and
 * wires the buttons; the request is asynchronous, so the buttons are wired before any banner data
 * arrives. On a response the images are appended to imageList, which also backs the banner pages,
 * so a tapped page's position indexes that list to build the web address opened in
 * CommonWebActivity. The shared click listener picks a screen by view id, and the banner turns
 * automatically only between onResume and onPause.
 */
package com.dalletro.travel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.okhttp.Request;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dalletro.CommonWebActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.NursingHomeBean;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.travel.adapter.NursingHomeBannerHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TravelMainActivity extends AppCompatActivity {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.banner_pensioner_home)
    ConvenientBanner videoShowActivityBanner;

    @BindView(R.id.iv_summer_base)
    ImageView summerBaseIv;
    @BindView(R.id.iv_cold_weather_base)
    ImageView coldBaseIv;
    @BindView(R.id.iv_province_travel)
    ImageView provinceTravelIv;
    @BindView(R.id.iv_line)
    ImageView lineIv;

    /**
     * Set in initContext before loadBanners and initViews, then used for the intents and the error
     * toast.
     */
    private Context context;
    /**
     * Reused by every click; each case replaces it before starting the activity.
     */
    private Intent intent;
    /**
     * The same list object is passed to setPages, so the click handler's position indexes into it.
     */
    private List<NursingHomeBean.DataBean.ImgListBean> imageList = new ArrayList<>();
    /**
     * One listener serves four views and chooses the action by view id; an id with no case does
     * nothing.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // iv_line only shows a "not open yet" toast; the other three ids each open a different
            // activity.
            switch (view.getId()) {
                case R.id.iv_summer_base:
                    intent = new Intent(context, SummerWeatherBaseActivity.class);
                    startActivity(intent);
                    break;
                case R.id.iv_cold_weather_base:
                    intent = new Intent(context, ColdWeatherBaseActivity.class);
                    startActivity(intent);
                    break;
                case R.id.iv_province_travel:
                    intent = new Intent(context, TravelProvinceDetailActivity.class);
                    startActivity(intent);
                    break;
                case R.id.iv_line:
                    Toast.makeText(TravelMainActivity.this, "暂未开通", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    private void initViews() {
        titleBackIv.setVisibility(View.VISIBLE);
        titleNameTv.setText(R.string.pensioner);

        // Each listened view's id must match a case in clickListener or clicks on it are ignored.
        coldBaseIv.setOnClickListener(clickListener);
        summerBaseIv.setOnClickListener(clickListener);
        provinceTravelIv.setOnClickListener(clickListener);
        lineIv.setOnClickListener(clickListener);
    }

    private void initContext() {
        context = getApplicationContext();
    }

    private void loadBanners() {
        // The form body has a single entry with an empty key and empty value.
        Map<String, String> map = new HashMap<>();
        map.put("", "");

        String url = "http://www.eldercare.example/app/api/nursingHome/hNursingHomes/getHNImgs";

        // postForm calls back onResponse with the parsed bean, which forwards to showBanners, or
        // onError, which shows a toast.
        OkHttpClientManager.postForm(url, new OkHttpClientManager.ResultCallback<NursingHomeBean>() {
            // Fills the banner with the loaded images and opens an image's link when it is clicked
            public void showBanners(NursingHomeBean bean) {
                // Logs only images already in the list before this response's are added; on the
                // first response the list is empty and nothing is logged.
                for (int i = 0; i < imageList.size(); i++) {
                    Log.i("tag", "========异地养生==banner===" + imageList.get(i).getHS_IMGS());
                }
                // Appends rather than replaces, so any earlier items stay ahead of the new ones.
                imageList.addAll(bean.getData().getImgList());
                // The holder creator makes one NursingHomeBannerHolder per page; the two drawables
                // are the page dots.
                videoShowActivityBanner.setPointViewVisible(true).setPages(new CBViewHolderCreator() {
                    @Override
                    public Object createHolder() {
                        return newHolder();
                    }

                    public NursingHomeBannerHolder newHolder() {
                        return new NursingHomeBannerHolder();
                    }
                }, imageList).setPointViewVisible(true).setPageIndicator(new int[]{R.drawable.c_brightwhit, R.drawable.c_brightred})
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                // Shows the first image once the pages are set.
                videoShowActivityBanner.setcurrentitem(0);
                videoShowActivityBanner.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        startActivity(new Intent(context, CommonWebActivity.class)
                                .putExtra("webUrl", "http://" + imageList.get(position).getHS_URL()));
                        LogUtils.log("response",
                                "response: http://www.eldercare.example/app/" + imageList.get(position).getHS_URL());
                    }
                });
            }

            @Override
            public void onError(Request httpError, Exception e) {
                Toast.makeText(context, "网络获取信息错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(NursingHomeBean response) {
                showBanners((NursingHomeBean) response);
            }
        }, map);
    }

    /**
     * Takes a View so it can act as a click handler; it just finishes this activity.
     */
    public void back(View view) {
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pensioner_home);
        // Binding must precede initViews and the banner callback, which use the bound fields.
        ButterKnife.bind(this);
        initContext();
        loadBanners();
        initViews();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Auto-turning stops while paused; onResume restarts it, changing pages every 3000 ms.
        videoShowActivityBanner.stopTurning();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoShowActivityBanner.startTurning(3000L);
    }
}
