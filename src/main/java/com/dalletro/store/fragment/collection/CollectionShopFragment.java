/*
 * Shows the signed-in member's collected shops in a pull-to-refresh list loaded from the server.
 * onCreateView binds the empty-state view and runs initViews, which wires labels, click handling
 * and refresh listeners around the shared shopList. Each load goes through loadCollectionData,
 * whose callback appends rows, switches between the list and the empty layout, and registers the
 * edit action with MyCollectionActivity. Pull-down, pull-up and onResume all reset pageNumber to 1
 * and clear the list first, so every load fetches the first page again.
 */
package com.dalletro.store.fragment.collection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.okhttp.Request;
import com.dalletro.common.R;
import com.dalletro.common.bean.CollectionShopBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ProgressDialogUtil;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.store.activity.ShopMallActivity;
import com.dalletro.store.activity.my.MyCollectionActivity;
import com.dalletro.store.activity.my.MyCollectionChildShopActivity;
import com.dalletro.store.adapter.MyCollectionShopAdapter;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionShopFragment extends Fragment {

    private View rootView;
    private PullToRefreshListView listView;
    private MyCollectionShopAdapter adapter;
    private Unbinder unbinder;
    /**
     * Sent as the "page" form field; every path that loads sets it to 1, so it does not advance in
     * this fragment.
     */
    private int pageNumber=1;
    /**
     * The adapter reads this same list, so changes here show after notifyDataSetChanged; it stays
     * an ArrayList, as the cast in setupEditAction needs.
     */
    private List<CollectionShopBean.DataBean.ListBean> shopList = new ArrayList<>();
    ILoadingLayout footerLoadingLayout;
    ILoadingLayout headerLoadingLayout;
    String lastUpdateTime;
    @BindView(R.id.no_collect_lly)
    LinearLayout no_collect;

    /**
     * Needs rootView already inflated, since the list is looked up inside it.
     */
    private void initViews() {
        pageNumber=1;
        listView = (PullToRefreshListView) rootView.findViewById(R.id.pull_Not_at_the);
        listView.setMode(PullToRefreshBase.Mode.BOTH); //模式—>BOTH是下拉 + 上拉
        headerLoadingLayout = listView.getLoadingLayoutProxy(true, false);
        headerLoadingLayout.setPullLabel("下拉刷新...");// 刚下拉时，显示的提示
        headerLoadingLayout.setRefreshingLabel("正在刷新数据中...");// 刷新时
        headerLoadingLayout.setReleaseLabel("放开刷新...");// 下来达到一定距离时，显示的提示
        footerLoadingLayout = listView.getLoadingLayoutProxy(false, true);
        footerLoadingLayout.setPullLabel("上拉加载更多...");// 刚上拉时，显示的提示
        footerLoadingLayout.setRefreshingLabel("加载更多数据中...");// 刷新时
        footerLoadingLayout.setReleaseLabel("放开加载更多...");// 下来达到一定距离时，显示的提示
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Positions arrive one above shopList indices, so position 1 opens shopList[0];
                // anything outside 0..size-1 after the shift is ignored.
                i-=1;
                if (i>=0&&i<shopList.size()){
                    Intent intent = new Intent(getActivity(), ShopMallActivity.class);
                    // The target shop is handed over through static fields on DateUtils2 rather
                    // than intent extras, so mode 2 and the shop id must be set before
                    // startActivity.
                    DateUtils2.mallMode=2;
                    DateUtils2.shopId=""+shopList.get(i).getC_SHOPID();

                    LogUtils.log("sss",shopList.get(i).getC_SHOPID()+"");
                    startActivity(intent);
                }

            }
        });
        adapter = new MyCollectionShopAdapter(shopList, getActivity());
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {//刷新框架的listener
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Stamps the header with the current date and time, abbreviated, before reloading.
                lastUpdateTime = DateUtils.formatDateTime(getContext(),
                        System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                headerLoadingLayout.setLastUpdatedLabel("最近更新:" + lastUpdateTime);//   设置最后刷新时间的提示

                try {
                    // Back to page 1 with an emptied list, so the response replaces the rows
                    // instead of adding to them.
                    pageNumber=1;
                    shopList.clear();
                    adapter.notifyDataSetChanged();
                    loadCollectionData();//加载数据
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                try {
                    // Pull-up runs the same full reload as pull-down rather than fetching a
                    // following page.
                    pageNumber=1;
                    shopList.clear();
                    adapter.notifyDataSetChanged();
                    loadCollectionData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void loadCollectionData() {//网络加载数据
        LogUtils.log("ceshi","mpage"+pageNumber);
        Map<String, String> params = new HashMap<>();
        // Nothing is sent without a stored member, so no callback runs in that case.
        if (UserPrefs.getInstance().getMember()!=null){//如果已登录
            params.put("mId", String.valueOf(UserPrefs.getInstance().getMember().getM_ID()));
            params.put("page", pageNumber+"");
            OkHttpClientManager.postForm("http://www.mall.example/app//api/shop/collect/collectlistshop", new OkHttpClientManager.ResultCallback<CollectionShopBean>() {
                @Override
                public void onResponse(CollectionShopBean collectionShopBean) {
                    ProgressDialogUtil.dismiss();
                    // Drops a response that arrives once the view or activity is gone, before any
                    // view is touched.
                    if (getView() == null || getActivity() == null) {
                        return;
                    }
                    // Closes whichever header or footer spinner started this load.
                    if (listView.isRefreshing()){
                        listView.onRefreshComplete();//*--这两个一起方法：加载完成（关闭头部/底部）
                    }

                    // Status 0 means success; any other status shows the server's description
                    // text.
                    if (collectionShopBean.getMsg().getStatus()==0){
                        // An empty first page swaps the list for the empty-state layout and still
                        // registers the edit action, which then reports there is nothing to edit.
                        if (collectionShopBean.getData().getList().size()==0&&pageNumber==1){//如果第一个页面没有数据，则显示去收藏页面
                            no_collect.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.GONE);
                            setupEditAction();
                        }else {
                            LogUtils.log("ceshi","hah"+collectionShopBean.getData().getList().toString());
                            LogUtils.log("ceshi","hah"+collectionShopBean.getData().getList().size());

                            // An empty list on any later page only toasts that there is no more
                            // data and keeps the current rows.
                            if (collectionShopBean.getData().getList().size()==0){
                                ToastUtils.show(getActivity(),"没有数据了");
                            }else {
                                no_collect.setVisibility(View.GONE);
                                listView.setVisibility(View.VISIBLE);

                                shopList.addAll(collectionShopBean.getData().getList());
                                adapter.notifyDataSetChanged();//刷新listview
                                setupEditAction();
                            }
                        }
                    }else {
                        ToastUtils.show(getActivity(),collectionShopBean.getMsg().getDesc());
                    }
                }

                @Override
                public void onError(Request httpError, Exception e) {
                    // The refresh indicator is also cleared on failure, so the list can be pulled
                    // again.
                    ProgressDialogUtil.dismiss();
                    if (listView.isRefreshing()){
                        listView.onRefreshComplete();//*--这两个一起方法：加载完成（关闭头部/底部）
                    }
                    ToastUtils.show(getActivity(),"网络获取信息错误");
                }

            }, params);
        }
    }
    /**
     * MyCollectionActivity holds this callback; onEdit reads shopList when it fires, so it sees
     * the rows from the latest load.
     */
    public void setupEditAction() {
        MyCollectionActivity.setShopEditCallback(new MyCollectionActivity.ShopEditCallback() {
            @Override
            public void onEdit(Context context) {//进入编辑模式
                if (shopList.size()>0){
                    Intent intent = new Intent(context, MyCollectionChildShopActivity.class);
                    // Hands over the current rows with Tag 1; the goods fragment sends 0 instead.
                    intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) shopList);
                    intent.putExtra("Tag", 1);
                    CollectionShopFragment.this.startActivity(intent);
                }else {
                    ToastUtils.show(getActivity(),"暂无收藏，无法编辑");
                }
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_transaction, container, false);
        // Binding before initViews sets no_collect before any response can use it.
        unbinder = ButterKnife.bind(this, rootView);

        initViews();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Nulls no_collect once the view is destroyed.
            unbinder.unbind();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Reloads from page 1 on every resume, so edits made on the child screen show on
            // return; adapter exists because onCreateView runs first.
            pageNumber=1;
            shopList.clear();
            adapter.notifyDataSetChanged();
            loadCollectionData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
