/*
 * Checks the my tab of the main screen and the store's my tab, logged in as the stub's member
 * 13800000001 or logged out. myTab saves or clears the member before the screen opens and switches
 * to the tab; next() pops the next started activity's class name, so each call consumes one
 * started intent. Gated entries start LoginActivity; the tests build it from the captured intent,
 * log in on the stub, and pass its result back to the main screen with receiveResult to see which
 * screen, if any, follows.
 */
package com.dalletro.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalletro.StubHarness;
import com.dalletro.common.activity.MainActivity;
import com.dalletro.common.activity.login.LoginActivity;
import com.dalletro.common.activity.login.RegistActivity;
import com.dalletro.common.activity.my.CommunityManagementActivity;
import com.dalletro.common.activity.my.CustomerCenterActivity;
import com.dalletro.common.activity.my.MyInfoActivity;
import com.dalletro.common.activity.my.MyMessageActivity;
import com.dalletro.common.activity.my.MyNews;
import com.dalletro.common.activity.my.SetActivity;
import com.dalletro.common.activity.my.wallet.MyWalletActivity;
import com.dalletro.common.cart.HomeCache;
import com.dalletro.homeservice.order.MyPublishOrder;
import com.dalletro.store.activity.ShopMainActivity;
import com.dalletro.store.activity.ShoppingIngunitActivity;
import com.dalletro.store.activity.cart.ShopCartActivity;
import com.dalletro.store.activity.my.MyCollectionActivity;
import com.dalletro.store.activity.order.AllOrdersActivity;
import com.dalletro.travel.activity.MyReservationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

