/*
 * Single query for whether a given adapter position is selected.
 */
package com.dalletro.store.widget.viewpager;

/**
 * 适配器告诉FlowTagLayout某个位置是否被选中
 */
public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
