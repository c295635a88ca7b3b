/*
 * Lists products matching the current search in a pull-to-refresh grid, one server page at a time,
 * and opens GoodsDetailActivity for a tapped item. loadGoods reads the filter from static fields
 * on DateUtils2, so those must be set before the view is created or refreshed. initView resets to
 * page 1 and loads. Pulling down clears shopList and reloads page 1; pulling up increments page
 * and loads the next one. handleGoodsResult turns each returned row into a ShopBean appended to
 * shopList, toggles the empty-state layout and ends the refresh animation.
 */
package com.dalletro.store.fragment.search;

import SunStarUtils.DialogUtils;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.okhttp.Request;
import com.dalletro.common.R;
import com.dalletro.common.bean.MallGoodBean;
import com.dalletro.common.bean.ShopBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.store.activity.GoodsSerachActivity;
import com.dalletro.store.activity.product.GoodsDetailActivity;
import com.dalletro.store.adapter.ShopSearchAdapter;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallColligateFragment extends Fragment{
private String logTag="MallColligateFragment";
    private View rootView;
    private Context context;
    private Unbinder unbinder;
    @BindView(R.id.not_shop_llyt)
    LinearLayout notShopLlyt;

    @BindView(R.id.mall_default_gv)
    PullToRefreshGridView mallDefaultGv;
    private ShopSearchAdapter adapter;
    private int page = 1;
    /**
     * Kept as a field because the pull-down callback writes the last-updated time into it.
     */
    private ILoadingLayout headerLayout;

    /**
     * Handed to the adapter. Each page is appended to it, and it is emptied only when going back
     * to page 1.
     */
    private List<ShopBean> shopList = new ArrayList<>();

    private void initView() {
        // The adapter is attached before loadGoods runs, so a reply has an adapter to notify.
        adapter = new ShopSearchAdapter(shopList, getActivity());
        mallDefaultGv.setAdapter(adapter);
        page=1;
        shopList.clear();
        loadGoods();
        //下拉刷新
        headerLayout = mallDefaultGv.getLoadingLayoutProxy(true, false);
        // 设置下来刷新文本
        headerLayout.setPullLabel("下拉刷新...");
        // 设置正在刷新文本
        headerLayout.setRefreshingLabel("正在刷新数据中...");
        // 设置释放刷新文本
        headerLayout.setReleaseLabel("放开刷新...");
        //上拉加载
        ILoadingLayout footerLayout = mallDefaultGv.getLoadingLayoutProxy(false, true);
        // 设置上拉刷新文本
        footerLayout.setPullLabel("上拉加载更多...");
        // 设置正在刷新文本
        footerLayout.setRefreshingLabel("加载更多数据中...");
        // 设置释放刷新文本
        footerLayout.setReleaseLabel("放开加载更多...");

        //点击事件
        mallDefaultGv.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                // The grid position indexes shopList directly, and the goods id is sent as a
                // string extra named productId.
                intent.putExtra("productId", shopList.get(position).getGoodId()+"");
                startActivity(intent);
            }
        });
        mallDefaultGv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Do work to refresh the list
                LogUtils.log("TAG", "onPullDownToRefresh");
                // 更新时间
                String label = DateUtils.formatDateTime(
                        getActivity().getApplicationContext(),
                        System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                // 设置最近更新时间
                headerLayout.setLastUpdatedLabel("最近更新:" + label);
                // The header proxy gets the prefixed label, while the proxy of the view that fired
                // gets the bare time.
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                //回复初始页面 清空数据
                page = 1;
                // Together with the page reset, emptying and notifying before the request clears
                // the grid at once and lets handleGoodsResult's page check pass again.
                shopList.clear();
                adapter.notifyDataSetChanged();
                loadGoods();


            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                LogUtils.log("TAG", "onPullUpToRefresh");
                // page is raised before the request and is not lowered when the reply falls past
                // the last page or fails.
                page++;
                loadGoods();
            }
        });
    }

    /**
     * 加载商品列表数据
     */
    private void loadGoods() {
        LogUtils.log(logTag,"getGoods");

        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        // mallMode picks the filter: 1 sends ctId, 2 sends sId plus name, and 0 or any other
        // value sends name from DateUtils2.searchKeyword.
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

        OkHttpClientManager.postForm("http://www.mall-service.example/mall/api/shop/mall/productlist",
                new OkHttpClientManager.ResultCallback<MallGoodBean>() {
                    @Override
                    public void onError(Request error, Exception e) {
                        // This error path and every branch of handleGoodsResult call
                        // DialogUtils.dismiss and onRefreshComplete, so the grid's refresh state
                        // ends whichever way the request goes.
                        DialogUtils.dismiss();
                        Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
                        if (mallDefaultGv != null) {
                            mallDefaultGv.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onResponse(MallGoodBean response) {
                        handleGoodsResult((MallGoodBean) response);
                    }
                }, params);
    }

    private void handleGoodsResult(MallGoodBean result) {
        DialogUtils.dismiss();

        if (result.getMsg().getStatus() == 0 ) {

            // A success reply with no data only ends the refresh, leaving the list, the
            // empty-state layout and the saved keyword untouched.
            if (result.getData() == null) {

                if (mallDefaultGv != null) {
                    mallDefaultGv.onRefreshComplete();
                }
                return;
            }

            result.getData().getPageInfo();

            // Rows are appended only while page is within totalPage. With totalPage 3, a pull-up
            // from page 3 asks for page 4, and its rows are ignored, though the refresh still
            // completes.
            if (page <= result.getData().getPageInfo().getTotalPage()) {
                //遍历数据
                for (int index = 0; index < result.getData().getListone().size(); index++) {
                    ShopBean shopBean = new ShopBean();
                    shopBean.setGoodId(""+result.getData().getListone().get(index).getG_ID());
                    // G_ID and G_COUNT become strings through "" +, and G_IMG is appended to a
                    // fixed image base path to form the URL.
                    shopBean.setImgUrl("http://203.0.113.10:8080/mallImg/" +result.getData().getListone().get(index).getG_IMG());
                    shopBean.setName(result.getData().getListone().get(index).getG_NAME());
                    shopBean.setPrice(result.getData().getListone().get(index).getG_PRICE());
                    shopBean.setNumber(""+result.getData().getListone().get(index).getG_COUNT());
                    //添加
                    shopList.add(shopBean);
                }
                //更改数据
                adapter.notifyDataSetChanged();
            }

            if (mallDefaultGv!=null){
                mallDefaultGv.onRefreshComplete();
            }
            // The empty-state layout depends on the accumulated list, so a reply past the last
            // page keeps it hidden when earlier pages added rows.
            if (shopList.size() == 0 && notShopLlyt != null) {
                notShopLlyt.setVisibility(View.VISIBLE);
            } else if (notShopLlyt != null) {
                notShopLlyt.setVisibility(View.GONE);
            }
            // Runs only for a status 0 reply with data in search mode, whether or not rows were added.
            if (DateUtils2.mallMode == 0) {
                GoodsSerachActivity.saveSearchKeyword();
            }
        } else {
            // A non-zero status shows the server's description and completes the refresh view; the
            // list is not touched.
            ToastUtils.showToast(context, result.getMsg().getDesc());
            if (mallDefaultGv != null) {
                mallDefaultGv.onRefreshComplete();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved for the toasts in the request callbacks, which run after onCreateView has
        // returned.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_mall_common, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
