/*
 * Drives the login-password change screen against the stub server, with one member logged in whose
 * server password starts as 123456. The first test reaches the screen through the my tab and the
 * settings screen, changes the password, and then uses the log-in screen that the change opened to
 * show the old password refused and the new one accepted. The other two tests build the change
 * screen directly. They show that a wrong old password, a new password under six characters, or
 * two differing new ones each leave the server's password as it was.
 */
package com.dalletro.wallet;

import android.app.Activity;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.activity.MainActivity;
import com.dalletro.common.activity.ModifyPwdActivity;
import com.dalletro.common.activity.login.LoginActivity;
import com.dalletro.common.activity.my.SetActivity;
import com.dalletro.common.utils.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ModifyPwdActivityTest {
    private static final String PHONE = "13800000001";
    private StubServer server;

    @Before
    public void setUp() {
        server = StubHarness.start();
        StubHarness.logIn(PHONE);
    }

    /**
     * Each call sets all three fields anew before tapping confirm, so a test can call it again on
     * the same screen with other values.
     */
    private static void fill(Activity a, String old, String fresh, String again) {
        Screens.type(a, R.id.original_pwd_et, old);
        Screens.type(a, R.id.new_pwd_et, fresh);
        Screens.type(a, R.id.again_new_pwd_et, again);
        Screens.click(a, R.id.modifyPwd_sure);
    }

    private static void logIn(LoginActivity login, String password) {
        Screens.type(login, R.id.login_edtPhoneNum, PHONE);
        Screens.type(login, R.id.login_edtPwd, password);
        Screens.click(login, R.id.login_btnLogin);
    }

    @Test
    public void changesThePasswordAndOnlyTheNewOneLogsIn() {
        MainActivity main = Screens.myTab().get();
        Screens.click(main, R.id.relaLayoutsetting);
        SetActivity set = Screens.next(main, SetActivity.class).get();
        Screens.click(set, R.id.set_modifyPwd);
        ModifyPwdActivity a = Screens.next(set, ModifyPwdActivity.class).get();

        fill(a, "123456", "newpass1", "newpass1");
        // The change goes through the server, so the test waits for the screen to close instead of
        // asserting at once.
        StubHarness.waitFor(a::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // A changed password logs the member out locally: no stored member remains afterwards.
        assertNull(UserPrefs.getInstance().getMember());
        assertTrue(set.isFinishing() && main.isFinishing()); // as written: log-in starts the app afresh

        // On the log-in screen it opened, the old password is refused and the new one logs in.
        LoginActivity login = Screens.next(a, LoginActivity.class).get();
        logIn(login, "123456");
        // A refused log-in shows its message only after the server answers, hence the wait; the
        // log-in screen then stays open for the second try.
        StubHarness.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        logIn(login, "newpass1");
        StubHarness.waitFor(login::isFinishing);
        assertEquals(PHONE, UserPrefs.getInstance().getMember().getM_PHONE());
    }

    @Test
    public void aWrongOldPasswordShowsTheServersMessage() {
        ModifyPwdActivity a = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        fill(a, "000000", "newpass1", "newpass1");
        // The toast carries the server's text for a wrong old password, so it appears only after
        // the round trip; the member stays logged in and the server keeps the first password.
        StubHarness.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertEquals(PHONE, UserPrefs.getInstance().getMember().getM_PHONE());
        assertTrue(server.checkPassword(PHONE, "123456"));
    }

    @Test
    public void refusesAShortOrUnrepeatedNewPassword() {
        ModifyPwdActivity a = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        // No wait is needed here because both refusals show at once, before any request; the final
        // check proves the server's password untouched.
        fill(a, "123456", "abc", "abc");
        assertEquals("新密码不能少于6位", ShadowToast.getTextOfLatestToast());
        fill(a, "123456", "newpass1", "newpass2");
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        assertTrue(server.checkPassword(PHONE, "123456"));
    }
}
