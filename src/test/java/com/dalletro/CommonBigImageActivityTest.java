/*
 * Checks that the image viewer opens on the index it was launched with and pages right. The stub
 * is started so image fetches reach it through the proxy, and the viewer is built from the intent
 * the caller's launch started.
 */
package com.dalletro;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.dalletro.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonBigImageActivityTest {

    @Test
    public void opensOnTheGivenImageAndPagesToTheNext() {
        StubHarness.start();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CommonBigImageActivity.launch(caller, Arrays.asList("http://203.0.113.10:8080/img/a.png",
                "http://203.0.113.10:8080/img/b.png", "http://203.0.113.10:8080/img/c.png"), 1);
        CommonBigImageActivity viewer = Robolectric.buildActivity(CommonBigImageActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        ViewPager pager = viewer.findViewById(R.id.big_image_viewpager);

        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // ViewPager keeps one page on each side of the current one by default, so around page 1
        // all three pages exist as children.
        assertEquals(3, pager.getChildCount());
        pager.arrowScroll(ViewPager.FOCUS_RIGHT);
        assertEquals(2, pager.getCurrentItem());
    }
}
