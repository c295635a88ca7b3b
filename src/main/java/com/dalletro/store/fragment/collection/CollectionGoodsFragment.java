/*
 * Shows the signed-in member's collected goods in a pull-to-refresh list that is loaded page by
 * page from the server. onCreateView binds the empty-state view and runs initViews, which wires
 * the labels, click handling and refresh listeners around the shared goodsList. Every load goes
 * through loadCollectionData, whose callback appends rows, switches between the list and the empty
 * layout, and registers the edit action with MyCollectionActivity. onResume and pull-down reset
 * pageNumber to 1 and clear the list before loading, while pull-up advances the page and appends.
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
import com.dalletro.common.api.AppConfig;
import com.dalletro.common.bean.CollectionGoodBean;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ProgressDialogUtil;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.store.activity.my.MyCollectionActivity;
import com.dalletro.store.activity.my.MyCollectionChildActivity;
import com.dalletro.store.activity.product.GoodsDetailActivity;
import com.dalletro.store.adapter.MyCollectionGoodAdapter;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionGoodsFragment extends Fragment {

    private View rootView;
    private PullToRefreshListView listView;
    private MyCollectionGoodAdapter adapter;
    private Unbinder unbinder;
    /**
     * Sent as the "page" form field; it is set back to 1 before each full reload and raised only
     * by pull-up.
     */
    private int pageNumber=1;
    /**
     * The adapter reads this same list, so clearing or appending here and then calling
     * notifyDataSetChanged is what updates the rows; it is never reassigned from an ArrayList,
     * which the cast in setupEditAction relies on.
     */
    private List<CollectionGoodBean.DataBean.ListBean> goodsList = new ArrayList<>();
    ILoadingLayout footerLoadingLayout;
    ILoadingLayout headerLoadingLayout;
    String lastUpdateTime;
    @BindView(R.id.no_collect_lly)
    LinearLayout no_collect;

    /**
     * Needs rootView already inflated, since the list is found inside it.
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
                // The list reports positions one above goodsList indices, so position 1 opens
                // goodsList[0]; positions outside 0..size-1 after the shift are ignored.
                i-=1;
                if (i>=0&&i<goodsList.size()){
                    Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                    // The collected item's C_SHOPID is passed as a string extra named productId.
                    intent.putExtra("productId",goodsList.get(i).getC_SHOPID()+"");
                    startActivity(intent);
                }

            }
        });
        adapter = new MyCollectionGoodAdapter(goodsList, getActivity());
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {//刷新框架的listener
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Stamps the header with the current date and time, abbreviated, before the reload
                // starts.
                lastUpdateTime = DateUtils.formatDateTime(getContext(),
                        System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                headerLoadingLayout.setLastUpdatedLabel("最近更新:" + lastUpdateTime);//   设置最后刷新时间的提示

                try {
                    // Full reload: back to page 1 with an emptied list, so the response replaces
                    // the rows instead of duplicating them.
                    pageNumber=1;
                    goodsList.clear();
                    adapter.notifyDataSetChanged();
                    loadCollectionData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                try {
                    // Asks for the next page; its rows are appended after the current ones.
                    pageNumber++;
                    loadCollectionData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends nothing when no member is stored, so neither callback runs then.
     */
    private void loadCollectionData() {
        Map<String, String> params = new HashMap<>();
        if (UserPrefs.getInstance().getMember()!=null){
            params.put("mId", String.valueOf(UserPrefs.getInstance().getMember().getM_ID()));
            LogUtils.log("ceshi","getGoods: "+UserPrefs.getInstance().getMember().getM_ID());
            params.put("page", pageNumber+"");
            OkHttpClientManager.postForm("http://www.mall.example/app//api/shop/collect/collectlistgood", new OkHttpClientManager.ResultCallback<CollectionGoodBean>() {
                @Override
                public void onResponse(CollectionGoodBean collectionGoodBean) {
                    ProgressDialogUtil.dismiss();
                    // no_collect is nulled by the unbinder in onDestroyView, so a response
                    // arriving after the view is gone is dropped here.
                    if (no_collect == null) {
                        return;
                    }
                    // Closes whichever header or footer spinner started this load.
                    if (listView.isRefreshing()){
                        listView.onRefreshComplete();//*--这两个一起方法：加载完成（关闭头部/底部）
                    }

                    // When begin and end page match on a page after the first, only a toast is
                    // shown and nothing is appended; on page 1 the same values fall through to
                    // normal handling.
                    if (collectionGoodBean.getData().getPageInfo().getBeginPage()==collectionGoodBean.getData().getPageInfo().getEndPage()&&pageNumber>1){
                        ToastUtils.show(getActivity(),"没有数据了");
                    }else {
                        // Status 0 means success; any other status shows the server's description
                        // text.
                        if (collectionGoodBean.getMsg().getStatus()==0){
                            // An empty first page swaps the list for the empty-state layout.
                            if (collectionGoodBean.getData().getList().size()==0&&pageNumber==1){
                                no_collect.setVisibility(View.VISIBLE);
                                listView.setVisibility(View.GONE);
                                setupEditAction();
                            }else {
                                no_collect.setVisibility(View.GONE);
                                listView.setVisibility(View.VISIBLE);
                                // Overwrites the shared AppConfig.baseUrl with this response's
                                // value before the rows are added.
                                AppConfig.baseUrl=collectionGoodBean.getData().getUoloadImg();
                                goodsList.addAll(collectionGoodBean.getData().getList());
                                adapter.notifyDataSetChanged();//刷新listview
                                setupEditAction();
                            }
                        }else {
                            ToastUtils.show(getActivity(),collectionGoodBean.getMsg().getDesc());
                        }
                    }
                }

                @Override
                public void onError(Request httpError, Exception e) {
                    // The refresh indicator is cleared on failure too, so the list can be pulled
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
     * MyCollectionActivity holds the callback, which is registered again after each successful
     * response; onEdit reads goodsList when it fires, not when it was registered.
     */
    public void setupEditAction() {
        MyCollectionActivity.setGoodsEditCallback(new MyCollectionActivity.GoodsEditCallback() {
            @Override
            public void onEdit(Context context) {
                if (goodsList.size()>0){
                    Intent intent = new Intent(context, MyCollectionChildActivity.class);
                    // Hands over the current rows with Tag 0; the shop fragment sends 1 instead.
                    intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) goodsList);
                    intent.putExtra("Tag", 0);
                    CollectionGoodsFragment.this.startActivity(intent);
                }else {
                    ToastUtils.show(getActivity(),"暂无收藏，无法编辑");
                }
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_transaction, container, false);
        // Binding before initViews makes no_collect available to the response handler.
        unbinder = ButterKnife.bind(this, rootView);

        initViews();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Nulls no_collect, the field the response callback checks before touching views.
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
            LogUtils.log("ceshi","goodsonresume");
            // Reloads from page 1 on every resume, so changes made on the edit screen show on
            // return; adapter is already set because onCreateView runs first.
            pageNumber=1;
            goodsList.clear();
            adapter.notifyDataSetChanged();
            loadCollectionData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
