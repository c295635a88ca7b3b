/*
 * Exercises the about and register tabs of the main screen against the stub backend. setUp
 * restarts the stub, which puts back any route replaced through StubHarness.serve or record, and
 * logs out. Each test opens the screen through MainScreen, switches to a tab, and either idles the
 * looper until the tab's request is handled or clicks through its links.
 */
package com.dalletro.common;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dalletro.StubHarness;
import com.dalletro.common.activity.MainActivity;
import com.dalletro.common.activity.login.LoginActivity;
import com.dalletro.common.activity.login.UserRegisterXieyiActivity;
import com.dalletro.common.utils.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import stubserver.Request;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The about and register tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = StubHarness.start();
        StubHarness.logIn(null);
    }

    @Test
    public void theAboutTabSetsTheFirstVideoAndATapSetsAnother() {
        MainActivity main = MainScreen.open(true);
        MainScreen.tab(main, R.id.id_rbTwo, R.id.videoplayer);
        final JCVideoPlayerStandard player = main.findViewById(R.id.videoplayer);
        StubHarness.waitFor(() -> "http://www.eldercare.example/ggw/upload/video_intro.mp4".equals(player.url));
        RecyclerView videos = main.findViewById(R.id.id_recyclerview_horizontal);
        // A RecyclerView has no child views until it is given a size, so it is measured and laid
        // out by hand; getChildAt(1) is then the second video.
        videos.measure(0, 0);
        videos.layout(0, 0, 1000, 200);
        // The tap changes player.url on the spot, so the assertion needs no wait.
        videos.getChildAt(1).performClick();
        assertEquals("http://www.eldercare.example/ggw/upload/video_jujia.mp4", player.url);
    }

    @Test
    public void theAboutTabOpensWhenNoVideoIsListed() {
        String key = "aboutour/aboutour";
        // This route is swapped with server.route, not serve(), so start() would not restore it;
        // the old handler is kept for the finally block.
        StubServer.Handler videos = server.route(key);
        AtomicBoolean served = new AtomicBoolean();
        server.route(key, r -> {
            served.set(true);
            return StubServer.ok(StubServer.map("videoList", new ArrayList<Object>()));
        });
        try {
            MainActivity main = MainScreen.open(true);
            MainScreen.tab(main, R.id.id_rbTwo, R.id.videoplayer);
            StubHarness.waitFor(served::get);
            // Seeing the request served is not enough, as its response may still be in handling,
            // so the looper is idled another 500 ms before the count is read.
            long end = System.currentTimeMillis() + 500;
            StubHarness.waitFor(() -> System.currentTimeMillis() > end);
            assertEquals(0, ((RecyclerView) main.findViewById(R.id.id_recyclerview_horizontal)).getAdapter().getItemCount());
        } finally {
            server.route(key, videos);
        }
    }

    @Test
    public void theRegisterTabRegistersAndLogsIn() {
        MainActivity main = MainScreen.open(true);
        MainScreen.tab(main, R.id.id_rbThree, R.id.regist_btnRegist);
        ((EditText) main.findViewById(R.id.regist_edtPhoneNum)).setText("13900000008");
        main.findViewById(R.id.regist_tvGetCode).performClick();
        StubHarness.waitFor(() -> server.smsCode("13900000008") != null);
        ((EditText) main.findViewById(R.id.regist_edtSmsCode)).setText(server.smsCode("13900000008"));
        ((EditText) main.findViewById(R.id.regist_edtPwd)).setText("abc123");
        ((EditText) main.findViewById(R.id.regist_edtPwdSure)).setText("abc123");
        ((CheckBox) main.findViewById(R.id.readed_xieyi_cb)).setChecked(true);
        // Recording starts just before the click, so landing.get(0) is the log-in the registration
        // triggers.
        List<Request> landing = StubHarness.record("members/members/landing");
        main.findViewById(R.id.regist_btnRegist).performClick();

        StubHarness.waitFor(() -> UserPrefs.getInstance().getMember() != null);
        assertEquals("POST", landing.get(0).method); // the automatic log-in sends the password in the body, not in the URL
        assertEquals("13900000008", UserPrefs.getInstance().getMember().getM_PHONE());
        // After the automatic log-in the main screen is back on its first tab.
        assertEquals(0, MainActivity.currentTab);
    }

    @Test
    public void theRegisterTabsLinksOpenTheAgreementAndALogInThatReturnsHome() {
        MainActivity main = MainScreen.open(true);
        MainScreen.tab(main, R.id.id_rbThree, R.id.regist_btnRegist);
        main.findViewById(R.id.register_declare_tv).performClick();
        Intent agreement = shadowOf(main).getNextStartedActivity();
        assertEquals(UserRegisterXieyiActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("http://www.service.example/api/login/xieyis", agreement.getStringExtra("webUrl"));

        // An always-true condition idles the looper once, running the runnable ButterKnife posted
        // for the first click; without it the next click would be ignored.
        StubHarness.waitFor(() -> true);
        main.findViewById(R.id.regist_toLogin).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The log-in screen is not run; its RESULT_OK result is handed back directly, and the main
        // screen must answer by going to tab 0.
        shadowOf(main).receiveResult(login, android.app.Activity.RESULT_OK, new Intent().putExtra("result", "成功"));
        StubHarness.waitFor(() -> MainActivity.currentTab == 0);
    }
}
