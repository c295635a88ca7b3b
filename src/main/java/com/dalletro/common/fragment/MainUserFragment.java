/*
 * Shows the user's "my" page and routes its entries to other screens. In onResume, and only while
 * this page's tab is current, it draws the member cached in UserPrefs, then refreshes that member
 * and the cart count from the server. The cart count goes into the shared static
 * HomeCache.cartGoodsCount, which the badge reads. Entries that need a login check for a stored
 * member. Without one, they start LoginActivity through the host activity with request code 1 and
 * a "type" extra, and onActivityResult maps that type back to the screen that was asked for.
 */
package com.dalletro.common.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.okhttp.Request;
import com.dalletro.common.R;
import com.dalletro.common.activity.MainActivity;
import com.dalletro.common.activity.login.LoginActivity;
import com.dalletro.common.activity.my.CommunityManagementActivity;
import com.dalletro.common.activity.my.CustomerCenterActivity;
import com.dalletro.common.activity.my.MyInfoActivity;
import com.dalletro.common.activity.my.MyMessageActivity;
import com.dalletro.common.activity.my.MyNews;
import com.dalletro.common.activity.my.SetActivity;
import com.dalletro.common.activity.my.wallet.MyWalletActivity;
import com.dalletro.common.api.ApiRequests;
import com.dalletro.common.bean.LoginBean;
import com.dalletro.common.bean.MasterDownBean;
import com.dalletro.common.bean.ShopCartCountBean;
import com.dalletro.common.cart.HomeCache;
import com.dalletro.common.utils.GlideUtil;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.NetworkUtils2;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ProgressUtil;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.homeservice.order.MyPublishOrder;
import com.dalletro.store.activity.ShopMainActivity;
import com.dalletro.store.activity.ShoppingIngunitActivity;
import com.dalletro.store.activity.cart.ShopCartActivity;
import com.dalletro.store.activity.my.MyCollectionActivity;
import com.dalletro.store.activity.order.AllOrdersActivity;
import com.dalletro.travel.activity.MyReservationActivity;

import java.util.HashMap;
import java.util.List;

