/*
 * Exercises the dating profile screens against the stub server's community data. A member without
 * a profile creates one through the form and its pickers, then uploads a portrait. A profile's
 * detail page shows its fields and photos and leads to leaving a message. The edit screen saves
 * changed fields while sending back unchanged the ones it only displayed. Certificate photos added
 * before a refused save end up stored once. Assertions read the stored profile from
 * server.community, so they check what the screens sent, not only what they show.
 */
package com.dalletro.community;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.community.activity.mate.CommunityUpLoadHeadImageActivity;
import com.dalletro.community.activity.mate.MateActivity;
import com.dalletro.community.activity.mate.MyInfoAddActivity;
import com.dalletro.community.activity.mate.MyInfoModifyActivity;
import com.dalletro.community.activity.mate.PersonDetailActivity;
import com.dalletro.community.activity.mate.SendMessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.CommunityApi;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DatingProfileTest {
    /**
     * Set in setUp. The tests inspect this server's community data after each save.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = StubHarness.start();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aMemberWithoutAProfileCreatesOneAndUploadsAPortrait() throws Exception {
        StubHarness.logIn("13800000002");
        MateActivity mate = Robolectric.buildActivity(MateActivity.class).setup().get();
        // For a member with no profile, MateActivity's prompt dialog is already showing after
        // setup, so the latest dialog is that prompt.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.btn_improve_immediately).performClick();
        // MateActivity started the form for a result, so the form's intent is taken from the
        // for-result queue.
        final MyInfoAddActivity add = Robolectric.buildActivity(MyInfoAddActivity.class, shadowOf(mate).getNextStartedActivityForResult().intent).setup().get();

        ((RadioButton) add.findViewById(R.id.rb_2)).setChecked(true);
        ((EditText) add.findViewById(R.id.name_tv)).setText("李四");
        ((EditText) add.findViewById(R.id.status_id_number)).setText("110108198506120025");
        add.findViewById(R.id.personal_details_marital_status).performClick();
        // Help.pick chooses the labelled option in the picker the preceding click opened, so each
        // pick must follow its own click.
        Help.pick("离异");
        ((EditText) add.findViewById(R.id.status_home_address)).setText("北京市海淀区");
        add.findViewById(R.id.personal_details_monthly_income).performClick();
        Help.pick("2000~5000");
        add.findViewById(R.id.personal_details_education_background).performClick();
        Help.pick("初中");
        add.findViewById(R.id.personal_details_stature).performClick();
        Help.pick("165cm");
        ((EditText) add.findViewById(R.id.status_soliloquy)).setText("喜欢唱歌。");
        ((CheckBox) add.findViewById(R.id.promise_cb)).setChecked(true);
        add.findViewById(R.id.next_type).performClick();
        StubHarness.waitFor(add::isFinishing);

        CommunityApi.Profile profile = server.community.profileOfMember(2);
        // The form stores codes for most choices: the second sex button gives "2", the marriage
        // pick gives "2", the 2000~5000 option gives income "5", and 165cm gives height "165".
        // Education is stored as its label.
        assertEquals("2", profile.get("gdmSex"));
        assertEquals("2", profile.get("gdmMarriage"));
        assertEquals("5", profile.get("gdmIncome"));
        assertEquals("165", profile.get("gdmHeight"));
        assertEquals("初中", profile.get("gdmRecord"));
        // The new profile's id is also written into the saved member as GDM_ID.
        assertEquals("" + profile.id(), UserPrefs.getInstance().getMember().getGDM_ID());

        // Help.pictures is called with one picture before the upload screen is built and its photo
        // option is tapped.
        Help.pictures(1);
        final CommunityUpLoadHeadImageActivity portrait = Robolectric.buildActivity(CommunityUpLoadHeadImageActivity.class,
                shadowOf(add).getNextStartedActivity()).setup().get();
        portrait.findViewById(R.id.ll_photo_select).performClick();
        StubHarness.waitFor(portrait::isFinishing);
        // The message argument shows the stored value when it does not start with /upload/.
        assertTrue(profile.get("gdmImg"), profile.get("gdmImg").startsWith("/upload/"));
    }

    @Test
    public void aProfileShowsItsDetailsAndPhotosAndLeadsToLeavingAMessage() {
        StubHarness.logIn("13800000001");
        // Profile 2 is opened through the gdmId extra while member 1 is logged in.
        final PersonDetailActivity detail = Robolectric.buildActivity(PersonDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PersonDetailActivity.class).putExtra("gdmId", "2")).setup().get();
        StubHarness.waitFor(() -> "王芳".equals(text(detail, R.id.status_name)));

        assertEquals("女", text(detail, R.id.status_sex_status));
        assertEquals("未婚", text(detail, R.id.status_marital_status));
        assertEquals("5000-8000", text(detail, R.id.status_monthly_income));
        assertEquals("162cm", text(detail, R.id.status_stature));
        assertEquals("海南省海口市美兰区", text(detail, R.id.status_workarea_status));
        assertEquals("", text(detail, R.id.status_intention_monthincome)); // her wish is empty, her own income is not
        // The stub profile's two photos give two grid cells.
        assertEquals(2, ((GridView) detail.findViewById(R.id.goods_comment_gridview)).getAdapter().getCount());
        detail.findViewById(R.id.liuyan_tv).performClick();
        Intent message = shadowOf(detail).getNextStartedActivity();
        assertEquals(SendMessageActivity.class.getName(), message.getComponent().getClassName());
        assertEquals("2", message.getStringExtra("gdmId"));
    }

    @Test
    public void editsTheWholeProfileKeepingWhatWasNotTouched() {
        StubHarness.logIn("13800000001");
        // Because the wish differs from the member's own income, a save that swapped or merged the
        // two fields would fail the final asserts.
        server.community.profile(1).gMemberSpouse.addProperty("gmsIncome", "2"); // the wish, apart from his own "3"
        final MyInfoModifyActivity modify = Robolectric.buildActivity(MyInfoModifyActivity.class).setup().get();
        StubHarness.waitFor(() -> "张三".equals(text(modify, R.id.status_name)));
        assertEquals("北京市北京市朝阳区", text(modify, R.id.status_workarea_status));
        // The ID number is shown masked, yet the save below must still send the full number.
        assertEquals("110105********1239", text(modify, R.id.status_id_number));
        // The wish code "2" set above is shown as the range 10000-20000.
        assertEquals("10000-20000", text(modify, R.id.status_intention_monthincome));

        ((EditText) modify.findViewById(R.id.status_name)).setText("张小三");
        ((EditText) modify.findViewById(R.id.status_soliloquy)).setText("喜欢爬山、摄影和下棋。");
        // Only the name and the monologue are changed, so every other stored field must come back
        // as it was.
        modify.findViewById(R.id.title_preservation_tv).performClick();
        StubHarness.waitFor(modify::isFinishing);

        CommunityApi.Profile profile = server.community.profile(1);
        assertEquals("张小三", profile.get("gdmRealName"));
        assertEquals("喜欢爬山、摄影和下棋。", profile.get("gdmMonologue"));
        assertEquals("110105199003071239", profile.get("gdmIdCard"));
        assertEquals("dating_zhangsan.png", profile.get("gdmImg"));
        // Region and home are stored as hyphen-joined codes. Both must survive a save that never
        // opened their pickers.
        assertEquals("110000-110100-110105", profile.get("gdmRegion"));
        assertEquals("110000-110100-110108", profile.get("gmwHome"));
        assertEquals("3", profile.get("gdmIncome"));
        assertEquals("2", profile.get("gmsIncome"));
    }

    @Test
    public void certificatesAddedBeforeARefusedSaveAreSavedOnceWithThePickedWish() throws Exception {
        // Two pictures are prepared before the screen opens and are picked later through the
        // dialog's second item.
        Help.pictures(2);
        StubHarness.logIn("13800000001");
        final MyInfoModifyActivity modify = Robolectric.buildActivity(MyInfoModifyActivity.class).setup().get();
        StubHarness.waitFor(() -> "张三".equals(text(modify, R.id.status_name)));
        final GridView grid = modify.findViewById(R.id.newpost_upload_image);
        // Tapping the grid's first cell opens a choice dialog. Its item at position 1 is used to
        // add the photos.
        grid.performItemClick(null, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // 相册
        StubHarness.waitFor(() -> grid.getAdapter().getCount() == 3); // two photos and the "+"
        modify.findViewById(R.id.personal_details_intention_monthincome).performClick();
        Help.pick("5000~8000");

        ((EditText) modify.findViewById(R.id.status_soliloquy)).setText("");
        // The monologue was cleared, so this save is refused with a toast and the screen stays
        // open, after the photos were already added.
        modify.findViewById(R.id.title_preservation_tv).performClick();
        StubHarness.waitFor(() -> "内心独白不能为空".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) modify.findViewById(R.id.status_soliloquy)).setText("喜欢爬山。");
        modify.findViewById(R.id.title_preservation_tv).performClick();
        StubHarness.waitFor(modify::isFinishing);

        CommunityApi.Profile profile = server.community.profile(1);
        // Two photos were picked and two entries are stored. Across the refused save and the
        // successful one, each certificate was saved exactly once.
        assertEquals(profile.get("gdmMessage2"), 2, profile.get("gdmMessage2").split(",").length);
        // The picked 5000~8000 wish is stored as "4".
        assertEquals("4", profile.get("gmsIncome"));
    }
}
