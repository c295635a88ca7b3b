/*
 * Static wrappers over android.util.Log. Several method names log identically at debug level,
 * logInfo logs at info level, and error logs at error level.
 */
package com.dalletro.common.utils;

import android.util.Log;

/**
 * 日志工具类：各个名字都写到 Log.d，error 写到 Log.e
 */
public class LogUtils {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void print(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg) {
        // String.valueOf makes a null msg appear as the text null instead of passing null to Log.
        // The other methods pass msg through unchanged.
        Log.e(tag, String.valueOf(msg));
    }
}
