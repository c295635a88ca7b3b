/*
 * Tests the shop's all-orders screen, whose pager holds one page per order state plus one for all
 * orders, against the stub server. The order-list route is wrapped so each request is logged and
 * answered as myOrders says: the stub's own list, an empty one, a refusal or a thrown error.
 * Helpers find a page's pull-to-refresh list by the pager's fragment tag, wait until it shows a
 * given number of orders plus header and footer, and bind one row with getView. Tests check each
 * state's label and actions, confirm actions through the dialog, and follow order states, balance
 * and reviews on the stub.
 */
package com.dalletro.store;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.webkit.WebView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.store.activity.StorePayActivity;
import com.dalletro.store.activity.order.AllOrdersActivity;
import com.dalletro.store.activity.order.CommentActivity;
import com.dalletro.store.activity.order.LogisticsActivity;
import com.dalletro.store.activity.order.OrderDetailsActivity;
import com.dalletro.store.activity.product.GoodsDetailActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.Request;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class AllOrdersTest {
    private StubServer server;
    private AllOrdersActivity orders;
    /** How the order lists are answered: "served" as the stub keeps them, "none", "refused" (a nonzero status) or "broken". */
    private final AtomicReference<String> myOrders = new AtomicReference<>("served");
    /**
     * Requests to the order-list route in arrival order. The pull-up test clears it before each
     * pull.
     */
    private final List<Request> asked = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        server = StubHarness.start();
        StubHarness.logIn("13800000001");
        // Keeps the stub's own handler so the default case still answers from the seeded orders.
        StubServer.Handler served = server.route("shop/order/myorder");
        StubHarness.serve("shop/order/myorder", r -> {
            asked.add(r);
            switch (myOrders.get()) {
                case "none": return StubServer.ok(StubServer.map("list", new ArrayList<>(), "orderlistinglist", new ArrayList<>()));
                case "refused": return StubServer.fail("系统繁忙");
                case "broken": throw new IOException("broken"); // served as an error
                default: return served.handle(r);
            }
        });
        orders = Robolectric.buildActivity(AllOrdersActivity.class).setup().get();
    }

    /** The pull-to-refresh list of a page (0 to pay … 5 returned, 6 all). */
    private PullToRefreshListView pull(int index) {
        // FragmentPagerAdapter tags each fragment "android:switcher:<pager id>:<position>", so a
        // page is found without going through the adapter.
        Fragment f = orders.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_bet + ":" + index);
        return f.getView().findViewById(R.id.pull_Not_at_the);
    }

    /** The list of a page, once it shows that many orders. */
    private ListView page(int index, final int count) {
        final ListView list = pull(index).getRefreshableView();
        // The count includes a header and a footer, so six orders show as a count of 8.
        StubHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == count + 2); // header and footer
        return list;
    }

    /** The row of an order, bound as the list shows it. */
    private static View row(ListView list, int index) {
        ListAdapter a = list.getAdapter();
        // Position 0 is the header, so order index i is bound at position i + 1.
        return a.getView(index + 1, null, list);
    }

    private static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Clicks a row's action and OK in the confirmation. */
    private static void confirm(View row, int action) {
        row.findViewById(action).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirmation is the latest dialog, and its OK button carries the action out.
        dialog.findViewById(R.id.btn_circle_ok).performClick();
    }

    @Test
    public void theListShowsEachOrderWithItsStateAndOpensIt() {
        ListView all = page(6, 6);
        View shipped = row(all, 3);
        assertEquals("福寿服饰食品", text(row(all, 0), R.id.shop_name_tv));
        assertEquals("待收货", text(shipped, R.id.tag_name));
        assertEquals("共3件商品", text(shipped, R.id.tv_shop_order_num));
        assertEquals("合计：￥245.00", text(shipped, R.id.shop_price_tv));
        // The to-pay page holds exactly the one unpaid order.
        assertEquals(1, page(0, 1).getAdapter().getCount() - 2);

        // With the header at 0 and the six orders at 1 to 6, position 7 is the footer, so no
        // screen may start.
        all.performItemClick(null, 7, 7); // the footer: past the orders, though not past their goods lines
        assertNull(shadowOf(orders).getNextStartedActivity());
        // Position 4 is order index 3, the shipped order 103.
        all.performItemClick(null, 4, 4); // the shipped order, after one of two lines
        Intent details = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("103", details.getStringExtra("oId"));
    }

    @Test
    public void eachStateOffersItsOwnActions() {
        ListView all = page(6, 6);
        List<Integer> actions = Arrays.asList(R.id.item_tv_cancelorder, R.id.item_tv_payment, R.id.tv_aggree_get,
                R.id.tv_check_send, R.id.tv_communt_good, R.id.tv_delete, R.id.tv_request_back, R.id.tv_cancel_back);
        // One entry per row index 0 to 5. Every action listed above that is missing from a row's
        // entry must be hidden on that row.
        int[][] expected = { // rows newest first: returning, done, to review, shipped, to ship, unpaid
                {}, {R.id.tv_delete}, {R.id.tv_check_send, R.id.tv_communt_good}, {R.id.tv_aggree_get, R.id.tv_check_send},
                {}, {R.id.item_tv_cancelorder, R.id.item_tv_payment}};
        for (int i = 0; i < expected.length; i++) {
            View row = row(all, i);
            for (int id : actions) {
                boolean wanted = false;
                for (int e : expected[i]) wanted |= e == id;
                assertEquals("row " + i + " action " + id, wanted, shown(row, id));
            }
        }
    }

    @Test
    public void cancellingConfirmingAndDeletingMoveTheOrders() {
        ListView all = page(6, 6);
        // Row 5 is the unpaid order 101, and cancelling it sets its state to 5 on the stub.
        confirm(row(all, 5), R.id.item_tv_cancelorder);
        StubHarness.waitFor(() -> server.shop.order(101).state == 5);
        // The list reloads with the cancelled order still shown at row 5, now labelled 订单取消.
        StubHarness.waitFor(() -> all.getAdapter().getCount() == 8 && "订单取消".equals(text(row(all, 5), R.id.tag_name)));

        confirm(row(all, 5), R.id.tv_delete);
        // Deleting the cancelled order leaves five orders. Row 3 is still the shipped order with
        // three items.
        StubHarness.waitFor(() -> server.shop.order(101).deleted);
        page(6, 5);
        assertEquals("共3件商品", text(row(all, 3), R.id.tv_shop_order_num));

        // Confirming receipt of order 103 moves it to state 4.
        confirm(row(all, 3), R.id.tv_aggree_get);
        StubHarness.waitFor(() -> "已确认收货".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, server.shop.order(103).state);
    }

    @Test
    public void cancellingTheSecondOfTwoUnpaidOrdersLeavesTheFirstWithItsLines() {
        // With 103 unpaid before the screen opens, the to-pay page has two orders. Row 1 is order
        // 101, because 103 is newer, and cancelling it must leave row 0 with its three items.
        server.shop.order(103).state = 1; // two lines, three items, newer than 101
        orders = Robolectric.buildActivity(AllOrdersActivity.class).setup().get();
        ListView unpaid = page(0, 2);
        confirm(row(unpaid, 1), R.id.item_tv_cancelorder);
        page(0, 1);
        assertEquals("共3件商品", text(row(unpaid, 0), R.id.tv_shop_order_num));
    }

    @Test
    public void anUnpaidOrderIsPaidAtTheCashDeskAndAShippedOneTracked() {
        ListView all = page(6, 6);
        // Paying from the unpaid row confirms first, then starts StorePayActivity with order 101's
        // id and total.
        confirm(row(all, 5), R.id.item_tv_payment);
        Intent pay = shadowOf(orders).getNextStartedActivity();
        assertEquals(StorePayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("89.00", pay.getStringExtra("total"));
        assertEquals("101", pay.getStringExtra("hNhId"));

        // Tracking opens the logistics screen, whose web view loads a lookup page for the waybill
        // number.
        row(all, 3).findViewById(R.id.tv_check_send).performClick();
        LogisticsActivity parcel = ShopTesting.next(orders, LogisticsActivity.class);
        assertEquals("https://m.ickd.cn/result.html#no=SF1234567890&com=auto",
                shadowOf((WebView) parcel.findViewById(R.id.logistics_wv)).getLastLoadedUrl());
    }

    @Test
    public void aReturnAcceptedByTheShopIsRefundedAndListedAsReturned() {
        // Waits for the returned page to load empty before the shop accepts the return.
        page(5, 0);
        server.shop.ordersApi.acceptReturn(208); // the shop accepts the return of the seeded returning order
        // A new screen reloads the lists, and the returned page then shows order 208.
        orders = Robolectric.buildActivity(AllOrdersActivity.class).setup().get();
        assertEquals("已退货", text(row(page(5, 1), 0), R.id.tag_name));
        assertEquals(259.0, server.members.balance(1), 0.001); // 100 + 159
        // The newest wallet record of member 1, state 6, is the refund.
        assertEquals(6, server.members.records(1).get(0).MWD_STATE);
    }

    @Test
    public void aReviewedOrderIsDoneAndItsReviewsShowOnTheGoods() {
        ListView all = page(6, 6);
        // Row 2 is order 104, which is awaiting review. Its review screen lists two goods lines.
        row(all, 2).findViewById(R.id.tv_communt_good).performClick();
        CommentActivity comment = ShopTesting.next(orders, CommentActivity.class);
        final ListView lines = comment.findViewById(R.id.comment_lv);
        StubHarness.waitFor(() -> lines.getChildCount() == 2);
        ((EditText) lines.getChildAt(0).findViewById(R.id.comment_et)).setText("饼干不甜，老人爱吃");
        ((EditText) lines.getChildAt(1).findViewById(R.id.comment_et)).setText("棋子很大，看得清");
        comment.findViewById(R.id.comment_release_tv).performClick();

        StubHarness.waitFor(comment::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals(8, server.shop.order(104).state);
        // The second line reviews product 13. The first reviews product 3, whose goods page then
        // counts one review.
        assertEquals("棋子很大，看得清", server.shop.reviews(13).get(0).content);

        final GoodsDetailActivity goods = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtra("productId", "3")).setup().get();
        StubHarness.waitFor(() -> "评价（1）".equals(text(goods.getWindow().getDecorView(), R.id.evaluate_tv)));
    }

    @Test
    public void aReviewOfTheFirstLineAloneIsSent() {
        ListView all = page(6, 6);
        row(all, 2).findViewById(R.id.tv_communt_good).performClick();
        CommentActivity comment = ShopTesting.next(orders, CommentActivity.class);
        final ListView lines = comment.findViewById(R.id.comment_lv);
        StubHarness.waitFor(() -> lines.getChildCount() == 2);
        ((EditText) lines.getChildAt(0).findViewById(R.id.comment_et)).setText("饼干不甜，老人爱吃");
        // Only the first line has text, yet the order still reaches state 8 and product 3 gets
        // that review.
        comment.findViewById(R.id.comment_release_tv).performClick();

        StubHarness.waitFor(comment::isFinishing);
        assertEquals(8, server.shop.order(104).state);
        assertEquals("饼干不甜，老人爱吃", server.shop.reviews(3).get(0).content);
    }

    @Test
    public void aPullUpThatFailsAsksForTheSamePageNext() {
        // Each tab is pulled up three times, answered refused, broken and then served. Each pull
        // must ask for page 2: the first page is already in, and a failed pull must not move the
        // page on.
        for (int tab : new int[] {6, 5}) { // all orders, and the returned ones
            page(tab, tab == 6 ? 6 : 0);
            StubHarness.settle(); // the other tabs' first loads are in
            final PullToRefreshListView list = pull(tab);
            for (String answer : new String[] {"refused", "broken", "served"}) {
                myOrders.set(answer);
                asked.clear();
                ShopTesting.pullUp(list);
                // Waits for the request and for the list to stop refreshing before the next
                // pull-up starts.
                StubHarness.waitFor(() -> !asked.isEmpty() && !list.isRefreshing());
                assertEquals("tab " + tab + ", the pull-up after a failed one", "2", asked.get(0).param("page"));
            }
        }
    }

    @Test
    public void theNoOrdersNoticeGoesOnceOrdersCome() {
        // Every list request is answered empty, so the no-orders notice shows.
        myOrders.set("none");
        ActivityController<AllOrdersActivity> screen = Robolectric.buildActivity(AllOrdersActivity.class).setup();
        orders = screen.get();
        final View notice = ((View) pull(6).getParent()).findViewById(R.id.no_orders);
        StubHarness.waitFor(() -> notice.getVisibility() == View.VISIBLE);
        myOrders.set("served");
        screen.pause().resume(); // as on coming back from another screen
        // The resume loads the seeded orders, and the notice must then be hidden.
        page(6, 6);
        assertEquals(View.GONE, notice.getVisibility());
    }
}
