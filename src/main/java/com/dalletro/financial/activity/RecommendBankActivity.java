/*
 * Shows a paged grid of items inside a pull-up-to-load scroll view, fetching each page with a form
 * POST of page and rows. onCreate binds the views, setupViews attaches the adapter over classList
 * and the pull-up listener, then the first load runs behind a loading dialog. A pull-up either
 * increments page and calls loadBanks again, or only ends the refresh when the last response's
 * financial list held fewer than 20 entries. Responses append to classList and notify the adapter,
 * and tapping an item opens CommonWebActivity with that item's URL.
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

import com.squareup.okhttp.Request;
import com.dalletro.CommonWebActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.BankBean;
import com.dalletro.common.bean.sunhaodatabean.ClassList;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.financial.adapter.CrashServiceMainBankAdapter1;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendBankActivity extends com.example.administrator.sunstart_library.BaseActivity {

    @BindView(R.id.financial_gv)
    MyGridView financialGv;
    @BindView(R.id.financial_basesrc)
    PullToRefreshScrollView financialBasesrc;
    private List<BankBean> bankList = new ArrayList<>();
    private CrashServiceMainBankAdapter1 adapter;
    private List<ClassList> classList = new ArrayList<>();
    private int page = 1;
    /**
     * Size of the most recent response's financial list; starting at 20 lets pull-up ask for more
     * until a response reports a shorter page.
     */
    private int lastPageSize = 20;

    private void loadBanks() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("rows", "20");
        OkHttpClientManager.postForm("http://www.service.example/app/api/bank/dBank/getAllsgd", new OkHttpClientManager.ResultCallback<FatherBean>() {

            @Override
            public void onError(Request error, Exception e) {
                DialogUtils.dismissLoading();
                // Undoes the increment made in onPullUpToRefresh so the next pull retries the same
                // page, e.g. a failed request for page 3 leaves page at 2; page 1 is never
                // decremented.
                if (page > 1) {
                    page--;
                }
                financialBasesrc.onRefreshComplete();
                Toast.makeText(RecommendBankActivity.this, "数据获取失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(FatherBean o) {
                FatherBean response = (FatherBean) o;
                DialogUtils.dismissLoading();
                // Page 1 is a fresh load, so old rows are dropped first; later pages are appended
                // after the rows already shown.
                if (page == 1) {
                    classList.clear();
                }
                lastPageSize = response.getData().getFinancialList().size();
                classList.addAll(response.getData().getClassList());
                adapter.notifyDataSetChanged();
                // Completion is posted with a 100 ms delay instead of being called directly,
                // matching the pull-up branch that has no more data.
                financialBasesrc.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        financialBasesrc.onRefreshComplete();
                    }
                }, 100);
            }
        }, map);

    }

    private void setupViews() {
        // With only pulling from the end enabled, the pull-up callback does the work and the
        // pull-down callback is left empty.
        financialBasesrc.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        financialBasesrc.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // a page shorter than 20 rows means there is nothing more to load
                if (lastPageSize < 20) {
                    // No request is made here, so page stays unchanged and the header is released
                    // after 100 ms with a toast.
                    financialBasesrc.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            financialBasesrc.onRefreshComplete();
                            Toast.makeText(RecommendBankActivity.this, "无更多数据", Toast.LENGTH_SHORT).show();
                        }
                    }, 100);
                }
                else {
                    page ++;
                    loadBanks();
                }
            }
        });
        // The adapter receives the same classList instance that loadBanks fills, so mutating that
        // list and calling notifyDataSetChanged is how new rows reach the grid.
        adapter = new CrashServiceMainBankAdapter1(classList, this);
        financialGv.setAdapter(adapter);
        financialGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(RecommendBankActivity.this, CommonWebActivity.class).putExtra("webUrl", "http://" + classList.get(position).getDB_URL()));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend_bank;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public String getTitleText() {
        return "推荐银行";
    }

    @Override
    public boolean hasBackButton() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before setupViews, which dereferences financialBasesrc and
        // financialGv.
        ButterKnife.bind(this);
        setupViews();
        // The dialog is dismissed in both onError and onResponse of the first loadBanks call.
        DialogUtils.showLoading(this, "数据获取中，请稍等");
        loadBanks();
    }
}
