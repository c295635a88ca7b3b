/*
 * Robolectric tests for the address list and the address form, run against a stub server started
 * for each test with a logged-in user. The tests check both what the screens show and the
 * addresses the stub stores for user 1. Data arrives asynchronously, so each step waits with
 * StubHarness.waitFor until a list, toast or finishing activity shows the result. The counts used
 * assume the stub begins with two addresses for user 1, the first being the default: the list
 * opens with 2, the refused form leaves 2, and a deletion leaves 1.
 */
package com.dalletro.store;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.store.activity.cart.SetAddressActivity;
import com.dalletro.store.activity.cart.ShopAddressActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ShopApi;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class ShopAddressTest {
    /**
     * Reassigned in every setUp; the tests read the stub's stored addresses through server.shop to
     * confirm what the screens sent.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // The stub is started and the user logged in before any activity is built, so the requests
        // each screen makes on setup reach the stub as that user.
        server = StubHarness.start();
        StubHarness.logIn("13800000001");
        ShopTesting.acceptClicks();
    }

    /** The address list as the settings screen opens it, once it shows that many addresses. */
    private static ShopAddressActivity openList(final int count) {
        ShopAddressActivity list = Robolectric.buildActivity(ShopAddressActivity.class).setup().get();
        final ListView rows = rows(list);
        // For example, openList(10) waits until the adapter reports 12 rows. The null check lets
        // the wait pass over the time before the first response sets an adapter.
        StubHarness.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == count + 2); // with header and footer
        return list;
    }

    private static ListView rows(ShopAddressActivity list) {
        // The rows live inside a PullToRefreshListView, so the wrapped ListView is returned; its
        // adapter counts include the header and footer.
        return ((PullToRefreshListView) list.findViewById(R.id.address_lv)).getRefreshableView();
    }

    private static ShopApi.Address stored(StubServer server, String name) {
        // Takes the first of user 1's stored addresses whose gaName matches, or null; callers
        // dereference the result directly, so a missing name fails the test with a
        // NullPointerException.
        return server.shop.addresses(1).stream().filter(a -> a.gaName.equals(name)).findFirst().orElse(null);
    }

    @Test
    public void theListPagesAndSetsTheDefault() {
        // Ten more addresses on top of the two seeded ones make 12. i % 10 keeps the phone
        // number's last part to one digit, so i = 10 still yields an eleven-digit number ending in
        // 0.
        for (int i = 1; i <= 10; i++) server.shop.addAddress(1, "联系人" + i, "1370000000" + (i % 10), "海淀区", "学院路" + i + "号");
        // With 12 stored, the first page shows only 10 of them.
        ShopAddressActivity list = openList(10);
        ShopTesting.pullUp((PullToRefreshListView) list.findViewById(R.id.address_lv));
        // 14 rows means 12 addresses plus header and footer, so the pull-up loaded the remaining
        // 2.
        StubHarness.waitFor(() -> rows(list).getAdapter().getCount() == 14);

        // The static adapter is indexed by address, without the header, so position 0 is the
        // seeded default address, whose box is ticked.
        View first = ShopAddressActivity.addressAdapter.getView(0, null, rows(list));
        assertEquals("张三", ((TextView) first.findViewById(R.id.item_recieve_tv_name)).getText().toString());
        assertTrue(((CheckBox) first.findViewById(R.id.id_cb_select_parent)).isChecked());
        View second = ShopAddressActivity.addressAdapter.getView(1, null, rows(list));
        assertFalse(((CheckBox) second.findViewById(R.id.id_cb_select_parent)).isChecked());
        // Ticking another address's box asks the server to make it the default. The server then
        // clears the flag on the old default, as the last two assertions check.
        second.findViewById(R.id.id_cb_select_parent).performClick();

        StubHarness.waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, stored(server, "张小明").gaDefault);
        assertEquals(0, stored(server, "张三").gaDefault);
    }

    @Test
    public void aNewDefaultAddressIsSavedWithItsArea() {
        ShopAddressActivity list = openList(2);
        // Passing null opens the form for a new address, and ShopTesting.next builds the activity
        // that was started.
        list.setAddress(null);
        SetAddressActivity form = ShopTesting.next(list, SetAddressActivity.class);
        ((EditText) form.findViewById(R.id.people_name)).setText("王五");
        ((EditText) form.findViewById(R.id.tel_edit)).setText("13700000003");
        ((EditText) form.findViewById(R.id.address_detail_edit)).setText("望京街5号");
        form.findViewById(R.id.select_area_lly).performClick();
        // The area picker is a PopupWindow, not an activity, so it is taken from the application's
        // latest popup.
        final PopupWindow areas = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The picker fills its town list from the stub; confirming earlier would leave no area
        // chosen.
        StubHarness.waitFor(() -> ((RecyclerView) areas.getContentView().findViewById(R.id.town_recycle)).getAdapter().getItemCount() == 2);
        areas.getContentView().findViewById(R.id.compete_tv).performClick();
        // The form shows province, city and district joined together, yet the stub stores only the
        // district in gaArea, as checked below.
        assertEquals("北京市北京市朝阳区", ((TextView) form.findViewById(R.id.province_edit)).getText().toString());
        form.findViewById(R.id.setting_message_prompt).performClick(); // default
        form.findViewById(R.id.adreess_add_save).performClick();

        // The form finishes only once the save request returns, so waiting for it ensures the stub
        // already holds the new address.
        StubHarness.waitFor(form::isFinishing);
        ShopApi.Address saved = stored(server, "王五");
        assertEquals("13700000003", saved.gaPhone);
        assertEquals("朝阳区", saved.gaArea);
        assertEquals("望京街5号", saved.gaAddress);
        assertEquals(1, saved.gaDefault);
        // Saving a new default clears the flag on the seeded default.
        assertEquals(0, stored(server, "张三").gaDefault);
    }

    @Test
    public void anAddressIsEditedThenDeleted() {
        ShopAddressActivity list = openList(2);
        // ListView position 2 skips the header at 0, so this opens the second seeded address.
        rows(list).performItemClick(null, 2, 2);
        // peek leaves the intent queued so ShopTesting.next can still start it, and the same
        // intent is reused below to open a second form on this address.
        Intent edit = shadowOf(list).peekNextStartedActivity();
        assertEquals("modify", edit.getStringExtra("modify"));
        final SetAddressActivity form = ShopTesting.next(list, SetAddressActivity.class);
        final EditText name = form.findViewById(R.id.people_name);
        // The edit form loads the address from the stub after it opens, so the test waits for the
        // name before changing it.
        StubHarness.waitFor(() -> name.getText().toString().equals("张小明"));
        assertEquals("北京市北京市海淀区", ((TextView) form.findViewById(R.id.province_edit)).getText().toString());
        name.setText("张晓明");
        form.findViewById(R.id.adreess_add_save).performClick();
        StubHarness.waitFor(form::isFinishing);
        // Only the name changed; the street stays as loaded.
        assertEquals("中关村大街1号", stored(server, "张晓明").gaAddress);

        // A second form on the same address, now renamed, is used to delete it through the
        // confirmation dialog.
        final SetAddressActivity again = Robolectric.buildActivity(SetAddressActivity.class, edit).setup().get();
        again.findViewById(R.id.delete_addresss).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubHarness.waitFor(again::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // One of the two seeded addresses remains.
        assertEquals(1, server.shop.addresses(1).size());
    }

    @Test
    public void aWrongPhoneNumberIsRefused() {
        // Built with no intent, so the form treats the input as a new address.
        SetAddressActivity form = Robolectric.buildActivity(SetAddressActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.people_name)).setText("王五");
        ((EditText) form.findViewById(R.id.tel_edit)).setText("1370000");
        // A seven-digit number is refused before any request. The toast is checked without
        // waiting, and the stored count stays 2.
        form.findViewById(R.id.adreess_add_save).performClick();
        assertEquals("请正确填写联系电话", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.shop.addresses(1).size());
    }
}
