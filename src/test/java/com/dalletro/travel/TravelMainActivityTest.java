/*
 * Opens the travel home screen for a logged-in member and checks where its banner and tiles lead.
 * The banner test reaches the ViewPager inside the banner view and waits for its pages before
 * tapping. The tile test clicks each tile in turn and reads the started intents one at a time.
 */
package com.dalletro.travel;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.dalletro.CommonWebActivity;
import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.travel.activity.ColdWeatherBaseActivity;
import com.dalletro.travel.activity.SummerWeatherBaseActivity;
import com.dalletro.travel.activity.TravelMainActivity;
import com.dalletro.travel.activity.TravelProvinceDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TravelMainActivityTest {
    private TravelMainActivity main;

    @Before
    public void setUp() {
        StubHarness.start();
        StubHarness.logIn("13800000001");
        main = Robolectric.buildActivity(TravelMainActivity.class).setup().get();
    }

    @Test
    public void theBannerShowsTheHomesAndATapOpensItsPage() {
        // The pager is the banner view's first child, and it has an adapter and pages only once
        // the homes request answers, hence the wait on both.
        ViewPager pager = (ViewPager) ((android.view.ViewGroup) main.findViewById(R.id.banner_pensioner_home)).getChildAt(0);
        StubHarness.waitFor(() -> pager.getAdapter() != null && pager.getChildCount() > 0);

        assertEquals(2, pager.getAdapter().getCount());
        pager.getChildAt(0).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        // The first banner page belongs to home 1 and opens that home's page in the shared web
        // screen under the webUrl extra.
        assertEquals("http://www.hotel-portal.example/app/web/bird/bird/birdDetails?hNhId=1", web.getStringExtra("webUrl"));
    }

    @Test
    public void theTilesOpenTheListsAndTheRouteTileIsNotOpenYet() {
        main.findViewById(R.id.iv_summer_base).performClick();
        // getNextStartedActivity removes the intent it returns, so each click is checked against
        // its own intent.
        assertEquals(SummerWeatherBaseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.iv_cold_weather_base).performClick();
        assertEquals(ColdWeatherBaseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.iv_province_travel).performClick();
        assertEquals(TravelProvinceDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.iv_line).performClick();
        // The route tile starts no screen and only shows a toast.
        assertEquals("暂未开通", ShadowToast.getTextOfLatestToast());
    }
}
