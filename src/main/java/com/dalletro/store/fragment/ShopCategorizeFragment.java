/*
 * Two-pane category browser: category labels on the left, and on the right the products of the
 * selected label. onCreateView binds the views, sets up the left adapter and calls loadLabels. Its
 * response refills labels, selects the first one and calls loadProducts for it, which shows the
 * products in the right list and caches them under the label id. Later taps on the left list reuse
 * the cache or fetch again, and a tap on the search box opens GoodsSerachActivity.
 */
package com.dalletro.store.fragment;

import SunStarUtils.DialogUtils;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.okhttp.Request;
import com.dalletro.common.R;
import com.dalletro.common.bean.CategorizeBean;
import com.dalletro.common.bean.ChildProductBean;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.StatusBarUtil;
import com.dalletro.store.activity.GoodsSerachActivity;
import com.dalletro.store.activity.ShopMainActivity;
import com.dalletro.store.adapter.CategoryGroupAdapter;
import com.dalletro.store.adapter.LabelAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopCategorizeFragment extends Fragment implements AdapterView.OnItemClickListener {

    private View rootView;
    @BindView(R.id.veiw_title_bar)
    View veiw_title_bar;
    @BindView(R.id.category_left_lstv)
    ListView mListViewLeft;   //左侧listView
    @BindView(R.id.category_right_lstv)
    ListView mListViewRight;//右侧listView
    @BindView(R.id.ll_mall_search)
    LinearLayout ll_mall_search;
    private LabelAdapter leftAdapter;
    private CategoryGroupAdapter rightAdapter;
    private List<CategorizeBean.DataBean.LabellistBean> labels = new ArrayList<>();
    /**
     * Keyed as "lId" plus the id, e.g. id 7 gives "lId7". Only successful, non-empty results are
     * stored, so an empty category is fetched again on every tap.
     */
    private HashMap<String, List<ChildProductBean.DataBean.ListoneBean>> productCache = new HashMap<>();
    private Context context;
    private Unbinder unbinder;

    private void initLeftList() {
        leftAdapter = new LabelAdapter(context, labels);
        mListViewLeft.setAdapter(leftAdapter);
    }

    private void loadProducts(final String lId) {
        Map<String, String> params = new HashMap<>();
        LogUtils.log("ceshi", "看看商品的ID" + lId);
        params.put("lId", lId);
        OkHttpClientManager.postForm("http://www.shop-app.example/app/api/shop/mall/category", new OkHttpClientManager.ResultCallback<ChildProductBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onResponse(ChildProductBean s) {
                // A non-zero status is ignored without a message. An empty list returns before
                // anything is shown, which leaves the previous label's products on screen.
                if (s.getMsg().getStatus() == 0) {
                    List<ChildProductBean.DataBean.ListoneBean> parsedDataList = s.getData().getListone();
                    if (parsedDataList == null || parsedDataList.size() == 0) {
                        return;
                    }
                    // The list is shown before it is cached, so it is displayed even if the view
                    // has since been released.
                    showRightList(parsedDataList);
                    productCache.put("lId" + lId, parsedDataList);
                    LogUtils.log("list", parsedDataList.size() + "");
                }
            }
        }, params);
    }

    private void showRightList(List<ChildProductBean.DataBean.ListoneBean> productBeans) {
        // A response can arrive after onDestroyView has nulled the bound list; in that case the
        // products are not shown.
        if (mListViewRight == null) {
            return;
        }
        rightAdapter = new CategoryGroupAdapter(context, productBeans);
        mListViewRight.setAdapter(rightAdapter);
    }

    private void loadLabels() {
        // The listener is attached before the labels arrive. Until then labels is empty and the
        // left list has no rows to tap.
        mListViewLeft.setOnItemClickListener(this);

        DialogUtils.showLoading(getActivity(), "获取数据中，请稍后");
        Map<String, String> params = new HashMap<>();
        params.put("", "");
        OkHttpClientManager.postForm("http://www.shop-app.example/app/api/shop/mall/label", new OkHttpClientManager.ResultCallback<CategorizeBean>() {
            @Override
            public void onError(Request request, Exception e) {
                DialogUtils.dismissLoading();
                Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onResponse(CategorizeBean s) {
                DialogUtils.dismissLoading();
                // labels is cleared and refilled rather than replaced, because leftAdapter was
                // built over this same list.
                labels.clear();
                labels.addAll(s.getData().getLabellist());
                leftAdapter.notifyDataSetChanged();
                if (labels.isEmpty()) {
                    return;
                }
                // The first label is highlighted and its products are fetched at once, so the
                // right pane is filled without a tap.
                leftAdapter.setSelectedPosition(0);
                loadProducts(labels.get(0).getLId() + "");

                LogUtils.log("list", s.getData().getLabellist().size() + "");
            }
        }, params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured in onCreate, so the adapters and toasts can use it before or after the view
        // exists.
        context = getActivity();
        LogUtils.log(ShopMainActivity.fragmentLogTag, "ShopCategorizeFragment -- onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.log(ShopMainActivity.fragmentLogTag, "ShopCategorizeFragment -- onCreateView");
        rootView = inflater.inflate(R.layout.frg_categorize, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        StatusBarUtil.adjustStatusBarView(veiw_title_bar);
        initLeftList();
        loadLabels();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes labels directly, because the left adapter shows that same list.
        int lId = labels.get(position).getLId();
        List<ChildProductBean.DataBean.ListoneBean> productBeans = productCache.get("lId" + lId);
        if (productBeans != null && productBeans.size() > 0) {
            showRightList(productBeans);
        } else {
            loadProducts(lId + "");
        }
        // The highlight moves at once, whether the products came from the cache or are still
        // loading.
        leftAdapter.setSelectedPosition(position);
        leftAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.log(ShopMainActivity.fragmentLogTag, "ShopCategorizeFragment -- onResume");
    }

    @OnClick({R.id.ll_mall_search})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_mall_search:
                startActivity(new Intent(context, GoodsSerachActivity.class));
                break;
        }
    }
}
