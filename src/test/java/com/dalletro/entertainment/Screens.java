/*
 * Base for the entertainment tests. Before each test it starts StubHarness and logs in a member,
 * and it records every opened activity so closeScreens can tear them down afterwards. The static
 * helpers drive views as a user would, polling through StubHarness.waitFor until data has arrived.
 * next pops the following started intent and checks its class, and firstEpisode and fetch read
 * what such an intent points to.
 */
package com.dalletro.entertainment;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dalletro.StubHarness;
import com.dalletro.common.bean.sunhaodatabean.AVideosBean;
import com.dalletro.entertainment.activity.AudioActivity;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the entertainment tests share: the stub and a logged-in member, opening screens (closed again
 * after each test), tapping, pulling lists, the started screen, fetching a page.
 */
public abstract class Screens {
    /**
     * Controllers in opening order; closeScreens walks the list backwards, so a screen is
     * destroyed before the one that opened it.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startStubAndLogIn() {
        StubHarness.start();
        StubHarness.logIn("13800000001");
    }

    /**
     * Destroys every screen the test opened, so that an image or a reply arriving late cannot lay
     * out a window of a finished test while the next one starts.
     */
    @After
    public void closeScreens() {
        // Each controller is taken through pause, stop and destroy in that order, as when a screen
        // is left.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
    }

    /** Opens the screen with the intent its caller built (null: no extras). */
    <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so the activity is resumed and
        // laid out when it is returned.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** A class list as the video screens open it. */
    AudioActivity openClassList(String dataId, String titleName) {
        // dataId and titleName are the extras that the home and video show screens put on
        // AudioActivity, as their tests check.
        return open(AudioActivity.class, new Intent(RuntimeEnvironment.getApplication(), AudioActivity.class)
                .putExtra("dataId", dataId).putExtra("titleName", titleName));
    }

    /**
     * Clicks the view, then idles the main looper: ButterKnife's click listener stays disabled (in a
     * static flag, for every later test too) until the runnable it posts has run.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the list to show count items, then taps the one at position on its row view. */
    static void tap(AdapterView<?> list, int count, int position) {
        // Waiting for the exact count both lets the reply arrive and checks how many items came;
        // if the count never matches, no tap is made.
        StubHarness.waitFor(() -> list.getAdapter().getCount() == count);
        // The row view is built fresh from the adapter, and position doubles as the row id passed
        // to the item listener.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Waits for the banner's pages, then taps the first. */
    static void tapFirstBanner(ConvenientBanner<?> banner) {
        // The banner's first child is its ViewPager, which has pages only once the banner data has
        // been set.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        StubHarness.waitFor(() -> pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();
    }

    /** The screen the activity started next, checked to be of the expected class. */
    static Intent next(Activity from, Class<?> expected) {
        // getNextStartedActivity removes the intent from the queue, so successive calls read
        // successive started screens.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The page of the first episode in the "data" extra the player is given. */
    static String firstEpisode(Intent player) {
        // The data extra is a JSON array of AVideosBean; the first entry's VL_MESSAGE_1 holds its
        // page, which the tests compare with PLAY plus a vId.
        return new Gson().fromJson(player.getStringExtra("data"), AVideosBean[].class)[0].getVL_MESSAGE_1();
    }

    /** Pulls the list up past its end ("load more") or down from its top ("refresh"): the list's own listener runs. */
    @SuppressWarnings("unchecked")
    static void pull(PullToRefreshBase<?> view, boolean up) throws Exception {
        // The refresh listener sits in a private field, so it is read by reflection and called
        // directly instead of simulating a drag.
        Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
        f.setAccessible(true);
        PullToRefreshBase.OnRefreshListener2 listener = (PullToRefreshBase.OnRefreshListener2) f.get(view);
        if (up) listener.onPullUpToRefresh(view);
        else listener.onPullDownToRefresh(view);
    }

    /** The page at url as the stand-in serves it to a WebView. */
    static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            // Reads 4096-byte blocks until read stops returning bytes, then decodes them together
            // as UTF-8, so a character split across blocks stays whole.
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
            return out.toString("UTF-8");
        }
    }
}
