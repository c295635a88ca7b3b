/*
 * Checks the news screen, which shows the latest system message and the latest order message in
 * two panels, each opening a paged list of its kind. Each list is judged by the row counts after
 * its first load and after each pull up, joined into one string.
 */
package com.dalletro.wallet;

import android.view.View;
import android.widget.TextView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.activity.my.MyNewDetailsActivity;
import com.dalletro.common.activity.my.MyNews;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyNewsTest {

    @Before
    public void setUp() {
        StubHarness.start();
        StubHarness.logIn("13800000001");
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens a full list from the news screen and pages through it; returns its row count after each page. */
    private static String pageThrough(MyNews news, int entry, String title, int pulls) {
        // Each call takes the details screen the news screen started last, so two entries can be
        // opened in turn from one news screen.
        Screens.click(news, entry);
        MyNewDetailsActivity details = Screens.next(news, MyNewDetailsActivity.class).get();
        assertEquals(title, text(details, R.id.title_name_tv));
        PullToRefreshListView list = details.findViewById(R.id.pullto_listview);
        // The first page loads from the server; counting waits for it and leaves out the loading
        // header and footer.
        StubHarness.waitFor(() -> Screens.rows(list) > 0);
        StringBuilder counts = new StringBuilder().append(Screens.rows(list));
        for (int i = 0; i < pulls; i++) {
            Screens.pullUp(list);
            // A pull starts a load, so the next count is taken only once the list has stopped
            // refreshing.
            StubHarness.waitFor(() -> !list.isRefreshing());
            counts.append(' ').append(Screens.rows(list));
        }
        return counts.toString();
    }

    @Test
    public void showsTheLatestOfEachKindThenTheirPagedLists() {
        MyNews news = Robolectric.buildActivity(MyNews.class).setup().get();
        // Both panels must be visible before their message texts are read.
        StubHarness.waitFor(() -> news.findViewById(R.id.system_message_llyt).getVisibility() == View.VISIBLE
                && news.findViewById(R.id.order_assistant_llyt).getVisibility() == View.VISIBLE);
        assertEquals("系统将于今晚22:00维护升级", text(news, R.id.message));
        assertEquals("您的订单2018102000004已签收", text(news, R.id.order_message));

        // 11 of each, 10 a page; a page past the last adds nothing.
        assertEquals("10 11", pageThrough(news, R.id.system_message_llyt, "系统消息", 1));
        // Two pulls on the order list give 10, then 11, then 11 again because the page after the
        // last is empty.
        assertEquals("10 11 11", pageThrough(news, R.id.order_assistant_llyt, "订单助手", 2));
    }
}
