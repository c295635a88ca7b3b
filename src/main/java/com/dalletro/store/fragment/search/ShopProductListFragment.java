/*
 * Shows a pull-to-refresh grid of mall products, fetched page by page from a product-list endpoint
 * and kept in one shared list. The search mode, keyword, category, shop id and price order are
 * read from static fields on DateUtils2, so callers set those before asking for a load.
 * onCreateView only wires the grid: labels, item clicks and pull listeners. Items are fetched when
 * a caller invokes setupList(true), which needs onCreateView to have run first, or when the user
 * pulls. Pulling down resets to page 1 and clears the list; pulling up asks for the next page.
 * Each response is appended to the list behind the adapter.
 */
package com.dalletro.store.fragment.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.squareup.okhttp.Request;
import com.dalletro.common.R;
import com.dalletro.common.bean.MallGoodBean;
import com.dalletro.common.bean.ShopBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.store.activity.product.GoodsDetailActivity;
import com.dalletro.store.adapter.ShopSearchAdapter;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared state for the fragment: page is the next page to request, and shopList is the one list
 * that the adapter, the click handler and every response all use.
 */
public class ShopProductListFragment extends Fragment {

    private Context context;
    private LinearLayout emptyView;
    private View rootView;
    private int page = 1;
    private List<ShopBean> shopList = new ArrayList<>();
    private ShopSearchAdapter adapter;
    private ILoadingLayout headerLayout;
    private PullToRefreshGridView gridView;

    public ShopProductListFragment() {
    }

    // 请求商品列表
    private void loadProducts() {
        // Builds the form for one request; the mode chosen below decides which filter keys go with
        // the page number.
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("tiaojian", "G_PRICE");
        // Only a priceSortUp of exactly 1 sends "up"; every other value, including 0, sends "down".
        if (DateUtils2.priceSortUp == 1) {
            params.put("money", "up");
        } else {
            params.put("money", "down");
        }
        // mallMode 0 filters by keyword, 1 by category id, and 2 by shop id plus the shop's own
        // keyword. Any other value falls back to the keyword search, the same as 0.
        if (DateUtils2.mallMode == 0) {
            params.put("name", DateUtils2.searchKeyword);
        } else if (DateUtils2.mallMode == 1) {
            params.put("ctId", DateUtils2.categoryId);
        } else if (DateUtils2.mallMode == 2) {
            params.put("sId", DateUtils2.shopId);
            params.put("name", DateUtils2.shopSearchKeyword);
        } else {
            params.put("name", DateUtils2.searchKeyword);
        }

        OkHttpClientManager.postForm("http://www.store.example/app/api/shop/mall/productlist",
                new OkHttpClientManager.ResultCallback<MallGoodBean>() {
                    @Override public void onResponse(MallGoodBean object) {
                        // Status 0 counts as success; any other status stops the spinner and shows
                        // the server's description instead.
                        if (object.getMsg().getStatus() == 0) {
                            // A success with no data only stops the spinner, so the empty view
                            // keeps whatever visibility it had.
                            if (object.getData() == null) {
                                gridView.onRefreshComplete();
                            } else {
                                object.getData().getPageInfo();
                                // Rows are appended only while page is within totalPage. For
                                // example, with totalPage 3 a pull-up that asks for page 4 adds
                                // nothing and just ends the refresh, while page stays at 4.
                                if (page <= object.getData().getPageInfo().getTotalPage()) {
                                    for (int i = 0; i < object.getData().getListone().size(); i++) {
                                        ShopBean shopBean = new ShopBean();
                                        shopBean.setGoodId(object.getData().getListone().get(i).getG_ID() + "");
                                        // Each server row is copied into a ShopBean: the id and
                                        // count become strings, and the image path gets a fixed
                                        // server prefix.
                                        shopBean.setImgUrl("http://203.0.113.10:8080/appImg/" + object.getData().getListone().get(i).getG_IMG());
                                        shopBean.setName(object.getData().getListone().get(i).getG_NAME());
                                        shopBean.setPrice(object.getData().getListone().get(i).getG_PRICE());
                                        shopBean.setNumber(object.getData().getListone().get(i).getG_COUNT() + "");
                                        shopList.add(shopBean);
                                    }
                                    adapter.notifyDataSetChanged();
                                }

                                if (gridView != null) {
                                    gridView.onRefreshComplete();
                                }

                                // The empty view follows the list size after the append, so it
                                // appears only when page 1 and everything before it came back with
                                // no rows.
                                if (shopList.size() == 0) {
                                    emptyView.setVisibility(View.VISIBLE);
                                } else {
                                    emptyView.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            gridView.onRefreshComplete();
                            ToastUtils.showToast(context, object.getMsg().getDesc());
                        }
                    }

                    // Network failures also end the refresh, so the pull indicator never stays
                    // spinning.
                    @Override public void onError(Request error, Exception e) {
                        gridView.onRefreshComplete();
                        Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }
                }, params);
    }

    /**
     * Each call builds a new adapter over the same shopList. With true it restarts from page 1 and
     * loads. With false it only sets up labels and listeners and loads nothing.
     */
    public void setupList(boolean isRefresh) {
        adapter = new ShopSearchAdapter(shopList, getActivity());
        gridView.setAdapter(adapter);

        if (isRefresh) {
            page = 1;
            shopList.clear();
            loadProducts();
        } else {
            headerLayout = gridView.getLoadingLayoutProxy(true, false);
            headerLayout.setPullLabel("下拉刷新...");
            headerLayout.setRefreshingLabel("正在刷新数据中...");
            headerLayout.setReleaseLabel("放开刷新...");
            ILoadingLayout footerLayout = gridView.getLoadingLayoutProxy(false, true);
            footerLayout.setPullLabel("上拉加载更多...");
            footerLayout.setRefreshingLabel("加载更多数据中...");
            footerLayout.setReleaseLabel("放开加载更多...");
            // The tapped position indexes shopList directly, so the grid and the list must stay in
            // step. The good id is sent to the detail screen as the "productId" extra.
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                    intent.putExtra("productId", shopList.get(i).getGoodId() + "");
                    startActivity(intent);
                }
            });

            gridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
                @Override public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                    // Do work to refresh the list here.
                    LogUtils.log("TAG", "onPullDownToRefresh");
                    String label = DateUtils.formatDateTime(getActivity().getApplicationContext(), System.currentTimeMillis(),
                            DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                    // 更新header的时间
                    headerLayout.setLastUpdatedLabel("最近更新:" + label);
                    // 更新加载布局的时间
                    refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                    // 加载最新数据
                    page = 1;
                    // Clearing and notifying before the request empties the grid at once, instead
                    // of showing stale rows until the response arrives.
                    shopList.clear();
                    adapter.notifyDataSetChanged();
                    loadProducts();
                }

                @Override public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                    // 加载下一页数据
                    LogUtils.log("TAG", "onPullUpToRefresh");
                    // Moves to the next page; loadProducts appends to shopList rather than
                    // replacing it.
                    page = page + 1;
                    loadProducts();
                }
            });
        }
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the toasts that loadProducts shows from its network callbacks.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.frg_mall_common, container, false);
        this.gridView = (PullToRefreshGridView) rootView.findViewById(R.id.mall_default_gv);

        this.emptyView = (LinearLayout) rootView.findViewById(R.id.not_shop_llyt);

        // 初始化下拉刷新列表
        this.setupList(false);
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
