/*
 * Lists the goods of one category in a pull-to-refresh grid, paged twenty at a time through a form
 * POST. The category id comes from the starting intent and is sent with every request together
 * with the current page. Pulling down resets page to 1 and clears goodsList before reloading;
 * pulling up increases page and appends. goodsList is shared by reference with the grid adapter,
 * so the response callback adds to it and notifies the adapter, and every result path ends the
 * refresh. Tapping an item opens its detail page, and the search bar opens the goods search page.
 */
package com.dalletro.store.activity;

import SunStarUtils.DialogUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.okhttp.Request;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.HomeItemBean;
import com.dalletro.common.bean.ShopMallBean;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.store.activity.product.GoodsDetailActivity;
import com.dalletro.store.adapter.ShopHomeItemAdapter;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopCatogoryMoreActivity extends BaseAppCompatActivity {

    @BindView(R.id.common_iv_back)
    ImageView common_iv_back;
    @BindView(R.id.ll_mall_search)
    LinearLayout ll_mall_search;
    @BindView(R.id.mall_default_gv)
    PullToRefreshGridView mallDefaultGv;



    private ShopHomeItemAdapter goodsAdapter;
    private ILoadingLayout headerLayout;

    private String tag = "ShopCatogoryMoreActivity";
    private List<HomeItemBean> goodsList = new ArrayList<>();

    private String categoryId;
    private String categoryName;



    /**
     * The 1-based page that loadGoods requests; the pull listeners change it before each request.
     */
    private int page = 1;
    /**
     * Used to work out the page count; the request itself sends the literal value 20.
     */
    private final int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_more_shop_new);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Without an intent, categoryId stays null and is put into the request parameters as null.
        if (intent != null) {
            categoryName = intent.getStringExtra("categoryName");
            categoryId = intent.getStringExtra("categoryId");
        }
        initViews();
        goodsList.clear();
        loadGoods();
    }

    public void initViews() {
        goodsAdapter = new ShopHomeItemAdapter(goodsList, this);
        mallDefaultGv.setAdapter(goodsAdapter);

        // The arguments (true, false) select only the header layout and (false, true) only the
        // footer, so each gets its own pull, refreshing and release labels.
        headerLayout = mallDefaultGv.getLoadingLayoutProxy(true, false);
        headerLayout.setPullLabel("下拉刷新...");
        headerLayout.setRefreshingLabel("正在刷新数据中...");
        headerLayout.setReleaseLabel("放开刷新...");
        // footer
        ILoadingLayout footerLayout = mallDefaultGv.getLoadingLayoutProxy(false, true);
        footerLayout.setPullLabel("上拉加载更多...");
        footerLayout.setRefreshingLabel("加载更多数据中...");
        footerLayout.setReleaseLabel("放开加载更多...");

        mallDefaultGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(ShopCatogoryMoreActivity.this, GoodsDetailActivity.class);
                // Position i indexes goodsList directly, and the goods id is passed as a string
                // extra under productId.
                intent.putExtra("productId", "" + goodsList.get(i).getGId());
                startActivity(intent);
            }
        });

        mallDefaultGv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> pullToRefreshBase) {
                LogUtils.d("TAG", "onPullDownToRefresh");
                // The current date and time in abbreviated form, used as the last-updated text.
                String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // 更新显示的label
                headerLayout.setLastUpdatedLabel("最近更新:" + label);
                pullToRefreshBase.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // Resetting page and clearing the list before the request makes the response
                // replace the shown goods instead of extending them.
                page = 1;
                goodsList.clear();
                loadGoods();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> pullToRefreshBase) {
                LogUtils.d("TAG", "onPullUpToRefresh");
                // page is advanced before the request and stays advanced even when that page
                // returns nothing.
                page = page + 1;
                loadGoods();
            }
        });

        common_iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ll_mall_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ShopCatogoryMoreActivity.this, GoodsSerachActivity.class);
                startActivity(intent);
            }
        });

    }

    public void loadGoods() {
        Map<String, String> params = new HashMap<>();
        params.put("lId", categoryId);
        params.put("page", "" + page);
        params.put("pageSize", "20");

        OkHttpClientManager.postForm("http://www.mall.example/app/api/shop/mall/getGoodsByLid", new OkHttpClientManager.ResultCallback<ShopMallBean>() {

            @Override
            public void onResponse(ShopMallBean response) {
                DialogUtils.dismiss();
                if (response.getMsg().getStatus() == 0) {
                    // A success status with no data only stops the refresh.
                    if (response.getData() == null) {
                        mallDefaultGv.onRefreshComplete();
                    } else {
                        ShopMallBean.DataBean bean = response.getData();

                        List<HomeItemBean> gList = bean.getGoods();
                        int count = bean.getCount();     //数据条数
                        int totalPage;
                        // This is ceiling division. A count of 45 gives 45 / 20 = 2 with remainder
                        // 5, so totalPage is 3; a count of 40 gives exactly 2.
                        if (count % pageSize == 0) {
                            totalPage = count / pageSize;
                        } else {
                            totalPage = count / pageSize + 1;
                        }
                        LogUtils.d(tag, "totalPage" + totalPage);
                        // Goods are appended only for pages within the total, so a pull-up past
                        // the last page adds nothing.
                        if (page <= totalPage) {
                            goodsList.addAll(gList);
                            goodsAdapter.notifyDataSetChanged();
                        }
                        if (mallDefaultGv != null) {
                            mallDefaultGv.onRefreshComplete();
                        }
                    }
                } else {
                    // Any non-zero status shows the server's description and stops the refresh,
                    // leaving the list unchanged.
                    ToastUtils.show(ShopCatogoryMoreActivity.this, response.getMsg().getDesc());
                    mallDefaultGv.onRefreshComplete();
                }
            }

            @Override
            public void onError(Request error, Exception e) {
                DialogUtils.dismiss();
                Toast.makeText(ShopCatogoryMoreActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                mallDefaultGv.onRefreshComplete();
            }
        }, params);
    }
}
