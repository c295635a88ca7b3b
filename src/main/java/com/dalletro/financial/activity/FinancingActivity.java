/*
 * Shows a grid of at most eight categories and a paged list of financial products, both filled by
 * one form POST. onCreate binds the views, connects the adapters to the shared lists in initViews,
 * then requests page 1. The callback appends products, trims the categories and notifies both
 * adapters. Pulling up at the bottom of the scroll view asks for the next page unless the last
 * page came back short. Tapping a category opens its link in a web screen. page and lastPageCount
 * are the state that the refresh listener and the callbacks share.
 */
package com.dalletro.financial.activity;

import SunStarUtils.DialogUtils;

import com.dalletro.common.widget.MyGridView;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sunstart_library.BaseActivity;
import com.dalletro.CommonWebActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.BankBean;
import com.dalletro.common.bean.sunhaodatabean.ClassList;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.bean.sunhaodatabean.LiCaiBean;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.widget.ListViewForScrollView;
import com.dalletro.financial.adapter.CrashServiceMainBankAdapter1;
import com.dalletro.financial.adapter.FinancingAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * actuvity 理财信息
 */
public class FinancingActivity extends BaseActivity {

    @BindView(R.id.financial_gv)
    MyGridView financialGv;
    @BindView(R.id.financial_lv)
    ListViewForScrollView financialLv;
    @BindView(R.id.financial_basesrc)
    PullToRefreshScrollView financialBasesrc;
    private List<BankBean> bankList = new ArrayList<>();
    private List<ClassList> classList = new ArrayList<>();
    /**
     * Scratch list used only while cutting the categories down to eight. classList is the list the
     * grid adapter holds.
     */
    private List<ClassList> topClassList = new ArrayList<>();
    private List<LiCaiBean> financialList = new ArrayList<>();
    /**
     * One-based page number sent to the server. It is raised before each load-more and lowered
     * again if that request fails.
     */
    private int page = 1;
    private CrashServiceMainBankAdapter1 bankAdapter;
    private FinancingAdapter financingAdapter;
    private int lastPageCount = 20; // 最近一次返回的理财条数，不足 20 条表示没有更多数据

    @Override
    public int getLayoutId() {
        return R.layout.activity_financing;
    }

    @Override
    public boolean isTitleBarVisible() {
        return true;
    }

    @Override
    public String getTitleText() {
        return "理财信息";
    }

    @Override
    public boolean isRightButtonVisible() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initViews, which uses them at once.
        ButterKnife.bind(this);

        // initViews creates the adapters that the load callback notifies, so it has to run before
        // the first request.
        initViews();
        DialogUtils.showLoading(this, "数据获取中，请稍等");
        loadFinancingList();
    }

    private void loadFinancingList() {
        Map<String, String> params = new HashMap<>();
        // Each request asks for 20 rows, and the pull-up check uses the same 20 as its threshold.
        params.put("page", String.valueOf(page));
        params.put("rows", "20");
        OkHttpClientManager.postForm("http://www.shop.example/app/api/bank/dBank/getAllsgd", new OkHttpClientManager.ResultCallback<FatherBean>() {

            @Override
            public void onResponse(FatherBean response) {
                onSuccess((FatherBean) response);
            }

            public void onSuccess(FatherBean response) {
                DialogUtils.dismissLoading();
                // Page 1 replaces the lists; later pages append to them.
                if (page == 1) {
                    financialList.clear();
                    classList.clear();
                    topClassList.clear();
                }
                financialList.addAll(response.getData().getFinancialList());
                // Example: a page holding 12 items sets this to 12, so the next pull-up stops
                // without sending a request.
                lastPageCount = response.getData().getFinancialList().size();
                // Categories arrive with every page. Appending them and then trimming keeps the
                // grid on the first eight: 8 kept plus 5 new make 13, which are cut back to the
                // same first 8.
                classList.addAll(response.getData().getClassList());
                // 分类只显示前 8 个
                topClassList.clear();
                for (int i = 0; i < Math.min(8, classList.size()); i++) {
                    topClassList.add(classList.get(i));
                }
                // classList is refilled in place, so it stays the same list object that initViews
                // handed to bankAdapter.
                classList.clear();
                classList.addAll(topClassList);
                bankAdapter.notifyDataSetChanged();
                financingAdapter.notifyDataSetChanged();
                // The refresh indicator is closed through a runnable posted to the view with a 100
                // ms delay, not at once.
                financialBasesrc.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        financialBasesrc.onRefreshComplete();
                    }
                }, 100);
            }

            @Override
            public void onError(Request error, Exception e) {
                DialogUtils.dismissLoading();
                Toast.makeText(FinancingActivity.this, "数据获取失败", Toast.LENGTH_SHORT).show();
                // Undoes the increment made by onPullUpToRefresh. If page 3 fails, page goes back
                // to 2 and the next pull asks for page 3 again.
                if (page > 1) {
                    page--;
                }
                financialBasesrc.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        financialBasesrc.onRefreshComplete();
                    }
                }, 100);
            }
        }, params);
    }

    private void initViews() {

        // scrollView 的最小高度取屏幕宽度
        int width = getWindowManager().getDefaultDisplay().getWidth();
        financialBasesrc.setMinimumHeight(width);
        // Only pulling from the end is enabled, so the gesture never reaches the empty
        // onPullDownToRefresh.
        financialBasesrc.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        financialBasesrc.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // lastPageCount starts at 20, so the first pull-up always requests page 2. After a
                // short page, no request is made; the indicator is closed and a no-more-data toast
                // appears.
                if (lastPageCount < 20) {
                    financialBasesrc.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            financialBasesrc.onRefreshComplete();
                            Toast.makeText(FinancingActivity.this, "无更多数据", Toast.LENGTH_SHORT).show();
                        }
                    }, 100);
                } else {
                    page = page + 1;
                    loadFinancingList();
                }
            }
        });

        // Both adapters get the activity's own lists, which the callbacks later change in place
        // before notifying.
        bankAdapter = new CrashServiceMainBankAdapter1(classList, this);
        financingAdapter = new FinancingAdapter(financialList, this);

        financialGv.setAdapter(bankAdapter);
        financialLv.setAdapter(financingAdapter);

        financialGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                startActivity(new Intent(FinancingActivity.this, CommonWebActivity.class).putExtra("webUrl", "http://" + classList.get(position).getDB_URL()));// 网页链接
            }
        });
    }
}
