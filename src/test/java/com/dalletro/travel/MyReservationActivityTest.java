/*
 * Drives the reservations screen against the stub server for a logged-in member. The list and rows
 * helpers read one pager tab's orders. The tap and details helpers follow a row into its details
 * screen. Every test first waits for page 0 to load through rows(0), because tap reads that list's
 * views. The cancel test hands the details screen's result back to the list screen, then checks
 * the member's balance and wallet records on the stub server.
 */
package com.dalletro.travel;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.bean.NHGetOrderBean;
import com.dalletro.travel.activity.BookingDetailsActivity;
import com.dalletro.travel.activity.MyReservationActivity;
import com.dalletro.travel.fragment.BaseFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;
import stubserver.TravelApi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyReservationActivityTest {
    private StubServer server;
    private MyReservationActivity reservations;

    @Before
    public void setUp() {
        server = StubHarness.start();
        StubHarness.logIn("13800000001");
        // setup() runs the activity through create, start and resume and makes it visible, so the
        // tabs and their first load begin here.
        reservations = Robolectric.buildActivity(MyReservationActivity.class).setup().get();
    }

    ListView list(int page) {
        // Tab n is the pager adapter's item n, and its refreshable view is the plain ListView that
        // the orders fill.
        ViewPager pager = reservations.findViewById(R.id.vp_bet);
        BaseFragment tab = (BaseFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(page);
        return ((PullToRefreshListView) tab.findView(R.id.pull_Not_at_the)).getRefreshableView();
    }

    /** Order number and status of each row of the page's list, once it has rows. */
    List<String> rows(int page) {
        // The wrapping adapter's count includes the list's header views, so the wait asks for more
        // than two entries rather than more than zero before any row is read.
        StubHarness.waitFor(() -> list(page).getAdapter().getCount() > 2);
        // Rows come from the wrapped adapter, whose position 0 is the first order and not the pull
        // header; each bean gives "number status", e.g. "HO00000001 已消费".
        ListAdapter orders = ((HeaderViewListAdapter) list(page).getAdapter()).getWrappedAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < orders.getCount(); i++) {
            NHGetOrderBean.DataBean.OrderListBean o = (NHGetOrderBean.DataBean.OrderListBean) orders.getItem(i);
            rows.add(o.getHO_NO() + " " + o.getHO_ISUSE());
        }
        return rows;
    }

    /** Taps the order's row on the first page and opens the details it asks for. */
    ShadowActivity.IntentForResult tap(int row) {
        ListView list = list(0);
        list.performItemClick(list.getAdapter().getView(row + 1, null, list), row + 1, row + 1); // after the pull header
        // The shadow records each startActivityForResult call; the cancel test needs both the
        // intent and the request to pass a result back later.
        return shadowOf(reservations).getNextStartedActivityForResult();
    }

    static BookingDetailsActivity details(Intent intent) {
        BookingDetailsActivity details = Robolectric.buildActivity(BookingDetailsActivity.class, intent).setup().get();
        // The order number field fills only after the details request answers, so fields are read
        // only once it is not empty.
        StubHarness.waitFor(() -> text(details, R.id.order_no_tv).length() > 0);
        return details;
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Page 0 lists every order, highest number first; the two tab labels switch to pages 1 and 2,
     * which each hold only the matching order.
     */
    @Test
    public void theTabsListAllNotUsedAndUsedReservations() {
        assertEquals("[HO00000002 未消费, HO00000001 已消费]", rows(0).toString());
        reservations.findViewById(R.id.not_consume_tv).performClick();
        assertEquals("[HO00000002 未消费]", rows(1).toString());
        reservations.findViewById(R.id.already_consumed_tv).performClick();
        assertEquals("[HO00000001 已消费]", rows(2).toString());
    }

    /**
     * Row 0 is the not-used order and row 1 the used one; the expected total is formatted from the
     * stub's own order with two decimals, so a total of 88 would show as "￥88.00".
     */
    @Test
    public void anOrderShowsItsDetailsAndOnlyOneNotUsedCanBeCancelled() {
        rows(0);
        BookingDetailsActivity used = details(tap(1).intent);
        assertEquals("哈尔滨太阳岛避暑山庄", text(used, R.id.hotel_name_tv));
        assertEquals("湖景套房:  数量 1 ", text(used, R.id.service1_tv));
        TravelApi.Order order = server.travel.order(1);
        assertEquals(String.format("￥%.2f", order.total), text(used, R.id.money_count_tv));
        assertEquals(order.begin + " 到 " + order.end, text(used, R.id.start_end_time_tv));
        assertEquals(View.GONE, used.findViewById(R.id.cancel_appointment).getVisibility());

        // The not-used order, unlike the used one above, shows its cancel button.
        assertEquals(View.VISIBLE, details(tap(0).intent).findViewById(R.id.cancel_appointment).getVisibility());
    }

    @Test
    public void cancellingAReservationRefundsItAndUpdatesTheList() {
        rows(0);
        ShadowActivity.IntentForResult request = tap(0);
        BookingDetailsActivity details = details(request.intent);
        details.findViewById(R.id.cancel_appointment).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubHarness.waitFor(details::isFinishing);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());

        // receiveResult matches the request intent to the pending start and calls the list
        // screen's onActivityResult with the details screen's result code, which is what makes the
        // list reload.
        shadowOf(reservations).receiveResult(request.intent, shadowOf(details).getResultCode(), null);
        StubHarness.waitFor(() -> rows(0).get(0).equals("HO00000002 已取消"));
        // Member 1 starts at 100, so the refund leaves 100 plus order 2's total; the newest wallet
        // record has state 7, which the financial details list shows as a plus-signed refund.
        assertEquals(100 + server.travel.order(2).total, server.members.balance(1), 0.001);
        assertEquals(7, server.members.records(1).get(0).MWD_STATE);
    }

    @Test
    public void pullingDownReloadsTheListThroughALayoutInBetween() throws Exception {
        rows(0);
        ViewPager pager = reservations.findViewById(R.id.vp_bet);
        BaseFragment tab = (BaseFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        // Calls the list's refresh callback directly instead of simulating a drag.
        Travel.pull((PullToRefreshListView) tab.findView(R.id.pull_Not_at_the), true);
        ListView list = list(0);
        list.requestLayout(); // the pass the refresh header's new label asks for
        list.layout(0, 0, 480, 800);

        // Exact equality means the reload must replace the two orders, not append them again.
        assertEquals("[HO00000002 未消费, HO00000001 已消费]", rows(0).toString());
    }
}
