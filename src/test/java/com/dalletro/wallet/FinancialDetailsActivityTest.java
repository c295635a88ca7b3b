/*
 * Tests the member's money-records screen against the stub backend. Each test seeds records
 * through the stub's members API, opens the screen with a member logged in and waits for the first
 * page. It then reads each row from the list's own adapter as label, amount and any bonus. The row
 * helper is also used by the withdrawal test to check the record a withdrawal leaves.
 */
package com.dalletro.wallet;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.activity.my.wallet.FinancialDetailsActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.MembersApi;
import stubserver.Request;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FinancialDetailsActivityTest {
    private MembersApi members;

    @Before
    public void setUp() {
        StubServer server = StubHarness.start();
        members = server.members;
        StubHarness.logIn("13800000001");
    }

    private static PullToRefreshListView open() {
        FinancialDetailsActivity a = Robolectric.buildActivity(FinancialDetailsActivity.class).setup().get();
        PullToRefreshListView list = a.findViewById(R.id.pullto_listview);
        // The records arrive over the stub asynchronously, so open() returns only once the first
        // page has reached the list.
        StubHarness.waitFor(() -> Screens.rows(list) > 0);
        return list;
    }

    /** Row i as shown: label, amount and the bonus when there is one. */
    static String row(PullToRefreshListView view, int i) {
        ListView list = view.getRefreshableView();
        // PullToRefreshListView wraps the app's adapter in a HeaderViewListAdapter, so going to
        // the wrapped one keeps index i on record i and not shifted by a header. A null
        // convertView makes getView build a fresh row.
        View row = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(i, null, list);
        TextView bonus = row.findViewById(R.id.tv_cs_money);
        // The bonus is appended only while visible, so the seeded recharge reads "充值 +200.00
        // +10.00" and a bonus of 0 adds nothing.
        return ((TextView) row.findViewById(R.id.goods_comment_name_tv)).getText() + " "
                + ((TextView) row.findViewById(R.id.money_tv)).getText()
                + (bonus.getVisibility() == View.VISIBLE ? " " + bonus.getText() : "");
    }

    @Test
    public void eachRecordShowsItsLabelAndSignByState() {
        members.credit(1, 200, 10, 1);
        // The states 2 to 5 are charged 20, 30, 40 and 50, which show as 提现, 购物, 居家支付 and 异地养生支付.
        for (int state = 2; state <= 5; state++) members.charge(1, 10 * state, state);
        members.credit(1, 60, 0, 6);
        members.credit(1, 70, 0, 7);
        // Recording starts before the screen opens, so details.get(0) is the first page's request.
        List<Request> details = StubHarness.record("members/members/getfinancialDetails");
        PullToRefreshListView list = open();
        assertTrue(details.get(0).secure); // the member's money records go over TLS

        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < Screens.rows(list); i++) shown.append(row(list, i)).append('|');
        // The rows run newest first, the reverse of the seeding order, with credits signed + and
        // charges signed -.
        assertEquals("异地养生退款 +70.00|商城退货 +60.00|异地养生支付 -50.00|居家支付 -40.00|购物 -30.00|提现 -20.00|充值 +200.00 +10.00|",
                shown.toString());
    }

    @Test
    public void pagesTwentyAtATime() {
        // 25 records give a first page of 20, and pulling up loads the other 5.
        for (int i = 0; i < 25; i++) members.credit(1, 1, 0, 1);
        PullToRefreshListView list = open();
        assertEquals(20, Screens.rows(list));
        Screens.pullUp(list);
        StubHarness.waitFor(() -> Screens.rows(list) == 25);
    }
}
