/*
 * Tests the notice list and a notice's detail page. open builds the list and waits for a given
 * number of adapter rows, where row 0 is a banner and the rest are notices. The list view adds a
 * pull header above all of them. Paging is driven with Help.pullUp, and the detail test waits on
 * both the shown text and the server's view counter.
 */
package com.dalletro.community;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalletro.CommonWebActivity;
import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.community.activity.health.NoticInfoActivity;
import com.dalletro.community.activity.health.NoticListActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NoticesTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubHarness.start();
        StubHarness.logIn("13800000001");
    }

    private static ListAdapter notices(NoticListActivity list) {
        ListAdapter a = ((PullToRefreshListView) list.findViewById(R.id.activity_notic_list_lv)).getRefreshableView().getAdapter();
        // Null until the screen sets an adapter; otherwise the adapter unwrapped from the pull
        // header.
        return a == null ? null : ((HeaderViewListAdapter) a).getWrappedAdapter();
    }

    private static NoticListActivity open(final int rows) {
        final NoticListActivity list = Robolectric.buildActivity(NoticListActivity.class).setup().get();
        // The null check comes first, so the count is read only once an adapter exists.
        StubHarness.waitFor(() -> notices(list) != null && notices(list).getCount() == rows);
        return list;
    }

    @Test
    public void showsTheBannerAndTheNoticesNewestFirstAndOpensThem() {
        NoticListActivity list = open(4); // the banner and three notices
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.activity_notic_list_lv)).getRefreshableView();
        // The banner sits inside row 0's view, which is built straight from the adapter.
        ViewGroup banner = (ViewGroup) notices(list).getView(0, null, rows).findViewById(R.id.video_show_activity_banner);
        // ViewPager creates its page views while measuring, so measuring at 480 by 200 gives the
        // pages that getChildAt(0) reads.
        banner.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        // Two banner pages; tapping the first opens the web screen with that page's address.
        assertEquals(2, pages.getAdapter().getCount());
        pages.getChildAt(0).performClick();
        Intent web = shadowOf(list).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.service.example/app/api/aboutour/page?id=1", web.getStringExtra("webUrl"));

        rows.performItemClick(null, 2, 2); // below the pull header and the banner
        Intent notice = shadowOf(list).getNextStartedActivity();
        assertEquals(NoticInfoActivity.class.getName(), notice.getComponent().getClassName());
        // The first notice row is id 3, the newest of the three.
        assertEquals("3", notice.getStringExtra("blid"));
    }

    @Test
    public void pagesTwentyNoticesAtATimeUntilTheLastPage() throws Exception {
        // Twenty more notices on top of three makes 23. The first page is the banner plus 20
        // notices, which is 21 rows.
        for (int i = 1; i <= 20; i++) server.community.addNotice("社区通知" + i);
        final NoticListActivity list = open(21);
        PullToRefreshListView rows = list.findViewById(R.id.activity_notic_list_lv);
        Help.pullUp(rows);
        // The second page brings the last 3: 21 + 3 = 24.
        StubHarness.waitFor(() -> notices(list).getCount() == 24);
        // A third pull finds nothing more to load.
        Help.pullUp(rows);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the screen answers after 100 ms
        assertEquals("无更多数据", ShadowToast.getTextOfLatestToast());
        // The empty last page leaves the count at 24.
        assertEquals(24, notices(list).getCount());
    }

    @Test
    public void aNoticeShowsItsDetailAndCountsTheView() {
        final NoticInfoActivity info = Robolectric.buildActivity(NoticInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NoticInfoActivity.class).putExtra("blid", "1")).setup().get();
        // Opening the detail counts one view on the server, so notice 1's browse count, held as a
        // string, goes from 12 to "13".
        StubHarness.waitFor(() -> ((TextView) info.findViewById(R.id.notic_info_web)).getText().length() > 0
                && "13".equals(server.community.notice("1").B_BROWSE));

        assertEquals("社区重阳节敬老活动通知", ((TextView) info.findViewById(R.id.notic_info_title)).getText().toString());
        // The content is trimmed because the shown text may carry surrounding whitespace.
        assertEquals("十月二十三日上午九点，社区活动室举办敬老茶话会，欢迎老人参加。", ((TextView) info.findViewById(R.id.notic_info_web)).getText().toString().trim());
    }
}
