/*
 * Shows the member's orders for request type "0" in the same pull-to-refresh list layout as the
 * other order tabs, paging ten rows at a time from the order endpoint after LazyLoadFragment first
 * makes the fragment visible. Here initView requests page 1 before it installs the refresh
 * listener, and item clicks open the details screen with startActivity, so returning from it does
 * not reload. Pull-down resets page and orders before loading, pull-up requests the current page,
 * and page advances only after a successful, non-empty response.
 */
package com.dalletro.travel.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.squareup.okhttp.Request;
import com.dalletro.common.R;
import com.dalletro.common.bean.NHGetOrderBean;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.travel.activity.BookingDetailsActivity;
import com.dalletro.travel.adapter.MyReservationAdapter;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 已消费的订单Fragment
 */

public class ConsumedOrdersFragment extends LazyLoadFragment {

    /**
     * 订单的页面
     */
    private int page = 1;

    /**
     * 请求后台获取我的订单
     */
    private List<NHGetOrderBean.DataBean.OrderListBean> orders = new ArrayList<>();

    /**
     * 显示所有请求到的订单
     */
    private PullToRefreshListView listView;

    /**
     * Formatted time of the latest pull-down, shown in the header's last-updated label.
     */
    String lastUpdateTime;
    /**
     * Proxy for the header (pull-down) loading layouts only.
     */
    ILoadingLayout headerLayout;
    /**
     * Proxy for the footer (pull-up) loading layouts only.
     */
    ILoadingLayout footerLayout;
    /**
     * Holds the same orders list, so changes to orders appear once notifyDataSetChanged is called.
     */
    private MyReservationAdapter adapter;
    /**
     * Application context set in initView and used for the Intent, the adapter and the toasts.
     */
    private Context appContext;

    @Override
    protected void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);
        // Must come before initView, because findView looks only inside the root view stored here.
        setContentView(R.layout.frg_transaction);
        initView();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        appContext = getActivity().getApplicationContext();
        // Starting from page 1 keeps a re-run of initView for a recreated view from continuing at
        // an old page.
        page = 1;
        listView = (PullToRefreshListView) findView(R.id.pull_Not_at_the);
        // BOTH enables the pull-down and pull-up callbacks registered below.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        //设置下拉刷新的标签
        headerLayout = listView.getLoadingLayoutProxy(true, false);
        headerLayout.setPullLabel("下拉刷新...");
        headerLayout.setRefreshingLabel("正在刷新数据中...");
        headerLayout.setReleaseLabel("放开刷新...");
        //设置上拉加载的标签
        footerLayout = listView.getLoadingLayoutProxy(false, true);
        footerLayout.setPullLabel("上拉加载更多...");
        footerLayout.setRefreshingLabel("加载更多数据中...");
        footerLayout.setReleaseLabel("放开加载更多...");

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(appContext, BookingDetailsActivity.class);
                // Positions count one ahead of orders, so the row at position 1 opens
                // orders.get(0).
                intent.putExtra("oId", orders.get(position - 1).getHO_ID());
                // There is no request code and no onActivityResult here, so the list is not
                // reloaded when the details screen closes.
                startActivity(intent);
            }
        });

        adapter = new MyReservationAdapter(appContext, orders);
        listView.setAdapter(adapter);
        try {
            // The response arrives later through the callback, so installing the refresh listener
            // after this call still happens before the rows are shown.
            loadOrders();
        } catch (Exception e) {
            e.printStackTrace();
        }
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                lastUpdateTime = DateUtils.formatDateTime(getContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                headerLayout.setLastUpdatedLabel("最近更新:" + lastUpdateTime);
                try {
                    // Page and list are reset before the request so the response becomes the new
                    // page 1; the notify keeps the adapter consistent with the emptied list.
                    page = 1;
                    orders.clear();
                    adapter.notifyDataSetChanged();
                    loadOrders();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                try {
                    // Page was advanced by the previous successful load, so this fetches the
                    // following page.
                    loadOrders();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 根据订单的状态请求获取对应的数据
     */
    private void loadOrders() {
        // The dialog shown here is dismissed in both callbacks.
        SunStarUtils.DialogUtils.showLoading(getActivity(), "正在加载数据");
        LogUtils.log("ceshi", "AlreadyCons" + page + "");
        // Form fields: member id, type "0", 10 rows, the current page, and empty pCode and cCode.
        Map params = new HashMap<>();
        params.put("mId", "" + UserPrefs.getInstance().getMember().getM_ID());
        params.put("type", "0");
        params.put("rows", "10");
        params.put("page", page + "");
        params.put("pCode", "");
        params.put("cCode", "");
        OkHttpClientManager.postForm("http://www.eldercare.example/app/api/nursingHome/hNursingHomes/getOrder", new OkHttpClientManager.ResultCallback<NHGetOrderBean>() {
            @Override
            public void onResponse(NHGetOrderBean nhGetOrderBean) {

                SunStarUtils.DialogUtils.dismissLoading();
                // Only a load started by a pull gesture leaves the list refreshing, so the initial
                // load skips this.
                if (listView.isRefreshing()) {
                    listView.onRefreshComplete();
                }
                // A status other than 0 shows the server's description and changes nothing.
                if (nhGetOrderBean.getMsg().getStatus() == 0) {
                    LogUtils.log("ceshi", nhGetOrderBean.getData().getOrderList() + "");
                    // An empty page, seen through its "[]" text form, leaves page as it is, so a
                    // later pull-up retries that page.
                    if ((nhGetOrderBean.getData().getOrderList().toString() + "").equals("[]")) {
                        ToastUtils.show(appContext, "没有更多数据");
                    } else {
                        // Example: with 10 rows already shown and page at 2, a 10-row reply makes
                        // orders 20 long and sets page to 3.
                        orders.addAll(nhGetOrderBean.getData().getOrderList());
                        page++;
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.show(appContext, nhGetOrderBean.getMsg().getDesc());
                }
            }

            @Override
            public void onError(Request error, Exception e) {
                SunStarUtils.DialogUtils.dismissLoading();
                if (listView.isRefreshing()) {
                    listView.onRefreshComplete();
                }
                // On failure page and orders stay as they were, so the next pull retries the same
                // request.
                Toast.makeText(appContext, "网络获取信息错误", Toast.LENGTH_SHORT).show();
            }
        }, params);
    }

}
