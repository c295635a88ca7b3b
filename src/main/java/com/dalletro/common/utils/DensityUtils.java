/*
 * Converts dp to pixels using the display density, adding 0.5 so the int cast rounds: 3dp at
 * density 1.5 gives 4.5+0.5, which is 5.
 */
package com.dalletro.common.utils;

import android.content.Context;

public class DensityUtils {
    public static int dpToPx(float dp, Context context){
        float density = context.getResources().getDisplayMetrics().density;
        return (int)(dp * density + 0.5f);
    }
}
