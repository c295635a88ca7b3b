/*
 * Checks the member's collection screen against the stub server. Its goods and shops pages list
 * the seeded collections and open what they point to, and its edit screens delete ticked entries
 * on the server. setUp calls ShopTesting.acceptClicks before building the activity, and page()
 * returns a page's list once it shows the given number of rows.
 */
package com.dalletro.store;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.store.activity.ShopMallActivity;
import com.dalletro.store.activity.my.MyCollectionActivity;
import com.dalletro.store.activity.my.MyCollectionChildActivity;
import com.dalletro.store.activity.my.MyCollectionChildShopActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class MyCollectionTest {
    private StubServer server;
    private MyCollectionActivity collection;

    @Before
    public void setUp() {
        server = StubHarness.start();
        StubHarness.logIn("13800000001");
        // Called before the activity is built, so it is in place for every click the tests make.
        ShopTesting.acceptClicks();
        collection = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
    }

    /** The list of a page (0 goods, 1 shops), once it shows that many. */
    private ListView page(int index, final int count) {
        // Found by the FragmentPagerAdapter tag built from the pager id and the page index.
        Fragment f = collection.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_bet + ":" + index);
        final ListView list = ((PullToRefreshListView) f.getView().findViewById(R.id.pull_Not_at_the)).getRefreshableView();
        // page(0, 2) waits for four adapter items.
        StubHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == count + 2); // header and footer
        return list;
    }

    @Test
    public void showsTheCollectedGoodsAndShopsAndOpensThem() {
        ListView goods = page(0, 2);
        // Position 1 is the first row after the header.
        goods.performItemClick(null, 1, 1); // the newest: the radio
        assertEquals("12", shadowOf(collection).getNextStartedActivity().getStringExtra("productId"));

        collection.findViewById(R.id.shop_tv).performClick();
        ListView shops = page(1, 1);
        shops.performItemClick(null, 1, 1);
        assertEquals(ShopMallActivity.class.getName(), shadowOf(collection).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, DateUtils2.mallMode);
        // Opening a shop leaves the static mall mode at 2 and the shop id at the collected shop's
        // id, 2.
        assertEquals("2", DateUtils2.shopId);
    }

    @Test
    public void editingDeletesTheTickedGoodsAndShops() {
        // Waits for both pages to load before editing.
        page(0, 2);
        page(1, 1);
        collection.findViewById(R.id.title_edit_tv).performClick();
        MyCollectionChildActivity goods = ShopTesting.next(collection, MyCollectionChildActivity.class);
        final ListView rows = goods.findViewById(R.id.listview);
        StubHarness.waitFor(() -> rows.getChildCount() == 2);
        rows.performItemClick(rows.getChildAt(1), 1, 1); // the cardigan
        goods.findViewById(R.id.delete_checked_tv).performClick();
        // Deleting one goods entry leaves a single record with status 0, and it targets goods 12.
        StubHarness.waitFor(() -> server.shop.collections(1).stream().filter(c -> c.status == 0).count() == 1);
        assertEquals(12, server.shop.collections(1).stream().filter(c -> c.status == 0).findFirst().get().target);
        // The edit list drops the deleted row as well.
        assertEquals(1, rows.getAdapter().getCount());

        // Selects the shops page before editing, so the edit button opens the shops' edit screen.
        collection.findViewById(R.id.shop_tv).performClick();
        collection.findViewById(R.id.title_edit_tv).performClick();
        MyCollectionChildShopActivity shops = ShopTesting.next(collection, MyCollectionChildShopActivity.class);
        shops.findViewById(R.id.checkall_rb).performClick();
        StubHarness.waitFor(() -> true); // ButterKnife takes the next click once the looper has run
        shops.findViewById(R.id.delete_checked_tv).performClick();
        // Ticking all and deleting removes every status 1 record, leaving only the remaining goods
        // record.
        StubHarness.waitFor(() -> server.shop.collections(1).stream().noneMatch(c -> c.status == 1));
        assertEquals(1, server.shop.collections(1).size());
    }
}
