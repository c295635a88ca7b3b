/*
 * Checks the order confirmation screen built from two seeded cart lines belonging to two shops. It
 * covers what the screen shows, how it places one order per shop, which address and invoice fields
 * reach the server, and which missing inputs stop it. Each test opens the screen through
 * confirm(), works its views and presses pay. It then reads the new orders back from the stub
 * server through placed(), which leaves out the seeded ones.
 */
package com.dalletro.store;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.store.activity.StorePayActivity;
import com.dalletro.store.activity.cart.ShopAddressActivity;
import com.dalletro.store.activity.order.ConfirmOrderActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.ShopApi;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class ConfirmOrderTest {
    /**
     * Kept so tests can edit the member's addresses before the screen loads and read the placed
     * orders and cart afterwards.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = StubHarness.start();
        StubHarness.logIn("13800000001");
    }

    /** The confirmation of the two seeded cart lines (128.00 and 2 × 199.00 from two shops), once it shows them. */
    private static ConfirmOrderActivity confirm() {
        // The scId extra lists cart line ids separated by commas; each call builds a fresh screen,
        // so server data changed beforehand is picked up.
        final ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class,
                new Intent().putExtra("scId", "1,2")).setup().get();
        StubHarness.waitFor(() -> ((ListView) confirm.findViewById(R.id.order_lv)).getAdapter() != null);
        return confirm;
    }

    /** The member's orders placed here (the seed's are 101 to 106). */
    private List<ShopApi.Order> placed() {
        List<ShopApi.Order> list = server.shop.orders(1);
        // Seeded orders have ids up to 106, so only orders created during the test remain.
        list.removeIf(o -> o.oId <= 106);
        return list;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsAddressLinesAndTotalAndPlacesOneOrderPerShop() {
        ConfirmOrderActivity confirm = confirm();
        assertEquals("收货人：张三", text(confirm, R.id.order_name));
        assertEquals("收货地址：北京市北京市朝阳区建国路88号", text(confirm, R.id.orders_address));
        assertEquals(2, ((ListView) confirm.findViewById(R.id.order_lv)).getAdapter().getCount());
        // Freight is charged once per shop, 10 for one and 6 for the other.
        assertEquals("￥16.00", text(confirm, R.id.delivery_method_tv)); // 10 + 6
        assertEquals("合计:￥542.00", text(confirm, R.id.order_sum2)); // 128 + 2 × 199 + 16

        ((EditText) confirm.findViewById(R.id.order_message_et)).setText("请尽快发货");
        confirm.findViewById(R.id.rb_1).performClick();
        confirm.findViewById(R.id.rb_unit).performClick();
        ((EditText) confirm.findViewById(R.id.edit_invoice_content)).setText("康乐养老服务中心");
        ((EditText) confirm.findViewById(R.id.edit_invoice_nsrsbh)).setText("91110105MA00000000");
        // Paying places the orders and finishes this screen, and only then is the payment intent
        // checked.
        confirm.findViewById(R.id.order_pay).performClick();

        StubHarness.waitFor(confirm::isFinishing);
        Intent pay = shadowOf(confirm).getNextStartedActivity();
        assertEquals(StorePayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("542.00", pay.getStringExtra("total"));
        List<ShopApi.Order> orders = placed();
        assertEquals(2, orders.size());
        // Both new order ids are passed together, joined by a comma in the order the server lists
        // them.
        assertEquals(orders.get(0).oId + "," + orders.get(1).oId, pay.getStringExtra("hNhId"));
        // Each order holds its shop's goods plus that shop's freight: 128 + 10 = 138 and 2 × 199 +
        // 6 = 404.
        assertEquals(138.0, orders.get(0).total, 0.001);
        assertEquals(404.0, orders.get(1).total, 0.001);
        assertEquals("请尽快发货", orders.get(0).info);
        assertEquals("康乐养老服务中心", orders.get(1).invoiceTitle);
        assertEquals("91110105MA00000000", orders.get(1).hoiAlias);
        // Placing the orders empties the cart lines they came from.
        assertTrue(server.shop.cart(1).isEmpty());
    }

    @Test
    public void anotherAddressPickedFromTheListIsTheOrdersAddress() {
        ConfirmOrderActivity confirm = confirm();
        confirm.findViewById(R.id.ll_adress).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(confirm).getNextStartedActivityForResult();
        // The address list is started for a result with request code 1, and the same intent builds
        // the list activity so its result can be fed back.
        assertEquals(1, pick.requestCode);

        ShopAddressActivity addresses = Robolectric.buildActivity(ShopAddressActivity.class, pick.intent).setup().get();
        final ListView list = ((PullToRefreshListView) addresses.findViewById(R.id.address_lv)).getRefreshableView();
        StubHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4); // header, two, footer
        // Position 2 is the second address after the header; clicking it opens a menu whose first
        // entry picks that address.
        list.performItemClick(null, 2, 2);
        Dialog menu = ShadowDialog.getLatestDialog();
        ListView choices = menu.findViewById(R.id.menu_list_listview);
        choices.performItemClick(null, 0, 0); // 选择
        assertTrue(addresses.isFinishing());

        // Hands the picked address back to this screen as the list's result.
        shadowOf(confirm).receiveResult(pick.intent, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("张小明", text(confirm, R.id.order_name));
        confirm.findViewById(R.id.order_pay).performClick();
        StubHarness.waitFor(confirm::isFinishing);
        assertEquals("张小明", placed().get(0).gaName);
        // Both orders carry the picked address, not only the first.
        assertEquals("海淀区", placed().get(1).gaArea);
    }

    @Test
    public void noAddressOrMissingInvoiceFieldsPlaceNoOrder() {
        // With no default address the screen starts without one, so pay is refused with a toast.
        server.shop.addresses(1).forEach(a -> a.gaDefault = 0);
        ConfirmOrderActivity confirm = confirm();
        confirm.findViewById(R.id.order_pay).performClick();
        assertEquals("请填写收货地址", ShadowToast.getTextOfLatestToast());

        // Restores one default and rebuilds the screen, so the second attempt can fail only on the
        // invoice fields.
        server.shop.addresses(1).get(0).gaDefault = 1;
        confirm = confirm();
        confirm.findViewById(R.id.rb_1).performClick();
        confirm.findViewById(R.id.rb_appreciation_invoice).performClick();
        ((EditText) confirm.findViewById(R.id.company_name)).setText("康乐养老服务中心");
        confirm.findViewById(R.id.order_pay).performClick();
        assertEquals("有必填项未写", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt created an order.
        assertTrue(placed().isEmpty());
    }

    @Test
    public void aCompanyTitleKeptThroughAValueAddedDetourIsSent() {
        ConfirmOrderActivity confirm = confirm();
        confirm.findViewById(R.id.rb_1).performClick();
        confirm.findViewById(R.id.rb_unit).performClick();
        confirm.findViewById(R.id.rb_appreciation_invoice).performClick();
        // The invoice kind is switched away and back before the fields are typed, and both fields
        // still reach the second order.
        confirm.findViewById(R.id.rb_normal_invoice).performClick();
        ((EditText) confirm.findViewById(R.id.edit_invoice_content)).setText("康乐养老服务中心");
        ((EditText) confirm.findViewById(R.id.edit_invoice_nsrsbh)).setText("91110105MA00000000");
        confirm.findViewById(R.id.order_pay).performClick();

        StubHarness.waitFor(confirm::isFinishing);
        assertEquals("康乐养老服务中心", placed().get(1).invoiceTitle);
        assertEquals("91110105MA00000000", placed().get(1).hoiAlias);
    }
}
