/*
 * Tests the home-service map screen: the location fix, nearby provider counts and markers per
 * service class, the map buttons' words, and the bespeak button, which opens the request form or
 * first asks for a log-in. open waits for both class loads the screen makes, on opening and on the
 * fix, so tab clicks afterwards cannot be undone by a late load. text, click and returnResult come
 * from HomeServiceSteps. close tears the screen down after each test.
 */
package com.dalletro.homeservice;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import java.lang.reflect.Field;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.activity.login.LoginActivity;
import com.dalletro.common.bean.sunhaodatabean.StaticBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * There is no setUp here; a logged-in member is assumed unless a test logs out, as
 * bespeakWhenLoggedOutLogsInFirst does.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeServiceActivityTest extends HomeServiceSteps {
    /**
     * The controller is kept so that close can drive the full lifecycle down to destroy.
     */
    private ActivityController<HomeServiceActivity> controller;
    private HomeServiceActivity activity;

    /** Closing the screen stops its location halo's timer thread. */
    @After
    public void close() {
        // Pause, stop and destroy run in the order the platform uses.
        controller.pause().stop().destroy();
    }

    /**
     * Opens the screen as the home tab does and waits for the providers near the location fix and for
     * both loads of the classes (on opening and on the fix): each sets the class back to the first tab's.
     */
    private void open(String count) throws ReflectiveOperationException {
        controller = Robolectric.buildActivity(HomeServiceActivity.class).setup();
        activity = controller.get();
        // The private counter is read by reflection; it reaches 2 only after both loads.
        Field loads = HomeServiceActivity.class.getDeclaredField("loadedCount");
        loads.setAccessible(true);
        // Both the hint and the counter must match, since the hint alone could settle before the
        // second load resets the class.
        StubHarness.waitFor(() -> hint().equals("附近服务者人数：" + count) && loads.getInt(activity) == 2);
    }

    private String hint() {
        return text(activity, R.id.tv_service_home_hint_1);
    }

    private AMap map() {
        return ((MapView) activity.findViewById(R.id.map)).getMap();
    }

    @Test
    public void theFixShowsNearbyProvidersAndATabChangeReloadsThem() throws Exception {
        open("3"); // 家政 is the tab at start: three of its four providers are near, one is in another city
        assertEquals("北京市", text(activity, R.id.service_city));
        // One marker for the member's position plus one per nearby provider.
        assertEquals(1 + 3, map().getMapScreenMarkers().size()); // the member's position and the providers
        assertEquals(116.4625, map().getMapScreenMarkers().get(1).getPosition().longitude, 1e-9);
        // The fix also stores its city code in StaticBean, which the bespeak form later receives.
        StubHarness.waitFor(() -> "110100".equals(StaticBean.myLocation.getCityCode()));

        click(activity.findViewById(R.id.homeService_rbHouse));
        // A tab change reloads the providers for that class, and the marker count follows the new
        // count.
        StubHarness.waitFor(() -> hint().equals("附近服务者人数：2"));
        assertEquals(1 + 2, map().getMapScreenMarkers().size());
    }

    /**
     * Native graphics are needed so the drawing below has real text to read back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theMapsButtonsShowTheirWords() throws Exception {
        open("3");
        StubHarness.draw(activity, "home-service.png");
        assertEquals("刷新", StubHarness.wordOn(activity.findViewById(R.id.homeService_ivRefresh)));
        assertEquals("定位", StubHarness.wordOn(activity.findViewById(R.id.homeService_ivGetGps)));
        assertEquals("预约", StubHarness.wordOn(activity.findViewById(R.id.homeService_ivBespeak)));
    }

    @Test
    public void bespeakOpensTheRequestFormOfTheChosenClass() throws Exception {
        open("3");
        // The class is changed first, so the form's extras must follow this tab, not the start
        // tab.
        click(activity.findViewById(R.id.homeService_rbGoOut));
        StubHarness.waitFor(() -> hint().equals("附近服务者人数：1"));
        click(activity.findViewById(R.id.homeService_ivBespeak));

        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServicePublishActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("外出服务", form.getStringExtra("serviceTitle"));
        // jcId is the id of the chosen class, sent as a string.
        assertEquals("3", form.getStringExtra("jcId"));
        assertEquals("110100", form.getStringExtra("cityCode"));
    }

    @Test
    public void bespeakWhenLoggedOutLogsInFirst() throws Exception {
        StubHarness.logIn(null);
        open("3");
        click(activity.findViewById(R.id.homeService_ivBespeak));
        // Logged out, bespeak starts the log-in screen for a result instead of the form.
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());

        LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class, login.intent).setup().get();
        ((EditText) loginActivity.findViewById(R.id.login_edtPhoneNum)).setText("13800000001");
        ((EditText) loginActivity.findViewById(R.id.login_edtPwd)).setText("123456");
        loginActivity.findViewById(R.id.login_btnLogin).performClick();
        // Log-in finishes asynchronously once the stub accepts the credentials.
        StubHarness.waitFor(loginActivity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(loginActivity).getResultCode());
        // Handing the result back is what makes the screen go on to the form.
        returnResult(activity, login, loginActivity);

        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServicePublishActivity.class.getName(), form.getComponent().getClassName());
        // No tab was changed, so the form carries the class of the start tab.
        assertEquals("2", form.getStringExtra("jcId"));
    }
}
