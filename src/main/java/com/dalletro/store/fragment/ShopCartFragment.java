/*
 * Shopping-cart screen that shows the member's cart as an expandable list, with one group per
 * store and that store's goods as children. loadCartData posts the member id to the cart endpoint,
 * and onCartLoaded rebuilds groupData and childData in place, notifies ShopCartAdapter, expands
 * every group and stores the summed item count in HomeCache. From then on the adapter drives the
 * screen through callbacks: the total price and selected cart ids, the select-all state, the edit
 * mode and whether the cart is empty. Order matters: onCreate reads the fromShopActivity flag,
 * onCreateView binds the views and runs initViews, and only then does onResume load data, because
 * onCartLoaded touches those views and the adapter.
 */
package com.dalletro.store.fragment;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.okhttp.Request;
import com.dalletro.common.R;
import com.dalletro.common.bean.GoodsBean;
import com.dalletro.common.bean.ShopCartBean;
import com.dalletro.common.bean.StoreBean;
import com.dalletro.common.cart.HomeCache;
import com.dalletro.common.utils.DensityUtils;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ProgressDialogUtil;
import com.dalletro.common.utils.StatusBarUtil;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.store.activity.ShopMainActivity;
import com.dalletro.store.activity.order.ConfirmOrderActivity;
import com.dalletro.store.adapter.ShopCartAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 购物车
 *
 */
public class ShopCartFragment extends Fragment {


    /**
     * Argument key. When it is true the back arrow is shown, the cart reloads on every resume, and
     * ShopMainActivity's badge is never touched.
     */
    public static String fromShopCartExtra = "is_from_shop_cart_activity";