import stubserver.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainUserFragmentTest {

    @Before
    public void setUp() {
        // No log-in here: each test saves or clears the member itself.
        StubHarness.start();
    }

    private static MainActivity myTab(String phone) {
        // null clears any saved member, so the tab shows its log-in link.
        StubHarness.logIn(phone);
        MainActivity main = MainScreen.open(true);
        MainScreen.tab(main, R.id.id_rbFour, R.id.user_tvToLogin);
        return main;
    }

    private static String next(Activity activity) {
        // If nothing was started this throws a NullPointerException, failing the test at the entry
        // that opened nothing.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void loggedInItShowsTheMemberAndEachEntryOpensItsScreen() {
        MainActivity main = myTab("13800000001");
        // The name and balance come from the stub's seed member, so the looper is idled until they
        // are shown.
        StubHarness.waitFor(() -> "张三".equals(((TextView) main.findViewById(R.id.user_tvUserName)).getText().toString()));
        assertEquals("余额：100.00元", ((TextView) main.findViewById(R.id.user_tvMyMoney)).getText().toString());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.user_tvToLogin).getVisibility());
        // The cart count is awaited on its own, since it can arrive after the name.
        StubHarness.waitFor(() -> "3".equals(((TextView) main.findViewById(R.id.tv_shoping_cart_count)).getText().toString()));

        // entries[i] must open screens[i]; both arrays hold 13 items and are walked in step.
        int[] entries = {R.id.user_ivHeadPic, R.id.user_tvshopInto, R.id.relaLayout_myPublish, R.id.relaLayout_myMsg,
                R.id.relaLayout_myLeaveWord, R.id.relaLayout_myLike, R.id.relaLayoutsetting, R.id.relaLayout_postBarManager,
                R.id.relaLayout_service, R.id.tv_my_cart, R.id.tv_my_order, R.id.tv_my_wallet, R.id.tv_my_community};
        Class<?>[] screens = {MyInfoActivity.class, ShoppingIngunitActivity.class, MyPublishOrder.class, MyNews.class,
                MyMessageActivity.class, MyCollectionActivity.class, SetActivity.class, CommunityManagementActivity.class,
                CustomerCenterActivity.class, ShopCartActivity.class, AllOrdersActivity.class, MyWalletActivity.class,
                MyReservationActivity.class};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            // One idle between clicks lets ButterKnife's posted runnable re-enable clicks; without
            // it the next entry's click would be ignored.
            StubHarness.waitFor(() -> true);
            assertEquals(screens[i].getName(), next(main));
        }
    }

    @Test
    public void theStoresMyTabShowsTheMemberToo() {
        StubHarness.logIn("13800000001");
        // The store's screen is built directly, with the member saved just before.
        ShopMainActivity shop = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
        shop.findViewById(R.id.user_llyt).performClick();
        // The name view is looked up again on each try and checked for null, since it can be
        // absent until the tab's layout is in place.
        StubHarness.waitFor(() -> shop.findViewById(R.id.user_tvUserName) != null
                && "张三".equals(((TextView) shop.findViewById(R.id.user_tvUserName)).getText().toString()));
    }

    @Test
    public void loggedOutAnEntryLogsInFirstAndThenOpens() {
        MainActivity main = myTab(null);
        assertEquals(View.VISIBLE, main.findViewById(R.id.user_tvToLogin).getVisibility());
        main.findViewById(R.id.tv_my_wallet).performClick();
        Intent loginIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());

        // Building the log-in screen from the captured intent keeps whatever extras the wallet
        // entry put there.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        ((EditText) login.findViewById(R.id.login_edtPhoneNum)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_edtPwd)).setText("123456");
        login.findViewById(R.id.login_btnLogin).performClick();
        StubHarness.waitFor(login::isFinishing);
        // The main screen gets the log-in's own result code and intent, and must then open the
        // wallet it was gated on.
        shadowOf(main).receiveResult(loginIntent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        assertEquals(MyWalletActivity.class.getName(), next(main));
    }

    @Test
    public void registeringFromTheGatedLogInOpensNothing() {
        MainActivity main = myTab(null);
        main.findViewById(R.id.tv_my_order).performClick();
        Intent loginIntent = shadowOf(main).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        login.findViewById(R.id.login_tvRegist).performClick();
        // The register link finishes the log-in screen at once and starts RegistActivity.
        assertTrue(login.isFinishing());
        assertEquals(RegistActivity.class.getName(), next(main));
        shadowOf(main).receiveResult(loginIntent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        // After that result the main screen must not open the order screen it was gated on.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void loggingInFromTheTabShowsTheCartCount() {
        StubHarness.logIn(null);
        // Static state outlives a test in this JVM, so the cart count and the current tab are
        // reset by hand before the screen is built.
        HomeCache.cartGoodsCount = 0;
        MainActivity.currentTab = 0;
        // The controller is kept so the test can pause and resume the activity around the log-in.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainScreen.tab(main.get(), R.id.id_rbFour, R.id.user_tvToLogin);
        main.get().findViewById(R.id.user_tvToLogin).performClick();
        // Pausing before the log-in and resuming after it means the cart count can only reach the
        // screen on or after resume, as when a user comes back from the log-in screen.
        main.pause();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.login_edtPhoneNum)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_edtPwd)).setText("123456");
        login.findViewById(R.id.login_btnLogin).performClick();
        StubHarness.waitFor(login::isFinishing);
        main.resume();
        StubHarness.waitFor(() -> "3".equals(((TextView) main.get().findViewById(R.id.tv_shoping_cart_count)).getText().toString()));
    }

    @Test
    public void theServiceProvidersAppEntryOpensItsDownloadLink() {
        // The same connected wifi that StubHarness.onWifi sets, done here by hand before the
        // screen opens.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        MainActivity main = myTab(null);
        // Recording starts after the screen opens, so only requests from then on are kept.
        List<Request> versions = StubHarness.record("master/aMaster/selectVersion");
        main.findViewById(R.id.relaLayout_masterUrl).performClick();
        StubHarness.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // the download link comes over TLS (dicsId 1; the main screen's own update check is another)
        assertTrue(versions.stream().filter(r -> "1".equals(r.param("dicsId"))).findFirst().get().secure);
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The link opens with ACTION_VIEW as plain http carrying dicsId 1.
        assertEquals("http://www.service.example/app/api/master/aMaster/download?dicsId=1", view.getDataString());
    }
}
