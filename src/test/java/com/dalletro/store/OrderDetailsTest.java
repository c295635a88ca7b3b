/*
 * Checks the order details screen against the stub server. It covers how a seeded order is shown,
 * where its shop and goods lead, and how paying, cancelling, confirming receipt, returning a line
 * and withdrawing that return change the server's records. open() builds the screen for an order
 * id and returns once the order number has loaded. confirm() clicks an action and then OK in the
 * dialog it opens, and line() binds one row of the goods list to reach its views.
 */
package com.dalletro.store;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.store.activity.ShopMallActivity;
import com.dalletro.store.activity.StorePayActivity;
import com.dalletro.store.activity.order.OrderDetailsActivity;
import com.dalletro.store.activity.order.ReturnOrderActivity;
import com.dalletro.store.activity.product.GoodsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class OrderDetailsTest {
    /**
     * Kept to read order and line states back after the screen acts.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = StubHarness.start();
        StubHarness.logIn("13800000001");
    }

    /** The details of an order as its row in the order list opens them, once they show. */
    private static OrderDetailsActivity open(String oId) {
        final OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("oId", oId).putExtra("hoiAlias", "")).setup().get();
        // The number shows with an SO prefix, for example SO00000103, and its appearance marks the
        // end of loading.
        StubHarness.waitFor(() -> text(details, R.id.order_number_tv).startsWith("SO"));
        return details;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void confirm(Activity a, int action) {
        a.findViewById(action).performClick();
        // Takes the latest dialog, so the action must have opened one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_circle_ok).performClick();
    }

    /** A view of a goods line's row, as the list binds it. */
    private static View line(OrderDetailsActivity details, int index, int id) {
        ListView lines = details.findViewById(R.id.order_list);
        // Unlike the order list, no header is skipped here, so index 0 is the first goods line; a
        // null convertView gives a fresh row.
        return lines.getAdapter().getView(index, null, lines).findViewById(id);
    }

    @Test
    public void showsTheOrderAndOpensItsShopAndGoods() {
        OrderDetailsActivity details = open("103");
        assertEquals("待收货", text(details, R.id.order_type_tv));
        assertEquals("张三", text(details, R.id.order_name));
        assertEquals("收货地址: 北京市北京市朝阳区建国路88号", text(details, R.id.orders_address));
        assertEquals("无", text(details, R.id.type_invoice_tv));
        assertEquals("康乐老年用品店", text(details, R.id.order_shop_name_tv));
        assertEquals("￥10.00", text(details, R.id.order_express_tv));
        assertEquals("￥245.00", text(details, R.id.order_total_tv));
        assertEquals("SO00000103", text(details, R.id.order_number_tv));
        assertEquals(2, ((ListView) details.findViewById(R.id.order_list)).getAdapter().getCount());

        details.findViewById(R.id.shop_name_lly).performClick();
        assertEquals(ShopMallActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", DateUtils2.shopId);
        ((ListView) details.findViewById(R.id.order_list)).performItemClick(null, 1, 1);
        Intent goods = shadowOf(details).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("2", goods.getStringExtra("productId"));
    }

    @Test
    public void anUnpaidOrderIsPaidOrCancelledAndAShippedOneReceived() {
        OrderDetailsActivity unpaid = open("101");
        // Paying asks for confirmation and then starts the payment screen for a result.
        confirm(unpaid, R.id.item_tv_payment);
        ShadowActivity.IntentForResult pay = shadowOf(unpaid).getNextStartedActivityForResult();
        assertEquals(StorePayActivity.class.getName(), pay.intent.getComponent().getClassName());
        assertEquals("101", pay.intent.getStringExtra("hNhId"));
        // Cancelling closes the screen and takes order 101 to state 5.
        confirm(unpaid, R.id.item_tv_cancelorder);
        StubHarness.waitFor(unpaid::isFinishing);
        assertEquals(5, server.shop.order(101).state);

        OrderDetailsActivity shipped = open("103");
        confirm(shipped, R.id.tv_aggree_get);
        // Confirming receipt also closes the screen and takes order 103 from state 3 to 4.
        StubHarness.waitFor(shipped::isFinishing);
        assertEquals(4, server.shop.order(103).state);
    }

    @Test
    public void aShippedLineIsReturnedWithAReasonAndTheReturnWithdrawn() {
        OrderDetailsActivity details = open("103");
        // A line of a shipped order offers a return.
        assertEquals(View.VISIBLE, line(details, 0, R.id.tuihuo_tv).getVisibility());
        line(details, 0, R.id.tuihuo_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_circle_ok).performClick();
        ShadowActivity.IntentForResult ask = shadowOf(details).getNextStartedActivityForResult();
        // The reason screen is started for a result with request code 1, and that same intent
        // builds it below.
        assertEquals(1, ask.requestCode);

        ReturnOrderActivity reason = Robolectric.buildActivity(ReturnOrderActivity.class, ask.intent).setup().get();
        reason.findViewById(R.id.tv_btn_return).performClick();
        // An empty reason is refused with a toast.
        assertEquals("请填写退货原因", ShadowToast.getTextOfLatestToast());
        ((EditText) reason.findViewById(R.id.return_reson_et)).setText("尺寸不合适");
        reason.findViewById(R.id.tv_btn_return).performClick();
        StubHarness.waitFor(reason::isFinishing);
        // Once the reason is sent, the reason screen finishes with result code 1.
        assertEquals(1, shadowOf(reason).getResultCode());
        // The line's state is the string "1" while its return is open, and the whole order moves
        // to state 6.
        assertEquals("1", server.shop.order(103).lines.get(0).state);
        assertEquals("尺寸不合适", server.shop.order(103).lines.get(0).returnReason);
        assertEquals(6, server.shop.order(103).state);

        // Reopening the order shows the returning state with its own label.
        OrderDetailsActivity returning = open("103");
        assertEquals("退货中", text(returning, R.id.order_type_tv));
        confirm(returning, R.id.tv_cancel_back);
        StubHarness.waitFor(returning::isFinishing);
        // Withdrawing sets the line back to "0" and the order back to state 3.
        assertEquals("0", server.shop.order(103).lines.get(0).state);
        assertEquals(3, server.shop.order(103).state);
    }
}
