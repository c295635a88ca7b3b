/*
 * Tests the settings screen with a member logged in: clearing the cache, checking for and
 * downloading an update, logging out and opening the address and password screens. The update
 * tests publish a version on the stub server and drive the app's dialogs through ShadowDialog. The
 * logout test opens settings from the My tab of MainActivity and, after resuming that tab, checks
 * that it shows the logged-out state.
 */
package com.dalletro.wallet;

import android.content.DialogInterface;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.activity.MainActivity;
import com.dalletro.common.activity.ModifyPwdActivity;
import com.dalletro.common.activity.my.SetActivity;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.store.activity.cart.ShopAddressActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Request;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubHarness.start();
        StubHarness.logIn("13800000001");
    }

    @Test
    public void clearsTheCacheOnceConfirmed() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img_cache.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 4096 zero bytes are shown as 4096 / 1024 = "4.00KB".
            out.write(new byte[4096]);
        }
        SetActivity a = Robolectric.buildActivity(SetActivity.class).setup().get();
        TextView size = a.findViewById(R.id.set_tvData);
        assertEquals("4.00KB", size.getText().toString());

        Screens.click(a, R.id.set_clearData);
        // The cache is cleared only once the confirm dialog's OK is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_circle_ok).performClick();
        assertFalse(cached.exists());
        // An empty cache is shown as "0K", not "0.00KB".
        assertEquals("0K", size.getText().toString());
    }

    @Test
    public void checksForANewerVersion() {
        SetActivity a = Robolectric.buildActivity(SetActivity.class).setup().get();
        // Recording starts after the screen opens and before the tap, so versions.get(0) is this
        // update check.
        List<Request> versions = StubHarness.record("master/aMaster/selectVersion");
        Screens.click(a, R.id.set_upData);
        // With only the seeded version, the check ends in a toast and no dialog.
        StubHarness.waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(versions.get(0).secure); // the update check, whose reply names the APK to install, goes over TLS

        // Once a newer version is published, the same tap opens an AlertDialog that lists its
        // notes and offers to update.
        server.app.publishVersion("6", 2, 1);
        Screens.click(a, R.id.set_upData);
        StubHarness.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("修复已知问题\n优化使用体验", message.getText().toString());
        assertEquals("立即更新", ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void anUpdateThatCannotBeSavedClosesItsProgressAndSaysSo() {
        // A connected wifi is set first because the app's update download asks for one.
        StubHarness.onWifi();
        File apk = new File(Environment.getExternalStorageDirectory(), "zmzhyl/zmzhylclient.apk");
        apk.delete();
        // The APK path becomes a non-empty folder, so writing the package there fails.
        new File(apk, "taken").mkdirs(); // a storage error: a folder stands where the package goes
        try {
            server.app.publishVersion("6", 2, 1);
            SetActivity a = Robolectric.buildActivity(SetActivity.class).setup().get();
            Screens.click(a, R.id.set_upData);
            StubHarness.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The failure toast shows, and the latest dialog, the download progress, must be
            // closed.
            StubHarness.waitFor(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // The child folder goes first, since File.delete removes only empty folders.
            new File(apk, "taken").delete();
            apk.delete();
        }
    }

    @Test
    public void logsOutAndTheMyTabShowsLoggedOut() {
        ActivityController<MainActivity> main = Screens.myTab();
        // Without this, the reply to that reload could arrive after logout and restore the member.
        StubHarness.settle(); // the tab's own member reload is in before the user logs out
        Screens.click(main.get(), R.id.relaLayoutsetting);
        // Pausing the tab lets resume() later run its onResume reload, as returning from settings
        // would.
        main.pause();
        SetActivity a = Screens.next(main.get(), SetActivity.class).get();

        Screens.click(a, R.id.set_outLogin);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubHarness.waitFor(a::isFinishing);
        // Logging out empties the saved member in UserPrefs.
        assertNull(UserPrefs.getInstance().getMember());
        main.resume();
        // The resumed tab shows its prompt to log in.
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.user_tvToLogin).getVisibility());
    }

    @Test
    public void opensTheShippingAddressesAndThePasswordChange() {
        SetActivity a = Robolectric.buildActivity(SetActivity.class).setup().get();
        Screens.click(a, R.id.set_address);
        // getNextStartedActivity consumes the intent, so the next check sees only the password
        // screen.
        assertEquals(ShopAddressActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        Screens.click(a, R.id.set_modifyPwd);
        assertEquals(ModifyPwdActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
