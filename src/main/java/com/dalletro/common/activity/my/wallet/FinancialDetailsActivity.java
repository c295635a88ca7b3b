/*
 * Shows the member's paged wallet transaction history in a pull-to-refresh list. onCreate binds
 * the views and calls reloadData, which resets paging and starts the first request. It then calls
 * initView, which builds the adapter over the shared dataList and wires the pull gestures. Every
 * request goes through loadData, which posts the member id, the current page and a fixed page size
 * of 20. Its callback appends the returned rows to dataList and refreshes the adapter. The page
 * counter and dataList are the shared state: pulling down resets both, while pulling up only
 * advances the page.
 */
package com.dalletro.common.activity.my.wallet;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.okhttp.Request;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.adapter.FinancialDetailAdapter;
import com.dalletro.common.bean.FinancialDetailBean;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FinancialDetailsActivity extends BaseAppCompatActivity {

    @BindView(R.id.itemTop_tv)
    TextView itemTopTv;
    @BindView(R.id.itemTop_ivBack)
    ImageView itemTopIvBack;
    @BindView(R.id.pullto_listview)
    PullToRefreshListView pulltoListview;

    /**
     * Activity context passed to the adapter and used for toasts, assigned in reloadData.
     */
    private Context context;
    ILoadingLayout headerLayout;
    ILoadingLayout footerLayout;
    String refreshTime;
    /**
     * One-based page index sent with each request; it starts at 1 and grows by one per pull-up.
     */
    int page = 1;

    FinancialDetailAdapter adapter;
    /**
     * Backing list given to the adapter; it is cleared and appended in place rather than replaced,
     * so the adapter keeps seeing the same instance.
     */
    List<FinancialDetailBean.DataBean.JyWalletListBean> dataList = new ArrayList<>();

    /**
     * Starts over from page 1 with an empty list and issues the first request; results arrive
     * later through the loadData callback.
     */
    public void reloadData(){
        context = this;
        try {
            page = 1;
            dataList.clear();
            loadData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void initView(){
        itemTopTv.setText(R.string.financial_details);
        initLoadingLabels();

        adapter = new FinancialDetailAdapter(dataList,context);
        pulltoListview.setAdapter(adapter);

        pulltoListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Stamps the header with the time of this refresh before the reload starts.
                refreshTime = DateUtils.formatDateTime(getApplicationContext(),
                        System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                headerLayout.setLastUpdatedLabel("最近更新:" + refreshTime);
                try {
                    // Clearing and notifying before the request empties the visible list at once,
                    // so the new page 1 rows do not follow stale ones.
                    page = 1;
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                    loadData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                try {
                    // Example: after a fresh load, two pull-ups make page 3, so the request
                    // carries page=3 with rows=20.
                    page = page+1;
                    loadData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        itemTopIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    public void initLoadingLabels() {
        // BOTH enables the pull-down header and the pull-up footer; the two proxies then label
        // each end separately.
        pulltoListview.setMode(PullToRefreshBase.Mode.BOTH);
        headerLayout = pulltoListview.getLoadingLayoutProxy(true, false);
        headerLayout.setPullLabel("下拉刷新...");// 刚下拉时，显示的提示
        headerLayout.setRefreshingLabel("正在刷新数据中...");// 刷新时
        headerLayout.setReleaseLabel("放开刷新...");// 下来达到一定距离时，显示的提示

        // 设置上拉加载更多的提示信息并显示
        footerLayout = pulltoListview.getLoadingLayoutProxy(false, true);
        footerLayout.setPullLabel("上拉加载更多...");// 刚上拉时，显示的提示
        footerLayout.setRefreshingLabel("加载更多数据中...");// 刷新时
        footerLayout.setReleaseLabel("放开加载更多...");// 上拉达到一定距离时，显示的提示
    }
    public void loadData(){
        HashMap<String, String> params = new HashMap<>();
        // The member id comes from the stored member profile and is sent as a string.
        params.put("mId", ""+ UserPrefs.getInstance().getMember().getM_ID());
        params.put("rows", "20");
        params.put("page", page + "");
        OkHttpClientManager.postForm("https://www.shop.example/app//api/members/members/getfinancialDetails",new OkHttpClientManager.ResultCallback<FinancialDetailBean>() {
            public void onSuccess(FinancialDetailBean response) {
                // Ends the spinner whatever the status, so the list can be pulled again.
                if (pulltoListview.isRefreshing()) {
                    pulltoListview.onRefreshComplete();
                }
                // Status 0 is handled as success; any other status shows the server's description
                // as a toast and leaves dataList unchanged.
                if (response.getMsg().getStatus() == 0) {
                    dataList.addAll(response.getData().getJyWalletList());
                    // An empty page adds nothing, so the adapter is notified only when the list
                    // holds rows.
                    if (dataList.size()>0) {
                        adapter.notifyDataSetChanged();
                    }

                } else {
                    ToastUtils.show(context,response.getMsg().getDesc());
                }
            }

            @Override
            public void onError(Request request, Exception e) {
                if (pulltoListview.isRefreshing()) {
                    pulltoListview.onRefreshComplete();
                }
                ToastUtils.show(context,"网络链接失败");
            }

            @Override
            public void onResponse(FinancialDetailBean response) {
                // Routes the library's response callback into onSuccess so both paths share one
                // handler.
                onSuccess((FinancialDetailBean) response);
            }
        },params);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financial_details);
        ButterKnife.bind(this);
        // reloadData must come before initView because it sets context, which the adapter
        // constructor receives.
        reloadData();
        initView();
    }
}
