/*
 * Holds one static loading dialog, plus helpers for screen size, price and date formatting, date
 * parsing, phone checks and dialing. Every show method ends in showLoading and every dismiss
 * method ends in dismissLoading, so they all act on the single progressDialog field. That is why a
 * dialog opened through one pair can be closed through another pair. The other helpers keep no
 * state.
 */
package SunStarUtils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * 加载对话框及常用小工具。各组 show/dismiss 共用同一个对话框：再次显示会替换前一个。
 */
public class DialogUtils {

    /**
     * Holds the only dialog these methods manage; it is null when no dialog has been shown or
     * after dismissLoading.
     */
    private static ProgressDialog progressDialog;

    /**
     * Accepts exactly 11 digits: a 1, then a digit from 3 to 9, then nine more digits.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Always gives two decimals and at least one integer digit, for example 12 becomes "12.00" and
     * 0.5 becomes "0.50".
     */
    private static final DecimalFormat PRICE_FORMAT = new DecimalFormat("######0.00");

    /**
     * 显示加载对话框，已有的先关闭。正在关闭的 Activity 不再显示。
     */
    public static void showLoading(Context context, String message) {
        // Closes any earlier dialog first, so the field never loses track of a dialog that is
        // still on screen.
        dismissLoading();
        // Stops before building anything for a null context or a finishing Activity, since a
        // window cannot be attached to a screen that is going away; the field stays null.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        // Taps outside the dialog do not close it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * 关闭加载对话框；没有对话框或其窗口已不在时什么也不做。
     */
    public static void dismissLoading() {
        // Resets the field to null even when dismiss throws, so the next call does not try the
        // same dead dialog again.
        if (progressDialog != null) {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception ignored) {
                // 所属 Activity 已销毁，窗口已不在
            }
            progressDialog = null;
        }
    }

    /**
     * The show, showProgress, showDialog and showProgressDialog methods are the same as
     * showLoading, and each dismiss variant is the same as dismissLoading.
     */
    public static void show(Context context, String message) {
        showLoading(context, message);
    }

    public static void dismiss() {
        dismissLoading();
    }

    public static void showProgress(Context context, String message) {
        showLoading(context, message);
    }

    public static void dismissProgress() {
        dismissLoading();
    }

    public static void showDialog(Context context, String message) {
        showLoading(context, message);
    }

    public static void dismissDialog() {
        dismissLoading();
    }

    public static void showProgressDialog(Context context, String message) {
        showLoading(context, message);
    }

    public static void dismissProgressDialog() {
        dismissLoading();
    }

    /**
     * 屏幕对角线尺寸（英寸）
     */
    public static double getScreenInches(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Divides pixels by dots per inch on each axis to get inches, then takes the diagonal. For
        // example, 1080 px at 400 dpi is 2.7 in and 1920 px at 400 dpi is 4.8 in, which gives
        // sqrt(7.29 + 23.04) ≈ 5.51 in.
        double x = dm.widthPixels / dm.xdpi;
        double y = dm.heightPixels / dm.ydpi;
        return Math.sqrt(x * x + y * y);
    }

    /**
     * 屏幕宽度（像素）
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 价格保留两位小数
     */
    public static String formatPrice(Double price) {
        return PRICE_FORMAT.format(price);
    }

    /**
     * 按 pattern 格式化日期，date 为 null 时返回空串
     */
    public static String formatDate(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        // A new formatter is made on each call, with the default locale and time zone.
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * 解析服务器时间：毫秒数，或 "yyyy-MM-dd HH:mm:ss" / "yyyy-MM-dd"；无法解析时返回 null
     */
    public static Date parseDate(String time) {
        if (time == null || time.trim().length() == 0) {
            return null;
        }
        time = time.trim();
        // An all-digit string is taken as milliseconds since the epoch, for example "1500" is 1.5
        // seconds after it.
        if (time.matches("\\d+")) {
            return new Date(Long.parseLong(time));
        }
        try {
            // The longer pattern is tried first because parse ignores text after a match; the
            // date-only pattern would accept a full timestamp and silently drop its time.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
        } catch (ParseException e) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd").parse(time);
            } catch (ParseException e1) {
                return null;
            }
        }
    }

    public static Date toDate(String time) {
        return parseDate(time);
    }

    /**
     * 11 位大陆手机号
     */
    public static boolean isValidPhone(String phone) {
        // Surrounding spaces are trimmed before matching; null gives false.
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }

    public static boolean isMobileNumber(String phone) {
        return isValidPhone(phone);
    }

    /**
     * 打开拨号界面并填好号码
     */
    public static void callPhone(Activity activity, String phone) {
        // ACTION_DIAL only fills in the number in the dialer and places no call, so no call
        // permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }
}
