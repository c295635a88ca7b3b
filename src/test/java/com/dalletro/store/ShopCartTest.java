package com.dalletro.store;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.activity.login.LoginActivity;
import com.dalletro.common.cart.HomeCache;
import com.dalletro.store.activity.ShopMainActivity;
import com.dalletro.store.activity.cart.ShopCartActivity;
import com.dalletro.store.activity.order.ConfirmOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class ShopCartTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubHarness.start();
        StubHarness.logIn("13800000001");
        ShopTesting.acceptClicks();
        // The badge count and selected tab are static, so they are reset here; otherwise values
        // from an earlier test would change the counts asserted below.
        HomeCache.cartGoodsCount = 0;
        ShopMainActivity.currentTab = 0;
    }

    /** The cart screen, once it shows that many shops. */
    private static ShopCartActivity openCart(final int shops) {
        final ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        // The list view exists only after the cart loads, so both the view and its group count are
        // waited for.
        StubHarness.waitFor(() -> cart.findViewById(R.id.id_elv_listview) != null
                && ((ExpandableListView) cart.findViewById(R.id.id_elv_listview)).getExpandableListAdapter().getGroupCount() == shops);
        return cart;
    }

    /** A view of a line's row, as the list binds it. */
    private static View line(Activity cart, int shop, int line, int id) {
        ExpandableListView list = cart.findViewById(R.id.id_elv_listview);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // With no convert view, the adapter builds a fresh row bound to the current data, so it
        // reflects clicks made on earlier rows.
        return adapter.getChildView(shop, line, false, null, list).findViewById(id);
    }

    private static String total(Activity cart) {
        return ((TextView) cart.findViewById(R.id.id_tv_totalPrice)).getText().toString();
    }

    @Test
    public void linesAreGroupedByShopAndTheTickedOnesAreTotalledAndCheckedOut() {
        ShopCartActivity cart = openCart(2);
        View first = cart.findViewById(R.id.id_elv_listview);
        ExpandableListAdapter adapter = ((ExpandableListView) first).getExpandableListAdapter();
        assertEquals("康乐老年用品店", ((TextView) adapter.getGroupView(0, true, null, null).findViewById(R.id.id_tv_store_name)).getText().toString());
        // The line's attributes are shown as name and value pairs, each followed by a tab.
        assertEquals("颜色:\t红色\t尺码:\tXL\t", ((TextView) line(cart, 1, 0, R.id.id_tv_des)).getText().toString());

        cart.findViewById(R.id.id_tv_totalCount_jiesuan).performClick();
        // Checking out with nothing ticked only shows a toast and starts no activity.
        assertEquals("请至少选择一件商品！", ShadowToast.getTextOfLatestToast());

        line(cart, 0, 0, R.id.id_cb_select_child).performClick();
        // Only the first line is ticked: 1 × 128.00.
        assertEquals("合计：￥128.00", total(cart));
        cart.findViewById(R.id.id_cb_select_all).performClick();
        // Select all adds the second line: 128 + 2 × 199 = 526.
        assertEquals("合计：￥526.00", total(cart));

        cart.findViewById(R.id.id_tv_totalCount_jiesuan).performClick();
        Intent confirm = shadowOf(cart).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        // The order screen receives the ticked lines' cart ids joined by commas.
        assertEquals("1,2", confirm.getStringExtra("scId"));
    }

    @Test
    public void editingChangesAQuantityAndDeletesTheTickedLines() {
        final ShopCartActivity cart = openCart(2);
        cart.findViewById(R.id.title_edit_tv).performClick();
        // Edit mode shows the quantity controls on each line.
        assertEquals(View.VISIBLE, line(cart, 1, 0, R.id.id_ll_change_count).getVisibility());

        line(cart, 1, 0, R.id.id_iv_add).performClick();
        // Adding raises the second line's quantity on the stub from 2 to 3.
        StubHarness.waitFor(() -> server.shop.cart(1).get(1).scGoodsCount == 3);
        line(cart, 1, 0, R.id.id_cb_select_child).performClick();
        // Only that line is ticked, so the total becomes 3 × 199 = 597.
        StubHarness.waitFor(() -> "合计：￥597.00".equals(total(cart)));
        line(cart, 0, 0, R.id.id_iv_reduce).performClick(); // one is the least
        // Checked without waiting because a line already at 1 is left as it is.
        assertEquals(1, server.shop.cart(1).get(0).scGoodsCount);

        // Deleting removes only the ticked second line, so its shop group disappears.
        cart.findViewById(R.id.id_tv_delete_all).performClick();
        StubHarness.waitFor(() -> ((ExpandableListView) cart.findViewById(R.id.id_elv_listview)).getExpandableListAdapter().getGroupCount() == 1);
        assertEquals(1, server.shop.cart(1).size());
        assertEquals(1, server.shop.cart(1).get(0).scId);
        // The cached badge count follows the quantity that remains, 1.
        assertEquals(1, HomeCache.cartGoodsCount);

        cart.findViewById(R.id.id_cb_select_all).performClick();
        cart.findViewById(R.id.id_tv_delete_all).performClick();
        // With every line deleted, the empty-cart view is shown.
        StubHarness.waitFor(() -> cart.findViewById(R.id.id_rl_cart_is_empty).getVisibility() == View.VISIBLE);
        assertTrue(server.shop.cart(1).isEmpty());
    }

    @Test
    public void theCartTabAsksToLogInAndThenShowsTheCart() {
        // Logging in with null leaves no user, so the cart tab must ask to log in.
        StubHarness.logIn(null);
        ShopMainActivity shop = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
        shop.findViewById(R.id.recharge_llyt).performClick();
        // The login screen is started for a result, which the tab needs in order to load the cart
        // afterwards.
        ShadowActivity.IntentForResult login = shadowOf(shop).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());

        StubHarness.logIn("13800000001");
        // Returning RESULT_OK after a real login makes the tab load the cart in place.
        shadowOf(shop).receiveResult(login.intent, Activity.RESULT_OK, new Intent());
        StubHarness.waitFor(() -> shop.findViewById(R.id.id_elv_listview) != null
                && ((ExpandableListView) shop.findViewById(R.id.id_elv_listview)).getExpandableListAdapter().getGroupCount() == 2);
        // The badge sums the quantities: 1 + 2 = 3.
        assertEquals("3", ((TextView) shop.findViewById(R.id.tv_shoping_cart_count)).getText().toString());

        shop.findViewById(R.id.title_edit_tv).performClick();
        line(shop, 1, 0, R.id.id_iv_add).performClick();
        // Adding one to the second line raises the badge to 4.
        StubHarness.waitFor(() -> "4".equals(((TextView) shop.findViewById(R.id.tv_shoping_cart_count)).getText().toString()));
    }
}
