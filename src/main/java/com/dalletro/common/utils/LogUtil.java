/*
 * Writes error messages to Logcat at error level under one tag. With logLevel held at 5, the check
 * in logError always passes.
 */
package com.dalletro.common.utils;

import android.util.Log;

/**
 * 日志工具类
 */

public class LogUtil {

    private static String logTag = "applog";
    private static int logLevel = 5;
    private static long startTime = 0l;
    private static final Object lock = new Object();



    public static void logError(String errorLog) {
        if (logLevel >= 5) {
            Log.e(logTag, errorLog);
        }
    }
}
