/*
 * Checks the shop home screen, the per-label goods list and the hot-sales list under Robolectric
 * against the stub server. The tests cover what rows and badges the screens show once asynchronous
 * loading fills them, and which screen each tap starts with which extras. Before each test, setUp
 * starts the stub, logs a member in and resets the static cart count. Rows are read through the
 * ShopTesting helpers, and every wait goes through StubHarness.waitFor.
 */
package com.dalletro.store;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.dalletro.CommonWebActivity;
import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.cart.HomeCache;
import com.dalletro.store.activity.ShopCatogoryMoreActivity;
import com.dalletro.store.activity.ShopCatogoryMoreActivity2;
import com.dalletro.store.activity.ShopMainActivity;
import com.dalletro.store.activity.product.GoodsDetailActivity;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class ShopHomeTest {

    @Before
    public void setUp() {
        StubHarness.start();
        StubHarness.logIn("13800000001");
        HomeCache.cartGoodsCount = 0;
    }

    @Test
    public void homeShowsBannerSectionsAndCartBadgeAndOpensThem() {
        ShopMainActivity shop = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
        final RecyclerView list = shop.findViewById(R.id.recyclerview_shop_main);
        // The home list gets its adapter only once the mall reply has been applied, so this wait
        // comes before any row is read. The badge then shows the member's 3 cart goods.
        StubHarness.waitFor(() -> list.getAdapter() != null);
        assertEquals("3", ((TextView) shop.findViewById(R.id.tv_shoping_cart_count)).getText().toString());

        // banner, 热销商品 + 4 by sales, 最新上架 + 4, then the six labels' sections
        assertEquals("热销商品", ((TextView) ShopTesting.row(list, 1).findViewById(R.id.tv_shop_item_title)).getText().toString());
        // Rows follow the layout in the comment above: banner 0, heading 1, goods 2 to 5, heading
        // 6, goods 7 to 10. That makes the first label's heading row 11 and its first goods row
        // 12.
        assertTrue(ShopTesting.texts(ShopTesting.row(list, 2)).contains("无糖杂粮饼干"));
        assertEquals("食品", ((TextView) ShopTesting.row(list, 11).findViewById(R.id.tv_shop_item_title)).getText().toString());

        // Tapping a label heading opens the label's list, passing the label's id and name as
        // extras.
        ShopTesting.row(list, 11).findViewById(R.id.ll_shop_item_title).performClick();
        Intent more = shadowOf(shop).getNextStartedActivity();
        assertEquals(ShopCatogoryMoreActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("1", more.getStringExtra("categoryId"));
        assertEquals("食品", more.getStringExtra("categoryName"));

        // Tapping a goods row opens its detail with the productId extra, the same extra
        // GoodsDetailTest opens that screen with.
        ShopTesting.row(list, 12).performClick();
        Intent detail = shadowOf(shop).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("productId"));

        // The banner widget in row 0 wraps a ViewPager as its first child. Clicking that pager's
        // first page opens the in-app web screen with the page address in webUrl.
        ViewPager banner = (ViewPager) ((ViewGroup) ShopTesting.row(list, 0).findViewById(R.id.shop_index_cb)).getChildAt(0);
        banner.getChildAt(0).performClick();
        Intent page = shadowOf(shop).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://www.shop.example/app/web/shop/activity?id=1", page.getStringExtra("webUrl"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSectionWithNoGoodsLeavesTheHomeUp() {
        // The stock mall handler is taken from StubServer.start() and wrapped. Its reply passes
        // through with the yule list replaced by an empty one.
        StubServer.Handler home = StubServer.start().route("shop/mall/mall");
        StubHarness.serve("shop/mall/mall", r -> {
            Map<String, Object> reply = (Map<String, Object>) home.handle(r);
            ((Map<String, Object>) reply.get("data")).put("yule", new ArrayList<Object>()); // no goods under the last label
            return reply;
        });
        ShopMainActivity shop = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
        final RecyclerView list = shop.findViewById(R.id.recyclerview_shop_main);
        StubHarness.waitFor(() -> list.getAdapter() != null);
        // The last row is still the label's heading: the empty section keeps its title, adds no
        // goods rows, and the list is still built.
        int last = list.getAdapter().getItemCount() - 1;
        assertEquals("娱乐", ((TextView) ShopTesting.row(list, last).findViewById(R.id.tv_shop_item_title)).getText().toString());
    }

    @Test
    public void aLabelsListShowsItsGoodsAndStopsAfterTheLastPage() {
        // Label 6 is opened with the id and name that a home heading tap passes.
        ShopCatogoryMoreActivity more = Robolectric.buildActivity(ShopCatogoryMoreActivity.class,
                new Intent().putExtra("categoryId", "6").putExtra("categoryName", "娱乐")).setup().get();
        PullToRefreshGridView grid = more.findViewById(R.id.mall_default_gv);
        final GridView cells = grid.getRefreshableView();
        // The first page brings three goods.
        StubHarness.waitFor(() -> cells.getAdapter().getCount() == 3);

        // A pull-up asks for the next page. Once the refresh ends the count is still 3, so paging
        // past the last page adds nothing.
        ShopTesting.pullUp(grid);
        StubHarness.waitFor(() -> !grid.isRefreshing());
        assertEquals(3, cells.getAdapter().getCount());

        // Position 1 is the second cell, whose goods id is 13.
        cells.performItemClick(null, 1, 1);
        assertEquals("13", shadowOf(more).getNextStartedActivity().getStringExtra("productId"));
    }

    @Test
    public void theHotListShowsTheBestSellersFirst() {
        ShopCatogoryMoreActivity2 more = Robolectric.buildActivity(ShopCatogoryMoreActivity2.class,
                new Intent().putExtra("more_type", "2")).setup().get();
        final GridView cells = more.findViewById(R.id.more_shop_gv);
        // Opened with more_type "2", the list loads 8 goods.
        StubHarness.waitFor(() -> cells.getAdapter().getCount() == 8);

        // getView(0) builds the first cell directly, and that cell must show the highest sales
        // figure, 880.
        View first = cells.getAdapter().getView(0, null, cells);
        assertTrue(ShopTesting.texts(first).contains("销量: 880"));
        cells.performItemClick(null, 1, 1);
        assertEquals("10", shadowOf(more).getNextStartedActivity().getStringExtra("productId"));
    }
}
