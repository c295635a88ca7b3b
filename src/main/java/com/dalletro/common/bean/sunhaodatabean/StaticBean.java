/*
 * Process-wide statics: a settable Activity, a constant area string and one shared MyLocation.
 */
package com.dalletro.common.bean.sunhaodatabean;

import android.app.Activity;

public class StaticBean {
    public static Activity cacheActivity;
    public static final String area="130101";
    public static MyLocation myLocation = new MyLocation();
}
