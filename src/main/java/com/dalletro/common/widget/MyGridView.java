/*
 * A GridView that is always measured against a huge AT_MOST height, so it takes its full content
 * height and does not scroll on its own.
 */
package com.dalletro.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

// 禁止gridview滑动
public class MyGridView extends GridView {

	public MyGridView(Context context) {
		super(context);
	}

	public MyGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The shift by 2 keeps the size within the 30 bits a MeasureSpec allows.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

}
