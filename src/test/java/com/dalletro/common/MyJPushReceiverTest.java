/*
 * Sends the push SDK's message-received broadcast to the app, with a title and content given as
 * JSON, and checks what gets posted. Beforehand, the platform is told that the app's only running
 * process has a given importance. A foreground process gets no notification. A cached one gets
 * exactly one notification, titled from noticeTitle, whose tap opens MainActivity.
 */
package com.dalletro.common;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dalletro.common.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyJPushReceiverTest {

    /** The app's own process at that importance, as the platform reports it, receives a push message. */
    private static NotificationManager receiveInProcessOf(int importance) {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo own = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        own.importance = importance;
        // The activity manager's process list is replaced with this single entry, so the app's own
        // process is reported at exactly this importance.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(own));

        // setPackage limits delivery to receivers in the app's own package.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE, "{\"noticeTitle\":\"服务提醒\",\"noticeContent\":\"您预约的上门服务明天开始\"}"));
        // Idling the main looper delivers the broadcast and runs its receiver before the
        // notification manager is inspected.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void aMessageInFrontShowsNoNotification() {
        assertEquals(0, shadowOf(receiveInProcessOf(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)).getAllNotifications().size());
    }

    @Test
    public void aMessageInTheBackgroundShowsANotificationThatOpensTheMainScreen() {
        NotificationManager nm = receiveInProcessOf(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("服务提醒", n.extras.getString(Notification.EXTRA_TITLE));
        // The notification's PendingIntent is unwrapped to the intent it was built from, to read
        // the target screen.
        assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
