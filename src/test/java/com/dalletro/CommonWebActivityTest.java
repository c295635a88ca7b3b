/*
 * Checks that CommonWebActivity.launch carries a title and a URL through its intent: the built
 * activity shows the title in its title bar, and the WebView's shadow records the URL as the last
 * one loaded. No stub is started; the check reads only what the shadow recorded.
 */
package com.dalletro;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalletro.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonWebActivityTest {

    @Test
    public void showsThePageAtTheGivenUrlUnderItsTitle() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CommonWebActivity.launch(caller, "商家服务公约", "https://www.mall.example/app/api/mall/xieyis");
        CommonWebActivity page = Robolectric.buildActivity(CommonWebActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();

        assertEquals("商家服务公约", ((TextView) page.findViewById(R.id.title_name_tv)).getText().toString());
        assertEquals("https://www.mall.example/app/api/mall/xieyis",
                shadowOf((WebView) page.findViewById(R.id.activity_web_webview)).getLastLoadedUrl());
    }
}
