/*
 * Static helpers that the travel tests share for pull-to-refresh lists, RecyclerView rows and the
 * date picker; none of them keeps state between calls.
 */
package com.dalletro.travel;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalletro.StubHarness;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;

/** Small steps the travel tests share. */
final class Travel {
    private Travel() {}

    /** Pulls the list down (reload) or up (next page), as the user's gesture ends. */
    @SuppressWarnings("unchecked")
    static void pull(PullToRefreshBase<?> list, boolean down) throws Exception {
        // The listener field is private to PullToRefreshBase, so reflection reads it; if the list
        // never had a two-way listener set, this gives null and the call below throws
        // NullPointerException.
        Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
        f.setAccessible(true);
        PullToRefreshBase.OnRefreshListener2 listener = (PullToRefreshBase.OnRefreshListener2) f.get(list);
        if (down) listener.onPullDownToRefresh(list);
        else listener.onPullUpToRefresh(list);
    }

    /** The row at the adapter position, laid out. */
    static View row(RecyclerView list, int position) {
        // An exact 480 by 4000 pass lays the list out tall enough that the rows the tests ask for
        // are bound; a position left unbound has no holder, and reading itemView would throw
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Confirms the date in the open date picker. */
    static void pickDate(LocalDate date) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months run 0 to 11 while LocalDate's run 1 to 12, so March is passed as 2.
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubHarness.waitFor(() -> true);
    }
}
