/*
 * Static helpers for the shop's Robolectric tests: they open the activity a screen started,
 * re-enable ButterKnife's debounced clicks through reflection, fire a pull-to-refresh list's
 * pull-up listener, gather visible texts and fetch recycler rows. The helpers keep no state of
 * their own. acceptClicks belongs in a test's setup, before its first click. row and pullUp hand
 * their waiting to StubHarness.waitFor and the list's own listener.
 */
package com.dalletro.store;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalletro.StubHarness;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Small helpers shared by the shop's tests. */
final class ShopTesting {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private ShopTesting() {}

    /** Opens the activity that the caller started last, with the intent it was started with. */
    static <T extends Activity> T next(Activity caller, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so a second call sees the activity
        // started before it, or null.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        // A missing start and a start of another class both fail with a message that shows what
        // was actually started.
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        // setup() runs the new activity through create, start and resume with the caller's intent,
        // so it opens with the extras the caller passed.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * ButterKnife ignores clicks until a runnable that its last click posted has run; a test that ended
     * before the looper ran it would leave the next test's first click ignored.
     */
    static void acceptClicks() {
        try {
            // The field is static, so setBoolean takes a null target and re-enables clicks for
            // every debounced listener at once.
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test loudly instead of leaving clicks silently
            // ignored.
            throw new AssertionError(e);
        }
    }

    /** Pulls the list up, as a user does to load the next page: it refreshes and calls the list's listener. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void pullUp(PullToRefreshBase list) {
        try {
            // The pull-up listener is held in a private field, so reflection is the only way to
            // call it directly.
            java.lang.reflect.Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
            f.setAccessible(true);
            // The list is put into its refreshing state first, as a real pull would do, before its
            // listener runs.
            list.setRefreshing(false);
            ((PullToRefreshBase.OnRefreshListener2) f.get(list)).onPullUpToRefresh(list);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become assertion errors so the test fails at this helper.
            throw new AssertionError(e);
        }
    }

    /** Every text shown under the view, depth first. */
    static List<String> texts(View v) {
        // Returns an empty list for a hidden view, and nothing from under it is collected.
        List<String> out = new ArrayList<String>();
        // Both INVISIBLE and GONE stop the walk, so children of a hidden group are never read,
        // even if they are visible themselves.
        if (v.getVisibility() != View.VISIBLE) return out;
        // Buttons and edit texts extend TextView, so their labels and typed text are collected
        // too.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            // Children are read in order and recursively, so a group holding a label and a button
            // yields the label's text first.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** The row of a recycler view at that adapter position, scrolled into view. */
    static View row(RecyclerView list, final int position) {
        // A row's holder exists only after the list has laid it out, so the test scrolls first and
        // then waits for the holder before reading it.
        list.scrollToPosition(position);
        StubHarness.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
