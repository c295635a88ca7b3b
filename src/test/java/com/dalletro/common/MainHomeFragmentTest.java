/*
 * Tests MainActivity's home page: six tiles, the banner, the notice ticker and the daily notice
 * popup. Each test starts the stub and logs out, and MainScreen.open builds the screen with fresh
 * caches and waits for notices. The last test swaps the stub's notice route for a reply without
 * data. It puts the old handler back in finally, so later tests get the seeded notices again.
 */
package com.dalletro.common;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dalletro.CommonWebActivity;
import com.dalletro.StubHarness;
import com.dalletro.common.activity.MainActivity;
import com.dalletro.common.cart.HomeCache;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.community.activity.CommunityActivity;
import com.dalletro.entertainment.activity.EntertainmentMainActivity;
import com.dalletro.financial.activity.CrashServiceMainActivity;
import com.dalletro.homeservice.HomeServiceActivity;
import com.dalletro.store.activity.ShopMainActivity;
import com.dalletro.travel.activity.TravelMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicBoolean;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainHomeFragmentTest {

    @Before
    public void setUp() {
        StubHarness.start();
        StubHarness.logIn(null);
    }

    @Test
    public void eachTileOpensItsScreen() {
        MainActivity main = MainScreen.open(true);
        // tiles and screens pair up by index, so both arrays must keep the same length and order.
        int[] tiles = {R.id.home_money, R.id.home_homeService, R.id.home_oldPersionShop, R.id.home_health, R.id.home_happy, R.id.home_gam};
        Class<?>[] screens = {CrashServiceMainActivity.class, HomeServiceActivity.class, ShopMainActivity.class,
                TravelMainActivity.class, EntertainmentMainActivity.class, CommunityActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            StubHarness.waitFor(() -> true);
            // getNextStartedActivity consumes the intent, so each round sees only what its own
            // tile started; the idle before it runs what the click posted.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theBannerOpensItsLinkAndTheTickerListsEveryNotice() {
        MainActivity main = MainScreen.open(true);
        // The banner's first child is the ViewPager holding its pages, which exist only after the
        // banner data has arrived.
        final ViewPager pages = (ViewPager) ((ConvenientBanner<?>) main.findViewById(R.id.convenient_banner_home)).getChildAt(0);
        StubHarness.waitFor(() -> pages.getChildCount() > 0);
        pages.getChildAt(0).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.service.example/app/api/aboutour/page?id=1", web.getStringExtra("webUrl"));
        assertEquals("敬老月活动", web.getStringExtra("titleName"));

        main.findViewById(R.id.tv_home_msg).performClick();
        // A tap on the ticker opens a dialog listing every notice, so both seeded titles must
        // appear in its content.
        String listed = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_content)).getText().toString();
        assertTrue(listed.contains("重阳节敬老活动报名开始啦") && listed.contains("冬季健康旅游线路上线"));
    }

    @Test
    public void theNoticePopupShowsAtMostOnceADay() {
        // false stores 0 as the last notice time, so the popup is due and is the latest dialog
        // right after opening.
        MainScreen.open(false);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("平台公告", ((TextView) popup.findViewById(R.id.tv_dialog_msg_title)).getText().toString());
        popup.findViewById(R.id.iv_dialog_msg_close).performClick();
        assertTrue(UserPrefs.getInstance().getLong("last_home_notice_show_time") > 0);

        // Clears recorded dialogs so the null check sees only the second opening, which stores the
        // current time and finds the popup not due.
        ShadowDialog.reset();
        MainScreen.open(true);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aNoticeReplyWithoutDataLeavesTheTickerEmpty() {
        // Called again to get the server; route(key) returns the current handler so it can be
        // restored.
        StubServer server = StubHarness.start();
        String key = "aboutour/scrollingAllInformation";
        StubServer.Handler notices = server.route(key);
        AtomicBoolean served = new AtomicBoolean();
        server.route(key, r -> {
            served.set(true);
            return StubServer.map("msg", StubServer.map("status", 1, "desc", "暂无公告"));
        });
        try {
            HomeCache.noticeList = null;
            MainActivity.currentTab = 0;
            // Built directly because MainScreen.open waits for a non-empty notice list, which this
            // reply never gives.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            StubHarness.waitFor(served::get);
            // About 500 ms of idling after the reply gives the app time to handle it before the
            // ticker is read.
            long end = System.currentTimeMillis() + 500;
            StubHarness.waitFor(() -> System.currentTimeMillis() > end);
            assertEquals("", ((TextView) main.findViewById(R.id.tv_home_msg)).getText().toString());
        } finally {
            server.route(key, notices);
        }
    }
}
