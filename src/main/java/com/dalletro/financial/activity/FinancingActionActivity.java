/*
 * Lists financing products in pages of 20 rows inside a pull-to-refresh scroll view. onCreate
 * binds the views, sets up the list and the pull-up listener, shows a progress dialog and requests
 * page 1. Each success replaces licaiList for page 1 or appends to it for later pages, records the
 * page's size and refreshes the list. A pull-up requests the next page only when the previous one
 * came back full. page, lastPageSize and licaiList are the state shared between the request
 * callbacks and the pull listener.
 */
package com.dalletro.financial.activity;

import SunStarUtils.DialogUtils;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.okhttp.Request;
import com.example.administrator.sunstart_library.BaseActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.BankBean;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.bean.sunhaodatabean.LiCaiBean;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.widget.ListViewForScrollView;
import com.dalletro.financial.adapter.FinancingAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FinancingActionActivity extends BaseActivity {
    @BindView(R.id.financial_lv)
    ListViewForScrollView financialLv;
    @BindView(R.id.financial_basesrc)
    PullToRefreshScrollView financialBasesrc;
    private FinancingAdapter financingAdapter;
    private List<BankBean> banks = new ArrayList<>();
    private List<LiCaiBean> licaiList = new ArrayList<>();
    /**
     * Counts from 1. A pull-up increments it before its request and a failed request decrements it
     * again, so it names the last page that was asked for.
     */
    private int page = 1;
    /**
     * Starts at 20 so it does not count as a short page before any response; afterwards it holds
     * the row count of the latest successful page.
     */
    private int lastPageSize = 20;

    @Override
    public int getLayoutId() {
        return R.layout.activity_financing_action;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public String getTitleText() {
        return "理财活动";
    }

    @Override
    public boolean hasBackButton() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // setupViews must run before the first request, because the success callback notifies
        // financingAdapter, which setupViews creates.
        setupViews();
        DialogUtils.showDialog(this, "数据获取中，请稍等");
        loadFinancingPage();
    }

    private void loadFinancingPage() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        // The 20 here matches the short-page test in onPullUpToRefresh.
        params.put("rows", "20");
        OkHttpClientManager.postForm("http://www.service.example/app/api/bank/dBank/getAllsgd",
                new OkHttpClientManager.ResultCallback<FatherBean>() {
                    @Override
                    public void onError(Request error, Exception e) {
                        DialogUtils.dismissDialog();
                        Toast.makeText(FinancingActionActivity.this, "数据获取失败", Toast.LENGTH_SHORT).show();
                        // Undoes the increment made before the request so the next pull retries
                        // the same page; for example, a failed request for page 3 leaves page at 2
                        // and the next pull asks for 3 again. Page 1 is never decremented.
                        if (page > 1) {
                            page--;
                        }
                        // Completing the refresh here keeps a failed pull from staying in the
                        // refreshing state.
                        financialBasesrc.onRefreshComplete();
                    }

                    public void onSuccess(FatherBean data) {
                        DialogUtils.dismissDialog();
                        // Page 1 replaces the list and later pages append. Example: pages of 20
                        // and 7 rows leave 27 rows and lastPageSize 7, so the next pull-up stops.
                        if (page == 1) {
                            licaiList.clear();
                        }
                        licaiList.addAll(data.getData().getFinancialList());
                        lastPageSize = data.getData().getFinancialList().size();
                        financingAdapter.notifyDataSetChanged();
                        // The refresh is completed through a task posted on the scroll view with a
                        // 100 ms delay rather than at once.
                        financialBasesrc.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                financialBasesrc.onRefreshComplete();
                            }
                        }, 100);
                    }

                    @Override
                    public void onResponse(FatherBean response) {
                        onSuccess((FatherBean) response);
                    }
                }, params);
    }

    private void setupViews() {
        // Only pulling up from the end is enabled, so the empty onPullDownToRefresh below is not
        // reached.
        financialBasesrc.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        financialBasesrc.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // A page shorter than the requested 20 rows means there is nothing more to load
                if (lastPageSize < 20) {
                    // Even when nothing is requested, the refresh must still be completed, here
                    // after 100 ms, or the view would stay in the refreshing state.
                    financialBasesrc.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            financialBasesrc.onRefreshComplete();
                            Toast.makeText(FinancingActionActivity.this, "无更多数据", Toast.LENGTH_SHORT).show();
                        }
                    }, 100);
                    return;
                }
                // The page number is advanced before the request is sent; a failed request steps it
                // back.
                page++;
                loadFinancingPage();
            }
        });
        // The adapter wraps licaiList directly, so the clear and addAll calls in the success
        // callback appear after notifyDataSetChanged.
        financingAdapter = new FinancingAdapter(licaiList, this);
        financialLv.setAdapter(financingAdapter);
    }
}
