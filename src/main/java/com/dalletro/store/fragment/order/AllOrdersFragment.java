/*
 * Shows the member's orders of every status in a pull-to-refresh list, loaded page by page from
 * the order endpoint. onResume, a pull-down and the account-exit broadcast each clear both lists,
 * set page back to 1 and call loadOrders. A pull-up raises page before calling it. Only the
 * callback inside loadOrders appends to orderListings and orderItems, ends the pull animation and
 * lowers page again when a request fails. The progress indicator belongs to the host activity:
 * onCreate shows it and loadOrders dismisses it. The receiver is registered on the activity in
 * onCreate and removed in onDestroy.
 */
package com.dalletro.store.fragment.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.okhttp.Request;
import com.dalletro.common.R;
import com.dalletro.common.bean.ShopAllOrderBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ProgressUtil;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.store.activity.order.AllOrdersActivity;
import com.dalletro.store.activity.order.OrderDetailsActivity;
import com.dalletro.store.adapter.PendingPaymentAdapter;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全部订单
 *
 */
public class AllOrdersFragment extends Fragment {

    /**
     * Inflated layout. initViews looks up the list and the empty-orders view inside it, so it must
     * be set before initViews runs.
     */
    private View rootView;
    /**
     * ButterKnife binding made in onCreateView; released in onDestroyView when the view is torn
     * down.
     */
    private Unbinder unbinder;
    private PullToRefreshListView listView;
    /**
     * Proxies for the header (pull-down) and footer (pull-up) loading rows, set in initViews. Only
     * the header one also gets the last-updated label.
     */
    ILoadingLayout footerLoadingLayout, headerLoadingLayout;
    /**
     * Date and time of the latest pull-down, formatted for the header's last-updated label.
     */
    String lastUpdateTime;
    /**
     * Host activity, cast in onCreate. It supplies the progress indicator and is where the
     * receiver is registered and unregistered.
     */
    private AllOrdersActivity activity;
    private LinearLayout noOrdersLayout;
    /**
     * 1-based page sent with each request. Reset to 1 by onResume, pull-down and the broadcast,
     * raised by pull-up before the request, and lowered when that request fails.
     */
    private int page = 1;
    private BroadcastReceiver refreshReceiver;
    /**
     * The fragment hands its own two lists to the adapter and calls notifyDataSetChanged after
     * each change to them.
     */
    private PendingPaymentAdapter adapter;
    /**
     * orderListings holds the goods lines and orderItems the orders (one row each). Both are cleared
     * and appended together from one response; a click reads the order at the row's index.
     */
    private List<ShopAllOrderBean.DataBean.OrderlistinglistBean> orderListings = new ArrayList<>();
    private List<ShopAllOrderBean.DataBean.ListBean> orderItems = new ArrayList<>();
    /**
     * Taken from the host activity. It is shown once in onCreate and dismissed when loadOrders
     * finds no member or when a response or error arrives.
     */
    private ProgressUtil progressUtil;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        activity = (AllOrdersActivity) getActivity();
        progressUtil = activity.getProgressUtil();
        // The indicator stays up until the first loadOrders outcome, which onResume triggers.
        progressUtil.show();
        refreshReceiver = new OrderRefreshReceiver();
        IntentFilter filter = new IntentFilter();
        // Only the account-exit action is matched; the receiver reloads from page 1 when it
        // arrives.
        filter.addAction(DateUtils2.exitAccountBroadcast);
        // Registered on the activity rather than the fragment, so onDestroy must unregister on
        // that same activity.
        activity.registerReceiver(refreshReceiver, filter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_transaction, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        // Built after initViews so listView already exists; onResume relies on adapter being set
        // when it clears the lists.
        adapter = new PendingPaymentAdapter(activity, orderListings, orderItems, 9);
        listView.setAdapter(adapter);
        return rootView;
    }

