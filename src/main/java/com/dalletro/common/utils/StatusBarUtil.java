/*
 * Reads the status bar height through reflection on the internal dimen class, returning pixels. It
 * also sizes a placeholder view: the view is hidden below API 19 and otherwise shown at
 * HomeCache.statusBarHeight, which is read as stored rather than looked up again.
 */
package com.dalletro.common.utils;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import com.dalletro.common.cart.HomeCache;

public class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        int statusHeight = 0;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int dimenId = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(dimenId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    public static void adjustStatusBarView(View statusBarView) {

        if (Build.VERSION.SDK_INT < 19) {

            statusBarView.setVisibility(View.GONE);
        } else {

            statusBarView.setVisibility(View.VISIBLE);

            // LinearLayout params, so the view's parent must be a LinearLayout for them to apply.
            statusBarView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, HomeCache.statusBarHeight));
        }
    }
}
