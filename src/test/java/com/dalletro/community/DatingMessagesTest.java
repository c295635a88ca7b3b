/*
 * Member 2 is given a dating profile and leaves a message on profile 1. Member 1 then logs in, and
 * the messages page must list that message first with the sender's name and text. Tapping its row
 * opens the sender's profile by id. One stub server serves both log-ins, so the page reads the
 * message written in the first half.
 */
package com.dalletro.community;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.activity.my.MyMessageActivity;
import com.dalletro.community.activity.mate.PersonDetailActivity;
import com.dalletro.community.activity.mate.SendMessageActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DatingMessagesTest {

    /**
     * The pull-to-refresh view holds a plain ListView whose adapter is a HeaderViewListAdapter.
     * Unwrapping it gives counts and positions that leave out header and footer views.
     */
    private static ListAdapter messages(MyMessageActivity page) {
        ListView list = ((PullToRefreshListView) page.findViewById(R.id.mymessage_pull)).getRefreshableView();
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    @Test
    public void aMessageLeftForAMemberShowsFirstOnTheirMessagesPageAndOpensTheSender() {
        StubServer server = StubHarness.start();
        // addProfile returns the new profile's id, which the message row must later pass as gdmId.
        int sender = server.community.addProfile(2, "李四");
        StubHarness.logIn("13800000002");
        final SendMessageActivity send = Robolectric.buildActivity(SendMessageActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SendMessageActivity.class).putExtra("gdmId", "1")).setup().get();
        ((EditText) send.findViewById(R.id.edit_messager_center)).setText("周末一起去公园散步吗？");
        send.findViewById(R.id.tv_submit).performClick();
        StubHarness.waitFor(send::isFinishing);

        // Switching to member 1 after sending lets the same stub data be read as the recipient.
        StubHarness.logIn("13800000001");
        final MyMessageActivity page = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        // The count is two: the new message plus one other. The new message must sit at position
        // 0.
        StubHarness.waitFor(() -> messages(page).getCount() == 2);
        // getView(0, null, null) inflates the first row outside the list, so its views can be read
        // and clicked.
        View row = messages(page).getView(0, null, null);
        assertEquals("李四", ((TextView) row.findViewById(R.id.m_name_new)).getText().toString());
        assertEquals("周末一起去公园散步吗？", ((TextView) row.findViewById(R.id.cusTextView)).getText().toString());

        row.findViewById(R.id.all_layout_item).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(PersonDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("" + sender, detail.getStringExtra("gdmId"));
    }
}
