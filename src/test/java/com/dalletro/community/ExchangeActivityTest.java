/*
 * Drives the post-bar screens against the stub server, with a member logged in before each test.
 * openBar takes the path a user takes: it fills the more-bars grid with all nine bars converted
 * from the server's class list, taps one, and builds the started ExchangeActivity from the
 * captured intent. It then waits until that bar's post list has rows. Each test acts on the screen
 * and checks both what it shows and what the stub server recorded, always after a waitFor on the
 * screen.
 */
package com.dalletro.community;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.activity.login.LoginActivity;
import com.dalletro.common.bean.PostBarClassBean;
import com.dalletro.community.activity.exchange.ExchangeActivity;
import com.dalletro.community.activity.exchange.ExchangeDetailActivity;
import com.dalletro.community.activity.exchange.ExchangeMoreActivity;
import com.dalletro.community.activity.exchange.ExchangePublishActivity;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.mcxtzhang.nestlistview.NestFullListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubserver.CommunityApi;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExchangeActivityTest {
    /**
     * Read back by the tests to check the follows, posts and images the screens wrote.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // The harness is started before logging in; the tests later expect this member's posts and
        // follows to carry member id 1.
        server = StubHarness.start();
        StubHarness.logIn("13800000001");
    }

    /** All post bars, as the community home hands them on, then a tap on one of them. */
    private ExchangeActivity openBar(int fpbId) {
        ArrayList<PostBarClassBean.DataBean.PostClassListBean> all = new ArrayList<>();
        // Bars 1 to 9 are added in id order, so grid position fpbId - 1 is the bar with that id;
        // openBar(1) taps position 0.
        for (int i = 1; i <= 9; i++) all.add(Help.bar(server, i));
        ExchangeMoreActivity more = Robolectric.buildActivity(ExchangeMoreActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ExchangeMoreActivity.class).putParcelableArrayListExtra("exchange_list", all)).setup().get();
        ((GridView) more.findViewById(R.id.gv_community_exchange_more)).performItemClick(null, fpbId - 1, fpbId - 1);
        // The grid tap only records the intent, since Robolectric does not launch it, so the bar
        // activity is built from that intent here.
        final ExchangeActivity bar = Robolectric.buildActivity(ExchangeActivity.class, shadowOf(more).getNextStartedActivity()).setup().get();
        // Posts load asynchronously, and callers read posts(bar).getChildAt(0), which needs at
        // least one row to exist.
        StubHarness.waitFor(() -> posts(bar).getChildCount() > 0);
        return bar;
    }

    private static NestFullListView posts(ExchangeActivity bar) {
        return bar.findViewById(R.id.cstFullShowListView);
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.post_title)).getText().toString();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePublishAndFollowButtonsShowTheirWords() throws Exception {
        ExchangeActivity bar = openBar(1);
        // NATIVE graphics mode lets the screen be drawn as a real bitmap; the checks that follow
        // read the word shown on each button.
        StubHarness.draw(bar, "post-bar.png");
        assertEquals("发帖", StubHarness.wordOn(bar.findViewById(R.id.title_edit_iv)));
        assertEquals("关注", StubHarness.wordOn(bar.findViewById(R.id.image_add_attention)));
    }

    @Test
    public void showsTheBarsPostsTenAPageAndOpensAPost() throws Exception {
        final ExchangeActivity bar = openBar(1);
        assertEquals("养生交流", ((TextView) bar.findViewById(R.id.title_name_tv)).getText().toString());
        // The bar holds 11 posts, one more than the first page shows.
        assertEquals("帖子数：11", ((TextView) bar.findViewById(R.id.post_bar_count)).getText().toString());
        // The first page holds 10 of the 11 posts.
        assertEquals(10, posts(bar).getChildCount());
        assertEquals("今日养生小贴士", title(posts(bar).getChildAt(0)));

        // The pull-up runs the screen's own next-page load, which brings the eleventh post, so the
        // row count goes from 10 to 11.
        Help.pullUp((PullToRefreshScrollView) bar.findViewById(R.id.scrollview));
        StubHarness.waitFor(() -> posts(bar).getChildCount() == 11);
        // Row 10 is the last post, from the second page, and it is the one whose fipId is "1".
        posts(bar).getChildAt(10).performClick();

        Intent detail = shadowOf(bar).getNextStartedActivity();
        assertEquals(ExchangeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("fipId"));
    }

    @Test
    public void followsTheBarThenUnfollowsIt() {
        final ExchangeActivity bar = openBar(1);
        // Kept so the wait below can detect a reload: after the list rebuilds, row 0 is a
        // different view object.
        final View firstRow = posts(bar).getChildAt(0);
        bar.findViewById(R.id.image_add_attention).performClick();
        StubHarness.waitFor(() -> posts(bar).getChildCount() > 0 && posts(bar).getChildAt(0) != firstRow); // the list reloads

        // The stub server keeps one follow record per member and bar, and a non-null record means
        // member 1 follows bar 1.
        CommunityApi.Follow follow = server.community.follow(1, 1);
        assertNotNull(follow);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // The reload returns to the first page, so there are 10 rows, not the 11 a pull-up would
        // give.
        assertEquals(10, posts(bar).getChildCount());

        // The same button toggles, so a second tap unfollows and the server's record is gone.
        bar.findViewById(R.id.image_add_attention).performClick();
        StubHarness.waitFor(() -> "已取消关注".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.community.follow(1, 1));
    }

    @Test
    public void publishesAPostWithTwoPicturesThatTheBarThenShowsFirst() throws Exception {
        // The photos must exist before the publish screen opens the gallery.
        Help.pictures(2);
        final ExchangeActivity bar = openBar(1);
        bar.findViewById(R.id.title_edit_iv).performClick();
        // Publishing is started for a result so the bar can refresh on return, and it carries the
        // bar's id as a string.
        ShadowActivity.IntentForResult started = shadowOf(bar).getNextStartedActivityForResult();
        assertEquals("1", started.intent.getStringExtra("fpbId"));
        final ExchangePublishActivity publish = Robolectric.buildActivity(ExchangePublishActivity.class, started.intent).setup().get();
        ((EditText) publish.findViewById(R.id.edit_post_title)).setText("晨练打卡");
        ((EditText) publish.findViewById(R.id.edit_edit_post_content)).setText("今天走了五千步。");
        final GridView grid = publish.findViewById(R.id.newpost_upload_image);
        // Position 0 of the upload grid is the add-picture cell. Tapping it opens a choice dialog,
        // and its second row picks from the album.
        grid.performItemClick(null, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // 相册
        // The adapter holds the photos plus one add cell: 2 + 1 = 3.
        StubHarness.waitFor(() -> grid.getAdapter().getCount() == 3); // two photos and the "+"

        publish.findViewById(R.id.tv_submit).performClick();
        // The screen finishes itself once publishing is done, and waiting on that keeps the server
        // checks from running early.
        StubHarness.waitFor(publish::isFinishing);

        assertEquals(1, shadowOf(publish).getResultCode());
        // The new post comes back at index 0 of bar 1's posts.
        CommunityApi.Post post = server.community.postsOf(1).get(0);
        assertEquals("晨练打卡", post.FIP_TITLE);
        assertEquals(1, post.M_ID);
        // FIP_IMGS joins the uploaded pictures' addresses with commas, one entry per photo.
        String[] images = post.FIP_IMGS.split(",");
        assertEquals(2, images.length);
        // Each entry is an address under the forum service's upload path, so the picture went
        // through the upload call.
        assertTrue(images[1], images[1].startsWith("http://www.forum-service.example/app/upload/"));
        // Robolectric does not pass results between activities itself. Handing result code 1 back
        // to the bar is what makes it reload and show the new post first.
        shadowOf(bar).receiveResult(started.intent, 1, null);
        StubHarness.waitFor(() -> "晨练打卡".equals(title(posts(bar).getChildAt(0))));
    }

    @Test
    public void publishesAPostWithEightPictures() throws Exception {
        // Eight photos, so the grid shows 8 + 1 = 9 cells.
        Help.pictures(8);
        // Opened straight with the bar id that the bar screen would pass.
        final ExchangePublishActivity publish = Robolectric.buildActivity(ExchangePublishActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExchangePublishActivity.class).putExtra("fpbId", "1")).setup().get();
        ((EditText) publish.findViewById(R.id.edit_post_title)).setText("八张照片");
        ((EditText) publish.findViewById(R.id.edit_edit_post_content)).setText("公园的花开了。");
        final GridView grid = publish.findViewById(R.id.newpost_upload_image);
        grid.performItemClick(null, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // 相册
        StubHarness.waitFor(() -> grid.getAdapter().getCount() == 9); // eight photos and the "+"

        publish.findViewById(R.id.tv_submit).performClick();
        StubHarness.waitFor(publish::isFinishing);
        // All eight picture addresses reach the stored post.
        assertEquals(8, server.community.postsOf(1).get(0).FIP_IMGS.split(",").length);
    }

    @Test
    public void aLoggedOutUserWhoTapsFollowIsSentToLogIn() {
        // Passing null logs the member out.
        StubHarness.logIn(null);
        // Built with the PostBean extra directly instead of through openBar, whose wait for post
        // rows does not suit a logged-out start.
        ExchangeActivity bar = Robolectric.buildActivity(ExchangeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ExchangeActivity.class).putExtra("PostBean", Help.bar(server, 1))).setup().get();
        // Taking that first started activity off the queue means the next check sees only what the
        // follow tap starts.
        shadowOf(bar).getNextStartedActivity(); // the list asks for a login first
        bar.findViewById(R.id.image_add_attention).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(bar).getNextStartedActivity().getComponent().getClassName());
        // The logged-out tap writes no follow record.
        assertNull(server.community.follow(1, 1));
    }
}
