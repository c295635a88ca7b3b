/*
 * TextView that starts limited to three lines and switches between that limit and no limit on each
 * click.
 */
package com.dalletro.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * 可展开的文字：默认显示三行，点击展开全部，再点收起
 */
public class MoreTextView extends TextView {

    private static final int COLLAPSED_LINES = 3;
    private boolean expanded;

    public MoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        // Setting this listener makes the view clickable. Any click listener set later replaces
        // this one and stops the toggling.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                // Integer.MAX_VALUE works as "no line limit".
                setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
            }
        });
    }
}
