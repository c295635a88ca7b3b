/*
 * Exercises the housing market screen against the stub: the rental and sale pages, their type,
 * price-band and area filters, paging, the listing detail, and the log-in gate before publishing.
 * open builds the market once per test and waits for a page's initial row count; later filters are
 * checked by waiting for the new count with waitForRows. pickArea runs the area screen the page
 * started and returns its result to the market, as a user's pick would.
 */
package com.dalletro.financial;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.activity.login.LoginActivity;
import com.dalletro.common.activity.login.RegistActivity;
import com.dalletro.financial.activity.PublishHomeLeaseActivity;
import com.dalletro.financial.activity.SeclectAreaActivity;
import com.dalletro.financial.activity.SellHomeInfoActivity;
import com.dalletro.financial.activity.ZuFangActivity;
import com.dalletro.financial.fragment.HomeFragmentLease;
import com.dalletro.financial.fragment.HomeFragmentSell;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The housing market: rentals and sales filtered by area, type and price band, paged; a listing's detail. */
@RunWith(RobolectricTestRunner.class)
public class ZuFangActivityTest {
    /**
     * Built on first use, so a second open in the same test reuses the same market and its
     * fragments.
     */
    private ZuFangActivity market;

    @Before
    public void setUp() {
        StubHarness.start();
        StubHarness.logIn("13800000001");
    }

    /**
     * Waits until the page lists that many rows, then returns the fragment's root view, not the
     * list, so callers can reach its filter buttons.
     */
    private View open(Class<? extends android.support.v4.app.Fragment> page, int listings) {
        if (market == null) market = Robolectric.buildActivity(ZuFangActivity.class).setup().get();
        final View list = Screens.fragmentView(market, page).findViewById(R.id.home_fragment_list);
        StubHarness.waitFor(() -> Screens.rows(list).getCount() == listings);
        return Screens.fragmentView(market, page);
    }

    /** In the area screen the page opened: the first province, its first city and the county at that position. */
    private void pickArea(View page, int county) {
        Screens.click(page.findViewById(R.id.home_fragment_area));
        // Reads the intent the area button just started; pickArea must follow the click directly.
        Intent request = shadowOf(market).getNextStartedActivity();
        SeclectAreaActivity areas = Robolectric.buildActivity(SeclectAreaActivity.class, request).setup().get();
        int[] lists = {R.id.selectArea_lv_privince, R.id.selectArea_lv_city, R.id.selectArea_lv_country};
        for (int i = 0; i < 3; i++) {
            final ListView list = areas.findViewById(lists[i]);
            StubHarness.waitFor(() -> list.getAdapter().getCount() > 0);
            // The province and city lists take row 0, and the third list takes the county
            // position.
            Screens.tapRow(list, i == 2 ? county : 0);
        }
        shadowOf(market).receiveResult(request, shadowOf(areas).getResultCode(), shadowOf(areas).getResultIntent());
    }

    private static void waitForRows(View page, int count) {
        View list = page.findViewById(R.id.home_fragment_list);
        StubHarness.waitFor(() -> Screens.rows(list).getCount() == count);
    }

    @Test
    public void rentalsFilterByTypeRentBandAndArea() {
        // Each filter narrows what the previous one left: six rentals, then four by type, then two
        // by rent band, then one by area.
        View lease = open(HomeFragmentLease.class, 6);
        // The market's own title bar is hidden.
        assertEquals(View.GONE, market.findViewById(R.id.sunstar_title_bar).getVisibility()); // the market has its own header
        Screens.click(lease.findViewById(R.id.home_fragment_type));
        Screens.pickOption(1); // 整套出租
        waitForRows(lease, 4);
        Screens.click(lease.findViewById(R.id.home_fragment_money));
        Screens.pickOption(8); // 4000-8000元
        waitForRows(lease, 2);
        // County position 2 is the area named in the trailing comment.
        pickArea(lease, 2); // 北京市 北京市 海淀区
        waitForRows(lease, 1);

        assertEquals("海淀区", Screens.text(lease, R.id.lease_area_textview));
        View row = Screens.rows(lease.findViewById(R.id.home_fragment_list)).getView(0, null, null);
        assertEquals("中关村小区", Screens.text(row, R.id.home_fragment_title));
        assertEquals("6200元/月", Screens.text(row, R.id.home_fragment_price));
    }

    @Test
    public void salesFilterByPricePerSquareMetreAndArea() {
        View sell = open(HomeFragmentSell.class, 4);
        // The sale tab is selected before its filters are used.
        Screens.click(market.findViewById(R.id.homeservice_activity_sell));
        Screens.click(sell.findViewById(R.id.home_fragment_money));
        Screens.pickOption(7); // 30000-40000元/m2
        waitForRows(sell, 1);
        View row = Screens.rows(sell.findViewById(R.id.home_fragment_list)).getView(0, null, null);
        assertEquals("团结湖南里", Screens.text(row, R.id.home_fragment_title));
        assertEquals("38888.89元/㎡", Screens.text(row, R.id.home_fragment_price));

        Screens.click(sell.findViewById(R.id.home_fragment_money));
        // Option 0 clears the price band, and the count returns to all four sales before the area
        // filter is tried.
        Screens.pickOption(0); // 全部
        waitForRows(sell, 4);
        pickArea(sell, 1); // 北京市 北京市 朝阳区
        waitForRows(sell, 2);
    }

