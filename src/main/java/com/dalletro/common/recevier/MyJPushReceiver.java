/*
 * Receives JPush broadcasts and turns a parsable custom message into a status-bar notification,
 * but only while the app is in the background. onReceive only logs any other action. For a
 * received message it parses the message extra into a NotificationBean and drops it if parsing
 * fails or the title or content is empty. It then asks isAppInForeground and hands the bean to
 * NotificationUtil only when that returns false.
 */
package com.dalletro.common.recevier;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dalletro.common.bean.NotificationBean;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.NotificationUtil;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

public class MyJPushReceiver extends BroadcastReceiver {

    /**
     * Log tag passed to every LogUtils call in this receiver.
     */
    private String tag = "MyJPushReceiver";

    public static String notificationBeanKey = "notificationBean";

    /* 判断app是否在前台 */
    private boolean isAppInForeground(Context context) {
        // Stays false when context is null or the process list is null, so the caller then treats
        // the app as in the background and shows the notification.
        boolean isForeground = false;
        if (context != null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    // Only a process whose name equals the package name counts. The loop does not
                    // stop at a match; a later match just sets true again.
                    if (process.processName.equals(context.getPackageName())
                            && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        isForeground = true;
                    }
                }
            }
        }
        return isForeground;
    }

    @Override public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        /* 判断是否是JPushInterface发送的广播 */
        if (!JPushInterface.ACTION_MESSAGE_RECEIVED.equals(action)) {

            LogUtils.log(tag, "action: " + action);
        } else {

            /* 获取自定义消息的内容 */
            String msg = intent.getExtras().getString(JPushInterface.EXTRA_MESSAGE);

            LogUtils.log(tag, "msg: " + msg);

            NotificationBean notificationBean = null;

            try {
                // A parse exception is logged and leaves the bean null, which the next check
                // treats as a message to ignore.
                notificationBean = NotificationBean.parseToBean(msg);
            }
            catch (Exception ex) {
                LogUtils.log(tag, "Exception: " + ex.getMessage());
            }

            /* 自定义消息不做处理 */
            if (notificationBean == null) {
                return;
            }

            String noticeTitle = notificationBean.getNoticeTitle();

            String noticeContent = notificationBean.getNoticeContent();

            // Skips the foreground lookup for messages that NotificationUtil would refuse anyway.
            if (TextUtils.isEmpty(noticeTitle) || TextUtils.isEmpty(noticeContent)) {
                return;
            }

            boolean foreground = isAppInForeground(context);
            LogUtils.log(tag, "foreground: " + foreground);

            // In the foreground the message is only logged and nothing is shown.
            if (!foreground) {
                /* 发送通知到通知栏 */
                new NotificationUtil(context).showNotification(notificationBean);
            }
        }
    }
}
