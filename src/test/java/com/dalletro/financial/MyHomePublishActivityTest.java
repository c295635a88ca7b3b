/*
 * Exercises the member's listings screen against the stub's finance data. setUp reaches the screen
 * through the sell form's title button and waits for the member's two listings. The tests open a
 * listing, edit a rental and a sale through their two-step forms, and have an edit of another
 * member's listing refused. They also check that paging is reset on return and that a listing can
 * be deleted. Edits start from a long press and its dialog. Results are read from server.finance,
 * the data the stub serves.
 */
package com.dalletro.financial;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.ERentListRent;
import com.dalletro.financial.activity.MyHomePublishActivity;
import com.dalletro.financial.activity.PublishHomeLeaseActivity;
import com.dalletro.financial.activity.PublishHomeSellActivity;
import com.dalletro.financial.activity.SellHomeInfoActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** My listings (myRelease), opened from the publish forms' title button: open, edit (rentUpdate), delete (deleteERent). */
@RunWith(RobolectricTestRunner.class)
public class MyHomePublishActivityTest {
    private StubServer server;
    private MyHomePublishActivity mine;
    private ListView rows;

    @Before
    public void setUp() {
        // The server is kept so the tests can read listings and sms codes straight from its
        // finance data.
        server = StubHarness.start();
        StubHarness.logIn("13800000001");
        PublishHomeSellActivity form = Robolectric.buildActivity(PublishHomeSellActivity.class).setup().get();
        Screens.click(form.findViewById(R.id.sunstar_title_right));
        // The listings screen is built from the very intent the title button started, so it gets
        // whatever extras the form put on it.
        mine = Robolectric.buildActivity(MyHomePublishActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        final PullToRefreshListView list = mine.findViewById(R.id.my_homepublish_fragment_list);
        StubHarness.waitFor(() -> Screens.rows(list).getCount() == 2); // listings 10 (sale) and 6 (rental) are mine
        StubHarness.settle(); // the screen loads twice (onCreate, onResume)
        // Row positions here include the list's header, so row 1 is listing 10 (the sale) and row
        // 2 is listing 6 (the rental).
        rows = list.getRefreshableView();
    }

    /** Long-presses my listing at that row and picks 编辑 (0) or 删除 (1). */
    private void choose(int row, int action) {
        // The long-press listener is called directly, with the row as both position and id and no
        // view; it shows the dialog picked from below.
        rows.getOnItemLongClickListener().onItemLongClick(rows, null, row, row);
        // The latest dialog is the one this long press just showed, and its items are picked by
        // index.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(action);
    }

    /** Goes on from an edit form's first step and saves with that button (确认发布 or the bottom 立即发布). */
    private static void confirm(PublishHomeLeaseActivity form, int button) {
        // Next is pressed only once all ten facility entries are in, so the second step starts
        // with the facilities loaded.
        final GridView facilities = form.findViewById(R.id.publish_home_lease_sheshirec);
        StubHarness.waitFor(() -> facilities.getAdapter().getCount() == 10);
        Screens.click(form.findViewById(R.id.publish_home_lease_next));
        Screens.click(form.findViewById(button));
    }

    /** Publishes n rentals of member 1 straight to the stand-in, each with the code it sends. */
    private void publishRentals(int n) throws Exception {
        OkHttpClient http = new OkHttpClient();
        String api = "http://www.rental-service.example/ggw/api/bank/eRent/";
        for (int i = 0; i < n; i++) {
            // Every rental needs a fresh code: GetPushSMS has the stub issue one for the phone,
            // and smsCode reads it back for releaseRental.
            http.newCall(new Request.Builder().url(api + "GetPushSMS").post(new FormEncodingBuilder()
                    .add("telphone", "13800000001").build()).build()).execute().body().close();
            // Each response body is closed so OkHttp can reuse its connections across the loop.
            http.newCall(new Request.Builder().url(api + "releaseRental").post(new FormEncodingBuilder().add("mId", "1").add("erRent", "1000")
                    .add("reTelphone", "13800000001").add("code", server.finance.smsCode("13800000001")).build()).build()).execute().body().close();
        }
    }

    @Test
    public void opensMyListingAndTheLeaseFormOpensMyListingsToo() {
        Screens.tapRow(rows, 1);
        Intent detail = shadowOf(mine).getNextStartedActivity();
        assertEquals(SellHomeInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("10", detail.getStringExtra("id"));
        assertEquals(1, detail.getIntExtra("type", 0));

        PublishHomeLeaseActivity lease = Robolectric.buildActivity(PublishHomeLeaseActivity.class).setup().get();
        Screens.click(lease.findViewById(R.id.sunstar_title_right));
        assertEquals(MyHomePublishActivity.class.getName(), shadowOf(lease).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editsARentalKeepingItsPhotos() {
        // Row 2 is the rental, listing 6; 编辑 starts PublishHomeLeaseActivity for it.
        choose(2, 0);
        PublishHomeLeaseActivity form = Robolectric.buildActivity(PublishHomeLeaseActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        Screens.type(form, new int[]{R.id.publish_home_lease_price}, "3000");
        confirm(form, R.id.publish_home_lease_next); // 立即发布: the code row is hidden when editing
        StubHarness.waitFor(form::isFinishing);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Only the price was typed; images and configuration, untouched in the form, must still
        // hold their stored values, comma- and |-separated as the stub keeps them.
        assertEquals("3000", server.finance.listing("6").ER_RENT);
        assertEquals("/img/house6a.png,/img/house6b.png", server.finance.listing("6").ER_IMG);
        assertEquals("床|衣柜|冰箱", server.finance.listing("6").ER_CONFIGURATION);
    }

    @Test
    public void onlyTheOwnerMayEditAListing() {
        // Copies listing 1 through JSON into an ERentListRent, the type the edit form takes in its
        // data extra, skipping the listings screen entirely.
        ERentListRent others = StubServer.GSON.fromJson(StubServer.GSON.toJson(server.finance.listing("1")), ERentListRent.class);
        // postType change and photourl open the form as an edit, here for a listing the logged-in
        // member does not own.
        PublishHomeLeaseActivity form = Robolectric.buildActivity(PublishHomeLeaseActivity.class, new Intent().putExtra("postType", "change")
                .putExtra("data", others).putExtra("photourl", "http://www.rental.example")).setup().get();
        Screens.type(form, new int[]{R.id.publish_home_lease_price}, "100");
        // Saved with publish_home_complete, while the owner's edit above saves with the bottom
        // next button.
        confirm(form, R.id.publish_home_complete);
        StubHarness.waitFor(() -> "只能修改自己发布的信息".equals(ShadowToast.getTextOfLatestToast()));
        // The refused edit leaves the form open and listing 1 at its stored rent.
        assertFalse(form.isFinishing());
        assertEquals("4500", server.finance.listing("1").ER_RENT);
    }

    @Test
    public void editsASaleWithTheBottomButton() {
        choose(1, 0);
        PublishHomeSellActivity form = Robolectric.buildActivity(PublishHomeSellActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        final GridView facilities = form.findViewById(R.id.publish_home_sell_sheshirec);
        StubHarness.waitFor(() -> facilities.getAdapter().getCount() == 10);
        Screens.type(form, new int[]{R.id.publish_home_sell_about}, "南北通透");
        // The sale form's next button first moves on to step two and, pressed again, saves.
        Screens.click(form.findViewById(R.id.publish_home_sell_next));
        Screens.click(form.findViewById(R.id.publish_home_sell_next)); // 立即发布
        StubHarness.waitFor(form::isFinishing);
        assertEquals("南北通透", server.finance.listing("10").ER_DESCRIBE);
    }

    @Test
    public void comingBackAfterPagingReloadsFromTheFirstPage() throws Exception {
        // Twenty new rentals plus the member's two listings make 22: a full first page and a short
        // second one.
        publishRentals(20);
        ActivityController<MyHomePublishActivity> screen = Robolectric.buildActivity(MyHomePublishActivity.class).setup();
        final PullToRefreshListView list = (PullToRefreshListView) screen.get().findViewById(R.id.my_homepublish_fragment_list);
        StubHarness.waitFor(() -> Screens.rows(list).getCount() == 20);
        StubHarness.settle();
        Screens.pullUp(list);
        StubHarness.waitFor(() -> Screens.rows(list).getCount() == 22);
        // Row 21, the last of the 22, opens listing 10, so the second page holds rows from the
        // server, not a repeat of the first page.
        Screens.tapRow(list.getRefreshableView(), 21);
        assertEquals("10", shadowOf(screen.get()).getNextStartedActivity().getStringExtra("id"));
        // Leaving and returning runs onRestart and onResume; the count back at 20 shows the reload
        // starts again at page one and replaces the 22 rows.
        screen.pause().stop().restart().start().resume();
        StubHarness.settle();
        assertEquals(20, Screens.rows(list).getCount());
    }

    @Test
    public void deletesAListing() {
        choose(1, 1);
        // Counts data rows only, without header and footer, so a count of one means the deleted
        // listing has left the list.
        StubHarness.waitFor(() -> rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(server.finance.listing("10"));
        // While a listing remains, the text view my_homepublish_fragment_tv stays gone.
        assertEquals(View.GONE, mine.findViewById(R.id.my_homepublish_fragment_tv).getVisibility());
    }
}
