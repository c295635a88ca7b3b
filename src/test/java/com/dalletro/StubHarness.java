package com.dalletro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalletro.common.activity.my.wallet.RechargeActivity;
import com.dalletro.common.bean.LoginBean;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.UserPrefs;

import com.squareup.okhttp.OkHttpClient;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import butterknife.internal.DebouncingOnClickListener;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;
import stubserver.Request;
import stubserver.StubServer;

/** Starts the stub backend, points the JVM's proxy and trust settings at it, and waits on the main looper. */
public final class StubHarness {
    private StubHarness() {}

    /** The handlers of the routes that record() or serve() replace, put back by the next start(). */
    private static final Map<String, StubServer.Handler> recorded = new HashMap<>();

    /** The running stub, reset to its seed data, with every http and https request proxied to it. */
    public static StubServer start() {
        StubServer s = StubServer.start();
        String port = String.valueOf(s.port());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
        System.setProperty("http.nonProxyHosts", "");
        System.setProperty("javax.net.ssl.trustStore", s.trustStorePath());
        System.setProperty("javax.net.ssl.trustStorePassword", s.trustStorePassword());
        System.setProperty("javax.net.ssl.trustStoreType", "JKS");
        recorded.forEach(s::route);
        recorded.clear();
        s.reset();
        settle();
        RechargeActivity.isActive = false; // an open recharge screen of an earlier test outlives it in the test JVM
        // ButterKnife ignores clicks until a runnable posted by the last click has run; a test starts with clicks on.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return s;
    }

    /** Lets the app's requests in flight finish and runs what they posted to the main looper. */
    public static void settle() {
        try {
            Field field = OkHttpClientManager.class.getDeclaredField("httpClient");
            field.setAccessible(true);
            OkHttpClient client = (OkHttpClient) field.get(null);
            long end = System.currentTimeMillis() + 5000;
            while (client != null && client.getDispatcher().getRunningCallCount() > 0 && System.currentTimeMillis() < end) {
                Thread.sleep(10);
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // At a test's start this runs the last test's leftovers before the new state is set up.
        while (!Shadows.shadowOf(Looper.getMainLooper()).isIdle()) {
            try {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            } catch (RuntimeException staleCallback) {
                // a callback of screens that are gone
            }
        }
    }

    /** The requests that reach the route from now on, each still served by it; the route is as it was at the next start(). */
    public static List<Request> record(String route) {
        List<Request> requests = new CopyOnWriteArrayList<>();
        StubServer.Handler handler = StubServer.start().route(route);
        serve(route, r -> {
            requests.add(r);
            return handler.handle(r);
        });
        return requests;
    }

    /** Serves the route with the handler from now on, until the next start() puts the route back. */
    public static void serve(String route, StubServer.Handler handler) {
        StubServer s = StubServer.start();
        recorded.putIfAbsent(route, s.route(route));
        s.route(route, handler);
    }

    /** Sends the broadcast from a second installed package, as another app would, and runs what it posted (300 ms ahead). */
    public static void broadcastFromAnotherApp(Context context, String action) throws Exception {
        PackageInfo other = new PackageInfo();
        other.packageName = "com.other.app";
        Shadows.shadowOf(context.getPackageManager()).installPackage(other);
        context.createPackageContext("com.other.app", 0).sendBroadcast(new Intent(action));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** The device's network is a connected wifi, which the app's updates ask for. */
    public static void onWifi() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Idles the main looper until the condition holds; fails after about 10 s. */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) return;
                if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for condition");
                Thread.sleep(20);
            }
        } catch (AssertionError | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The stub's member of that phone, saved as logged in the way LoginActivity saves it; null logs out. */
    public static void logIn(String phone) {
        UserPrefs.init(RuntimeEnvironment.getApplication());
        UserPrefs.getInstance().clear();
        if (phone == null) return;
        LoginBean.DataBean.MemberInfoBean member = StubServer.GSON.fromJson(
                StubServer.GSON.toJson(StubServer.start().memberByPhone(phone)), LoginBean.DataBean.MemberInfoBean.class);
        member.setIsOnLine("1");
        UserPrefs.getInstance().saveMember(member);
    }

    /** The word drawn over that button: a shown TextView laid after it in its parent, covering its centre; null if none. */
    public static String wordOn(View button) {
        ViewGroup parent = (ViewGroup) button.getParent();
        Rect hit = new Rect();
        for (int i = parent.indexOfChild(button) + 1; i < parent.getChildCount(); i++) {
            parent.getChildAt(i).getHitRect(hit);
            if (parent.getChildAt(i) instanceof TextView && parent.getChildAt(i).isShown()
                    && hit.contains((button.getLeft() + button.getRight()) / 2, (button.getTop() + button.getBottom()) / 2)) {
                return ((TextView) parent.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }

    /** Draws the activity's window into target/NAME as a PNG (the test needs @GraphicsMode(NATIVE)). */
    public static void draw(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/" + name)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