    private void initViews() {
        page = 1;
        noOrdersLayout = (LinearLayout) rootView.findViewById(R.id.no_orders);
        listView = (PullToRefreshListView) rootView.findViewById(R.id.pull_Not_at_the);
        // BOTH enables pull-down, which reloads, and pull-up, which loads the next page; the
        // listener below handles both.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        headerLoadingLayout = listView.getLoadingLayoutProxy(true, false);
        headerLoadingLayout.setPullLabel("下拉刷新...");// 刚下拉时显示的提示
        headerLoadingLayout.setRefreshingLabel("正在刷新数据中...");// 刷新时显示的提示
        headerLoadingLayout.setReleaseLabel("放开刷新...");// 下来达到一定距离时，显示的提示
        footerLoadingLayout = listView.getLoadingLayoutProxy(false, true);
        footerLoadingLayout.setPullLabel("上拉加载更多...");// 刚上拉时显示的提示
        footerLoadingLayout.setRefreshingLabel("加载更多数据中...");// 刷新时显示的提示
        footerLoadingLayout.setReleaseLabel("放开加载更多...");// 上拉达到一定距离时，显示的提示
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position counts one leading row ahead of the first order, so position
                // 1 maps to index 0. Taps on that row, or past the last order, fall outside the
                // range and do nothing.
                int p = position - 1;
                if (p >= 0 && p < orderItems.size()) {
                    Intent intentOrderDetails = new Intent(getActivity(), OrderDetailsActivity.class);
                    intentOrderDetails.putExtra("oId", orderItems.get(p).getO_ID() + "");
                    intentOrderDetails.putExtra("hoiAlias", orderItems.get(p).getHOI_ALIAS());
                    startActivity(intentOrderDetails);
                }
            }
        });
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // 下拉刷新业务
                lastUpdateTime = DateUtils.formatDateTime(getContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                headerLoadingLayout.setLastUpdatedLabel("最近更新:" + lastUpdateTime);
                try {
                    // A pull-down always restarts from page 1; page is never below 1, so only
                    // higher values need resetting.
                    if (page > 1) {
                        page = 1;
                    }
                    // Both lists are emptied and the adapter told before the request, so the old
                    // rows vanish at once and the response becomes the whole list.
                    orderItems.clear();
                    orderListings.clear();
                    adapter.notifyDataSetChanged();
                    loadOrders();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // 上拉刷新业务
                try {
                    // Raised before the request and lowered again by the callback on failure.
                    // Example: at page 2 a pull-up asks for page 3, and an error returns page to
                    // 2.
                    page += 1;
                    loadOrders();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (refreshReceiver != null) {
            activity.unregisterReceiver(refreshReceiver);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.log("ceshi","全部订单onresume");
        try {
            // Each resume discards what was loaded and reloads page 1; this is also the first load
            // after the view is created.
            orderItems.clear();
            orderListings.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            loadOrders();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadOrders() {
        // With no logged-in member nothing is requested; dismissing here keeps the indicator shown
        // in onCreate from staying up.
        if (UserPrefs.getInstance().getMember() == null) {
            progressUtil.dismiss();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mId", "" + UserPrefs.getInstance().getMember().getM_ID());
        // status is left empty here, while the other tabs in this package send "7" or "2".
        params.put("status", "");
        params.put("page", page + "");
        OkHttpClientManager.ResultCallback resultCallback = new OkHttpClientManager.ResultCallback<ShopAllOrderBean>() {
            public void handleResponse(ShopAllOrderBean response) {
                progressUtil.dismiss();
                // The pull animation is ended only when one is running; loads started by onResume
                // or the broadcast have none.
                if (listView.isRefreshing()) {
                    listView.onRefreshComplete();
                }
                // Status 0 means success, and the page's goods lines and orders are appended to
                // the two lists.
                if (response.getMsg().getStatus() == 0) {
                    orderListings.addAll(response.getData().getOrderlistinglist());
                    orderItems.addAll(response.getData().getList());
                    // The empty view depends on the total after appending, so it shows only when
                    // nothing at all has loaded, not when a later page comes back empty.
                    if (orderItems.size() == 0) {
                        noOrdersLayout.setVisibility(View.VISIBLE);
                        progressUtil.dismiss();
                    } else {
                        noOrdersLayout.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // A nonzero status shows the server's description and leaves the lists
                    // unchanged; a pull-up's page is taken back so the next one asks for it again.
                    ToastUtils.show(activity, response.getMsg().getDesc());
                    if (page > 1) {
                        page -= 1;
                    }
                }
            }

            @Override
            public void onError(Request error, Exception e) {
                // A network failure shows a generic service-error toast, ends the indicator and
                // any pull, and takes back a pull-up's page (3 back to 2); page 1 stays 1.
                Toast.makeText(activity, R.string.common_service_error, Toast.LENGTH_SHORT).show();
                progressUtil.dismiss();
                if (listView.isRefreshing()) {
                    listView.onRefreshComplete();
                }
                if (page > 1) {
                    page -= 1;
                }
            }

            @Override
            public void onResponse(ShopAllOrderBean response) {
                handleResponse((ShopAllOrderBean) response);
            }
        };
        // The request runs with resultCallback, which receives the outcome; the lists change only
        // inside that callback.
        OkHttpClientManager.postForm("https://www.shop.example/app/api/shop/order/myorder", resultCallback, params);
    }

    /**
     * Handles the account-exit broadcast by discarding loaded orders and reloading page 1. If no
     * member remains, loadOrders only dismisses the indicator.
     */
    public class OrderRefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(DateUtils2.exitAccountBroadcast)) {
                if (page > 1) {
                    page = 1;
                }
                orderItems.clear();
                orderListings.clear();
                adapter.notifyDataSetChanged();
                try {
                    loadOrders();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
