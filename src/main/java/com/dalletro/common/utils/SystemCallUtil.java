/*
 * Static helpers for time values, phone calls and a shared progress dialog. parseMillis pads short
 * numeric strings to 13 digits and formatTime formats them with a caller's pattern. call dials
 * only when CALL_PHONE is already granted. showDialog and dismissDialog manage a static dialog of
 * their own, separate from ProgressDialogUtil's.
 */
package com.dalletro.common.utils;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;

import java.text.SimpleDateFormat;

public class SystemCallUtil {

    static ProgressDialog dialog;

    /**
     * 转化毫秒数
     */
    public static long parseMillis(String millis) {

        // Pads on the right with zeros to 13 digits, so "123" becomes 1230000000000. Longer
        // strings pass unchanged, null throws NullPointerException and non-digits throw
        // NumberFormatException.
        if (millis.length() < 13) {

            int padding = 13 - millis.length();
            for (int i = 0; i < padding; i++) {

                millis += "0";
            }
        }

        return Long.parseLong(millis);
    }

    /**
     * 返回指定模式的日期
     * @param timemillis 毫秒数
     * @param pattern 日期格式
     * @return 日期
     */
    public static String formatTime(long timemillis, String pattern) {

        SimpleDateFormat formatter = new SimpleDateFormat(pattern);

        // DateFormat.format accepts a Number, so the long is boxed and read as epoch milliseconds.
        return formatter.format(timemillis);
    }

    /**
     * 关闭加载进度窗口
     */
    public static void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 打电话
     * @param context Context对象
     * @param tel 电话号码
     */
    public static void call(Context context, String tel) {

        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));

        // Without the permission nothing happens and no permission request is made.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {

            context.startActivity(intent);
        }
    }

    /**
     * 显示加载进度对话框
     * @param context Context对象（Activity）
     * @param message 信息
     */
    public static void showDialog(Context context, String message) {

        // Replaces the shared reference that dismissDialog later reads.
        dialog = new ProgressDialog(context);

        dialog.setMessage(message);

        dialog.setCanceledOnTouchOutside(false);

        dialog.show();
    }
}
