/*
 * Robolectric tests for the home list screens. The cold-weather, summer and province lists share
 * one pull-to-refresh grid, read through grid and names. The tests cover the first page, opening a
 * home from it, paging with pull up and pull down, and reloading after a region is chosen.
 * chooseRegion drives the region picker and hands its result back to the list. setUp clears the
 * stored location, so every list starts without a region filter.
 */
package com.dalletro.travel;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.bean.NursingHouseList;
import com.dalletro.common.bean.sunhaodatabean.MyLocation;
import com.dalletro.common.bean.sunhaodatabean.StaticBean;
import com.dalletro.travel.activity.AreaChoiseActivity;
import com.dalletro.travel.activity.ColdWeatherBaseActivity;
import com.dalletro.travel.activity.SummerWeatherBaseActivity;
import com.dalletro.travel.activity.TravelHotelDetailsActivity;
import com.dalletro.travel.activity.TravelProvinceDetailActivity;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs with the default qualifiers, like the booking tests.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeListTest {

    /**
     * The location lives in a static field and outlasts a test, so it is reset here before each
     * test.
     */
    @Before
    public void setUp() {
        StubHarness.start();
        StubHarness.logIn("13800000001");
        StaticBean.myLocation = new MyLocation(); // as at the app's start: no region chosen yet
    }

    /** The list screen, opened, once its first page has come. */
    static <T extends Activity> T open(Class<T> screen) {
        // Waits until the first page has filled the grid, so callers can read names at once.
        T activity = Robolectric.buildActivity(screen).setup().get();
        StubHarness.waitFor(() -> grid(activity).getAdapter().getCount() > 0);
        return activity;
    }

    static GridView grid(Activity list) {
        // All three list screens use the same pull-to-refresh id, so one helper serves them all.
        return ((PullToRefreshGridView) list.findViewById(R.id.cold_weather_base_pull)).getRefreshableView();
    }

    static List<String> names(Activity list) {
        ListAdapter a = grid(list).getAdapter();
        List<String> names = new ArrayList<>();
        // Items are the beans the list was filled with, and names are read from them in grid
        // order.
        for (int i = 0; i < a.getCount(); i++) names.add(((NursingHouseList.DataBean.HNursingHomeListBean) a.getItem(i)).getHNH_NAME());
        return names;
    }

    @Test
    public void theColdWeatherListShowsItsHomesAndATapOpensOne() {
        ColdWeatherBaseActivity cold = open(ColdWeatherBaseActivity.class);

        assertEquals("[三亚海棠湾颐养中心, 海口康乐养生公寓, 北海银滩候鸟之家]", names(cold).toString());
        GridView grid = grid(cold);
        // Index 1 is the second home, so the extras carry id "2", its name and its star rating.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        Intent home = shadowOf(cold).getNextStartedActivity();
        assertEquals(TravelHotelDetailsActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("2", home.getStringExtra("hotel_id"));
        assertEquals("海口康乐养生公寓", home.getStringExtra("hotel_name"));
        assertEquals("4", home.getStringExtra("hotel_star"));
    }

    @Test
    public void theSummerAndProvinceListsShowTheirClassAndSurviveAReturnFromAHome() {
        ActivityController<SummerWeatherBaseActivity> summer = Robolectric.buildActivity(SummerWeatherBaseActivity.class).setup();
        StubHarness.waitFor(() -> grid(summer.get()).getAdapter().getCount() > 0);
        assertEquals("[哈尔滨太阳岛避暑山庄, 昆明滇池颐养苑]", names(summer.get()).toString());
        // The screen is stopped and restarted, as on returning from a home. Its region label must
        // stay "选择地区".
        summer.pause().stop().restart().start().resume();
        assertEquals("选择地区", ((TextView) summer.get().findViewById(R.id.more_image_tv)).getText().toString());

        assertEquals("[北京朝阳康养酒店, 昆明石林旅居小镇]", names(open(TravelProvinceDetailActivity.class)).toString());
    }

    @Test
    public void pullingUpPastTheLastPageAddsNothingAndPullingDownReloads() throws Exception {
        ColdWeatherBaseActivity cold = open(ColdWeatherBaseActivity.class);
        PullToRefreshGridView list = cold.findViewById(R.id.cold_weather_base_pull);

        // Travel.pull with false is the pull up. The seeded list ends after its first page, so
        // this only brings a "no more data" toast.
        Travel.pull(list, false);
        StubHarness.waitFor(() -> "无更多数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, grid(cold).getAdapter().getCount());
        Travel.pull(list, true);
        // The pull down reloads page one. The wait also needs the refresh to finish, so the count
        // is read after the reload and not before it.
        StubHarness.waitFor(() -> grid(cold).getAdapter().getCount() == 3 && !list.isRefreshing());
        assertEquals("[三亚海棠湾颐养中心, 海口康乐养生公寓, 北海银滩候鸟之家]", names(cold).toString());
    }

    /** Opens the region picker from the list, taps 海南省 (or keeps the first province) and then the city. */
    static void chooseRegion(Activity list, boolean hainan, int city) {
        list.findViewById(R.id.more_image_tv).performClick();
        // The region label starts the picker for a result, and the picker is then built from that
        // same intent.
        ShadowActivity.IntentForResult request = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(AreaChoiseActivity.class.getName(), request.intent.getComponent().getClassName());
        AreaChoiseActivity picker = Robolectric.buildActivity(AreaChoiseActivity.class, request.intent).setup().get();
        RecyclerView provinces = picker.findViewById(R.id.province_rv), cities = picker.findViewById(R.id.city_rv);
        // The picker loads the first province's cities as it opens, so cities can be chosen with
        // no province tap.
        StubHarness.waitFor(() -> cities.getAdapter().getItemCount() > 0);
        if (hainan) {
            Travel.row(provinces, 1).performClick();
            // The city column's first entry starting with 海口 shows it has switched to the new
            // province's cities.
            StubHarness.waitFor(() -> cities.getAdapter().getItemCount() > 0
                    && ((TextView) Travel.row(cities, 0).findViewById(R.id.string_textview)).getText().toString().startsWith("海口"));
        }
        Travel.row(cities, city).performClick();
        // Choosing a city finishes the picker with RESULT_OK.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The result reaches the list with null data, and the list reloads for the chosen city
        // anyway.
        shadowOf(list).receiveResult(request.intent, Activity.RESULT_OK, null);
    }

    @Test
    public void choosingACityReloadsTheListForIt() {
        ColdWeatherBaseActivity cold = open(ColdWeatherBaseActivity.class);

        chooseRegion(cold, true, 1); // 三亚市
        // The wait ends only once the list has reloaded with the one home in that city.
        StubHarness.waitFor(() -> grid(cold).getAdapter().getCount() == 1);
        assertEquals("[三亚海棠湾颐养中心]", names(cold).toString());
        assertEquals("三亚市", ((TextView) cold.findViewById(R.id.more_image_tv)).getText().toString());
    }

    @Test
    public void aCityOfTheFirstProvinceShownNeedsNoProvinceTap() {
        TravelProvinceDetailActivity province = open(TravelProvinceDetailActivity.class);

        chooseRegion(province, false, 0); // 北京市 of 北京市, chosen as the picker opens
        // Filtering by the first province's first city leaves only the home in it.
        StubHarness.waitFor(() -> grid(province).getAdapter().getCount() == 1);
        assertEquals("[北京朝阳康养酒店]", names(province).toString());
    }

    @Test
    public void aProvinceWithoutCitiesLeavesBothColumnsEmpty() {
        // 海南省 as a province the server lists no cities for; the picker is opened as the
        // publish screens open it, with the district column shown.
        StubServer server = StubServer.start();
        // The route's handler is saved so that every other request can still go to it.
        String key = "nursingHome/hNursingHomes/getDoMainById";
        StubServer.Handler full = server.route(key);
        // Requests whose pId matches this value get an empty list. All other requests go to the
        // saved handler.
        server.route(key, r -> "460000".equals(r.param("pId")) ? StubServer.ok(StubServer.map("list", new ArrayList<>())) : full.handle(r));
        // The finally restores the saved handler, so the override never outlasts this test.
        try {
            AreaChoiseActivity picker = Robolectric.buildActivity(AreaChoiseActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), AreaChoiseActivity.class).putExtra("visi", 1)).setup().get();
            RecyclerView provinces = picker.findViewById(R.id.province_rv), cities = picker.findViewById(R.id.city_rv),
                    counties = picker.findViewById(R.id.county_rv);
            // The district column filling up shows that the picker's first load has completed.
            StubHarness.waitFor(() -> counties.getAdapter().getItemCount() > 0);

            Travel.row(provinces, 1).performClick();
            // The province without cities empties the city column.
            StubHarness.waitFor(() -> cities.getAdapter().getItemCount() == 0);
            // Pending work is allowed to run, so the district column is checked after any
            // follow-up loads and not before them.
            StubHarness.settle();
            assertEquals(0, counties.getAdapter().getItemCount());
            assertFalse(picker.isFinishing());
        } finally {
            server.route(key, full);
        }
    }
}
