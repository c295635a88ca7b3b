/*
 * Helpers the wallet tests share to drive Robolectric screens. They start the main screen on its
 * my tab and launch whatever screen a caller started, from that intent. They also type, click,
 * count a list's rows and pull a list up for its next page.
 */
package com.dalletro.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.activity.MainActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Small steps the wallet part's tests share: open what a screen started, type, pull a list up. */
final class Screens {
    private Screens() {}

    /** A new main screen, as after a fresh start of the app, showing its "my" tab. */
    static ActivityController<MainActivity> myTab() {
        // currentTab is static and outlives a test, so it is reset before building, and a main
        // screen left on another tab can't change where this one starts.
        MainActivity.currentTab = 0;
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get(), R.id.id_rbFour);
        return main;
    }

    /** The screen the caller started last, checked to be of that class, created and resumed. */
    static <T extends Activity> ActivityController<T> next(Activity caller, Class<T> type) {
        // Taking the intent removes it from the caller's queue, and building from it passes on its
        // extras, so the new screen starts with what the caller gave it.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks a view and lets ButterKnife's debouncer and the main looper settle. */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        StubHarness.waitFor(() -> true);
    }

    /** The rows of a pull-to-refresh list, without its loading header and footer. */
    static int rows(PullToRefreshListView view) {
        ListView list = view.getRefreshableView();
        // For example, 11 message rows with one header and one footer give a count of 13 and
        // return 11.
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Scrolls the list to its end and drags it upwards, as a user asks for the next page. */
    static void pullUp(PullToRefreshListView view) {
        ListView list = view.getRefreshableView();
        while (list.getLastVisiblePosition() < list.getCount() - 1) list.scrollListBy(list.getHeight());
        long t = SystemClock.uptimeMillis();
        // The drag starts mid-width, 10 pixels above the bottom edge.
        float x = view.getWidth() / 2f, y = view.getHeight() - 10f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Twenty moves, 10 ms apart and each 20 pixels higher, then the release 400 pixels above
        // the start at 210 ms.
        for (int i = 1; i <= 20; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 20, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 210, MotionEvent.ACTION_UP, x, y - 400, 0));
    }
}
