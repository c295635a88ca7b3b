/*
 * Runs the forgotten-password flow from the log-in screen. It requests a code for a known phone,
 * enters the code the stub server issued with the new password twice, and submits. It then proves
 * the change with two log-ins. The old password is refused with the server's message and the
 * screen stays open. The new password finishes the screen and saves the member.
 */
package com.dalletro.common.activity.login;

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

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FindPwdActivityTest {

    private static final String PHONE = "13800000001";
    private StubServer server;

    @Before
    public void setUp() {
        server = StubHarness.start();
        // UserPrefs is initialised for the test application and cleared, so the member asserted at
        // the end can only come from this test's log-in.
        UserPrefs.init(RuntimeEnvironment.getApplication());
        UserPrefs.getInstance().clear();
    }

    @Test
    public void resetsThePasswordSoThatOnlyTheNewOneLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_forgetPwd).performClick();
        // The reset screen is built from the intent the forgot-password link started, the same way
        // a user reaches it.
        FindPwdActivity activity = Robolectric.buildActivity(FindPwdActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();

        ((EditText) activity.findViewById(R.id.findPwd_edtPhoneNum)).setText(PHONE);
        activity.findViewById(R.id.findPwd_tvGetCode).performClick();
        // The code is read from the stub server only after the "sent" toast, once the server has
        // issued it.
        StubHarness.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) activity.findViewById(R.id.findPwd_edtSmsCode)).setText(server.smsCode(PHONE));
        ((EditText) activity.findViewById(R.id.findPwd_pwd1)).setText("newpass1");
        ((EditText) activity.findViewById(R.id.findPwd_pwd2)).setText("newpass1");
        activity.findViewById(R.id.findPwd_btnFinish).performClick();
        StubHarness.waitFor(activity::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

        // LoginActivityTest.logIn builds a fresh log-in screen for each attempt, so the old and
        // new passwords are tried on separate activities.
        LoginActivity old = LoginActivityTest.logIn(PHONE, "123456");
        StubHarness.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(old.isFinishing());

        LoginActivity renewed = LoginActivityTest.logIn(PHONE, "newpass1");
        StubHarness.waitFor(renewed::isFinishing);
        assertEquals(PHONE, UserPrefs.getInstance().getMember().getM_PHONE());
    }
}