    @Test
    public void theLastPageLoadsNothingMore() throws Exception {
        for (View page : new View[]{open(HomeFragmentLease.class, 6), open(HomeFragmentSell.class, 4)}) {
            // The toast is reset so that a toast from the first page cannot satisfy the second
            // check.
            ShadowToast.reset();
            Screens.pullUp(page.findViewById(R.id.home_fragment_list));
            // The "no more" toast is posted with a delay, so the looper has to advance before
            // reading it.
            Screens.later();
            assertEquals("无更多数据", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aRentalShowsItsDetailAndItsNumberCalls() {
        View lease = open(HomeFragmentLease.class, 6);
        // The position counts the list's header rows, as tapRow does, so it is not an index into
        // rows().
        Screens.tapRow(((com.handmark.pulltorefresh.library.PullToRefreshListView) lease.findViewById(R.id.home_fragment_list)).getRefreshableView(), 6);
        Intent opened = shadowOf(market).getNextStartedActivity();
        // The detail screen receives the listing's id as a string extra.
        assertEquals("1", opened.getStringExtra("id"));
        SellHomeInfoActivity screen = Robolectric.buildActivity(SellHomeInfoActivity.class, opened).setup().get();
        View detail = screen.getWindow().getDecorView();
        // The detail fills asynchronously; the title appearing means the rest of the fields are
        // set.
        StubHarness.waitFor(() -> Screens.text(detail, R.id.home_info_title).equals("望京花园"));

        assertEquals("代租详情", Screens.text(detail, R.id.sunstar_title_text));
        assertEquals("4500", Screens.text(detail, R.id.home_info_price));
        assertEquals("元/月", Screens.text(detail, R.id.price_type));
        assertEquals("李四（个人）", Screens.text(detail, R.id.home_info_ownner));
        assertEquals("所在地区：北京市 北京市 朝阳区", Screens.text(detail, R.id.sell_home_info_include_homearea));
        assertEquals("户型：2室1厅1卫", Screens.text(detail, R.id.sell_home_info_include_type));
        assertEquals("楼层：第6层 共18层", Screens.text(detail, R.id.sell_home_info_include_floor));
        assertEquals("押付方式：押一付三", Screens.text(detail, R.id.sell_home_info_include_lease_type));
        assertEquals("发布时间：2024-05-12", Screens.text(detail, R.id.sell_home_info_include_hometype));
        assertEquals(4, ((android.widget.GridView) detail.findViewById(R.id.home_info_gv)).getAdapter().getCount());
        assertEquals(2, ((android.widget.GridView) detail.findViewById(R.id.home_info_web)).getAdapter().getCount());

        Screens.click(detail.findViewById(R.id.sell_home_info_include_homephone));
        // Tapping the phone line starts an intent whose data is a tel: URI.
        assertEquals("tel:13800000002", shadowOf(screen).getNextStartedActivity().getData().toString());
    }

    @Test
    public void aSaleWithoutPhotosShowsItsTotalPriceInTenThousandsAndNoPhoto() {
        // The detail is built directly from extras: id "9" and type 1 select a sale.
        View detail = Robolectric.buildActivity(SellHomeInfoActivity.class, new Intent()
                .putExtra("id", "9").putExtra("type", 1)).setup().get().getWindow().getDecorView();
        StubHarness.waitFor(() -> Screens.text(detail, R.id.home_info_title).equals("椰海花园"));
        assertEquals("出售详情", Screens.text(detail, R.id.sunstar_title_text));
        // For a sale the price shows as a total in 万元, with 万元 as its unit.
        assertEquals("140", Screens.text(detail, R.id.home_info_price));
        assertEquals("万元", Screens.text(detail, R.id.price_type));
        assertEquals(0, ((android.widget.GridView) detail.findViewById(R.id.home_info_web)).getAdapter().getCount());
    }

    @Test
    public void publishingAsksForALogInThenOffersBothFormsAndAreasStillApply() {
        // Logging in with null leaves the member logged out for this test.
        StubHarness.logIn(null);
        View lease = open(HomeFragmentLease.class, 6);
        Screens.click(market.findViewById(R.id.homeservice_activity_publish));
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        Intent login = shadowOf(market).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The log-in screen is told, via the "fabu" type, that publishing asked for it.
        assertEquals("fabu", login.getStringExtra("type"));

        // A successful log-in result carrying the same type brings up the choice between the two
        // publish forms.
        shadowOf(market).receiveResult(login, Activity.RESULT_OK, new Intent().putExtra("result", "成功").putExtra("type", "fabu"));
        // Item 1 of that dialog is the rental form.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 出租发布
        assertEquals(PublishHomeLeaseActivity.class.getName(), shadowOf(market).getNextStartedActivity().getComponent().getClassName());

        // The area filter still works after the log-in round trip: Chaoyang leaves three rentals.
        pickArea(lease, 1); // 朝阳区
        waitForRows(lease, 3);
        assertEquals("朝阳区", Screens.text(lease, R.id.lease_area_textview));
    }

    @Test
    public void leavingTheLogInForTheSignUpLeavesTheMarketAsItWas() {
        StubHarness.logIn(null);
        View lease = open(HomeFragmentLease.class, 6);
        Screens.click(market.findViewById(R.id.homeservice_activity_publish));
        Intent login = shadowOf(market).getNextStartedActivity();
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        // Going to sign-up closes the log-in screen without setting a result.
        Screens.click(screen.findViewById(R.id.login_tvRegist)); // opens the sign-up and closes the log-in with no result
        // That empty result is fed back to the market exactly as the log-in screen left it.
        shadowOf(market).receiveResult(login, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals(RegistActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // No publish form is started, and the rows below show the market kept its six rentals.
        assertNull(shadowOf(market).getNextStartedActivity()); // and no publish form
        assertEquals(6, Screens.rows(lease.findViewById(R.id.home_fragment_list)).getCount());
    }
}
