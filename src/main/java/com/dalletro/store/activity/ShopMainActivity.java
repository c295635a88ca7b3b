/*
 * Hosts four tab fragments above a bottom bar, switches between them on tab clicks, and shows a
 * badge with the shopping-cart item count. onCreate binds the views, sets the starting icons, and
 * creates or reuses the fragments. When the cached count is zero it also asks the server for the
 * count. A tab click goes through onTabSelected, which records previousTab and currentTab, then
 * switchFragment adds or resumes the chosen fragment and hides the others, and updateTabColors
 * restyles the bar. The cart tab needs a stored member; without one a login screen is opened and
 * onActivityResult completes the switch.
 */
package com.dalletro.store.activity;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.okhttp.Request;
import com.dalletro.BaseFragmentActivity;
import com.dalletro.common.R;
import com.dalletro.common.activity.login.LoginActivity;
import com.dalletro.common.bean.LoginBean;
import com.dalletro.common.bean.ShopCartCountBean;
import com.dalletro.common.cart.HomeCache;
import com.dalletro.common.fragment.MainUserFragment;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ThrottleHelper;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.store.fragment.ShopCartFragment;
import com.dalletro.store.fragment.ShopCategorizeFragment;
import com.dalletro.store.fragment.ShopHomeFragment;

import java.util.ArrayList;

public class ShopMainActivity extends BaseFragmentActivity {

    public static String fragmentLogTag = ShopMainActivity.class.getSimpleName() + "_x";
    private String logTag = "ShopMainActivity";

    /**
     * Tab栏
     */
    @BindView(R.id.tv_tab_home)
    TextView tv_tab_home;
    @BindView(R.id.tv_tab_category)
    TextView tv_tab_category;
    @BindView(R.id.tv_tab_cart)
    TextView tv_tab_cart;
    @BindView(R.id.tv_tab_my)
    TextView tv_tab_my;

    @BindView(R.id.shop_home_iv)
    ImageView shopHomeIv;
    @BindView(R.id.shop_home_llyt)
    LinearLayout shopHomeLlyt;
    @BindView(R.id.classification_iv)
    ImageView classificationIv;
    @BindView(R.id.classification_llyt)
    LinearLayout classificationLlyt;
    @BindView(R.id.recharge_iv)
    ImageView cartIv;

    @BindView(R.id.recharge_llyt)
    RelativeLayout cartLlyt;
    @BindView(R.id.user_iv)
    ImageView userIv;
    @BindView(R.id.user_llyt)
    LinearLayout userLlyt;
    @BindView(R.id.tv_shoping_cart_count)
    TextView tv_shoping_cart_count;


    /**
     * 页面容器
     */
    private ArrayList<Fragment> fragments;
    private Intent loginIntent;
    private ThrottleHelper helper = new ThrottleHelper();
    /**
     * -1 means no tab has been left yet, so switchFragment skips pausing a previous fragment on
     * the first switch.
     */
    private int previousTab = -1;
    /**
     * Static, so it outlives one instance of this activity; onDestroy sets it back to 0, the tab
     * of the only fragment initFragments adds.
     */
    public static int currentTab = 0;


    /**
     * Each case acts only when the clicked tab differs from currentTab, so tapping the open tab
     * does nothing. For example, from home (0), tapping categories sets previousTab to 0 and
     * currentTab to 1.
     */
    private void onTabSelected(int id) {
        switch (id) {
            case R.id.shop_home_llyt:
                if (currentTab != 0) {
                    previousTab = currentTab;
                    currentTab = 0;
                    switchFragment(currentTab);
                    updateTabColors(currentTab);
                }
                break;
            case R.id.classification_llyt:
                if (currentTab != 1) {
                    previousTab = currentTab;
                    currentTab = 1;
                    switchFragment(currentTab);
                    updateTabColors(currentTab);
                }
                break;
            case R.id.recharge_llyt:
                // With no stored member, LoginActivity is started with request code 101 and the
                // tab stays unchanged; onActivityResult then switches only if that code comes back
                // with RESULT_OK.
                LoginBean.DataBean.MemberInfoBean user = UserPrefs.getInstance().getMember();
                if (user == null) {
                    loginIntent = new Intent(this, LoginActivity.class);
                    startActivityForResult(loginIntent, 101);
                } else {
                    if (currentTab != 2) {
                        previousTab = currentTab;
                        currentTab = 2;
                        switchFragment(currentTab);
                        updateTabColors(currentTab);
                    }
                }
                break;
            case R.id.user_llyt:
                if (currentTab != 3) {
                    previousTab = currentTab;
                    currentTab = 3;
                    switchFragment(currentTab);
                    updateTabColors(currentTab);
                }
                break;
        }
    }

