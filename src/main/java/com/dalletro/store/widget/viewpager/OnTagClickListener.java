/*
 * Tag click callback, given the layout, the clicked view and its position.
 */
package com.dalletro.store.widget.viewpager;

import android.view.View;

/**
 * 标签点击监听
 */
public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