    /**
     * Filled by ButterKnife.bind in onCreateView and released by the unbinder in onDestroy.
     */
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.title_edit_tv)
    TextView titleEditTv;
    @BindView(R.id.veiw_title_bar)
    View veiw_title_bar;

    private View rootView;
    private Context context;
    ExpandableListView expandableListView; //可折叠的列表视图
    /**
     * Group rows: one map per store, holding a StoreBean under "parentName". The list is cleared
     * and refilled, never reassigned, because the adapter was built over this instance.
     */
    List<Map<String, Object>> groupData = new ArrayList<>();
    /**
     * Child rows, index-aligned with groupData: entry i holds the goods maps (GoodsBean under
     * "childName") for store i.
     */
    List<List<Map<String, Object>>> childData = new ArrayList<>();

    ShopCartAdapter adapter;

    CheckBox selectAllCheckBox;
    LinearLayout normalStateLayout; //普通状态显示的布局

    LinearLayout editingStateLayout;//编辑状态显示的布局
    RelativeLayout emptyCartLayout;
    RelativeLayout footLayout;//底部栏
    TextView totalPriceTv;

    private Unbinder unbinder;

    /**
     * Always prints at least one integer digit and exactly two decimals, e.g. 5 gives "5.00" and
     * 0.5 gives "0.50".
     */
    DecimalFormat priceFormat = new DecimalFormat("######0.00");
    double totalPrice = 0.00;
    /**
     * Written only by the adapter's total-price callback. If it stays empty, checkout is refused.
     */
    private String selectedCartIds = "";//选中的购物车ID，传递到结算界面
    private ProgressDialog progressDialog;
    private boolean fromShopActivity;

    /**
     * Must run after ButterKnife.bind, because the title views it uses are the bound fields. It
     * creates the adapter over the shared lists and registers every listener before any data
     * arrives.
     */
    private void initViews() {
        progressDialog = new ProgressDialog(context);
        // INVISIBLE rather than GONE, so the title bar keeps the arrow's space and the title stays
        // in the same place.
        if (fromShopActivity) {
            titleBackIv.setVisibility(View.VISIBLE);
        } else {
            titleBackIv.setVisibility(View.INVISIBLE);
        }
        titleEditTv.setVisibility(View.VISIBLE);
        titleNameTv.setText(R.string.shopping_cart);

        expandableListView = (ExpandableListView) rootView.findViewById(R.id.id_elv_listview);
        adapter = new ShopCartAdapter(getActivity(), groupData, childData);
        expandableListView.setAdapter(adapter);

        expandableListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Toast.makeText(context, "click：" + position, Toast.LENGTH_SHORT).show();
            }
        });

        //设置默认显示展开列表.
        for (int i = 0; i < groupData.size(); i++) {
            expandableListView.expandGroup(i);
        }

        normalStateLayout = (LinearLayout) rootView.findViewById(R.id.id_ll_normal_all_state);
        editingStateLayout = (LinearLayout) rootView.findViewById(R.id.id_ll_editing_all_state);

        emptyCartLayout = (RelativeLayout) rootView.findViewById(R.id.id_rl_cart_is_empty);

        TextView saveStarAllTv = (TextView) rootView.findViewById(R.id.id_tv_save_star_all);
        saveStarAllTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "收藏多选商品", Toast.LENGTH_SHORT).show();
            }
        });

        TextView delAllTv = (TextView) rootView.findViewById(R.id.id_tv_delete_all);
        delAllTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.deleteSelected();
            }
        });


        // The title text decides the starting mode: "编辑" means normal mode and any other text
        // means editing. setEditMode then rewrites the text, so the text and the mode stay in
        // step.
        if ("编辑".equals(titleEditTv.getText())) {
            adapter.setEditState(false, null);
            setEditMode(false);
        } else {
            adapter.setEditState(true, null);
            setEditMode(true);
        }

        titleEditTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads the label rather than a flag, so the strings that setEditMode
                // writes must match "编辑" exactly.
                if (v instanceof TextView) {
                    TextView editTv = (TextView) v;
                    //点击“编辑”后进入编辑状态，否则退出编辑状态
                    if ("编辑".equals(editTv.getText())) {
                        adapter.setEditState(true, null);
                        setEditMode(true);
                    } else {
                        adapter.setEditState(false, null);
                        setEditMode(false);
                    }
                }
            }

        });

        selectAllCheckBox = (CheckBox) rootView.findViewById(R.id.id_cb_select_all);
        selectAllCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof CheckBox) {
                    CheckBox ckb = (CheckBox) v;
                    // Reads isChecked after the click has already toggled the box, so a click that
                    // ticks it selects everything and a click that unticks it clears everything.
                    adapter.selectAll(ckb.isChecked());
                }
            }
        });

        totalPriceTv = (TextView) rootView.findViewById(R.id.id_tv_totalPrice);

        TextView countTv = (TextView) rootView.findViewById(R.id.id_tv_totalCount_jiesuan);
        countTv.setOnClickListener(new View.OnClickListener() {//结算
            @Override
            public void onClick(View v) {
                // selectedCartIds is passed through unchanged as the "scId" extra for
                // ConfirmOrderActivity to use.
                if (!TextUtils.isEmpty(selectedCartIds)) {
                    Intent intent = new Intent(context, ConfirmOrderActivity.class);
                    intent.putExtra("scId", selectedCartIds);
                    startActivity(intent);
                } else {
                    ToastUtils.show(context, "请至少选择一件商品！");
                }


            }
        });

        adapter.setTotalPriceListener(new ShopCartAdapter.TotalPriceListener() {
            @Override
            public void onTotalPriceChanged(double totalPrice, String scIds) {
                totalPriceTv.setText("合计：￥" + priceFormat.format(totalPrice));
                selectedCartIds = scIds;
            }
        });

        adapter.setSelectAllListener(new ShopCartAdapter.SelectAllListener() {
            @Override
            public void onSelectAllChanged(boolean isAllSelected) {
                // Keeps the footer box in step when the user ticks or unticks items one by one in
                // the adapter.
                selectAllCheckBox.setChecked(isAllSelected);
            }
        });

        adapter.setEditModeListener(new ShopCartAdapter.EditModeListener() {
            @Override
            public void onEditModeChanged(boolean isEdit) {
                // Lets the adapter itself switch the footer and the title text between normal and
                // editing states.
                setEditMode(isEdit);
            }
        });

        adapter.setCartEmptyListener(new ShopCartAdapter.CartEmptyListener() {
            @Override
            public void onCartDataChanged(boolean hasCartData) {
                // Fired by the adapter when the cart becomes empty or non-empty, for example after
                // deleteSelected. The badge refresh casts the host to ShopMainActivity, which is
                // why it is skipped when the screen is hosted from the shop activity.
                showCartContent(hasCartData);
                if (!fromShopActivity) {
                    ((ShopMainActivity) getActivity()).updateCartBadge();
                }
            }
        });

        //测量底部栏高度，用于设置列表的Margin
        footLayout = (RelativeLayout) rootView.findViewById(R.id.id_rl_foot);

        // Measuring with UNSPECIFIED specs yields the footer's natural height before any layout
        // pass, so the list can be given a bottom margin that keeps its last rows out from under
        // the footer.
        footLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int r_width = footLayout.getMeasuredWidth();
        int r_height = footLayout.getMeasuredHeight();


        Log.i("MeasureSpec", "MeasureSpec r_width = " + r_width);
        Log.i("MeasureSpec", "MeasureSpec r_height = " + r_height);

        //动态设置Margin
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // These params replace the list's layout params entirely. The top margin is 51dp before
        // KitKat and 71dp from KitKat on, and the bottom margin is the measured footer height in
        // pixels.
        layoutParams.setMargins(0, DensityUtils.dpToPx(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT ?
                        51 : 71, context),
                0, r_height);
        expandableListView.setLayoutParams(layoutParams);

    }

    private void initData() {


    }

    /**
     * Hiding the edit button along with the footer means edit mode cannot be entered while the
     * cart is empty.
     */
    private void showCartContent(boolean hasCartData) {
        if (hasCartData) { //购物车不为空
            expandableListView.setVisibility(View.VISIBLE);
            emptyCartLayout.setVisibility(View.GONE);

            footLayout.setVisibility(View.VISIBLE);
            titleEditTv.setVisibility(View.VISIBLE);
        } else {
            expandableListView.setVisibility(View.GONE);
            emptyCartLayout.setVisibility(View.VISIBLE);

            footLayout.setVisibility(View.GONE);
            titleEditTv.setVisibility(View.GONE);
        }

    }

    /**
     * Both callbacks dismiss the progress dialog. On error the current lists stay as they are and
     * only a toast is shown.
     */
    private void loadCartData() {
        ProgressDialogUtil.show(getActivity(), "获取数据中，请稍后");
        Map<String, String> params = new HashMap<>();
        params.put("mId", "" + UserPrefs.getInstance().getMember().getM_ID());
        OkHttpClientManager.postForm("http://www.shop-app.example/app/api/shop/shoppingcart/shoppingcartlist", new OkHttpClientManager.ResultCallback<ShopCartBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ProgressDialogUtil.dismiss();
                Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(ShopCartBean obj) {
                ProgressDialogUtil.dismiss();
                onCartLoaded(obj);
            }

        }, params);
    }

    /**
     * The select-all box is cleared first because every row is rebuilt from the response.
     */
    public void onCartLoaded(ShopCartBean bean) {
        selectAllCheckBox.setChecked(false);

        try {
            // A non-zero status shows the server's description and leaves the old lists untouched.
            // The notify and refreshCartState calls after the try still run.
            if (bean.getMsg().getStatus() != 0) {//访问失败
                ToastUtils.show(context, bean.getMsg().getDesc());
                return;
            }

            groupData.clear();
            childData.clear();

            // Emptiness is judged from the store list, not from the cart entries.
            if (bean.getData().getList().size() > 0) {
                showCartContent(true);
            } else {
                showCartContent(false);
            }

            List<ShopCartBean.DataBean.ListBean> businessBeans = bean.getData().getList();
            List<ShopCartBean.DataBean.ShoppingcartlistBean> shopCartLists = bean.getData().getShoppingcartlist();
            // Each store scans every cart entry and keeps the ones whose SId matches. For example,
            // stores A and B with entries a1, b1, a2 give A:[a1, a2] and B:[b1]. An entry whose
            // store is not in the list never appears.
            for (ShopCartBean.DataBean.ListBean business : businessBeans) {
                Map<String, Object> shopMap = new HashMap<>();
                StoreBean storeBean = new StoreBean(business.getSId(), business.getSName(),
                        business.getSImg(), false, false);
                shopMap.put("parentName", storeBean);
                groupData.add(shopMap);

                List<Map<String, Object>> shopCartList = new ArrayList<>();
                for (ShopCartBean.DataBean.ShoppingcartlistBean shopCart : shopCartLists) {
                    if (shopCart.getSId().equals(business.getSId())) {
                        Map<String, Object> goodsMap = new HashMap<>();

                        // The spec text is built from up to two name/value pairs. Name "颜色" with
                        // value "红" gives "颜色:\t红\t", and a second pair is appended after it. A
                        // pair with an empty name is skipped.
                        String desc = "";
                        if (!TextUtils.isEmpty(shopCart.getScParamName()))
                            desc = shopCart.getScParamName() + ":\t" + shopCart.getScParamValue() + "\t";
                        if (!TextUtils.isEmpty(shopCart.getScParamName2()))
                            desc = desc + shopCart.getScParamName2() + ":\t" + shopCart.getScParamValue2() + "\t";
                        // The cart price fills both price arguments.
                        GoodsBean goodsBean = new GoodsBean(shopCart.getmId(), shopCart.getgId(), shopCart.getScId(),
                                shopCart.getScGoodsName(), shopCart.getScGoodsImg(), desc,
                                shopCart.getScGoodsPrice(), shopCart.getScGoodsPrice(),
                                shopCart.getScGoodsCount(), 1, false, false);
                        goodsMap.put("childName", goodsBean);
                        shopCartList.add(goodsMap);
                    }
                }
                childData.add(shopCartList);
            }
            adapter.notifyDataSetChanged();//更新数据
            //设置默认显示展开列表.
            if (groupData.size() > 0) {
                for (int i = 0; i < groupData.size(); i++) {
                    expandableListView.expandGroup(i);
                }
            }

            // Counts quantities, not lines: entries with counts 2 and 3 give 5. A null or empty
            // list gives 0.
            if (shopCartLists != null && shopCartLists.size() != 0) {
                int cart = 0;
                for (ShopCartBean.DataBean.ShoppingcartlistBean cartBean : shopCartLists) {
                    cart += cartBean.getScGoodsCount();
                }
                HomeCache.cartGoodsCount = cart;
            } else {
                HomeCache.cartGoodsCount = 0;
            }

            if (!fromShopActivity) {
                ((ShopMainActivity) getActivity()).updateCartBadge();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs on success, on a non-zero status and after a caught exception alike, so the adapter
        // always redraws and recomputes its cart state from whatever the lists hold.
        adapter.notifyDataSetChanged();//更新数据
        adapter.refreshCartState();
    }

    /**
     * The text written here is what initViews and the title click handler read to choose the next
     * mode. The two footers swap between VISIBLE and INVISIBLE.
     */
    public void setEditMode(boolean isEditMode) { //根据编辑状态设置布局变化
        if (isEditMode) {//编辑模式
            titleEditTv.setText("完成");
            normalStateLayout.setVisibility(View.INVISIBLE);
            editingStateLayout.setVisibility(View.VISIBLE);
        } else {//完成模式
            titleEditTv.setText("编辑");
            normalStateLayout.setVisibility(View.VISIBLE);
            editingStateLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.log(ShopMainActivity.fragmentLogTag, "ShopCartFragment -- onCreateView");
        rootView = inflater.inflate(R.layout.act_shopping_cart, container, false);
        // context must be set before initViews, which builds the dialog, the toasts and the
        // adapter with it.
        context = getActivity();
        unbinder = ButterKnife.bind(this, rootView);
        // Requires the bound title bar, so it has to follow ButterKnife.bind.
        StatusBarUtil.adjustStatusBarView(veiw_title_bar);
        initViews();
        initData();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            LogUtils.log(ShopMainActivity.fragmentLogTag, "ShopCartFragment -- setUserVisibleHint");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.log(ShopMainActivity.fragmentLogTag, "ShopCartFragment -- onCreate");
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If there are no arguments, the flag keeps its default of false.
            fromShopActivity = bundle.getBoolean(fromShopCartExtra, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.log(ShopMainActivity.fragmentLogTag, "ShopCartFragment -- onResume");
        if (fromShopActivity) {
            loadCartData();
        } else {
            if (ShopMainActivity.currentTab == 2) {
                loadCartData();
                LogUtils.log(ShopMainActivity.fragmentLogTag, "ShopCartFragment -- loadData");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
    }
}
