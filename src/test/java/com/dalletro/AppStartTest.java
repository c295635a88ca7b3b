/*
 * Robolectric test of the launch path. It starts the stub backend, builds the launcher activity
 * from the package's launch intent and waits until the splash has filled HomeCache.noticeList.
 * Advancing the main looper's clock then lets the splash start MainActivity, and that intent is
 * replayed into a real MainActivity. The screen's visible text, gathered by collectText, is
 * printed, and StubHarness.draw saves a picture, which needs the NATIVE graphics mode on the
 * class.
 */
package com.dalletro;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalletro.common.activity.MainActivity;
import com.dalletro.common.activity.StartActivity;
import com.dalletro.common.cart.HomeCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches the manifest's launcher activity against the stand-in server, lets the splash
 * hand over to the main screen, and writes what the screen shows (its text on stdout, a PNG under
 * target/). The README's start command runs this test alone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void theSplashLoadsTheNoticesAndHandsOverToTheMainScreen() throws Exception {
        StubHarness.start();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        StartActivity splash = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        StubHarness.waitFor(() -> HomeCache.noticeList != null && !HomeCache.noticeList.isEmpty());
        // Moves the main looper's clock 800 ms ahead so delayed work posted by the splash runs;
        // the assertion below expects MainActivity to have been started by then.
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // A condition that is already true makes waitFor idle the main looper once before the
        // extra second of clock time.
        StubHarness.waitFor(() -> true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        View root = main.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        System.out.println("== The main screen shows:\n" + text);
        StubHarness.draw(main, "main-screen.png");
        System.out.println("== Picture: " + new File("target/main-screen.png").getAbsolutePath());
        assertFalse(text.toString().isEmpty());
    }

    /**
     * Depth-first walk: a view that is not VISIBLE is skipped with its whole subtree, and every
     * TextView with text, buttons and edit fields included, adds one line.
     */
    private static void collectText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectText(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
