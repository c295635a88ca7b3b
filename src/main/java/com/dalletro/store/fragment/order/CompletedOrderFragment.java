/*
 * Shows a pull-to-refresh, paged list of the signed-in member's orders for a fixed status code of
 * 4, fetched by form POST and shown through PendingPaymentAdapter. orderList and listBeanList are
 * shared with the adapter, which rebuilds its rows whenever notifyDataSetChanged is called.
 * onResume and pull-down both clear the lists, reset page to 1 and call loadOrders. Pull-up calls
 * loadOrders with the current page. Each accepted response appends to both lists and advances
 * page. Tapping a row opens OrderDetailsActivity.
 */
package com.dalletro.store.fragment.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompletedOrderFragment extends Fragment {
    private View rootView;
    private PullToRefreshListView listView;
    private PendingPaymentAdapter adapter;
    private Context context;
    com.handmark.pulltorefresh.library.ILoadingLayout headerLoadingLayout, footerLoadingLayout;
    String lastUpdateTime;
    /**
     * Next page number to request: it starts at 1, is reset to 1 on refresh and resume, and goes
     * up by one after each accepted response.
     */
    private int page = 1;
    private LinearLayout emptyLayout;
    /**
     * These parallel lists are passed to the adapter by reference, so changes here show up after
     * notifyDataSetChanged. One row index reads from both lists.
     */
    private List<ShopAllOrderBean.DataBean.OrderlistinglistBean> orderList = new ArrayList<>();
    private List<ShopAllOrderBean.DataBean.ListBean> listBeanList = new ArrayList<>();
    /**
     * 初始化View
     */
    private void initView() {
        // Paging restarts whenever the views are rebuilt.
        page = 1;
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.no_orders);
        listView = ((PullToRefreshListView) rootView.findViewById(R.id.pull_Not_at_the));
        // BOTH turns on the pull-down header and the pull-up footer, which call
        // onPullDownToRefresh and onPullUpToRefresh below.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        //设置上拉下拉时显示的文字
        headerLoadingLayout = listView.getLoadingLayoutProxy(true, false);
        headerLoadingLayout.setPullLabel("下拉刷新...");
        headerLoadingLayout.setRefreshingLabel("正在刷新数据中...");
        headerLoadingLayout.setReleaseLabel("放开刷新...");
        footerLoadingLayout = listView.getLoadingLayoutProxy(false, true);
        footerLoadingLayout.setPullLabel("上拉加载更多...");
        footerLoadingLayout.setRefreshingLabel("加载更多数据中...");
        footerLoadingLayout.setReleaseLabel("放开加载更多...");
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tap position is shifted down by one, so position 1 reads index 0. Position
                // 0, and any position past the loaded rows, fails the bounds check and is ignored.
                int itemId = position - 1; // 根据position查找对应 列表的itemId
                if (itemId >= 0 && itemId < listBeanList.size()) {
                    //判断订单id是否为空
                    if (TextUtils.isEmpty("" + orderList.get(itemId).getOId()))
                        return;
                    Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                    // Only the order id, as a string, and the alias from the listBeanList row go
                    // to the details screen.
                    intent.putExtra("oId", "" + listBeanList.get(itemId).getO_ID());
                    intent.putExtra("hoiAlias",listBeanList.get(itemId).getHOI_ALIAS());
                    startActivity(intent);
                }
            }
        });
        // The adapter gets the same status code 4 that loadOrders sends.
        adapter=new PendingPaymentAdapter(context,orderList,listBeanList,4);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                lastUpdateTime = DateUtils.formatDateTime(getContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL);
                headerLoadingLayout.setLastUpdatedLabel("最近更新:" + lastUpdateTime);
                try {
                    // page only grows from 1, so this check has the same effect as setting it to
                    // 1.
                    if (page>1){
                        page=1;
                    }
                    // Both lists are emptied before the reload, so the reply rebuilds the list
                    // instead of adding to old rows.
                    listBeanList.clear();
                    orderList.clear();
                    adapter.notifyDataSetChanged();
                    loadOrders();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                try {
                    // This loads whatever page now holds. For example, after page 1 is accepted,
                    // page is 2, so the next pull-up asks for page 2.
                    loadOrders();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    private void loadOrders() {
        // With no stored member, no request is sent.
        if (UserPrefs.getInstance().getMember() != null) {
            final HashMap<String, String> parMap = new HashMap<>();
            parMap.put("mId", UserPrefs.getInstance().getMember().getM_ID() + "");
            parMap.put("status", 4 + "");
            parMap.put("page", page + "");
            String url = "http://www.shop.example/api/shop/order/myorder";
            // The reply is parsed into ShopAllOrderBean and handled by one of the two callbacks
            // below.
            OkHttpClientManager.postForm(url, new OkHttpClientManager.ResultCallback<ShopAllOrderBean>() {
                @Override
                public void onResponse(ShopAllOrderBean shopAllOrderBean) {
                    // A status of 0 counts as success. Any other status shows the server's
                    // description as a toast.
                    if (shopAllOrderBean.getMsg().getStatus() == 0) {
                        // Each callback branch ends the refresh animation first.
                        if (listView.isRefreshing()) {
                            listView.onRefreshComplete();
                        }
                        // The empty view appears only when page 1 comes back empty. An empty later
                        // page takes the else branch, adds nothing, and still raises page, for
                        // example from 3 to 4.
                        if (shopAllOrderBean.getData().getOrderlistinglist().size() == 0 && page == 1) {
                            emptyLayout.setVisibility(View.VISIBLE);
                            orderList.clear();
                            listBeanList.clear();
                            adapter.notifyDataSetChanged();
                        } else {
                            listView.setVisibility(View.VISIBLE);
                            emptyLayout.setVisibility(View.GONE);
                            orderList.addAll(shopAllOrderBean.getData().getOrderlistinglist());
                            listBeanList.addAll(shopAllOrderBean.getData().getList());
                            ++page;
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        if (listView.isRefreshing()) {
                            listView.onRefreshComplete();
                        }
                        ToastUtils.show(context, shopAllOrderBean.getMsg().getDesc());
                    }
                }

                @Override
                public void onError(Request error, Exception e) {
                    // On a network failure page stays the same, so the next pull-up asks for the
                    // same page again.
                    if (listView.isRefreshing()) {
                        listView.onRefreshComplete();
                    }
                    ToastUtils.show(context, "网络链接失败");
                }
            }, parMap);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context is set before initView because the adapter is built with it there.
        context=getActivity();
        rootView = inflater.inflate(R.layout.frg_transaction, container, false);
        initView();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            listBeanList.clear();
            orderList.clear();
            adapter.notifyDataSetChanged();
            page=1;
            loadOrders();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
