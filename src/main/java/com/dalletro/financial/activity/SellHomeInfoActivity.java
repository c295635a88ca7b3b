/*
 * Shows one rental or sale listing. onCreate binds the views, reads the "type" extra and attaches
 * the text and image adapters to two shared lists, then posts the listing id to a form endpoint.
 * On response, the callback fills the text views and appends image URLs and configuration entries
 * to the lists the adapters already hold. It then notifies the adapters and starts the banner over
 * the same image list. A tap on the phone view opens a call dialog with the displayed number.
 */
package com.dalletro.financial.activity;

import SunStarUtils.DialogUtils;

import com.dalletro.common.widget.MyGridView;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.okhttp.Request;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.example.administrator.sunstart_library.BaseActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.ERent;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.financial.adapter.ImageListAdapter;
import com.dalletro.financial.adapter.TextAdapter;
import com.dalletro.travel.adapter.ImageBannerHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fields are package-private so the generated binder in the same package can assign them.
 */
public class SellHomeInfoActivity extends BaseActivity {
    @BindView(R.id.home_info_banner)
    ConvenientBanner homeInfoBanner;
    @BindView(R.id.home_info_title)
    TextView homeInfoTitle;
    @BindView(R.id.home_info_price)
    TextView homeInfoPrice;
    @BindView(R.id.home_info_ownner)
    TextView homeInfoOwnner;
    @BindView(R.id.sell_home_info_include_sq)
    TextView sellHomeInfoIncludeSq;
    @BindView(R.id.sell_home_info_include_type)
    TextView sellHomeInfoIncludeType;
    @BindView(R.id.sell_home_info_include_leasetype)
    TextView sellHomeInfoIncludeLeasetype;
    @BindView(R.id.sell_home_info_include_floor)
    TextView sellHomeInfoIncludeFloor;
    @BindView(R.id.sell_home_info_include_paytype)
    TextView sellHomeInfoIncludePaytype;
    @BindView(R.id.sell_home_info_include_hometype)
    TextView sellHomeInfoIncludeHometype;
    @BindView(R.id.sell_home_info_include_homephone)
    TextView sellHomeInfoIncludeHomephone;
    @BindView(R.id.home_info_info)
    TextView homeInfoInfo;
    @BindView(R.id.home_info_gv)
    MyGridView homeInfoGv;
    @BindView(R.id.home_info_web)
    MyGridView homeInfoWeb;
    @BindView(R.id.activity_home_info)
    RelativeLayout activityHomeInfo;
    @BindView(R.id.price_type)
    TextView priceType;
    @BindView(R.id.sell_home_info_include_homearea)
    TextView sellHomeInfoIncludeHomearea;
    @BindView(R.id.sell_home_info_include_lease_type)
    TextView sellHomeInfoIncludeLeaseType;
    @BindView(R.id.sell_home_info_include_sell_type)
    TextView sellHomeInfoIncludeSellType;
    @BindView(R.id.home_info_sv)
    ScrollView homeInfoSv;
    @BindView(R.id.home_info_lv)
    LinearLayout homeInfoLv;
    /**
     * Copy of the "type" extra, defaulting to 0. Zero shows the rental-only rows; any other value
     * hides them and changes the price unit.
     */
    private int type;
    private TextAdapter textAdapter;
    private ImageListAdapter imageAdapter;
    /**
     * Both lists are handed by reference to the adapters and the banner, and the response adds to
     * them in place. Reassigning either field would leave those views on the old list.
     */
    private List<String> imageUrls = new ArrayList<>();
    private List<String> configs = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_sell_home_info;
    }

    @Override
    public boolean hasBackButton() {
        return true;
    }

    @Override
    public String getTitleText() {
        // Reads the extra rather than the type field: the first title is used when the extra is 0
        // or absent, and the second otherwise.
        return getIntent().getIntExtra("type", 0) == 0 ? "代租详情" : "出售详情";
    }

    @Override
    public boolean hasRightButton() {
        return false;
    }

    @OnClick({R.id.sell_home_info_include_homephone})
    public void onClick() {
        // Dials whatever text the view holds, which the response sets; before that arrives, it is
        // the layout's text.
        DialogUtils.callPhone(this,sellHomeInfoIncludeHomephone.getText().toString());
    }

    /**
     * The adapters wrap the same list objects the response fills later, so notifyDataSetChanged is
     * enough to show the new entries.
     */
    private void initAdapters() {
        textAdapter = new TextAdapter(configs, this);
        homeInfoGv.setAdapter(textAdapter);

        imageAdapter = new ImageListAdapter(imageUrls, this);
        homeInfoWeb.setAdapter(imageAdapter);

        // For a non-zero type the price unit label is replaced; for type 0 the layout's own unit
        // text stays.
        if (this.type != 0) {
            priceType.setText("万元");
        }
    }

    /**
     * Called only from onResponse after imageUrls is filled, so setPages receives the complete
     * list.
     */
    private void initBanner() {
        homeInfoBanner
                .setPointViewVisible(true)
                .setPages(new CBViewHolderCreator<ImageBannerHolder>() {
                    @Override
                    public ImageBannerHolder createHolder() {
                        return new ImageBannerHolder();
                    }
                }, imageUrls)
                .setPointViewVisible(true)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)//标志点的位置
                .startTurning(2000L);
        // The first drawable is used for unselected indicator dots and the second for the current
        // page.
        homeInfoBanner.setPageIndicator(new int[]{R.drawable.c_brightwhit, R.drawable.c_brightred});
        homeInfoBanner.setcurrentitem(0);
        // The reset to the top is repeated 100 ms later, so it also applies after the views are
        // laid out with the newly loaded content.
        homeInfoSv.scrollTo(0, 0);
        homeInfoSv.postDelayed(new Runnable() {
            @Override
            public void run() {
                homeInfoSv.scrollTo(0, 0);
            }
        }, 100L);
    }

    private void loadDetail() {
        // The loading dialog is dismissed in both onError and onResponse.
        DialogUtils.showLoading(this, "获取数据中，请稍后");

        Map<String, String> params = new HashMap<>();
        // If the intent carries no "id" extra, null is put into the form parameters.
        params.put("id", getIntent().getStringExtra("id"));

        OkHttpClientManager.postForm("http://www.service.example/app/api/bank/eRent/rentOrSaleDetail", new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onError(Request error, Exception e) {
                DialogUtils.dismissLoading();
                Toast.makeText(SellHomeInfoActivity.this, "连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(FatherBean response) {

                DialogUtils.dismissLoading();

                // The response is expected to carry data with an eRent; every view below reads
                // from this one object.
                ERent eRent = response.getData().geteRent();

                homeInfoTitle.setText(eRent.getErCommunity());
                sellHomeInfoIncludeHomearea.setText("所在地区："+eRent.getErMessage3());
                // A null rent hides the unit label and shows the negotiable-price text instead of
                // a number.
                if (eRent.getErRent() != null) {
                    priceType.setVisibility(View.VISIBLE);
                    homeInfoPrice.setText(eRent.getErRent());
                } else {
                    priceType.setVisibility(View.GONE);
                    homeInfoPrice.setText("面议");
                }
                // A value of "1" gets the individual-owner suffix and any other value the agent
                // suffix.
                if (eRent.getErIdCard().equals("1")) {
                    homeInfoOwnner.setText(eRent.getErContact() + "（个人）");
                } else {
                    homeInfoOwnner.setText(eRent.getErContact() + "（经纪人）");
                }
                sellHomeInfoIncludeSq.setText("建筑面积：" + eRent.getErStructureArea() + "㎡");
                // Uses the stored type, defaulting to 0. The deposit row below reads the extra
                // with default 1, so without the extra this branch counts as rental while that row
                // stays hidden.
                if (type == 0) {
                    sellHomeInfoIncludeLeasetype.setText("出租方式：" + getRentTypeText(eRent.getErRentTypy()));
                } else
                    sellHomeInfoIncludeLeasetype.setVisibility(View.GONE);

                // Room and floor fields are pipe-separated, and split takes a regex, so the pipe
                // is escaped; "3|2|1" gives rooms 3, halls 2, baths 1.
                String[] doors = eRent.getErDoor().split("\\|");
                String[] floors = eRent.getErFloor().split("\\|");

                // replace is literal, so the pipe needs no escaping here; "a|b" becomes "a、b".
                sellHomeInfoIncludeSellType.setText("类型：" + eRent.getErType().replace("|", "、"));

                if (getIntent().getIntExtra("type", 1) == 0) {
                    sellHomeInfoIncludeLeaseType.setText("押付方式："+eRent.getErMessage2());
                    sellHomeInfoIncludeLeaseType.setVisibility(View.VISIBLE);
                }

                // With fewer than three parts, such as "3|2", the index error is caught and the
                // row keeps its layout text.
                try {
                    sellHomeInfoIncludeType.setText("户型：" + doors[0] + "室" + doors[1] + "厅" + doors[2] + "卫");
                } catch (Exception e) {
                }

                try {
                    // "5|18" shows floor 5 of 18; fewer than two parts leave the row unchanged.
                    sellHomeInfoIncludeFloor.setText("楼层：第" + floors[0] + "层 共" + floors[1] + "层");
                } catch (Exception e) {

                }
                sellHomeInfoIncludePaytype.setText("小区名称："+eRent.getErCommunity());
                // The send time is parsed to a date and reformatted as year-month-day.
                sellHomeInfoIncludeHometype.setText("发布时间："+DialogUtils.formatDate(DialogUtils.toDate(eRent.getErSendTime()), "yyyy-MM-dd"));
                sellHomeInfoIncludeHomephone.setText(eRent.getErContactPhone());
                homeInfoInfo.setText(eRent.getErDescribe());

                //图片列表
                String[] imgs = eRent.getErImg().split(",");
                // Image names are comma-separated and each is prefixed with the base URL from the
                // response. Empty entries, as from "a.jpg,,b.jpg", are skipped; with base "u/",
                // this yields "u/a.jpg" and "u/b.jpg".
                for (int i = 0; i < imgs.length; i++) {
                    if (!imgs[i].equals("")) imageUrls.add(response.getData().getUrl() + imgs[i]);

                }

                if (imageUrls.size() > 0) LogUtils.d("SellHomeInfoActivity", imageUrls.get(0));

                //配置信息
                String[] configs = eRent.getErConfiguration().split("\\|");
                // The local array shadows the field, so the list is reached through
                // SellHomeInfoActivity.this. Unlike the image names, empty entries are kept.
                for (int i = 0; i < configs.length; i++) {
                    SellHomeInfoActivity.this.configs.add(configs[i]);
                }
                // Both adapters are notified once both lists are filled; the banner is built last
                // from the same image list.
                textAdapter.notifyDataSetChanged();
                imageAdapter.notifyDataSetChanged();
                initBanner();
            }
        }, params);
    }

    /**
     * "1" and "2" map to the whole-unit and single-room labels; every other value, including an
     * empty one, gets the bed label.
     */
    private String getRentTypeText(String type) {
        if (type.equals("1"))
            return "整套出租";
        else if (type.equals("2")) {
            return "单间出租";
        } else {
            return "床位出租";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Stored before initAdapters, which reads it for the price unit, and before the response
        // callback reads it.
        this.type = getIntent().getIntExtra("type", 0);
        //适配器
        initAdapters();
        // The request is sent after the adapters exist, so the callback can always notify them.
        loadDetail();

    }
}
