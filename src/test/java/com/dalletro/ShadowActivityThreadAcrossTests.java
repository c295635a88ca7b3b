package com.dalletro;

import android.app.ActivityThread;
import android.app.Application;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityThread;

/**
 * ActivityThread.currentApplication() that answers the last test's application while Robolectric sets up the next
 * test and none is bound yet. Robolectric runs the main looper in that gap, and a window of the last test laid out
 * there (its text asks for the application's target SDK) would otherwise fail the next test with a NullPointerException.
 */
@Implements(value = ActivityThread.class, isInAndroidSdk = false)
public class ShadowActivityThreadAcrossTests extends ShadowActivityThread {
    private static Application last;

    @Implementation
    protected static Application currentApplication() {
        Object thread = RuntimeEnvironment.getActivityThread();
        if (thread != null) {
            last = ((ActivityThread) thread).getApplication();
        }
        return last;
    }
}
