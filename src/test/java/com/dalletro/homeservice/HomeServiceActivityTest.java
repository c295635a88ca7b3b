package com.dalletro.homeservice;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.activity.login.LoginActivity;
import com.dalletro.common.bean.sunhaodatabean.StaticBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static com.dalletro.homeservice.HomeServiceSteps.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeServiceActivityTest extends HomeServiceSteps {
    private HomeServiceActivity activity;

    /** Opens the screen as the home tab does and waits for the providers near the location fix. */
    private void open(String count) {
        activity = Robolectric.buildActivity(HomeServiceActivity.class).setup().get();
        TextView hint = activity.findViewById(R.id.tv_service_home_hint_1);
        StubHarness.waitFor(() -> hint.getText().toString().equals("附近服务者人数：" + count));
    }

    private AMap map() {
        return ((MapView) activity.findViewById(R.id.map)).getMap();
    }

    @Test
    public void theFixShowsNearbyProvidersAndATabChangeReloadsThem() {
        open("3"); // 家政 is the tab at start: three of its four providers are near, one is in another city
        assertEquals("北京市", ((TextView) activity.findViewById(R.id.service_city)).getText().toString());
        assertEquals(1 + 3, map().getMapScreenMarkers().size()); // the member's position and the providers
        assertEquals(116.4625, map().getMapScreenMarkers().get(1).getPosition().longitude, 1e-9);
        StubHarness.waitFor(() -> "110100".equals(StaticBean.myLocation.getCityCode()));

        click(activity.findViewById(R.id.homeService_rbHouse));
        TextView hint = activity.findViewById(R.id.tv_service_home_hint_1);
        StubHarness.waitFor(() -> hint.getText().toString().equals("附近服务者人数：2"));
        assertEquals(1 + 2, map().getMapScreenMarkers().size());
    }

    @Test
    public void bespeakOpensTheRequestFormOfTheChosenClass() {
        open("3");
        click(activity.findViewById(R.id.homeService_rbGoOut));
        StubHarness.waitFor(() -> ((TextView) activity.findViewById(R.id.tv_service_home_hint_1)).getText().toString().endsWith("：1"));
        click(activity.findViewById(R.id.homeService_ivBespeak));

        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServicePublishActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("外出服务", form.getStringExtra("serviceTitle"));
        assertEquals("3", form.getStringExtra("jcId"));
        assertEquals("110100", form.getStringExtra("cityCode"));
    }

    @Test
    public void bespeakWhenLoggedOutLogsInFirst() {
        StubHarness.logIn(null);
        open("3");
        click(activity.findViewById(R.id.homeService_ivBespeak));
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());

        LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class, login.intent).setup().get();
        ((EditText) loginActivity.findViewById(R.id.login_edtPhoneNum)).setText("13800000001");
        ((EditText) loginActivity.findViewById(R.id.login_edtPwd)).setText("123456");
        loginActivity.findViewById(R.id.login_btnLogin).performClick();
        StubHarness.waitFor(loginActivity::isFinishing);
        shadowOf(activity).receiveResult(login.intent, shadowOf(loginActivity).getResultCode(), shadowOf(loginActivity).getResultIntent());

        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServicePublishActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("2", form.getStringExtra("jcId"));
        assertEquals(Activity.RESULT_OK, shadowOf(loginActivity).getResultCode());
    }
}
