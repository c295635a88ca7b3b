/*
 * Robolectric tests for browsing the store: the category screen, the goods grid of
 * ShopMallActivity with its sort pages, keyword search with its saved history, and a shop's own
 * page with its collect toggle. ShopMallActivity decides what to load from static fields of
 * DateUtils2 (mode, keywords, category and shop ids, price sort direction). Tests set these fields
 * before building the screen, and setUp resets them because static values outlive each test.
 * Search history is stored in UserPrefs under "shop_search_history" as one string joined by
 * "<SEPARATOR>". Every check waits on adapter counts or text, because the stub answers
 * asynchronously.
 */
package com.dalletro.store;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.bean.ShopBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.store.activity.GoodsSerachActivity;
import com.dalletro.store.activity.ShopMainActivity;
import com.dalletro.store.activity.ShopMallActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class ShopBrowseTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubHarness.start();
        StubHarness.logIn("13800000001");
        ShopTesting.acceptClicks();
        // Static state shared with the screens: without this reset, a mode, keyword or shop id set
        // by one test would change what the next test's mall screen loads.
        DateUtils2.mallMode = 0;
        DateUtils2.searchKeyword = DateUtils2.shopSearchKeyword = DateUtils2.categoryId = DateUtils2.shopId = "";
        // Fixes the starting price direction so the first click on the price tab always gives the
        // same order.
        DateUtils2.priceSortUp = 1;
    }

    /** The goods grid of one of ShopMallActivity's pages (0 default, 1 sales, 2 time, 3 price), once it shows that many. */
    private static GridView page(ShopMallActivity mall, int index, final int count) {
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so a
        // page's fragment is found by its index in the pager.
        final Fragment f = mall.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_bet + ":" + index);
        final GridView grid = ((PullToRefreshGridView) f.getView().findViewById(R.id.mall_default_gv)).getRefreshableView();
        // The grid is returned only once it shows exactly count goods, which lets callers assert
        // on positions directly.
        StubHarness.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == count);
        return grid;
    }

    private static String name(GridView grid, int position) {
        // Items of the goods adapter are ShopBean, so the cast fails if the adapter holds anything
        // else.
        return ((ShopBean) grid.getAdapter().getItem(position)).getName();
    }

    @Test
    public void categoriesShowALabelsGroupsAndOpenTheGoodsOfOne() {
        ShopMainActivity shop = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
        shop.findViewById(R.id.classification_llyt).performClick();
        // The category fragment builds its views after the click, so the right-hand list is looked
        // up only once it exists.
        StubHarness.waitFor(() -> shop.findViewById(R.id.category_right_lstv) != null);
        final ListView labels = shop.findViewById(R.id.category_left_lstv), groups = shop.findViewById(R.id.category_right_lstv);
        StubHarness.waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getCount() == 2);
        // Six labels on the left, and the groups of the first label on the right.
        assertEquals(6, labels.getAdapter().getCount());

        // Picking label 3 reloads the right list, which then holds one group.
        labels.performItemClick(null, 3, 3);
        StubHarness.waitFor(() -> groups.getAdapter().getCount() == 1);
        View group = groups.getAdapter().getView(0, null, groups);
        assertEquals("出行辅助", ((TextView) group.findViewById(R.id.daily_icon_cv)).getText().toString());
        ListAdapter cells = ((GridView) group.findViewById(R.id.index_end_item_gv)).getAdapter();
        // Cell 1 of that group's grid; clicking its layout opens the mall on that category.
        View wheelchair = cells.getView(1, null, groups);
        assertEquals("轮椅", ((TextView) wheelchair.findViewById(R.id.category_item_r1_txtv)).getText().toString());
        wheelchair.findViewById(R.id.category_item_r1_layout).performClick();

        ShopMallActivity mall = ShopTesting.next(shop, ShopMallActivity.class);
        // The category holds one item.
        assertEquals("折叠轮椅", name(page(mall, 0, 1), 0));
        mall.findViewById(R.id.ll_mall_search).performClick(); // browsing a category is no search
        GoodsSerachActivity search = ShopTesting.next(mall, GoodsSerachActivity.class);
        // The search screen shows no history, so browsing a category never recorded a search word.
        assertTrue(ShopTesting.texts(search.findViewById(R.id.crossview_history)).isEmpty());
    }

    @Test
    public void leavingTheCategoriesBeforeTheyArriveIsNoCrash() {
        ActivityController<ShopMainActivity> shop = Robolectric.buildActivity(ShopMainActivity.class).setup();
        shop.get().findViewById(R.id.classification_llyt).performClick();
        shop.get().getFragmentManager().executePendingTransactions(); // the labels are asked for
        // The activity is destroyed right after the request for labels, before any response.
        shop.pause().stop().destroy();
        final long end = System.currentTimeMillis() + 1000;
        // The test passes as long as the late responses for labels and then groups arrive after
        // destruction without throwing.
        StubHarness.waitFor(() -> System.currentTimeMillis() > end); // the labels, then a label's groups, arrive late
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void leavingAPulledSearchBeforeItsGoodsArriveStillKeepsTheWord() throws Exception {
        // A keyword set before the screen is built makes the mall run a search.
        DateUtils2.searchKeyword = "老人";
        ActivityController<ShopMallActivity> mall = Robolectric.buildActivity(ShopMallActivity.class).setup();
        // The grid's parent's parent is the PullToRefreshGridView that wraps it.
        PullToRefreshGridView pull = (PullToRefreshGridView) page(mall.get(), 0, 3).getParent().getParent();
        // History is emptied after the first load, so the final wait can only pass on a write made
        // by the pulled refresh.
        UserPrefs.getInstance().putString("shop_search_history", "");
        // The refresh callback is held in a private field of PullToRefreshBase, so reflection
        // reads it in order to call the pull-down handler directly.
        Field listener = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
        listener.setAccessible(true);
        pull.setRefreshing(false);
        ((PullToRefreshBase.OnRefreshListener2) listener.get(pull)).onPullDownToRefresh(pull); // pulled down
        mall.pause().stop().destroy();
        // Even with the screen destroyed before the pulled goods arrive, the keyword still ends up
        // as the whole history.
        StubHarness.waitFor(() -> "老人".equals(UserPrefs.getInstance().getString("shop_search_history")));
    }

    @Test
    public void searchShowsHotWordsAndHistoryAndKeepsEightWords() {
        // Eight words, the most the history keeps.
        UserPrefs.getInstance().putString("shop_search_history", "奶粉<SEPARATOR>鞋<SEPARATOR>手环<SEPARATOR>饼干<SEPARATOR>"
                + "扶手<SEPARATOR>唐装<SEPARATOR>象棋<SEPARATOR>鱼油");
        GoodsSerachActivity search = Robolectric.buildActivity(GoodsSerachActivity.class).setup().get();
        final View hot = search.findViewById(R.id.hot_tag_view);
        // The stub returns five hot words, shown in the order asserted next.
        StubHarness.waitFor(() -> ShopTesting.texts(hot).size() == 5);
        assertEquals(Arrays.asList("奶粉", "老人", "轮椅", "收音机", "保暖"), ShopTesting.texts(hot));
        assertEquals(8, ShopTesting.texts(search.findViewById(R.id.crossview_history)).size());

        ((EditText) search.findViewById(R.id.query_edit)).setText("老人");
        search.findViewById(R.id.search_tv).performClick();
        // Searching closes the search screen and starts the mall with the keyword.
        assertTrue(search.isFinishing());
        ShopMallActivity mall = ShopTesting.next(search, ShopMallActivity.class);
        assertEquals("老人", ((EditText) mall.findViewById(R.id.mall_search_et)).getText().toString());
        GridView grid = page(mall, 0, 3);
        // Three goods match, in the order the stub returns them.
        assertEquals(Arrays.asList("老人助行器", "老人健步鞋", "大字老人收音机"), Arrays.asList(name(grid, 0), name(grid, 1), name(grid, 2)));

        List<String> history = Arrays.asList(UserPrefs.getInstance().getString("shop_search_history").split("<SEPARATOR>"));
        // Nine words would exceed the limit, so the oldest is dropped and the new keyword is
        // appended at the end: the first seeded word is gone and the searched word comes last.
        assertEquals(Arrays.asList("鞋", "手环", "饼干", "扶手", "唐装", "象棋", "鱼油", "老人"), history);
    }

    @Test
    public void aShopsGoodsPageAndSortBySalesAndByPriceBothWays() {
        // Mode 2 with a shop id makes the mall load that shop's goods.
        DateUtils2.mallMode = 2;
        DateUtils2.shopId = "1";
        ShopMallActivity mall = Robolectric.buildActivity(ShopMallActivity.class).setup().get();
        // The first page shows 6; the pull-up loads the remaining 2, for 8 in all, which matches
        // the header's goods count in the next test.
        GridView all = page(mall, 0, 6);
        assertEquals("中老年高钙奶粉", name(all, 0));
        ShopTesting.pullUp((PullToRefreshGridView) all.getParent().getParent());
        page(mall, 0, 8);

        mall.findViewById(R.id.mall_sort_tv).performClick();
        // The sales tab is pager page 1, and the three best sellers come first.
        GridView sales = page(mall, 1, 6);
        assertEquals(Arrays.asList("中老年高钙奶粉", "老年人智能手环", "大字老人收音机"), Arrays.asList(name(sales, 0), name(sales, 1), name(sales, 2)));

        mall.findViewById(R.id.mall_price_llyt).performClick();
        // The price tab is page 3. The first click orders one way, and the second click reverses
        // it, so a different item leads each time.
        StubHarness.waitFor(() -> "折叠轮椅".equals(name(page(mall, 3, 6), 0)));
        mall.findViewById(R.id.mall_price_llyt).performClick();
        StubHarness.waitFor(() -> "防滑浴室扶手".equals(name(page(mall, 3, 6), 0)));
        assertEquals("大字老人收音机", name(page(mall, 3, 6), 1));
    }

    @Test
    public void aShopsHeaderShowsItAndCollectsAndUncollectsIt() {
        DateUtils2.mallMode = 2;
        DateUtils2.shopId = "1";
        ShopMallActivity mall = Robolectric.buildActivity(ShopMallActivity.class).setup().get();
        final TextView collected = mall.findViewById(R.id.book_mark_count_tv);
        StubHarness.waitFor(() -> "康乐老年用品店".equals(((TextView) mall.findViewById(R.id.shore_name_tv)).getText().toString()));
        assertEquals("收藏数：0", collected.getText().toString());
        assertEquals("总商品：8", ((TextView) mall.findViewById(R.id.shore_count_tv)).getText().toString());

        // Collecting creates a record for user 1 with status 1 and target 1, and the header count
        // rises to 1.
        mall.findViewById(R.id.bookmark_llyt).performClick();
        StubHarness.waitFor(() -> "收藏数：1".equals(collected.getText().toString()));
        assertEquals(1, server.shop.collections(1).stream().filter(c -> c.status == 1 && c.target == 1).count());

        mall.findViewById(R.id.bookmark_llyt).performClick();
        StubHarness.waitFor(() -> "收藏数：0".equals(collected.getText().toString()));
        // Uncollecting leaves no active record for that target.
        assertNull(server.shop.collections(1).stream().filter(c -> c.status == 1 && c.target == 1).findFirst().orElse(null));

        DateUtils2.shopSearchKeyword = "老人"; // the in-shop search box reopens the screen with its keyword
        // A new mall screen built with the shop keyword shows only the 2 matching goods of that
        // shop.
        GridView found = page(Robolectric.buildActivity(ShopMallActivity.class).setup().get(), 0, 2);
        assertEquals(Arrays.asList("老人助行器", "大字老人收音机"), Arrays.asList(name(found, 0), name(found, 1)));
    }
}
