/*
 * Shows the member's orders with status filter "7" in a pull-to-refresh list, paged from the same
 * order endpoint. onResume and a pull-down clear both lists and load page 1. A pull-up raises page
 * first, and the callback then appends the rows it receives. Only the callback inside loadOrders
 * fills orderListings and orderItems, switches the list and the empty-orders view, and ends the
 * pull animation. It also lowers page again after a failed or rejected pull-up. The fragment has
 * no progress indicator and no broadcast receiver.
 */
package com.dalletro.store.fragment.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.squareup.okhttp.Request;
import com.dalletro.common.R;
import com.dalletro.common.bean.ShopAllOrderBean;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.store.activity.order.OrderDetailsActivity;
import com.dalletro.store.adapter.PendingPaymentAdapter;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceivedOrdersFragment extends Fragment {

    private View rootView;
    private PullToRefreshListView listView;
    ILoadingLayout footerLoadingLayout, headerLoadingLayout;
    String lastUpdateTime;
    /**
     * Host activity captured in onCreateView; used for the adapter and for toasts.
     */
    private Context context;
    private LinearLayout noOrdersLayout;
    private PendingPaymentAdapter adapter;
    /**
     * 1-based page number. Set to 1 on resume and pull-down, raised on pull-up, and lowered after
     * a failed or rejected pull-up.
     */
    private int page = 1;
    /**
     * Parallel lists filled from one response: goods lines here and orders below. The click
     * handler reads both at the same index.
     */
    private List<ShopAllOrderBean.DataBean.OrderlistinglistBean> orderListings = new ArrayList<>();
    private List<ShopAllOrderBean.DataBean.ListBean> orderItems = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_transaction, container, false);
        // context must be set before initViews, which builds the adapter with it.
        context = getActivity();
        initViews();
        return rootView;
    }

    private void initViews() {
        page = 1;
        noOrdersLayout = (LinearLayout) rootView.findViewById(R.id.no_orders);
        listView = (PullToRefreshListView) rootView.findViewById(R.id.pull_Not_at_the);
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
                // Position 0 is a leading row ahead of the first order, so position 1 maps to
                // index 0. Taps outside the loaded orders do nothing.
                int p = position - 1;
                if (p >= 0 && p < orderItems.size()) {
                    // This guard reads orderListings at the same index, which relies on the two
                    // lists having been appended in step.
                    if (!TextUtils.isEmpty(orderListings.get(p).getOId() + "")) {
                        Intent intentOrderDetails = new Intent(getActivity(), OrderDetailsActivity.class);
                        intentOrderDetails.putExtra("oId", orderItems.get(p).getO_ID() + "");
                        intentOrderDetails.putExtra("hoiAlias", orderItems.get(p).getHOI_ALIAS());
                        startActivity(intentOrderDetails);
                    }
                }
            }
        });
        // The adapter is created here in initViews, so it exists before onResume first clears the
        // lists and notifies it.
        adapter = new PendingPaymentAdapter(context, orderListings, orderItems, 7);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // 下拉刷新业务
                lastUpdateTime = DateUtils.formatDateTime(getContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                headerLoadingLayout.setLastUpdatedLabel("最近更新:" + lastUpdateTime);
                try {
                    // A pull-down restarts at page 1 and discards the loaded rows before
                    // requesting.
                    if (page > 1) {
                        page = 1;
                    }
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
                    // page is at least 1 here, because it is only lowered when it is above 1. Each
                    // pull-up therefore asks for the next page, for example 2 → 3.
                    if (page > 0) {
                        page = page + 1;
                    }
                    loadOrders();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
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

        // With no logged-in member no request is sent; the lists stay as the caller cleared them.
        if (UserPrefs.getInstance().getMember() != null) {
            Map<String, String> params = new HashMap<>();
            params.put("mId", "" + UserPrefs.getInstance().getMember().getM_ID());
            // Status "7" is fixed for this tab; the adapter was built with the same 7.
            params.put("status", "7");
            params.put("page", page + "");
            OkHttpClientManager.ResultCallback resultCallback = new OkHttpClientManager.ResultCallback<ShopAllOrderBean>() {
                public void handleResponse(ShopAllOrderBean response) {

                    if (listView.isRefreshing()) {
                        listView.onRefreshComplete();
                    }
                    if (response.getMsg().getStatus() == 0) {
                        // Emptiness is judged by the goods lines and only on page 1. An empty
                        // later page goes to the else branch, appends nothing, and leaves the rows
                        // already shown.
                        if (response.getData().getOrderlistinglist().size() == 0 && page == 1) {
                            noOrdersLayout.setVisibility(View.VISIBLE);
                            orderListings.clear();
                            orderItems.clear();
                            adapter.notifyDataSetChanged();
                        } else {
                            // When rows arrive, the list is shown and the empty-orders view is
                            // hidden.
                            listView.setVisibility(View.VISIBLE);
                            noOrdersLayout.setVisibility(View.GONE);
                            orderListings.addAll(response.getData().getOrderlistinglist());
                            orderItems.addAll(response.getData().getList());
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // A nonzero status shows the server's description; the lists are
                        // untouched, and a pull-up's page is taken back.
                        ToastUtils.show(context, response.getMsg().getDesc());
                        if (page > 1) {
                            page = page - 1;
                        }
                    }
                }

                @Override
                public void onError(Request error, Exception e) {
                    // A network failure ends the pull and shows a toast, and the lists keep their
                    // values; a pull-up's page is taken back so the next one asks for it again.
                    if (listView.isRefreshing()) {
                        listView.onRefreshComplete();
                    }
                    if (page > 1) {
                        page = page - 1;
                    }
                    ToastUtils.show(context, "网络链接失败");
                }

                @Override
                public void onResponse(ShopAllOrderBean response) {
                    handleResponse((ShopAllOrderBean) response);
                }
            };
            // The outcome arrives through resultCallback; only its handlers touch the lists and
            // page.
            OkHttpClientManager.postForm("https://www.shop.example/app/api/shop/order/myorder", resultCallback, params);
        }
    }
}
