/*
 * Shows products in a pull-to-refresh grid, ordered by the "G_PUTAWAY_TIME" sort key sent to the
 * product list endpoint. Pull-down resets page to 1 and empties goodsList, pull-up advances page,
 * and each successful response appends its listone entries as ShopBean rows to the list the
 * adapter reads. The search criteria come from static DateUtils2 fields chosen by mallMode. The
 * response handler returns early once the views are unbound, because onDestroyView can run while a
 * request is still pending.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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
 * 描述: 上架时间排序
 */
public class MallTimeFragment extends Fragment {


    /**
     * Package-private so the binder can assign it; null again after onDestroyView unbinds.
     */
    @BindView(R.id.mall_default_gv)
    PullToRefreshGridView mallDefaultGv;
    @BindView(R.id.not_shop_llyt)
    LinearLayout notShopLlyt;


    private Unbinder unbinder;
    private View rootView;
    private Context context;

    private ShopSearchAdapter adapter;
    /**
     * One-based page number sent as "page"; reset to 1 on create and on pull-down, incremented on
     * pull-up.
     */
    private int page=1;
    /**
     * Shared with the adapter by reference, so rows are added in place and followed by
     * notifyDataSetChanged.
     */
    private List<ShopBean> goodsList=new ArrayList<>();
    /**
     * Kept as a field because the pull-down listener writes the last-updated time into it.
     */
    private ILoadingLayout refreshLoadingLayout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for the toasts shown from the network callbacks.
        this.context=context;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView=inflater.inflate(R.layout.frg_mall_common,container,false);
        // Must run before initViews, which reads mallDefaultGv.
        unbinder= ButterKnife.bind(this,rootView);
        initViews();
        return rootView;
    }

    private void initViews() {
        adapter=new ShopSearchAdapter(goodsList,getActivity());
        mallDefaultGv.setAdapter(adapter);
        // The instance keeps goodsList across view recreation, so this drops rows from an earlier
        // view before page 1 is loaded.
        goodsList.clear();
        page=1;
        loadGoods();
        // (true, false) selects only the pull-down header; (false, true) below selects the pull-up
        // footer.
        refreshLoadingLayout = mallDefaultGv.getLoadingLayoutProxy(true, false);
        refreshLoadingLayout.setPullLabel("下拉刷新...");// 刚下拉时，显示的提示
        refreshLoadingLayout.setRefreshingLabel("正在刷新数据中...");// 刷新时
        refreshLoadingLayout.setReleaseLabel("放开刷新...");// 下来达到一定距离时，显示的提示
        ILoadingLayout refreshLoadingLayout2 = mallDefaultGv.getLoadingLayoutProxy(false, true);
        refreshLoadingLayout2.setPullLabel("上拉加载更多...");// 刚上拉时，显示的提示
        refreshLoadingLayout2.setRefreshingLabel("加载更多数据中...");// 刷新时
        refreshLoadingLayout2.setReleaseLabel("放开加载更多...");// 上拉达到一定距离时，显示的提示
        mallDefaultGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent goodIntent = new Intent(getContext(), GoodsDetailActivity.class);
                // position indexes goodsList directly; the id is sent as a String extra under
                // "productId".
                goodIntent.putExtra("productId", goodsList.get(position).getGoodId() + "");
                startActivity(goodIntent);
            }
        });

        mallDefaultGv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                LogUtils.log("TAG", "onPullDownToRefresh");

                // 更新时间
                String label = DateUtils.formatDateTime(getActivity().getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshLoadingLayout.setLastUpdatedLabel("最近更新:" + label);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // The grid is emptied at once, before the page 1 response arrives.
                page = 1;
                goodsList.clear();
                adapter.notifyDataSetChanged();
                loadGoods();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                LogUtils.log("TAG", "onPullUpToRefresh");
                // For example, after page 2 is shown, a pull-up requests page 3, and its rows
                // follow the earlier ones.
                page++;
                loadGoods();
            }
        });


    }

    /**
     * Differs from the sales tab only in the sort key. The DateUtils2 fields sent depend on
     * mallMode: 1 sends ctId, 2 sends sId and name, and any other value sends name.
     */
    private void loadGoods() {
        Map<String,String> params=new HashMap<>();
        params.put("page","" +page);
        params.put("tiaojian","G_PUTAWAY_TIME");
        if(DateUtils2.mallMode==0){
            params.put("name",DateUtils2.searchKeyword);
        }else if(DateUtils2.mallMode==1){
            params.put("ctId",DateUtils2.categoryId);
        }else if(DateUtils2.mallMode==2){
            params.put("sId",DateUtils2.shopId);
            params.put("name",DateUtils2.shopSearchKeyword);
        }else {
            params.put("name",DateUtils2.searchKeyword);
        }


        OkHttpClientManager.postForm("http://www.mall.example/api/shop/mall/productlist", new OkHttpClientManager.ResultCallback<MallGoodBean>() {
            @Override
            public void onError(Request httpError, Exception e) {
                Toast.makeText(context,"网络连接失败",Toast.LENGTH_SHORT).show();
                if(mallDefaultGv!=null){
                    mallDefaultGv.onRefreshComplete();
                }
            }

            @Override
            public void onResponse(MallGoodBean result) {
                // After onDestroyView both view fields are null. Returning here keeps the code
                // below, including the notShopLlyt calls, from running on an unbound view.
                if(mallDefaultGv==null){
                    return;
                }
                // Status 0 is the only success case; any other status toasts the server's
                // description.
                if(result.getMsg().getStatus()==0){
                    if(result.getData()==null){
                        mallDefaultGv.onRefreshComplete();

                    }else {
                        result.getData().getPageInfo();
                        // A page past totalPage adds no rows, but the refresh is still completed
                        // below. For example, with totalPage 2, a pull-up to page 3 leaves the
                        // list unchanged.
                        if(page>result.getData().getPageInfo().getTotalPage()){

                        }else {
                            // Each listone entry becomes a ShopBean, with the image path prefixed
                            // by the image host and the id and count turned into strings.
                            for(int i=0;i<result.getData().getListone().size();i++){
                                ShopBean bean=new ShopBean();
                                bean.setGoodId(result.getData().getListone().get(i).getG_ID()+"");
                                bean.setImgUrl("http://203.0.113.10:8080/img/"+result.getData().getListone().get(i).getG_IMG());
                                bean.setName(result.getData().getListone().get(i).getG_NAME());
                                bean.setPrice(result.getData().getListone().get(i).getG_PRICE());
                                bean.setNumber(result.getData().getListone().get(i).getG_COUNT()+"");
                                goodsList.add(bean);
                            }
                            // One notify after the loop covers every row added from this page.
                            adapter.notifyDataSetChanged();
                        }
                        if(mallDefaultGv!=null){
                            mallDefaultGv.onRefreshComplete();

                        }
                        // The empty-state layout shows only when the list is still empty after
                        // this response.
                        if(goodsList.size()==0){
                            notShopLlyt.setVisibility(View.VISIBLE);
                        }else {
                            notShopLlyt.setVisibility(View.GONE);
                        }

                    }
                }else {
                    ToastUtils.show(context, result.getMsg().getDesc());
                    mallDefaultGv.onRefreshComplete();
                }
            }
        },params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onCreateView never ran; unbinding nulls the fields that the
        // callbacks test.
        if(unbinder!=null){
            unbinder.unbind();
        }
    }
}
