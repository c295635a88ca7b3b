/*
 * Shows the logged-in member's shipping addresses in a paged pull-to-refresh list, and lets the
 * user pick one to return to the caller or open one for editing. Every load is a two-step chain.
 * loadDefaultAddress posts the member id to learn the default address id, and only after a
 * successful response does loadAddressList fetch the page named by pageIndex. Pulling down resets
 * to page 1, pulling up moves to the next page, and onRestart or a result code of 1 from
 * SetAddressActivity starts the chain again. Row taps go through setAddressFrom, taken from the
 * "setAddress" extra, to choose between returning a result and editing.
 */
package com.dalletro.store.activity.cart;

import SunStarUtils.DialogUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.okhttp.Request;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.DefaultAddressBean;
import com.dalletro.common.bean.ShopAddressBean;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.store.adapter.ShopAddressListAdapter;
import com.dalletro.store.widget.OperMenuDialog;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地址管理
 */

public class ShopAddressActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.address_lv)
    PullToRefreshListView pull_Not_at_the;

    /**
     * Set in initData and used by the network callbacks, toasts and intents that need a Context.
     */
    private Context context;

    /**
     * Proxies for the labels of the top and bottom loading views, created in initViews.
     */
    ILoadingLayout headerLayout;
    ILoadingLayout footerLayout;
    String lastUpdatedTime;

    /**
     * One-based page number sent as "page"; reset to 1 on restart and pull-down, incremented on
     * pull-up.
     */
    private int pageIndex = 1;
    /**
     * Replaced with a new adapter each time a first-page default-address response arrives.
     */
    public static ShopAddressListAdapter addressAdapter;
    /**
     * Passed to each new adapter; every clear or addAll on it is followed by notifyDataSetChanged.
     */
    private List<ShopAddressBean.DataBean.ListBean> addressList = new ArrayList<>();

    /**
     * Stays 0 until a response carries a goodsaddress; it is handed to the adapter when one is
     * built.
     */
    private int defaultAddressId = 0;
    /**
     * Empty unless the launching intent carries a non-empty "setAddress" extra; the value
     * "address" switches taps to the select-or-edit menu.
     */
    private String setAddressFrom = "";
    /**
     * Kept in a field so the dialog callback, which runs after the tap, can read which row was
     * chosen.
     */
    private int selectedIndex = 0;
    private Intent resultIntent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipping_address);
        // Must run before initViews, which uses the bound title views and list right away.
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    // 返回
    public void back(View v) {
        ShopAddressActivity.this.finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Clearing the rows and resetting the page and default id makes the reload that follows
        // start again from page 1.
        addressList.clear();
        if (addressAdapter != null) {
            addressAdapter.notifyDataSetChanged();
        }
        pageIndex = 1;
        defaultAddressId = 0;
        initData();
    }

    public void initViews() {
        titleBackIv.setVisibility(View.VISIBLE);
        titleNameTv.setText(R.string.shop_address);

        if (!TextUtils.isEmpty(getIntent().getStringExtra("setAddress"))) {
            setAddressFrom = getIntent().getStringExtra("setAddress");
        }

        // 1.header.footer 初始化以及点击监听
        pull_Not_at_the.setMode(PullToRefreshBase.Mode.BOTH);
        // The flag pair (true, false) gives only the top loading view and (false, true) only the
        // bottom one, so each label set applies to one end.
        headerLayout = pull_Not_at_the.getLoadingLayoutProxy (true, false);
        headerLayout.setPullLabel ("下拉刷新...");
        headerLayout.setRefreshingLabel ("正在刷新数据中...");
        headerLayout.setReleaseLabel ("放开刷新...");
        footerLayout = pull_Not_at_the.getLoadingLayoutProxy (false, true);
        footerLayout.setPullLabel ("上拉加载更多...");
        footerLayout.setRefreshingLabel ("加载更多数据中...");
        footerLayout.setReleaseLabel ("放开加载更多...");

        pull_Not_at_the.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // List positions are one ahead of the data: position 1 maps to addressList index
                // 0, and positions outside 0..size-1 are ignored.
                int index = i - 1;
                if (index >= 0 && index < addressList.size()) {
                    selectedIndex = index;
                    if ("address".equals(setAddressFrom)) {
                        new OperMenuDialog.Builder(ShopAddressActivity.this)
                                .setTitle("操作")
                                .setCntDate(new String[]{"选择", "修改"}, new OperMenuDialog.ItemClickListener() {
                                    @Override
                                    public void itemClick(int position) {
                                        Intent intent;
                                        switch (position) {
                                            case 0:
                                                resultIntent = new Intent();
                                                // Province, city, area and street are joined with no
                                                // separator, and the id is sent as a string; the
                                                // activity then returns to its caller with result
                                                // code 0.
                                                resultIntent.putExtra("user_name", addressList.get(selectedIndex).getGA_NAME());
                                                resultIntent.putExtra("phone", addressList.get(selectedIndex).getGA_PHONE());
                                                resultIntent.putExtra("address", addressList.get(selectedIndex).getGA_PROVINCE()
                                                                + addressList.get(selectedIndex).getGA_CITY()
                                                                + addressList.get(selectedIndex).getGA_AREA()
                                                                + addressList.get(selectedIndex).getGA_ADDRESS());
                                                resultIntent.putExtra("address_id", "" + addressList.get(selectedIndex).getGA_ID());
                                                ShopAddressActivity.this.setResult(0, resultIntent);
                                                ShopAddressActivity.this.finish();
                                                break;
                                            case 1:
                                                // Request code 1; if the editor returns result code
                                                // 1, onActivityResult reloads the list.
                                                intent = new Intent(context, SetAddressActivity.class);
                                                intent.putExtra("gaId", "" + addressList.get(selectedIndex).getGA_ID());
                                                ShopAddressActivity.this.startActivityForResult(intent, 1);
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }).create().show();
                    } else {
                        // Outside "address" mode a tap opens the editor directly, with an extra
                        // "modify" marker alongside the address id.
                        Intent intent = new Intent(context, SetAddressActivity.class);
                        intent.putExtra("gaId", "" + addressList.get(selectedIndex).getGA_ID());
                        intent.putExtra("modify", "modify");
                        ShopAddressActivity.this.startActivityForResult(intent, 1);
                    }
                }
            }
        });

        // 2.设置listview 下拉刷新监听方法
        pull_Not_at_the.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                lastUpdatedTime = DateUtils.formatDateTime(getApplicationContext(),
                        System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                headerLayout.setLastUpdatedLabel("最近更新:" + lastUpdatedTime);
                try {
                    // Page 1 is set before loading, so the default-address response rebuilds the
                    // adapter and the list response replaces the rows.
                    pageIndex = 1;
                    addressList.clear();
                    if (addressAdapter != null) {
                        addressAdapter.notifyDataSetChanged();
                    }
                    loadDefaultAddress();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                try {
                    // The next page also goes through loadDefaultAddress, but because pageIndex is
                    // now above 1 the adapter is kept and rows are appended.
                    pageIndex += 1;
                    loadDefaultAddress();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    public void initData() {
        context = this;

        // With no member stored, only a toast is shown and no request is sent, so the list stays
        // empty.
        if (UserPrefs.getInstance().getMember() == null) {
            ToastUtils.show(context, "请先登录");
        } else {
            loadDefaultAddress();
        }
    }

    //返回默认地址
    public void loadDefaultAddress() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("mId", "" + UserPrefs.getInstance().getMember().getM_ID());

        OkHttpClientManager.postForm("https://www.store.example/api/shop/goodsaddress/viewdegoodsaddress", new OkHttpClientManager.ResultCallback<DefaultAddressBean>() {
            @Override
            public void onError(Request error, Exception e) {
                // On failure the spinner is stopped so the user can pull again, and no page is
                // fetched.
                DialogUtils.dismiss();
                if (pull_Not_at_the.isRefreshing()) {
                    pull_Not_at_the.onRefreshComplete();
                }
                Toast.makeText(context, "网络获取信息错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(DefaultAddressBean bean) {
                DialogUtils.dismiss();

                // Status 0 means success; any other status shows the server's description and ends
                // the refresh.
                if (bean.getMsg().getStatus() == 0) {
                    // With no default address in the response, the previous defaultAddressId is
                    // kept.
                    if (bean.getData().getGoodsaddress() != null) {
                        defaultAddressId = bean.getData().getGoodsaddress().getGaId();
                    }
                    // The list is emptied and the adapter rebuilt only for the first page, taking
                    // defaultAddressId at that moment. Later pages are appended and reuse it.
                    if (pageIndex <= 1) {
                        addressList.clear();
                        addressAdapter = new ShopAddressListAdapter(addressList, context, defaultAddressId);
                        pull_Not_at_the.setAdapter(addressAdapter);
                    }

                    try {
                        // The list request is sent only after the default-address request has
                        // succeeded.
                        loadAddressList();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (pull_Not_at_the.isRefreshing()) {
                        pull_Not_at_the.onRefreshComplete();
                    }
                    ToastUtils.show(context, bean.getMsg().getDesc());
                }
            }
        }, paramsMap);
    }

    //返回收货地址列表
    private void loadAddressList() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("mId", String.valueOf(UserPrefs.getInstance().getMember().getM_ID()));
        paramsMap.put("page", String.valueOf(pageIndex));
        // The page number is captured when the request is sent, so a later change to pageIndex
        // does not alter how this response is merged. For example, a page-2 response is still
        // appended even if a pull-down has reset pageIndex to 1 in the meantime.
        final int page = pageIndex;

        OkHttpClientManager.postForm("https://www.store.example/api/shop/goodsaddress/goodsaddresslist", new OkHttpClientManager.ResultCallback<ShopAddressBean>() {
            @Override
            public void onError(Request error, Exception e) {
                DialogUtils.dismiss();
                if (pull_Not_at_the.isRefreshing()) {
                    pull_Not_at_the.onRefreshComplete();
                }
                Toast.makeText(context, "网络获取信息错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(ShopAddressBean bean) {
                DialogUtils.dismiss();

                if (pull_Not_at_the.isRefreshing()) {
                    pull_Not_at_the.onRefreshComplete();
                }

                // First-page results replace the list and later pages are appended, then the
                // adapter is told to redraw.
                if (page <= 1) {
                    addressList.clear();
                }
                addressList.addAll(bean.getData().getList());
                addressAdapter.notifyDataSetChanged();
            }
        }, paramsMap);
    }

    public void setAddress(View v) {
        // Opens the editor with no address id under request code 1, so a result code of 1 reloads
        // the list.
        startActivityForResult(new Intent(this, SetAddressActivity.class), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 1 triggers a reload; initData runs the chain again using the current
        // pageIndex.
        if (resultCode == 1) {
            initData();
        }
    }
}
