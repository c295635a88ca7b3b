/*
 * Shows a full grid of shop items taken from one of two lists, chosen by the "more_type" intent
 * extra, and opens a product detail page when an item is tapped. onCreate binds the views, then
 * initGridAdapter reads the extra and attaches the matching adapter and item listener.
 * bindListeners wires the back icon and the search bar, and loadMallData fetches the mall data and
 * refills the list behind the adapter. Both initGridAdapter and the network callback branch on
 * moreType, so initGridAdapter must run before loadMallData so that the field is read and the
 * adapter exists.
 */
package com.dalletro.store.activity;

import com.dalletro.common.widget.MyGridView;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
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
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.store.activity.product.GoodsDetailActivity;
import com.dalletro.store.adapter.ShopHomeItemAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopCatogoryMoreActivity2 extends BaseAppCompatActivity {

    private String moreType;  //1: 最新产品  其他： 最热销售
    /**
     * loadMallData refills this list in place and then notifies the adapter that initGridAdapter
     * built over it.
     */
    private List<HomeItemBean> newArrivalItems = new ArrayList<>();
    private List<HomeItemBean> hotSellItems = new ArrayList<>();
    private ShopHomeItemAdapter newArrivalAdapter;
    private ShopHomeItemAdapter hotSellAdapter;
    @BindView(R.id.more_shop_gv)
    MyGridView moreShopGv;
    @BindView(R.id.common_iv_back)
    ImageView common_iv_back;
    @BindView(R.id.ll_mall_search)
    LinearLayout ll_mall_search;

    private void bindListeners() {
        common_iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll_mall_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ShopCatogoryMoreActivity2.this, GoodsSerachActivity.class);
                startActivity(intent);
            }
        });


    }

    /**
     * Closes the screen the same way as the listener on the back icon.
     */
    public void back(View view) {
        finish();
    }

    public void initGridAdapter() {
        // Only the exact value "1" selects the new-arrival list; any other non-empty value, for
        // example "2", falls to the hot-sell branch. An empty or missing extra only shows a toast,
        // attaching no adapter and leaving both adapter fields null.
        moreType = getIntent().getStringExtra("more_type");
        if (TextUtils.isEmpty(moreType)) {
            ToastUtils.show(this, "标识为空！");
        } else if (moreType.equals("1")) {
            newArrivalAdapter = new ShopHomeItemAdapter(newArrivalItems, this);
            moreShopGv.setAdapter(newArrivalAdapter);
            moreShopGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(ShopCatogoryMoreActivity2.this, GoodsDetailActivity.class);
                    // The grid position indexes straight into the backing list, and the id becomes
                    // a String by concatenation, so a gId of 42 is sent as "42".
                    intent.putExtra("productId", "" + newArrivalItems.get(position).getGId());
                    startActivity(intent);
                }
            });
        } else {
            hotSellAdapter = new ShopHomeItemAdapter(hotSellItems, this);
            moreShopGv.setAdapter(hotSellAdapter);
            moreShopGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(ShopCatogoryMoreActivity2.this, GoodsDetailActivity.class);
                    intent.putExtra("productId", "" + hotSellItems.get(position).getGId());
                    startActivity(intent);
                }
            });
        }
    }

    public void loadMallData() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        OkHttpClientManager.postForm("http://www.shop.example/api/shop/mall/mall", new OkHttpClientManager.ResultCallback<ShopMallBean>() {
            public void onSuccess(ShopMallBean shopMallBean) {
                // This matches the empty case in initGridAdapter, where no adapter was created, so
                // there would be nothing to notify.
                if (TextUtils.isEmpty(moreType)) {
                    return;
                }
                if (moreType.equals("1")) {
                    newArrivalItems.clear();
                    // Clearing first means that a repeated load replaces the grid contents instead
                    // of appending to them.
                    newArrivalItems.addAll(shopMallBean.getData().getXinpin());
                    newArrivalAdapter.notifyDataSetChanged();
                } else {
                    hotSellItems.clear();
                    hotSellItems.addAll(shopMallBean.getData().getRexiao());
                    hotSellAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Request error, Exception e) {
                Toast.makeText(ShopCatogoryMoreActivity2.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(ShopMallBean shopMallBean) {
                // onResponse forwards to onSuccess, so the list update runs through whichever of
                // the two the client calls.
                this.onSuccess(shopMallBean);
            }
        }, map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_more_shop);
        // Binding must come before initGridAdapter and bindListeners, because both use the bound
        // grid, back icon and search bar.
        ButterKnife.bind(this);
        initGridAdapter();
        bindListeners();
        loadMallData();
    }
}
