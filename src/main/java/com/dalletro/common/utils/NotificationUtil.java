/*
 * Builds and posts a status-bar notification from a NotificationBean's title and content; tapping
 * it opens MainActivity. The constructor caches the NotificationManager. showNotification skips a
 * null bean or an empty title or content, picks sound or vibration from the current ringer mode,
 * and posts under a clock-based id so each call adds a separate notification.
 */
package com.dalletro.common.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.text.TextUtils;

import com.dalletro.common.R;
import com.dalletro.common.activity.MainActivity;
import com.dalletro.common.bean.NotificationBean;

@TargetApi(16)
public class NotificationUtil {

    private Context context;
    private NotificationManager notificationManager;

    public NotificationUtil(Context context) {

        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * 显示通知
     * @param notificationBean 通知消息对象
     */
    public void showNotification(NotificationBean notificationBean) {

        if (null == notificationBean) {
            return;
        }

        String noticeTitle = notificationBean.getNoticeTitle();

        String noticeContent = notificationBean.getNoticeContent();

        if (TextUtils.isEmpty(noticeTitle) || TextUtils.isEmpty(noticeContent)) {
            return;
        }

        Notification.Builder nb = new Notification.Builder(context);

        /* 设置点击通知后跳转的位置 */
        Intent intent = new Intent(context, MainActivity.class);
        // Request code 0 and the same intent every time, so all these notifications share one
        // PendingIntent that is updated in place.
        PendingIntent pintent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        nb.setContentIntent(pintent);

        /* 设置图标 */
        nb.setSmallIcon(R.mipmap.ic_launcher);

        /* 设置标题 */
        nb.setContentTitle(noticeTitle);

        /* 设置内容 */
        nb.setContentText(noticeContent);

        /* 设置自动清除 */
        nb.setAutoCancel(true);

        Notification notify = nb.build();
        // This assignment replaces any flags the builder set, leaving auto-cancel as the only
        // flag.
        notify.flags = Notification.FLAG_AUTO_CANCEL;

        /* 判断音量模式 */
        AudioManager audioMgr = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        int mode = audioMgr.getRingerMode();
        // Silent mode adds neither sound nor vibration; lights are added in every mode.
        if (mode == AudioManager.RINGER_MODE_VIBRATE) {
            // Vibrate mode
            notify.defaults |= Notification.DEFAULT_VIBRATE;
        } else if (mode == AudioManager.RINGER_MODE_NORMAL) {
            // Normal mode
            notify.defaults |= Notification.DEFAULT_SOUND;
        }

        /* 指示灯 */
        notify.defaults |= Notification.DEFAULT_LIGHTS;
        // The millisecond clock is cut to an int. Calls in different milliseconds get different
        // ids and stack up; a call in the same millisecond replaces the earlier one.
        int id = (int) System.currentTimeMillis();

        /* 发送通知 */
        notificationManager.notify(id, notify);
    }
}
