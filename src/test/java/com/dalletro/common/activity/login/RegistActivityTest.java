/*
 * Runs the registration screen with the stub backend checking the SMS code. setUp clears saved
 * prefs, builds a LoginActivity and opens RegistActivity from the intent its register link starts,
 * so a log-in screen is there to be finished when registration succeeds. fillIn asks the stub for
 * a code, waits for its toast, then enters the right code or a different one with a matching
 * password pair; ticking the agreement is left to each test.
 */
package com.dalletro.common.activity.login;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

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
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegistActivityTest {

    /**
     * The tests expect no member for this phone until a registration succeeds: the refused cases
     * assert memberByPhone is null.
     */
    private static final String PHONE = "13900000009";
    private StubServer server;
    private LoginActivity login;
    private RegistActivity activity;

    /** Opens the registration screen the way a user does: from the log-in screen's link. */
    @Before
    public void setUp() {
        server = StubHarness.start();
        UserPrefs.init(RuntimeEnvironment.getApplication());
        UserPrefs.getInstance().clear();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_tvRegist).performClick();
        activity = Robolectric.buildActivity(RegistActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /** Fills in the form with the code the server sent, or with another one when rightCode is false. */
    private void fillIn(boolean rightCode) {
        ((EditText) activity.findViewById(R.id.regist_edtPhoneNum)).setText(PHONE);
        activity.findViewById(R.id.regist_tvGetCode).performClick();
        StubHarness.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The code is read from the stub only after the toast confirms it was sent; for a wrong
        // code 000000 is entered unless the sent code is 000000, then 111111, so it always
        // differs.
        String code = server.smsCode(PHONE);
        ((EditText) activity.findViewById(R.id.regist_edtSmsCode)).setText(rightCode ? code : code.equals("000000") ? "111111" : "000000");
        ((EditText) activity.findViewById(R.id.regist_edtPwd)).setText("abc123");
        ((EditText) activity.findViewById(R.id.regist_edtPwdSure)).setText("abc123");
    }

    @Test
    public void registersAndLogsIn() {
        fillIn(true);
        ((CheckBox) activity.findViewById(R.id.readed_xieyi_cb)).setChecked(true);
        List<Request> landing = StubHarness.record("members/members/landing");
        activity.findViewById(R.id.regist_btnRegist).performClick();
        StubHarness.waitFor(activity::isFinishing);
        assertEquals("POST", landing.get(0).method); // the automatic log-in sends the password in the body, not in the URL

        // The stub must hold the password typed into both fields.
        assertTrue(server.checkPassword(PHONE, "abc123"));
        assertEquals(PHONE, UserPrefs.getInstance().getMember().getM_PHONE());
        // A successful registration also finishes the log-in screen that opened it.
        assertTrue(login.isFinishing());
    }

    @Test
    public void isRefusedWhileTheAgreementIsUnticked() {
        fillIn(true);
        activity.findViewById(R.id.regist_btnRegist).performClick();
        StubHarness.waitFor(() -> "请勾选同意协议".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal happens on the device, so the stub never creates the member.
        assertNull(server.memberByPhone(PHONE));
    }

    @Test
    public void aWrongCodeIsRefusedByTheServer() {
        fillIn(false);
        ((CheckBox) activity.findViewById(R.id.readed_xieyi_cb)).setChecked(true);
        activity.findViewById(R.id.regist_btnRegist).performClick();
        StubHarness.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.memberByPhone(PHONE));
        // Nothing is saved on the device either once the server refuses the code.
        assertNull(UserPrefs.getInstance().getMember());
    }

    @Test
    public void theAgreementLinkOpensTheAgreementPage() {
        activity.findViewById(R.id.register_declare_tv).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The page is built from the intent the link started, so it receives whatever extras the
        // link put in it.
        UserRegisterXieyiActivity page = Robolectric.buildActivity(UserRegisterXieyiActivity.class, intent).setup().get();

        assertEquals("示例网用户注册协议", ((TextView) page.findViewById(R.id.title_name_tv)).getText().toString());
        assertEquals("http://www.service.example/app/api/login/xieyis",
                shadowOf((WebView) page.findViewById(R.id.activity_web_webview)).getLastLoadedUrl());
    }
}
