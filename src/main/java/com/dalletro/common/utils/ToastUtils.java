/*
 * Static helpers that show toasts. Every overload ends in the three-argument showToast, and all of
 * them use the short duration except that one. The class also formats epoch-millisecond
 * timestamps.
 */
package com.dalletro.common.utils;

import android.content.Context;
import android.widget.Toast;

import java.text.SimpleDateFormat;

/**
 * 吐司工具类
 */
public class ToastUtils {

    public static void show(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, int resId) {
        // The string resource is resolved first, so an invalid id throws before any toast is
        // created.
        show(context, context.getString(resId));
    }

    public static void showToast(Context context, String msg) {
        show(context, msg);
    }

    public static void showToast(Context context, int resId) {
        show(context, resId);
    }

    public static void showToast(Context context, String msg, int duration) {
        // The only place a Toast is built; any change to toast behaviour belongs here.
        Toast.makeText(context, msg, duration).show();
    }

    public static void showSuccessToast(Context context, String msg) {
        show(context, msg);
    }

    /**
     * 按 pattern 格式化毫秒时间
     */
    public static String formatDate(String pattern, long millis) {
        // Creates a new SimpleDateFormat on every call, using the device's default locale and time
        // zone. format(Object) receives the boxed long as epoch milliseconds, so a pattern such as
        // HH:mm prints the local hour and minute of millis.
        return new SimpleDateFormat(pattern).format(millis);
    }

    public static String formatTime(String pattern, long millis) {
        return formatDate(pattern, millis);
    }
}