public class MainUserFragment extends Fragment {
    /**
     * Set in onCreateView and released in onDestroyView, so each bind has a matching unbind.
     */
    private Unbinder unbinder;
    private String tag = "MainUserFragment";
    @BindView(R.id.user_ivHeadPic)
    ImageView userIvHeadPic;
    @BindView(R.id.user_tvUserName)
    TextView tvUserName;
    @BindView(R.id.user_tvMyMoney)
    TextView userTvMyMoney;
    @BindView(R.id.user_tvshopInto)
    TextView userTvshopInto;
    @BindView(R.id.relaLayout_masterUrl)
    LinearLayout relaLayoutMasterUrl;
    @BindView(R.id.relaLayout_myMsg)
    LinearLayout relaLayoutMyMsg;
    @BindView(R.id.relaLayout_myPublish)
    TextView relaLayoutMyPublish;
    @BindView(R.id.relaLayout_myLeaveWord)
    LinearLayout relaLayoutMyLeaveWord;
    @BindView(R.id.relaLayout_myLike)
    LinearLayout relaLayoutMyLike;
    @BindView(R.id.relaLayoutsetting)
    LinearLayout relaLayoutsetting;
    @BindView(R.id.relaLayout_postBarManager)
    LinearLayout relaLayoutPostBarManager;
    @BindView(R.id.relaLayout_service)
    LinearLayout ll_service;
    @BindView(R.id.tv_my_cart)
    TextView tv_my_cart;
    @BindView(R.id.tv_my_order)
    TextView tv_my_order;
    @BindView(R.id.tv_my_wallet)
    TextView tvMyWallet;//我的钱包
    @BindView(R.id.tv_shoping_cart_count)
    TextView tv_shoping_cart_count;
    @BindView(R.id.user_tvToLogin)
    TextView userTvToLogin;
    @BindView(R.id.user_reLayoutLogined)
    RelativeLayout userReLayoutLogined;
    /**
     * Built in onCreate with the host activity; checkMasterVersion shows it, and each of its
     * callbacks dismisses it.
     */
    private ProgressUtil progressUtil;
    /**
     * The host activity, captured in onCreate and used for toasts, image loading and the progress
     * indicator.
     */
    private Context context;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled, which is the code every login redirect in onViewClicked
        // uses.
        switch (requestCode) {
            case 1:
                // The next screen opens only when the login screen returns data whose "result"
                // extra equals the success string; otherwise the user stays on this page.
                if (data != null && data.getStringExtra("result").equals("成功")) {
                    // Each case matches a "type" value set in onViewClicked; an unknown type does
                    // nothing. The names do not follow the screens: "myNews" comes from the
                    // my-message row and opens MyNews, while "message" comes from the leave-word
                    // row and opens MyMessageActivity.
                    switch (data.getStringExtra("type")) {
                        case "shopInto":
                            startActivity(new Intent(getActivity(), ShoppingIngunitActivity.class));
                            break;
                        case "myPublish":
                            startActivity(new Intent(getActivity(), MyPublishOrder.class));
                            break;
                        case "myNews":
                            startActivity(new Intent(getActivity(), MyNews.class));
                            break;
                        case "message":
                            startActivity(new Intent(getActivity(), MyMessageActivity.class));
                            break;
                        case "myLike":
                            startActivity(new Intent(getActivity(), MyCollectionActivity.class));
                            break;
                        case "shopCar":
                            startActivity(new Intent(getActivity(), ShopCartActivity.class));
                            break;
                        case "myOrder":
                            startActivity(new Intent(getActivity(), AllOrdersActivity.class));
                            break;
                        case "wallet":
                            startActivity(new Intent(getActivity(), MyWalletActivity.class));
                            break;
                        case "postBar":
                            startActivity(new Intent(getActivity(), CommunityManagementActivity.class));
                            break;
                        case "myReservation":
                            startActivity(new Intent(getActivity(), MyReservationActivity.class));
                            break;

                    }
                }
                break;
        }

    }


    @Override
    public void onAttach(Context context) {

        super.onAttach(context);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken here rather than in onAttach, so it is null until onCreate has run.
        context = getActivity();
        progressUtil = new ProgressUtil(context);

        LogUtils.log(tag,"onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params from XML are not applied
        // against the container.
        View view = inflater.inflate(R.layout.fragment_user, null);
        // Binds both the view fields and the @OnClick handler to this view.
        unbinder = ButterKnife.bind(this, view);
        LogUtils.log(tag,"onCreateView");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the view fields are null, which is why the network callbacks check a
        // view before drawing.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing is skipped when the host is MainActivity or ShopMainActivity and that class's
        // static currentTab is not 3. For example, MainActivity with currentTab 0 returns here,
        // and any other host activity always refreshes.
        Activity ay = getActivity();
        // 只在当前显示的是“我的”页签时刷新
        if ((ay instanceof MainActivity && MainActivity.currentTab != 3)
                || (ay instanceof ShopMainActivity && ShopMainActivity.currentTab != 3)) {
            return;
        }
        LogUtils.log("ggw-test", "user-onResume");
        // Draws the badge from the cached count at once, before the network refresh below replaces
        // it.
        updateCartCountView();
        LoginBean.DataBean.MemberInfoBean bean = UserPrefs.getInstance().getMember();
        // Draws from the stored member first, so the page is filled even if the server calls fail;
        // a null member shows the login prompt.
        showUserInfo(bean);
        // The server refresh runs only for a logged-in member, because it needs the member id.
        if (bean != null) loadUserInfo(bean);
        loadShopCartCount();

    }

    /**
     * Asks the server for the member's cart count with the id in the query string; when no member
     * is stored, no request is made and the cached count stays as it is.
     */
    private void loadShopCartCount(){

        LoginBean.DataBean.MemberInfoBean bean = UserPrefs.getInstance().getMember();
        if (bean != null) {
            OkHttpClientManager.getAsync("http://www.shop.example/app/api/shop/shoppingcart/getShoppingCartCount?mId=" + bean.getM_ID(), new OkHttpClientManager.ResultCallback<ShopCartCountBean>() {
                @Override
                public void onError(Request error, Exception e) {
                }

                @Override
                public void onResponse(ShopCartCountBean bean) {
                    // Status 0 counts as success; any other status leaves HomeCache.cartGoodsCount
                    // unchanged.
                    if (bean.getMsg().getStatus() == 0) {
                        HomeCache.cartGoodsCount = bean.getData().getGoodsCount();
                        // The response can arrive after onDestroyView has unbound the views, so
                        // the badge is redrawn only while it is still bound.
                        if (tv_shoping_cart_count != null) updateCartCountView();

                    }
                }
            });
        }

    }

    /**
     * Posts the member id, and on success replaces the stored member with the server's copy, so
     * later reads of UserPrefs see the fresh balance, name and image.
     */
    private void loadUserInfo(LoginBean.DataBean.MemberInfoBean bean) {
        OkHttpClientManager.postForm("http://www.shop.example/app/api/members/members/getUserInfo", new OkHttpClientManager.ResultCallback<LoginBean>() {
            @Override
            public void onError(Request error, Exception e) {
            }

            @Override
            public void onResponse(LoginBean bean) {
                if (bean.getMsg().getStatus() == 0) {
                    LoginBean.DataBean.MemberInfoBean member = bean.getData().getMemberInfo();
                    if (member != null) {
                        // Saved before drawing, because showUserInfo reads the image URL back from
                        // UserPrefs.
                        UserPrefs.getInstance().saveMember(member);
                        // Checks that the view is still bound, since the reply may come after
                        // onDestroyView.
                        if (tvUserName != null) showUserInfo(member);
                    }
                }
            }
        }, ApiRequests.memberIdParams(bean.getM_ID()));
    }

    /**
     * One handler serves every clickable id; gated entries either open their screen or redirect to
     * login with a "type" that onActivityResult later maps back.
     */
    @OnClick({R.id.user_ivHeadPic, R.id.user_tvUserName, R.id.user_tvshopInto, R.id.relaLayout_masterUrl,
            R.id.relaLayout_myMsg, R.id.relaLayout_myPublish, R.id.relaLayout_myLeaveWord,
            R.id.user_tvToLogin,
            R.id.relaLayout_myLike, R.id.relaLayoutsetting, R.id.relaLayout_postBarManager, R.id.relaLayout_service,
            R.id.tv_my_cart, R.id.tv_my_order, R.id.tv_my_wallet, R.id.tv_my_community})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_tvshopInto:
                // A stored member counts as logged in; no server check is made here.
                if (UserPrefs.getInstance().getMember() != null) {
                    startActivity(new Intent(getActivity(), ShoppingIngunitActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", "shopInto");
                    // Started on the host activity rather than on the fragment, using request code
                    // 1, which onActivityResult here checks.
                    getActivity().startActivityForResult(intent, 1);
                }

                break;
            case R.id.user_tvUserName:
                startActivity(new Intent(getActivity(), MyInfoActivity.class));
                break;
            case R.id.user_tvToLogin:
                // Opens login without a type or request code, so no follow-up screen is opened
                // after it.
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.relaLayout_masterUrl:
                // If the given package is on the device, only a toast is shown; otherwise the
                // download address is fetched from the server.
                if (isPackageInstalled("com.example.administrator.ylserviceapp")) {
                    Toast.makeText(context, "您已安装师傅端App", Toast.LENGTH_SHORT).show();
                } else {
                    checkMasterVersion();
                }
                break;

            case R.id.relaLayout_myPublish:
                if (UserPrefs.getInstance().getMember() != null) {
                    startActivity(new Intent(getActivity(), MyPublishOrder.class));
                } else {
                    Intent it = new Intent(getActivity(), LoginActivity.class);
                    it.putExtra("type", "myPublish");
                    getActivity().startActivityForResult(it, 1);
                }
                break;
            case R.id.relaLayout_myMsg:
                if (UserPrefs.getInstance().getMember() != null) {
                    startActivity(new Intent(getActivity(), MyNews.class));
                } else {
                    //new 模式的Intent 启动 登录Activity
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", "myNews");
                    getActivity().startActivityForResult(intent, 1);
                }

                break;
            case R.id.relaLayout_myLike:
                if (UserPrefs.getInstance().getMember() != null) {
                    startActivity(new Intent(getActivity(), MyCollectionActivity.class));
                } else {
                    //new 模式的Intent 启动 登录Activity
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", "myLike");
                    getActivity().startActivityForResult(intent, 1);
                }
                break;

            case R.id.relaLayout_myLeaveWord:
                if (UserPrefs.getInstance().getMember() != null) {
                    startActivity(new Intent(getActivity(), MyMessageActivity.class));
                } else {
                    //new 模式的Intent 启动 登录Activity
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", "message");
                    getActivity().startActivityForResult(intent, 1);
                }

                break;
            case R.id.relaLayoutsetting:
                startActivity(new Intent(getActivity(), SetActivity.class));
                break;
            case R.id.relaLayout_postBarManager:
                if (UserPrefs.getInstance().getMember() != null) {
                    startActivity(new Intent(getActivity(), CommunityManagementActivity.class));
                } else {
                    //new 模式的Intent 启动 登录Activity
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", "postBar");
                    getActivity().startActivityForResult(intent, 1);
                }
                break;
            case R.id.relaLayout_service:
                startActivity(new Intent(getActivity(), CustomerCenterActivity.class));
                break;
            case R.id.tv_my_cart:
                if (UserPrefs.getInstance().getMember() != null) {
                    startActivity(new Intent(getActivity(), ShopCartActivity.class));
                } else {
                    //new 模式的Intent 启动 登录Activity
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", "shopCar");
                    getActivity().startActivityForResult(intent, 1);
                }
                break;
            case R.id.tv_my_order:
                if (UserPrefs.getInstance().getMember() != null) {
                    startActivity(new Intent(getActivity(), AllOrdersActivity.class));
                } else {
                    //new 模式的Intent 启动 登录Activity
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", "myOrder");
                    getActivity().startActivityForResult(intent, 1);
                }
                break;
            case R.id.tv_my_wallet:
                if (UserPrefs.getInstance().getMember() != null) {
                    startActivity(new Intent(getActivity(), MyWalletActivity.class));
                } else {
                    //new 模式的Intent 启动 登录Activity
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", "wallet");
                    getActivity().startActivityForResult(intent, 1);
                }
                break;
            case R.id.user_ivHeadPic:
                startActivity(new Intent(getActivity(), MyInfoActivity.class));
                break;
            case R.id.tv_my_community:
                if (UserPrefs.getInstance().getMember() != null) {
                    startActivity(new Intent(getActivity(), MyReservationActivity.class));
                } else {
                    //new 模式的Intent 启动 登录Activity
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", "myReservation");
                    getActivity().startActivityForResult(intent, 1);
                }
                break;
        }

    }

    /**
     * Returns true unless getPackageInfo throws NameNotFoundException, so the flag starts true and
     * is cleared only in the catch.
     */
    private boolean isPackageInstalled(String packagename) {
        PackageManager pm = getActivity().getPackageManager();
        boolean installed = true;
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);

        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    private void updateCartCountView() {

        // The badge is hidden when the count is 0 or no member is stored, so a count left over
        // after logout is not shown.
        if (HomeCache.cartGoodsCount == 0 || UserPrefs.getInstance().getMember() == null) {
            tv_shoping_cart_count.setVisibility(View.GONE);
        } else {
            tv_shoping_cart_count.setVisibility(View.VISIBLE);
            // Joining with "" makes the count a String, so setText never takes the number as a
            // resource id. For example, a count of 5 shows "5".
            tv_shoping_cart_count.setText("" + HomeCache.cartGoodsCount);
        }

    }

    /**
     * Shows either the logged-in panel or the login prompt. INVISIBLE rather than GONE keeps the
     * hidden one's space in the layout.
     */
    private void showUserInfo(LoginBean.DataBean.MemberInfoBean bean) {

        if (bean != null) {
            userReLayoutLogined.setVisibility(View.VISIBLE);
            userTvToLogin.setVisibility(View.INVISIBLE);
            tvUserName.setText(bean.getM_NAME() + "");
            showMoney(bean);
            // The image URL is read from UserPrefs, which both callers have already matched to
            // bean: onResume reads it from there, and loadUserInfo saves it just before this call.
            GlideUtil.loadCircleImage(context, "" + UserPrefs.getInstance().getMember().getM_IMG(), userIvHeadPic);
        } else {
            userReLayoutLogined.setVisibility(View.INVISIBLE);
            userTvToLogin.setVisibility(View.VISIBLE);
        }

    }

    //获取师傅端下载地址并打开
    private void checkMasterVersion() {
        // Shown before the request; both callbacks dismiss it, so it closes on success and on
        // failure.
        progressUtil.show();
        HashMap<String, String> params = new HashMap<>();
        // Fixed form values sent to the version endpoint.
        params.put("dicsId", "1");
        params.put("versionCode", "1");

        OkHttpClientManager.postForm("https://www.shop.example/app/api/master/aMaster/selectVersion", new OkHttpClientManager.ResultCallback<MasterDownBean>() {
            @Override
            public void onError(Request error, Exception e) {
                LogUtils.log("ceshi", "看版本错误" + e.getMessage());
                progressUtil.dismiss();
            }

            @Override
            public void onResponse(MasterDownBean bean) {
                progressUtil.dismiss();
                // A non-zero status only closes the progress indicator, with no message to the
                // user.
                if (bean.getMsg().getStatus() == 0) {
                    // A missing data block, an empty or null list, and an empty URL all lead to
                    // the same retry toast.
                    if (bean.getData() == null) {
                        Toast.makeText(context, "数据异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else {
                        List<MasterDownBean.DataBean.MasterDowloadListBean> list = bean.getData().getMasterDowloadList();
                        if (list == null || list.size() == 0) {
                            Toast.makeText(context, "数据异常，请稍后重试", Toast.LENGTH_SHORT).show();
                        } else {
                            // Only the first entry in the list is used.
                            String url = list.get(0).getDowloadUrl();
                            if (TextUtils.isEmpty(url)) {
                                Toast.makeText(context, "数据异常，请稍后重试", Toast.LENGTH_SHORT).show();
                            } else {
                                LogUtils.log(tag, "URL" + url);
                                // The download opens only on Wi-Fi; on any other network a toast
                                // asks the user to switch to Wi-Fi.
                                if (NetworkUtils2.isWifi(getActivity())) {
                                    // A VIEW intent on the URL lets the system choose an app, such
                                    // as a browser, to handle the download.
                                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                                } else {
                                    ToastUtils.show(getActivity(), "请您打开无线wifi网络在进行下载安装");
                                }

                            }
                        }
                    }

                }
            }
        }, params);
    }

    /**
     * Formats the wallet balance for the money label from the member's balance string.
     */
    private void showMoney(LoginBean.DataBean.MemberInfoBean member) {
        String money = member.getMW_MONEY();
        // Null or empty balances show as 0.
        if (TextUtils.isEmpty(money)) {
            userTvMyMoney.setText("余额：0元");
        } else {

            double va = Double.parseDouble(money);
            // A value that parses to zero shows as plain 0, so "0.00" becomes "余额：0元". Any other
            // value keeps the server's text, so "12.50" shows as "余额：12.50元".
            if (va == (double) 0) {
                userTvMyMoney.setText("余额：0元");
            } else {
                userTvMyMoney.setText("余额：" + money + "元");
            }
        }

    }

}
