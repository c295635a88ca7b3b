/*
 * Drives the main screen's update check and location push tag against the stub backend through
 * StubHarness. updateDialog publishes a version on the stub, opens the main screen and idles the
 * main looper until an AlertDialog is the latest dialog, checking its message before the test
 * clicks a button. The two download tests share one package path on external storage and delete it
 * first, so a file left by an earlier test cannot decide the result.
 */
package com.dalletro.common;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.dalletro.StubHarness;
import com.dalletro.common.utils.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import cn.jpush.android.api.JPushInterface;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        // start() comes first: it resets the stub to its seed data and runs the earlier test's
        // leftover callbacks before this test sets anything up.
        server = StubHarness.start();
        StubHarness.logIn(null);
    }

    private AlertDialog updateDialog(int versionStatus) {
        // versionStatus selects the dialog the tests check: 1 gives a put-off button (暂不更新), 0 an
        // exit button (退出).
        server.app.publishVersion("6", 2, versionStatus);
        MainScreen.open(true);
        // The dialog shows only after the check's response is handled, so the looper is idled
        // until it appears, for at most about 10 s.
        StubHarness.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("修复已知问题\n优化使用体验", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    @Test
    public void aNewerOptionalVersionCanBePutOffAndTheTimeIsKept() {
        AlertDialog dialog = updateDialog(1);
        assertEquals("暂不更新", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        StubHarness.waitFor(() -> !dialog.isShowing());
        // Less than 60000 ms old means this click wrote the time.
        assertTrue(System.currentTimeMillis() - UserPrefs.getInstance().getLong("last_version_check_time") < 60000);
    }

    @Test
    public void aForcedUpdateDownloadsOnWifiAndOpensTheInstaller() {
        StubHarness.onWifi();
        File apk = new File(Environment.getExternalStorageDirectory(), "zmzhyl/zmzhylclient.apk");
        apk.delete();
        AlertDialog dialog = updateDialog(0);
        assertEquals("退出", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        StubHarness.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The saved file must hold exactly 65536 bytes.
        assertEquals(64 * 1024, apk.length());
    }

    @Test
    public void anUpdateThatCannotBeSavedClosesItsProgressAndSaysSo() throws Exception {
        StubHarness.onWifi();
        File apk = new File(Environment.getExternalStorageDirectory(), "zmzhyl/zmzhylclient.apk");
        apk.delete();
        new File(apk, "taken").mkdirs(); // a storage error: a folder stands where the package goes
        try {
            updateDialog(0).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            StubHarness.waitFor(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // The child goes first: File.delete() removes only an empty folder, and the apk path
            // must be free for later tests.
            new File(apk, "taken").delete();
            apk.delete();
        }
    }

    @Test
    public void offWifiTheUpdateSaysSo() {
        AlertDialog dialog = updateDialog(1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // No onWifi call here, so the update is refused with this toast and no file is written.
        StubHarness.waitFor(() -> "请您打开无线wifi网络在更新".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new File(Environment.getExternalStorageDirectory(), "zmzhyl/zmzhylclient.apk").exists());
    }

    @Test
    public void theLocationFixSetsTheCitysPushTag() {
        MainScreen.open(true);
        StubHarness.waitFor(() -> JPushInterface.getTags().contains("tag_110100"));
    }
}
