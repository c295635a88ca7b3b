/*
 * Puts the app's static state back to a known start and builds MainActivity. open clears HomeCache
 * and the current tab, sets the notice popup's last-shown time to now or 0, and zeroes the
 * update-check time so that check is due. It then waits until the notices have loaded. tab clicks
 * a radio button and waits for a view of the page it shows.
 */
package com.dalletro.common;

import com.dalletro.StubHarness;
import com.dalletro.common.activity.MainActivity;
import com.dalletro.common.cart.HomeCache;
import com.dalletro.common.utils.UserPrefs;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens the main screen as the splash does, on a fresh notice cache, with the notice popup due or not and the update check due. */
final class MainScreen {
    private MainScreen() {}

    static MainActivity open(boolean noticeSeenToday) {
        HomeCache.noticeList = null;
        HomeCache.notice = null;
        HomeCache.cartGoodsCount = 0;
        MainActivity.currentTab = 0;
        UserPrefs.init(RuntimeEnvironment.getApplication());
        UserPrefs.getInstance().putLong("last_home_notice_show_time", noticeSeenToday ? System.currentTimeMillis() : 0);
        UserPrefs.getInstance().putLong("last_version_check_time", 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StubHarness.waitFor(() -> HomeCache.noticeList != null && !HomeCache.noticeList.isEmpty());
        return main;
    }

    /** Taps a tab's radio button and waits until its page holds the given view. */
    static void tab(MainActivity main, int radioId, int viewId) {
        main.findViewById(radioId).performClick();
        StubHarness.waitFor(() -> main.findViewById(viewId) != null);
    }
}
