/*
 * Performs user actions in views and on the device that Robolectric has no direct call for. pullUp
 * invokes the pull view's own listener through reflection. pick searches the latest popup's view
 * tree for the first visible list, then matches rows by their first text. pictures writes blank
 * PNG files where the gallery looks, and bar converts the server's bar list into the app's bean
 * type through JSON.
 */
package com.dalletro.community;

import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalletro.common.bean.PostBarClassBean;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import javax.imageio.ImageIO;

import stubserver.StubServer;

/** What several community tests need: a pull-up, a pick from the open popup list, gallery pictures, a post bar as listed. */
final class Help {
    /**
     * Only static helpers are defined, and no instances are made.
     */
    private Help() {}

    /** Pulls the list up past its end, as a finger does: the screen's own listener loads the next page. */
    static void pullUp(PullToRefreshBase<?> view) throws Exception {
        // The listener field is private in PullToRefreshBase, so reflection reaches it. The cast
        // needs an OnRefreshListener2, so a view with only a plain listener throws
        // ClassCastException.
        Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
        f.setAccessible(true);
        ((PullToRefreshBase.OnRefreshListener2) f.get(view)).onPullUpToRefresh(view);
    }

    /** Taps the row showing that text in the latest popup window's list. */
    static void pick(String text) {
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = listIn(popup.getContentView());
        // Every row is built from the adapter with no recycled view, so rows off screen are
        // matched too, and the first match wins.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(textIn(list.getAdapter().getView(i, null, list)))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        // Fails the test with the missing option's text instead of tapping nothing.
        throw new AssertionError("no option " + text);
    }

    private static ListView listIn(View v) {
        // Searches depth-first in child order and returns the first visible ListView, or null when
        // there is none.
        if (v instanceof ListView && v.getVisibility() == View.VISIBLE) return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = listIn(((ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }

    private static String textIn(View v) {
        // Returns the first TextView text found depth-first, so a row is matched by its first text
        // only, and null when it has none.
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = textIn(((ViewGroup) v).getChildAt(i));
            if (t != null) return t;
        }
        return null;
    }

    /** Puts that many PNG photos in the device's Pictures folder, where the gallery picks from. */
    static void pictures(int count) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The folder may not exist yet; the result is ignored because an existing folder also
        // returns false.
        dir.mkdirs();
        // Each file is a 40 by 30 black RGB image named photo0.png and upward. A later call with a
        // smaller count leaves higher-numbered files from earlier calls in place.
        for (int i = 0; i < count; i++) ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", new File(dir, "photo" + i + ".png"));
    }

    /** The post bar of that id as the server lists it to the app. */
    static PostBarClassBean.DataBean.PostClassListBean bar(StubServer server, int fpbId) {
        // Serialising the server's objects and parsing them as the app's bean fills it through
        // Gson's field mapping for that type.
        List<PostBarClassBean.DataBean.PostClassListBean> bars = StubServer.GSON.fromJson(StubServer.GSON.toJson(server.community.classList()),
                new TypeToken<List<PostBarClassBean.DataBean.PostClassListBean>>() {}.getType());
        // Index fpbId - 1 relies on the list being in id order from 1. An id past the end throws
        // IndexOutOfBoundsException.
        return bars.get(fpbId - 1);
    }
}
