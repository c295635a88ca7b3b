/*
 * A GridView that, unless given an exact height, measures against a very large AT_MOST bound and
 * so reports its full content height within what the parent allows. During a drag it decides on
 * every move whether the parent may intercept, based on whether the grid sits at its top or bottom
 * edge and on the drag direction since the finger went down.
 */
package com.dalletro.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.GridView;

public class CustomGridView extends GridView {
    private static final String TAG = "CustomGridView";

    public CustomGridView(Context context) {
        this(context, null);
    }

    public CustomGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * EXACTLY returns the spec size; AT_MOST returns the smaller of the default and the spec size,
     * for example 800 against 536870911 gives 800; UNSPECIFIED returns the default.
     */
    private int measureHight(int measureSpec, int defaultVal) {
        int result = defaultVal;
        int specSize = MeasureSpec.getSize(measureSpec);
        int specMode = MeasureSpec.getMode(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
            Log.i(TAG, "exactly");
        } else {
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
            Log.i(TAG, "specMode:" + specMode + "--result:" + result);
        }
        return result;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default is shifted right by 2 because a MeasureSpec keeps its mode in the top two
        // bits, so sizes must fit in 30 bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(
                measureHight(heightMeasureSpec, Integer.MAX_VALUE >> 2),
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }


    public boolean isTop() {
        // True when item 0 is the first visible item and its top is not above the top padding, or
        // when there are no children.
        return (getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop()));
    }


    float down = 0;

    float y;

    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen Y is recorded on down, so each move compares against the touch start
                // and not against the previous move.
                down = ev.getRawY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                break;

            case MotionEvent.ACTION_MOVE:
                y = ev.getRawY();
                if (isTop())
                {
                    // A downward drag of more than 1px at the top lets the parent scroll;
                    // otherwise the grid keeps the gesture.
                    if(y - down > 1) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                // When all content fits, both edge checks are true and this later one decides,
                // keeping downward drags and releasing others.
                if (isBottom()){
                    if (y - down > 1) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public boolean isBottom() {
        // True when the last adapter item is visible and its bottom lies within the padded height,
        // or when there are no children.
        return (getFirstVisiblePosition() + getChildCount() >= getCount()
                && (getChildCount() == 0 || getChildAt(getChildCount() - 1).getBottom() <= getHeight() - getPaddingBottom()));
    }


}
