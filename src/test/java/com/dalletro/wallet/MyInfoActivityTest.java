/*
 * Checks the profile screen against the stub server's member and region data, with one member
 * logged in. The screen turns the member's region codes into names by asking the server's region
 * list. The second test swaps that route for a provinces-only list to show the lookup by parent
 * code. The third test walks the whole edit: it picks an avatar through the album and crop
 * results, chooses a region in the address popup, changes the text fields and sex, and submits,
 * then checks the server's stored member and the my tab after it resumes.
 */
package com.dalletro.wallet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.activity.MainActivity;
import com.dalletro.common.activity.my.MyInfoActivity;
import com.dalletro.common.utils.UserPrefs;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.MembersApi;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyInfoActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubHarness.start();
        StubHarness.logIn("13800000001");
    }

    @Test
    public void showsTheMemberWithRegionNames() {
        MyInfoActivity a = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        TextView address = a.findViewById(R.id.status_home_address);
        // The address is filled only after the region lookups answer, so an empty field means they
        // are still pending.
        StubHarness.waitFor(() -> address.getText().length() > 0);

        assertEquals("北京市 北京市 朝阳区", address.getText().toString());
        assertEquals("张三", ((EditText) a.findViewById(R.id.status_nickname)).getText().toString());
        // The ID number is shown masked, keeping its first six and last four characters with eight
        // asterisks between.
        assertEquals("110105********1234", ((EditText) a.findViewById(R.id.status_id_number)).getText().toString());
        // rb_1 reflects the member's stored sex; the edit test below shows rb_2 saving as 2.
        assertTrue(((RadioButton) a.findViewById(R.id.rb_1)).isChecked());
    }

    @Test
    public void looksTheRegionUpByParentWhenTheFullListLacksIt() {
        // A region list that has only the provinces: the city and district are then looked up
        // under their parents, the province's code and then the city's.
        String key = "nursingHome/hNursingHomes/getDoMain";
        // The real handler is kept so the finally block can put it back even when an assertion
        // fails, leaving the route whole for later requests.
        StubServer.Handler full = server.route(key);
        // Every region request now gets only the provinces, the children of code "0", so the city
        // and district can't be found in it.
        server.route(key, r -> StubServer.ok(StubServer.map("list", server.regions.children("0"))));
        try {
            MyInfoActivity a = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
            TextView address = a.findViewById(R.id.status_home_address);
            StubHarness.waitFor(() -> address.getText().length() > 0);
            // The names match the full-list case, so the city and district were found through the
            // parent lookups.
            assertEquals("北京市 北京市 朝阳区", address.getText().toString());
        } finally {
            server.route(key, full);
        }
    }

    @Test
    public void editsTheProfileAndTheMyTabShowsIt() throws Exception {
        ActivityController<MainActivity> main = Screens.myTab();
        main.get().findViewById(R.id.user_ivHeadPic).performClick();
        // Pausing the main screen lets the later resume run its refresh, which is how the new
        // nickname reaches the my tab.
        main.pause();
        MyInfoActivity a = Screens.next(main.get(), MyInfoActivity.class).get();
        StubHarness.waitFor(() -> ((TextView) a.findViewById(R.id.status_home_address)).getText().length() > 0);

        // A new avatar: the album, then the system's crop screen hands back the picture.
        a.findViewById(R.id.personal_details_head_portrait).performClick();
        // The avatar dialog's album choice starts a picker whose intent carries ACTION_PICK.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dilaog_album).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returning a picked image URI makes the screen start the crop step with that same URI as
        // its data.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(a).getNextStartedActivity();
        assertEquals(Uri.parse("content://media/external/images/media/7"), crop.getData());
        // The crop result carries the picture as a bitmap in the "data" extra; a blank 30 by 30
        // one is enough, and its upload ends as an M_IMG path containing /upload/u.
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888)));

        // The region: 海南省 (its first city and district come as defaults), then another district.
        a.findViewById(R.id.personal_details_home_address).performClick();
        // The address popup is found through the application's shadow, not the activity's.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pickRow(popup, R.id.town_recycle, "朝阳区"); // the popup's first load (北京) has ended
        pickRow(popup, R.id.province_recycle, "海南省");
        pickRow(popup, R.id.town_recycle, "龙华区");
        // compete_tv confirms the popup's choice into the address field.
        popup.getContentView().findViewById(R.id.compete_tv).performClick();

        Screens.type(a, R.id.status_nickname, "老张");
        Screens.type(a, R.id.status_name, "张三丰");
        Screens.type(a, R.id.status_id_number, "46010819850101002X");
        a.findViewById(R.id.rb_2).performClick();
        a.findViewById(R.id.btn_submit).performClick();
        // Submitting saves through the server; the screen closes once the server has answered.
        StubHarness.waitFor(a::isFinishing);

        MembersApi.Member m = server.members.byId(1);
        assertEquals("老张 张三丰 46010819850101002X 2", m.M_NAME + " " + m.M_REAL_NAME + " " + m.M_IDCARD + " " + m.M_SEX);
        // The region is saved as codes: 海南省 is 460000, its default first city 460100, and 龙华区
        // 460106.
        assertEquals("460000 460100 460106", m.M_PROVINCE + " " + m.M_CITY + " " + m.M_AREA);
        assertTrue(m.M_IMG, m.M_IMG.contains("/upload/u"));
        // The local member copy is updated as well as the server's.
        assertEquals("老张", UserPrefs.getInstance().getMember().getM_NAME());
        main.resume();
        // The my tab shows the new nickname only after its resume refreshes, hence the wait.
        StubHarness.waitFor(() -> "老张".equals(((TextView) main.get().findViewById(R.id.user_tvUserName)).getText().toString()));
    }

    /** Waits for a list of the address popup to show the name and taps that row. */
    private static void pickRow(PopupWindow popup, int listId, String name) {
        RecyclerView list = popup.getContentView().findViewById(listId);
        // The lambda returns performClick's result, so a found row ends the wait once clicked;
        // while the list lacks the name it returns false and the wait polls again.
        StubHarness.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView row = list.getChildAt(i).findViewById(R.id.string_textview);
                if (name.equals(row.getText().toString())) return list.getChildAt(i).performClick();
            }
            return false;
        });
    }
}
