/*
 * Reports a ScrollView's vertical offset to a single listener on every scroll change. The same
 * callback also says whether the view reached the top and whether it is at the bottom.
 */
package com.dalletro.store.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 可监听滚动位置的ScrollView：报告滚动偏移、到顶、到底和离开底部
 */
public class MyScrollView extends ScrollView {

    public interface ScrollListener {
        void onScrollToBottom();

        void onScrollToTop();

        void onScroll(int scrollY);

        void notBottom();
    }

    private ScrollListener scrollListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener nothing is reported, though the scroll itself still happens in super.
        if (scrollListener == null) {
            return;
        }
        scrollListener.onScroll(t);
        if (t == 0) {
            scrollListener.onScrollToTop();
        }
        // Bottom means the visible bottom edge reaches the first child's height: with a height of
        // 800 and a child of 2000, that holds from t = 1200. Every other change fires notBottom,
        // including at the top.
        View child = getChildAt(0);
        if (child != null && t + getHeight() >= child.getMeasuredHeight()) {
            scrollListener.onScrollToBottom();
        } else {
            scrollListener.notBottom();
        }
    }
}
