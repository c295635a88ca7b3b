/*
 * Adds only the two-argument constructor so the view can be inflated from XML; everything else is
 * inherited from MyListView.
 */
package com.dalletro.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import SunStarView.MyListView;

/**
 * 在 ScrollView 中显示全部行的 ListView，与 SunStarView.MyListView 相同
 */
public class ListViewForScrollView extends MyListView {

    public ListViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
