/*
 * Runs the log-in screen against the stub backend's member 13800000001. setUp restarts the stub
 * and clears the saved prefs, so each test starts with no member stored. logIn builds the screen
 * from an intent carrying type=myOrder, fills both fields and clicks log-in, leaving the request
 * in flight for the test to await.
 */
package com.dalletro.common.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.utils.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        StubHarness.start();
        UserPrefs.init(RuntimeEnvironment.getApplication());
        UserPrefs.getInstance().clear();
    }

    /** Fills in the log-in form of a new LoginActivity, as a caller opens it, and submits it. */
    static LoginActivity logIn(String phone, String password) {
        // The type extra plays the caller's part; the success test checks it comes back in the
        // result.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("type", "myOrder")).setup().get();
        ((EditText) activity.findViewById(R.id.login_edtPhoneNum)).setText(phone);
        ((EditText) activity.findViewById(R.id.login_edtPwd)).setText(password);
        activity.findViewById(R.id.login_btnLogin).performClick();
        return activity;
    }

    @Test
    public void logInSavesTheMemberAndReturnsOk() {
        // Recording begins before the click, so the first request kept is this log-in.
        List<Request> landing = StubHarness.record("members/members/landing");
        final LoginActivity activity = logIn("13800000001", "123456");
        StubHarness.waitFor(activity::isFinishing);
        assertEquals("POST", landing.get(0).method); // the password goes in the body, not in the URL

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("成功", result.getStringExtra("result"));
        assertEquals("myOrder", result.getStringExtra("type"));
        assertEquals("13800000001", UserPrefs.getInstance().getMember().getM_PHONE());
        // The saved member is marked online with "1", the same as StubHarness.logIn sets it.
        assertEquals("1", UserPrefs.getInstance().getMember().getIsOnLine());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndSavesNothing() {
        final LoginActivity activity = logIn("13800000001", "000000");
        StubHarness.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // After a refusal the screen stays open and no member is stored.
        assertFalse(activity.isFinishing());
        assertNull(UserPrefs.getInstance().getMember());
    }
}