    private void switchFragment(int index) {
        if (previousTab != -1) {
            // onPause and onResume are called directly on the fragment objects, because showing
            // and hiding an added fragment does not trigger them.
            fragments.get(previousTab).onPause();
        }
        Fragment curFragment = fragments.get(index);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (curFragment.isAdded()) {
            curFragment.onResume();
        } else {
            // A fragment that has not been added yet is added under the tag "tab" plus its index,
            // for example "tab2" for index 2, which is the tag restoredOr looks up after
            // recreation.
            transaction.add(R.id.id_ll_top, curFragment, "tab" + index);
        }
        // showOnlyTab commits its own show and hide transactions before the transaction holding
        // any add is committed on the next line.
        showOnlyTab(index);
        transaction.commit();
    }

    /**
     * 显示或隐藏碎片
     */
    private void showOnlyTab(int index) {
        // One transaction per fragment hides every fragment except index and shows that one;
        // afterwards currentTab is set to index.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            if (index == i) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
            transaction.commit();
        }
        currentTab = index;
    }

    /**
     * 初始化底部按钮图片
     * */
    private void initTabIcons() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // Same icon set as updateTabColors(0), applied without touching the label colours.
        shopHomeIv.setImageResource(R.mipmap.tab_home);
        classificationIv.setImageResource(R.mipmap.tab_sort_not);
        cartIv.setImageResource(R.mipmap.tab_pay_not);
        userIv.setImageResource(R.mipmap.tab_mine_not);
    }

    /**
     * 初始化碎片
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        // Each slot reuses a fragment the fragment manager already holds under "tab" plus the
        // index, so the fragments are not duplicated after recreation; otherwise the new instance
        // is kept.
        fragments.add(restoredOr(0, new ShopHomeFragment())); //首页
        fragments.add(restoredOr(1, new ShopCategorizeFragment())); //分类
        fragments.add(restoredOr(2, new ShopCartFragment())); //购物车
        fragments.add(restoredOr(3, new MainUserFragment())); //我的
        // Checking fragment 0 alone separates the two cases, because a fresh start always adds
        // fragment 0 and the others are added only by switchFragment.
        if (fragments.get(0).isAdded()) {
            // Fragments restored after recreation are reused; show home to match currentTab.
            showOnlyTab(0);
            return;
        }
        // On a fresh start only fragment 0 is added; the others wait until their tab is first
        // chosen.
        FragmentTransaction transaction = getFragmentManager().beginTransaction(); //Fragment管理类
        transaction.add(R.id.id_ll_top, fragments.get(0), "tab0");
        transaction.commit(); //提交
    }

    private Fragment restoredOr(int index, Fragment created) {
        Fragment restored = getFragmentManager().findFragmentByTag("tab" + index);
        return restored != null ? restored : created;
    }

    private void fetchCartCount() {
        LoginBean.DataBean.MemberInfoBean user = UserPrefs.getInstance().getMember();
        if (user != null) {
            // The request carries the member's M_ID as the mId query parameter, so nothing is
            // fetched without a stored member and the badge keeps the cached value.
            OkHttpClientManager.getAsync("http://www.shop.example/api/shop/shoppingcart/getShoppingCartCount?mId=" + user.getM_ID(), new OkHttpClientManager.ResultCallback<ShopCartCountBean>() {
                public void onSuccess(ShopCartCountBean response) {
                    // Only status 0 updates the cache and the badge. Any other status, or an
                    // error, leaves HomeCache.cartGoodsCount at 0, so the next onCreate will
                    // request the count again.
                    if (response.getMsg().getStatus() == 0) {
                        int cartCount = response.getData().getGoodsCount();
                        LogUtils.log(logTag, "goodsCount: " + cartCount);
                        // The cart count is kept in HomeCache.cartGoodsCount, which updateCartBadge and
                        // onCreate read.
                        HomeCache.cartGoodsCount = cartCount;
                        updateCartBadge();
                    }
                }

                @Override
                public void onError(Request error, Exception e) {
                }

                @Override
                public void onResponse(ShopCartCountBean response) {
                    onSuccess(response); //调用onSuccess方法
                }
            });
        }
    }

    /**
     * Index 0, 1 and 3 each mark one icon as selected and colour its label tab_bottom_red, with
     * the rest black. Index 2 changes nothing unless a member is stored. Any other index, for
     * example 3 or -1, takes the last branch.
     */
    public void updateTabColors(int index) {
        if (index == 0) {
            // 首页
            shopHomeIv.setImageResource(R.mipmap.tab_home);
            classificationIv.setImageResource(R.mipmap.tab_sort_not);
            cartIv.setImageResource(R.mipmap.tab_pay_not);
            userIv.setImageResource(R.mipmap.tab_mine_not);
            tv_tab_home.setTextColor(getResources().getColor(R.color.tab_bottom_red));
            tv_tab_category.setTextColor(getResources().getColor(R.color.black));
            tv_tab_cart.setTextColor(getResources().getColor(R.color.black));
            tv_tab_my.setTextColor(getResources().getColor(R.color.black));
        } else if (index == 1) {
            // 分类
            shopHomeIv.setImageResource(R.mipmap.tab_home_not);
            classificationIv.setImageResource(R.mipmap.tab_sort);
            cartIv.setImageResource(R.mipmap.tab_pay_not);
            userIv.setImageResource(R.mipmap.tab_mine_not);
            tv_tab_home.setTextColor(getResources().getColor( R.color.black));
            tv_tab_category.setTextColor(getResources().getColor( R.color.tab_bottom_red));
            tv_tab_cart.setTextColor(getResources().getColor( R.color.black));
            tv_tab_my.setTextColor(getResources().getColor(R.color.black));
        } else if (index == 2) {
            LoginBean.DataBean.MemberInfoBean mem = UserPrefs.getInstance().getMember();
            // 购物车
            if (mem != null) {
                shopHomeIv.setImageResource(R.mipmap.tab_home_not);
                classificationIv.setImageResource(R.mipmap.tab_sort_not);
                cartIv.setImageResource(R.mipmap.tab_pay);
                userIv.setImageResource(R.mipmap.tab_mine_not);
                tv_tab_home.setTextColor(getResources().getColor( R.color.black));
                tv_tab_category.setTextColor(getResources().getColor(R.color.black));
                tv_tab_cart.setTextColor(getResources().getColor(R.color.tab_bottom_red));
                tv_tab_my.setTextColor(getResources().getColor(R.color.black));
            }
        } else {
            // 我的
            shopHomeIv.setImageResource(R.mipmap.tab_home_not);
            classificationIv.setImageResource(R.mipmap.tab_sort_not);
            cartIv.setImageResource(R.mipmap.tab_pay_not);
            userIv.setImageResource(R.mipmap.tab_mine);
            tv_tab_home.setTextColor(getResources().getColor(R.color.black));
            tv_tab_category.setTextColor(getResources().getColor(R.color.black));
            tv_tab_cart.setTextColor(getResources().getColor(R.color.black));
            tv_tab_my.setTextColor(getResources().getColor(R.color.tab_bottom_red));
        }
    }

    public void updateCartBadge() {
        // A count of 0 hides the badge; any other value, for example 5, is shown as the text "5".
        if (HomeCache.cartGoodsCount != 0) {
            tv_shoping_cart_count.setVisibility(View.VISIBLE);
            tv_shoping_cart_count.setText("" + HomeCache.cartGoodsCount);
        } else {
            tv_shoping_cart_count.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                // Only a successful return from the login started for the cart tab switches to tab
                // 2; a cancelled login leaves the current tab as it was.
                if (resultCode == Activity.RESULT_OK) {
                    previousTab = currentTab;
                    currentTab = 2;
                    switchFragment(currentTab);
                    updateTabColors(currentTab);
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.shop_home_llyt, R.id.classification_llyt, R.id.recharge_llyt, R.id.user_llyt})
    public void onClick(View view) {
        // The binder's debouncing listeners on all four tab containers call this method, and the
        // view id picks the tab in onTabSelected.
        onTabSelected(view.getId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_main);
        // The translucent status flag exists only from KitKat on, so older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
        // Binding must come before initTabIcons, which sets images on the bound icon views.
        ButterKnife.bind(this);
        initTabIcons();
        initFragments();
        // A non-zero cached count is used without a request; onResume, which runs after onCreate,
        // shows it through updateCartBadge.
        if (HomeCache.cartGoodsCount == 0) {
            fetchCartCount();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        currentTab = 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the badge from HomeCache each time the screen comes back, so a count stored
        // there while it was in the background is shown.
        updateCartBadge();
    }
}
