/*
 * Collects date helpers alongside public static fields that any class in the app may read or
 * overwrite: cart flags, number formats, the current activity, screen size, search and user
 * strings, and broadcast action names. The date methods build a fresh SimpleDateFormat or Calendar
 * on each call and use the default time zone. They convert between strings, Date objects and
 * millisecond timestamps.
 */
package com.dalletro.common.cart;

import android.app.Activity;

import com.dalletro.common.bean.CommonLanguageBean;
import com.dalletro.common.utils.LogUtils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 日期操作工具类
 */
public class DateUtils2 {
    public static int pendingCount = 0;


    public static boolean addingToCart;

    /**
     * Always prints two decimals with at least one integer digit and no grouping, e.g. 3.5 becomes
     * "3.50".
     */
    public static DecimalFormat priceFormat = new DecimalFormat("######0.00");
    /**
     * Prints whole numbers only and rounds the fraction away, e.g. 3.7 becomes "4".
     */
    public static DecimalFormat integerFormat = new DecimalFormat("######0");

    public static Activity currentActivity = null;

    public static int screenWidth = 0;
    public static int screenHeight = 0;
    public static int priceSortUp = 1;
    public static int mallMode = 0;

    public static String searchKeyword = "";
    public static String shopSearchKeyword = "";
    public static String userNickname = "";
    public static String categoryId = "";
    public static String shopId = "";
    public static String userEmail = "";
    public static String userRole = "";
    public static int versionCode = 0;

    public static List<CommonLanguageBean> commentGoods = new ArrayList<>();
    public static boolean scrolledToTop = false;

    public static String wechatAppId = "YOUR_WECHAT_APP_ID";
    public static String apiKey = "YOUR_API_KEY";
    public static String wechatPartnerId = "YOUR_QQ_APP_ID";


    public static boolean isDebug = false;

    public static String registerType = "register";
    public static String registerAction = "register";

    public static String payResultAction = "PAY_SUCCESS_GGW";

    public static String exitAccountAction = "BROADCAST_EXIT_ACCOUNT";

    /**
     * Holds the same string as exitAccountAction, so an intent sent under either name carries the
     * same action.
     */
    public static String exitAccountBroadcast = "BROADCAST_EXIT_ACCOUNT";
    public static String loginOutAction = "BROADCAST_LOGINOUT";

    /**
     * Returns smdate minus bdate in whole days, both parsed as yyyy-MM-dd, so the sign depends on
     * argument order: if smdate is seven days after bdate the result is 7, and swapped it is -7.
     */
    public static int daysBetween(String smdate,String bdate){
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        Date b=null;
        Date sm = null;
        try {
            sm=sdf.parse(smdate);
            b = sdf.parse(bdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The millisecond gap is divided by 86,400,000 and truncated toward zero, so a span
        // crossing a 23-hour daylight-saving day comes out one day short; the long goes through
        // its decimal string into an int.
        return Integer.parseInt(String.valueOf((sm.getTime()-b.getTime())/(24*60*60*1000)));
    }

    /**
     * Unlike daysBetween, this subtracts the first argument from the second, so a later date1
     * gives a positive count.
     */
    public static int daysBetweenDates(Date date, Date date1) {
        return Integer.parseInt(String.valueOf((date1.getTime()-date.getTime())/(24*60*60*1000)));
    }

    /**
     * 获取当前时间
     */
    public static long now() {
        return System.currentTimeMillis();
    }

    /**
     * 获取格式化的时间日期字符串
     */
    public static String formatDate(String pattern, long timestamp) {
        // A zero timestamp is treated as "no value" and gives an empty string, not the epoch date.
        if (timestamp == 0) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date date = new Date(timestamp);
        return format.format(date);
    }

    public static String formatDateOnly(Date date) {
        return formatDate("yyyy-MM-dd", date.getTime());
    }


    public static Date parseDateTime(String strTime) {
        Date date = null;
        if (strTime != "") {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            // On a parse failure the stack trace is printed and null is returned.
            try {
                date = format.parse(strTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    public static Date parseDate(String strTime) {
        Date date = null;
        if (strTime != "") {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd");

            try {
                date = format.parse(strTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    public static Date addOneDay(Date date) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        // Calendar carries the overflow, so the last day of a month becomes the first of the next
        // month, and the last day of the year becomes the first of the next year.
        calendar.add(calendar.DATE,1);//把日期往后增加一天.整数往后推,负数往前移动
        date = calendar.getTime(); //这个时间就是日期往后推一天的结果
        return date;
    }

    /**
     * Counts completed years between birthDay and now, e.g. a birthday in month 5 on day 20
     * checked on month 5 day 19 gives the year difference minus one.
     */
    public static int getAge(Date birthDay) {
        Calendar cal = Calendar.getInstance();
        int age = 0;

        // A birthDay later than the current moment is rejected instead of giving a negative age.
        if (cal.getTime().before(birthDay)) {
            throw new IllegalArgumentException(
                "The birthDay is before Now.It's unbelievable!");
        }
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
        cal.setTime(birthDay);

        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        age = yearNow - yearBirth;
        LogUtils.debug("age", age+"");

        // The year difference is lowered by one when this year's birthday is still ahead, either
        // in a later month or later in the same month.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                //monthNow==monthBirth
                if (dayOfMonthNow < dayOfMonthBirth)
                    age--;
            } else {
                //monthNow<monthBirth
                age--;
            }
        }

        return age;
    }
}
