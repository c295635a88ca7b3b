/*
 * Turns a millisecond timestamp into a Chinese relative label. It builds midnight today and
 * midnight yesterday from the current time, then compares the target against them. Times after
 * today's midnight become seconds, minutes or hours ago. Yesterday becomes "昨天 HH:mm", and earlier
 * dates are cut from the shared dateFormat string.
 */
package com.dalletro.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils2 {
    static String placeholder = "";
    static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static String formatRelativeTime(long timestamp) {
        // A zero timestamp is treated as missing and gives an empty label.
        if (timestamp == 0) {
            return "";
        }
        long now = new Date().getTime() / 1000;
        long before = timestamp / 1000;
        long seconds = now - before;
        String showTime = "";
        Date targetDate = new Date(timestamp);
        Calendar serverCal = Calendar.getInstance();
        // 今日0点
        Calendar zeroCal = Calendar.getInstance();
        zeroCal.set(Calendar.YEAR, serverCal.get(Calendar.YEAR));
        zeroCal.set(Calendar.MONTH, serverCal.get(Calendar.MONTH));
        zeroCal.set(Calendar.DAY_OF_MONTH, serverCal.get(Calendar.DAY_OF_MONTH));
        zeroCal.set(Calendar.HOUR_OF_DAY, 0);
        zeroCal.set(Calendar.MINUTE, 0);
        zeroCal.set(Calendar.SECOND, 0);
        // 昨日0点
        Calendar yesterdayZeroCal = Calendar.getInstance();
        yesterdayZeroCal.set(Calendar.YEAR, serverCal.get(Calendar.YEAR));
        yesterdayZeroCal.set(Calendar.MONTH, serverCal.get(Calendar.MONTH));
        // Calendar is lenient by default, so day 0 rolls back to the last day of the previous
        // month.
        yesterdayZeroCal.set(Calendar.DAY_OF_MONTH, serverCal.get(Calendar.DAY_OF_MONTH) - 1);
        yesterdayZeroCal.set(Calendar.HOUR_OF_DAY, 0);
        yesterdayZeroCal.set(Calendar.MINUTE, 0);
        yesterdayZeroCal.set(Calendar.SECOND, 0);
        // 比较
        Calendar targetCal = serverCal;
        // targetCal is the same object as serverCal. Both midnights must be read from it before
        // setTime replaces the current time.
        targetCal.setTime(targetDate);
        String time = dateFormat.format(targetDate);
        if (targetCal.after(zeroCal)) {
            // A future timestamp gives negative seconds and also shows "刚刚".
            if (seconds < 60) {
                showTime = "刚刚";
            } else if (seconds < 3600) {
                showTime = seconds / 60 + "分钟前";
            } else if (seconds < 86400) {
                showTime = seconds / 3600 + "小时前";
            }
        } else if (targetCal.before(zeroCal) && targetCal.after(yesterdayZeroCal)) {
            // The "yyyy-MM-dd HH:mm:ss" offsets work like this: 11-16 is "HH:mm", 5-16 is "MM-dd
            // HH:mm", and 0-16 drops the seconds.
            showTime = "昨天 " + time.substring(11, 16);
        } else if (zeroCal.get(Calendar.YEAR) - targetCal.get(Calendar.YEAR) < 1) {
            showTime = time.substring(5, 16);
        } else {
            showTime = time.substring(0, 16);
        }
        return showTime;
    }
}
