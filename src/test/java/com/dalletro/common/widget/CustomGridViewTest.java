/*
 * Checks under Robolectric that a two-column grid, scrolled a little past its top, keeps a
 * downward drag for itself instead of letting its parent take it. The test places the grid in a
 * frame that records the last requestDisallowInterceptTouchEvent call. It lays both out at 400 by
 * 300, scrolls the grid by ten pixels and lays it out again. It then sends a press and a 50-pixel
 * downward move, and expects the parent to have been told not to intercept.
 */
package com.dalletro.common.widget;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CustomGridViewTest {
    /** A parent that remembers whether the grid last kept the gesture from it. */
    static class Parent extends FrameLayout {
        /**
         * Stays false until the grid calls requestDisallowInterceptTouchEvent. After that it holds
         * the value of the latest call.
         */
        boolean disallowed;

        Parent() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void requestDisallowInterceptTouchEvent(boolean disallow) {
            // Only records the flag and does not call super, so the test reads exactly what the
            // grid last asked for.
            disallowed = disallow;
        }
    }

    private static void drag(View v, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with x at 50 and no meta state.
        MotionEvent e = MotionEvent.obtain(now, now, action, 50, y, 0);
        e.setLocation(50, y);
        v.dispatchTouchEvent(e);
    }

    @Test
    public void aDownwardDragOnAPartlyScrolledFirstRowStaysWithTheGrid() {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 40; i++) rows.add("行" + i);
        CustomGridView grid = new CustomGridView(RuntimeEnvironment.getApplication());
        grid.setNumColumns(2);
        grid.setAdapter(new ArrayAdapter<>(RuntimeEnvironment.getApplication(), android.R.layout.simple_list_item_1, rows));
        Parent parent = new Parent();
        parent.addView(grid);
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 400, 300);
        // Ten pixels up leaves the first row partly hidden, so the grid can still scroll back
        // down. The second layout applies the scroll before the drag starts.
        grid.scrollListBy(10);
        grid.layout(0, 0, 400, 300);

        // Press at y 100, then move to y 150, which is a 50-pixel drag downwards.
        drag(grid, MotionEvent.ACTION_DOWN, 100);
        drag(grid, MotionEvent.ACTION_MOVE, 150);
        assertTrue(parent.disallowed);
    }
}
