/*
 * A vertical LinearLayout that flows views from a CrossViewAdapter into horizontal rows. A new row
 * starts when the next view would not fit the measured width or the per-row column limit is
 * reached, and no rows are started once the line limit is reached. Rows are built once, during the
 * first onLayout after an adapter is set, and laidOut keeps later layouts from adding them again.
 * clearViews resets that flag so the next layout rebuilds. Spacing and limits are read while rows
 * are built, so set them before the first layout or call clearViews afterwards.
 */
package com.dalletro.common.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CrossView extends LinearLayout {

    /**
     * view 之间的布局间隔
     */
    private int verticalSpace, horizontalSpace;

    /**
     * CrossView 的 item 布局参数
     */
    private LinearLayout.LayoutParams weightedParams, cellParams, rowParams, defaultParams;

    /**
     * 用于标识是否 layout
     */
    private boolean laidOut = false;
    /**
     * Zero or less means no limit, as the two checks show; the same holds for limitColumn.
     */
    private int limitLine = 0;
    private int limitColumn = 0;
    private CrossViewAdapter adapter;

    public CrossView(Context context) {
        super(context);
        verticalSpace = 0;
        horizontalSpace = 0;
        init();
    }

    public CrossView(Context context, AttributeSet attrs) {
        super(context, attrs);
        verticalSpace = 0;
        horizontalSpace = 0;
        init();
    }

    /**
     * 判断是否超过行数限定
     */
    private boolean isLineLimitReached(int lineCount) {

        // With limitLine 2, once two rows exist lineCount is 2 and this returns true, so no third
        // row is started.
        return limitLine > 0 && lineCount >= limitLine;
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);

        weightedParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);

        cellParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);

        rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        defaultParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * 判断是否超过列数限定
     */
    private boolean isColumnLimitReached(int lineItemCount) {
        // With limitColumn 3, a row already holding 3 items makes this true, and the next view
        // that fits goes to a new row instead.
        return limitColumn > 0 && lineItemCount >= limitColumn;
    }

    /**
     * 对子 view 进行排版
     */
    private void layoutChildren() {

        // laidOut stays false, so the layout after setCrossViewAdapter still builds the rows.
        if (null == adapter) {
            return;
        }

        LinearLayout currentLine = null;
        // Set before any addView, which requests another layout; that pass sees true and does not
        // add the rows a second time.
        laidOut = true;
        int count = adapter.getCount(); // 子 view 数量
        View v;
        // width sums the measured widths of the views in the current row, and measuredWidth sums
        // the spacing added for its extra items. Both reset to 0 whenever a row starts.
        int width = 0;
        int measuredWidth = 0;
        int lineCount = 0; // 当前行数
        int lineItemCount = 0; // 当前列数
        for (int i = 0; i < count; i++) {

            v = adapter.getView(i);
            ViewGroup.LayoutParams testParams = v.getLayoutParams();

            // 设置默认 view 布局参数
            if (null == testParams) {

                v.setLayoutParams(defaultParams);
            }

            // 测量 view 宽高
            measureChild(v, getMeasuredWidthAndState(), getMeasuredHeightAndState());

            // The first view always opens the first row, whatever the limits are. That row gets
            // fresh params with no top margin.
            if (0 == i) {

                currentLine = getLineLayout();
                addView(currentLine, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                currentLine.addView(v, cellParams);
                lineCount++;
                lineItemCount++;
                width = 0;
                measuredWidth = 0;
            } else if (width + measuredWidth + v.getMeasuredWidth() + getPaddingRight() +

                    getPaddingLeft() <= getMeasuredWidth()) { // 宽度能容纳下，继续排在当前行

                if (isColumnLimitReached(lineItemCount)) { // 但超过设置的每行显示数量，换行

                    // When the column limit and the line limit are both reached, the view is
                    // dropped and never added.
                    if (!isLineLimitReached(lineCount)) {

                        currentLine = getLineLayout();
                        addView(currentLine, rowParams);

                        currentLine.addView(v, cellParams);
                        lineCount++;
                        lineItemCount = 1;
                        width = 0;
                        measuredWidth = 0;

                    }// 超过行数限制和每行显示数量，什么都不会发生
                }    // 未超过行数限制和每行显示数量，继续正常显示
                else {

                    // Later items take weightedParams, so each gets horizontalSpace as a left
                    // margin.
                    currentLine.addView(v, weightedParams);
                    lineItemCount++;
                    measuredWidth += verticalSpace; // 每个 view 向左边距离，留出空隙
                }
            } else if (!isLineLimitReached(lineCount)) { // 超过宽度容纳范围，另起一行

                currentLine = getLineLayout();
                addView(currentLine, rowParams);

                currentLine.addView(v, cellParams);
                lineCount++;
                lineItemCount = 1;
                width = 0;
                measuredWidth = 0;
            }

            // Runs for every view, dropped ones included. After a new row starts, width holds just
            // this view's width.
            width += v.getMeasuredWidth();
        }
    }

    /**
     * 返回一个水平排版的 LinearLayout
     */
    private LinearLayout getLineLayout() {

        // Each row is a new horizontal LinearLayout; callers choose its params.
        LinearLayout ll = new LinearLayout(getContext());
        ll.setOrientation(LinearLayout.HORIZONTAL);
        return ll;
    }

    public void clearViews() {

        // Removes the rows and resets laidOut so that the layout pass requested here rebuilds them
        // from the adapter.
        removeAllViews();
        laidOut = false;
        requestLayout();
    }

    /**
     * 返回 view 之间横向间隔
     */
    public int getHorizontalSpace() {

        return horizontalSpace;
    }

    public int getLimitLine() {

        return limitLine;
    }

    /**
     * 返回 view 之间竖向向间隔
     */
    public int getVerticalSpace() {

        return verticalSpace;
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {

        super.onLayout(changed, l, t, r, b);

        // Children are placed by the superclass first; rows are added only on the first pass after
        // a reset.
        if (!laidOut) {

            layoutChildren();
        }
    }

    /**
     * 设置适配器
     */
    public void setCrossViewAdapter(CrossViewAdapter listAdapter) {

        // Does not trigger a rebuild by itself; if rows already exist, call clearViews to show the
        // new data.
        adapter = listAdapter;
    }

    /**
     * 设置 view 之间横向间隔
     */
    public void setHorizontalSpace(int size) {

        horizontalSpace = size;
        // Only items after the first in a row carry this left margin.
        weightedParams.leftMargin = horizontalSpace;
    }

    public void setLimitColumn(int limitColumn) {

        this.limitColumn = limitColumn;
    }

    public void setLimitLine(int limitLine) {

        this.limitLine = limitLine;
    }

    /**
     * 设置 view 之间竖向间隔
     */
    public void setVerticalSpace(int size) {

        verticalSpace = size;
        // Only rows after the first carry this top margin.
        rowParams.topMargin = verticalSpace;
    }

    /**
     * getCount is read once per build and getView is called once per position. Each returned view
     * must not already have a parent, since it is added to a row.
     */
    public static abstract class CrossViewAdapter {

        public abstract int getCount();

        public abstract View getView(int position);
    }
}
