/*
 * Shared Robolectric helpers that act like a user on the app's screens. They tap and then drain
 * the main looper, type into fields, choose from the latest popup window, and complete the region
 * picker by forwarding its result to the caller. The popup helpers always act on the most recently
 * shown popup, so the caller must open it just before. Pull-to-refresh lists are reached through
 * their inner ListView, and rows() hides the wrapper's header and footer so that counts match the
 * listings.
 */
package com.dalletro.financial;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.travel.activity.AreaChoiseActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Small steps the finance and housing tests share. */
final class Screens {
    /**
     * Holds only static helpers, so it has no instances.
     */
    private Screens() {}

    /** The rows of a pull-to-refresh list, without the list's loading header and footer. */
    static ListAdapter rows(View list) {
        ListAdapter a = ((PullToRefreshListView) list).getRefreshableView().getAdapter();
        // Header or footer views make the list wrap its adapter; unwrapping keeps getCount and
        // getView on listings only, for example six rows for six rentals.
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    /** The user pulls the list up to load the next page. */
    static void pullUp(View list) throws Exception {
        // The listener is private in the library, so it is read by reflection and called directly,
        // as a finished pull gesture would call it.
        Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
        f.setAccessible(true);
        ((PullToRefreshBase.OnRefreshListener2) f.get(list)).onPullUpToRefresh((PullToRefreshBase) list);
    }

    /** Lets 200 ms pass on the main looper, for what the screens post with a delay. */
    static void later() {
        // Only tasks due within these 200 ms run; anything posted with a longer delay stays
        // queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Taps a view and lets the main looper run what the tap posted (ButterKnife takes no second tap before that). */
    static void click(View v) {
        v.performClick();
        // Draining the looper right after the tap lets the next call see whatever the click
        // handler posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the TextView of that id under v. */
    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Taps the option at that position in the filter popup that is open. */
    static void pickOption(int position) {
        // The latest popup's content view is assumed to be the option ListView itself; the
        // position is passed as the row id as well.
        ListView options = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        options.performItemClick(null, position, position);
    }

    /** Taps the view of that id in the popup window that is open. */
    static void tapInPopup(int id) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
    }

    /** Types the texts into the EditTexts of those ids, in order. */
    static void type(Activity screen, int[] ids, String... texts) {
        // Texts pair with ids by index, so a texts array shorter than ids fails with an index
        // error.
        for (int i = 0; i < ids.length; i++) ((EditText) screen.findViewById(ids[i])).setText(texts[i]);
    }

    /** Taps the row at that position of a list or grid (header rows count). */
    static void tapRow(AdapterView<?> list, int position) {
        // No row view is passed, so only the list's item-click listener runs, with the id equal to
        // the position.
        list.performItemClick(null, position, position);
    }

    /** The view of the caller's fragment of that type. */
    static View fragmentView(FragmentActivity activity, Class<? extends Fragment> type) {
        // The first fragment of the type wins; having none fails the test by naming the type.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** In the region screen the caller opened, takes the first province and city and the county at that position. */
    static void pickRegion(Activity caller, final int county) {
        // This takes the intent the caller started, so the caller must have just tapped its region
        // button, and nothing may read the started intent in between.
        Intent request = shadowOf(caller).getNextStartedActivity();
        AreaChoiseActivity picker = Robolectric.buildActivity(AreaChoiseActivity.class, request).setup().get();
        final RecyclerView counties = picker.findViewById(R.id.county_rv);
        // The county list loads and lays out asynchronously, so the test waits until the holder at
        // that position exists before tapping it.
        StubHarness.waitFor(() -> counties.findViewHolderForAdapterPosition(county) != null);
        counties.findViewHolderForAdapterPosition(county).itemView.performClick();
        // The picker's result is handed back to the caller as if the picker had returned, for the
        // same request.
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Puts n photos in the device's Pictures folder, where the gallery picks them. */
    static void takePhotos(int n) throws Exception {
        // mkdirs's result is ignored, since the folder may already exist.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        for (int i = 0; i < n; i++) {
            // Files named house0.png, house1.png and so on overwrite any earlier ones of the same
            // name.
            try (FileOutputStream out = new FileOutputStream(new File(dir, "house" + i + ".png"))) {
                // A tiny 8×8 bitmap is enough for a valid PNG the gallery will list.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
