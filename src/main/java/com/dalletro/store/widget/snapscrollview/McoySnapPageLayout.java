/*
 * A plain FrameLayout that adds no behaviour, with the code and XML-inflation constructors only.
 */
package com.dalletro.store.widget.snapscrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 商品详情的上下两页布局
 */
public class McoySnapPageLayout extends FrameLayout {

    public McoySnapPageLayout(Context context) {
        super(context);
    }

    public McoySnapPageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
