/*
 * Tests the my-community screen's three tabs: own posts, own replies and followed bars. tab builds
 * the screen, taps a tab header, finds the pager's fragment by its tag and waits until its list
 * holds the expected rows. It keeps the activity in mine so tests can read the intents it starts.
 * Each list has a pull header, so rows are counted and built through the wrapped adapter, while
 * item clicks count the header as position 0.
 */
package com.dalletro.community;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.activity.my.CommunityManagementActivity;
import com.dalletro.common.bean.PostBarClassBean;
import com.dalletro.community.activity.exchange.ExchangeActivity;
import com.dalletro.community.activity.exchange.ExchangeDetailActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyCommunityTest {
    private StubServer server;
    /**
     * Set by tab, so tab must run before a test reads started activities from it.
     */
    private CommunityManagementActivity mine;

    @Before
    public void setUp() {
        server = StubHarness.start();
        StubHarness.logIn("13800000001");
    }

    /** Opens my community at the tab (0 posts, 1 replies, 2 followed bars); its list once it shows that many rows. */
    private ListView tab(int position, int id, final int rows) {
        mine = Robolectric.buildActivity(CommunityManagementActivity.class).setup().get();
        mine.findViewById(id).performClick();
        // FragmentPagerAdapter tags its fragments "android:switcher:" plus the pager id and
        // position, which finds the tab's page without holding the adapter.
        final Fragment page = mine.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_bet + ":" + position);
        // The fragment's view and list fill in after the tap, so both are waited for.
        StubHarness.waitFor(() -> page.getView() != null && rowsOf(page).getCount() == rows);
        return ((PullToRefreshListView) page.getView().findViewById(R.id.pull_Not_at_the)).getRefreshableView();
    }

    private static ListAdapter rowsOf(Fragment page) {
        ListAdapter a = ((PullToRefreshListView) page.getView().findViewById(R.id.pull_Not_at_the)).getRefreshableView().getAdapter();
        // Null until the screen sets an adapter; otherwise the adapter inside the pull header
        // wrapper.
        return a == null ? null : ((HeaderViewListAdapter) a).getWrappedAdapter();
    }

    private static int count(ListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    private static View row(ListView list, int position) {
        // Rows are built fresh from the wrapped adapter, so no layout is needed, and taps on them
        // reach the listeners the adapter attaches.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(position, null, list);
    }

    @Test
    public void myPostsListsOnlyMineAndDeletesOne() {
        // Member 1 has two posts in this tab.
        final ListView posts = tab(0, R.id.my_zhu_tie_tv, 2);
        assertEquals("早睡早起身体好", ((TextView) row(posts, 0).findViewById(R.id.post_title)).getText().toString());

        row(posts, 0).findViewById(R.id.delete_post).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubHarness.waitFor(() -> count(posts) == 1);
        // The post stays on the server with FIP_IS_DELETE set to 1, and the list drops it to 1
        // row.
        assertEquals(1, server.community.post(5).FIP_IS_DELETE);
    }

    @Test
    public void myRepliesOpenThePostUnlessItWasDeleted() {
        // Post 1 is marked deleted before the screen loads, so the replies list already sees it
        // that way.
        server.community.post(1).FIP_IS_DELETE = 1;
        ListView replies = tab(1, R.id.my_replies_tv, 2);
        assertEquals("新画的牡丹", ((TextView) row(replies, 0).findViewById(R.id.post_title)).getText().toString());

        // Row 0 is the reply on post 12, so the detail opens with fipId "12".
        row(replies, 0).findViewById(R.id.post_item_lly).performClick();
        Intent detail = shadowOf(mine).getNextStartedActivity();
        assertEquals(ExchangeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("12", detail.getStringExtra("fipId"));
        // Row 1 is the reply on deleted post 1, and tapping it shows the toast checked below.
        row(replies, 1).findViewById(R.id.post_item_lly).performClick();
        assertEquals("该贴已删除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void followedBarsOpenTheBarAndUnfollowOne() {
        ListView bars = tab(2, R.id.my_focus_community_tv, 2);
        assertEquals("广场舞蹈", ((TextView) row(bars, 0).findViewById(R.id.community_name)).getText().toString());

        StubHarness.waitFor(() -> { // a tap opens nothing until the bars' list has come too
            bars.performItemClick(null, 1, 1); // below the pull header
            // peek leaves the intent queued, so the get below still takes it.
            return shadowOf(mine).peekNextStartedActivity() != null;
        });
        Intent bar = shadowOf(mine).getNextStartedActivity();
        assertEquals(ExchangeActivity.class.getName(), bar.getComponent().getClassName());
        // List position 1, just below the header, is bar 4, the first followed bar.
        assertEquals(4, ((PostBarClassBean.DataBean.PostClassListBean) bar.getParcelableExtra("PostBean")).getFPB_ID());

        // Checked before the tap, so the null afterwards shows the tap removed the follow.
        assertNotNull(server.community.follow(1, 4));
        row(bars, 0).findViewById(R.id.image_add_attention).performClick();
        StubHarness.waitFor(() -> "已取消关注".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.community.follow(1, 4));
        // The unfollowed bar leaves the list, leaving 1 row.
        assertEquals(1, count(bars));
    }
}
