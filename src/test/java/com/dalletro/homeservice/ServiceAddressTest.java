/*
 * Tests the address screens reached from the request form: choosing another address, adding one
 * with a region from a three-level popup, editing one and deleting one. openList and openEditor
 * each build the next screen from the intent the previous one recorded, and keep the launch
 * records in the started and editStarted fields. Results are handed back innermost first, editor
 * to list and then list to form, because the form shows what the list returns. Assertions compare
 * the form's name and address text and the stub's stored addresses for member 1.
 */
package com.dalletro.homeservice;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.homeservice.address.ServiceAddressEditActivity;
import com.dalletro.homeservice.address.ServiceAdressActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.HomeServiceApi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServiceAddressTest extends HomeServiceSteps {
    /**
     * Set by openList and openEditor and read by returnResult later, so each must be called before
     * its result is handed back.
     */
    private ShadowActivity.IntentForResult started, editStarted;

    /** The address list as the form opens it, with its rows drawn. */
    private ServiceAdressActivity openList(ServicePublishActivity form) {
        click(form.findViewById(R.id.ll_service_user_info));
        started = shadowOf(form).getNextStartedActivityForResult();
        ServiceAdressActivity list = Robolectric.buildActivity(ServiceAdressActivity.class, started.intent).setup().get();
        // The member starts with two addresses; both rows must be drawn before the tests pick one
        // by position.
        StubHarness.waitFor(() -> rows(list).getChildCount() == 2);
        return list;
    }

    private static RecyclerView rows(Activity list) {
        return list.findViewById(R.id.recyclerview_address);
    }

    /** Opens the editor from the list: the edit icon of a row, or the add button (row -1). */
    private ServiceAddressEditActivity openEditor(ServiceAdressActivity list, int row) {
        // Row -1 picks the add button and any other row that child's edit icon; getChildAt counts
        // only rows that are laid out.
        click(row < 0 ? list.findViewById(R.id.btn_add_address) : rows(list).getChildAt(row).findViewById(R.id.iv_address_edit));
        editStarted = shadowOf(list).getNextStartedActivityForResult();
        // Fails the test if the list starts the editor with any request code other than 410.
        assertEquals(410, editStarted.requestCode);
        return Robolectric.buildActivity(ServiceAddressEditActivity.class, editStarted.intent).setup().get();
    }

    /** The popup list's row of that name once the list has drawn it (a frame later than its data). */
    private static View row(RecyclerView list, String name) {
        // A one-element array lets the lambda hand back the row, since a captured local must be
        // effectively final.
        View[] found = new View[1];
        StubHarness.waitFor(() -> {
            // Each poll advances the main looper's clock by 20 ms, so the layout pass queued after
            // the data arrives gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // The last row with a matching label wins; if none matches, the wait keeps
                // polling.
                if (((TextView) row.findViewById(R.id.string_textview)).getText().toString().equals(name)) found[0] = row;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void choosingAnotherAddressPutsItOnTheForm() {
        ServicePublishActivity form = openForm();
        ServiceAdressActivity list = openList(form);
        // Tapping row 1 selects the second seeded address, which becomes the list's result.
        click(rows(list).getChildAt(1));
        returnResult(form, started, list);

        assertEquals("张小明", text(form, R.id.tv_user_name));
        assertEquals("北京市北京市海淀区 中关村大街1号", text(form, R.id.tv_user_address));
    }

    @Test
    public void anAddressAddedWithItsRegionBecomesTheFormsAddress() {
        ServicePublishActivity form = openForm();
        ServiceAdressActivity list = openList(form);
        ServiceAddressEditActivity edit = openEditor(list, -1);
        ((EditText) edit.findViewById(R.id.et_service_address_name)).setText("王五");
        ((EditText) edit.findViewById(R.id.et_service_address_phone)).setText("138 0000 0099");
        click(edit.findViewById(R.id.ll_service_address_area));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        row(popup.findViewById(R.id.town_recycle), "朝阳区"); // the first province's first city and its districts are in
        // Picking a province reloads its cities and districts, so the district row is searched
        // again afterwards.
        click(row(popup.findViewById(R.id.province_recycle), "海南省"));
        click(row(popup.findViewById(R.id.town_recycle), "龙华区"));
        click(popup.findViewById(R.id.compete_tv));
        // The area label joins the province, city and district names with no separator.
        assertEquals("海南省海口市龙华区", text(edit, R.id.tv_service_address_area));
        ((EditText) edit.findViewById(R.id.et_service_address_desc)).setText("滨海大道1号");
        // Ticking default makes the new address the default and, as checked at the end, clears the
        // flag on the first one.
        click(edit.findViewById(R.id.cb_default));
        click(edit.findViewById(R.id.btn_save));
        StubHarness.waitFor(edit::isFinishing);
        // Editor to list first, then list to form; in the other order the form would get the
        // list's result before the new address exists.
        returnResult(list, editStarted, edit);
        returnResult(form, started, list);

        assertEquals("王五", text(form, R.id.tv_user_name));
        assertEquals("海南省海口市龙华区 滨海大道1号", text(form, R.id.tv_user_address));
        pickServices(form, "月嫂"); // offered in 海口市 only
        assertEquals("月嫂", text(form, R.id.tv_service_content));
        // Index 2: the new address follows the two seeded ones.
        HomeServiceApi.Address added = server.homeService.addresses(1).get(2);
        assertEquals("460000|460100|460106", added.juaDomain);
        // The phone typed with spaces is stored as digits only.
        assertEquals("13800000099", added.juaPhone);
        assertEquals(1, added.juaDefault);
        assertEquals(0, server.homeService.addresses(1).get(0).juaDefault);
    }

    @Test
    public void editingAnAddressSavesIt() {
        ServicePublishActivity form = openForm();
        ServiceAdressActivity list = openList(form);
        ServiceAddressEditActivity edit = openEditor(list, 1);
        assertEquals("张小明", ((EditText) edit.findViewById(R.id.et_service_address_name)).getText().toString());
        assertEquals("北京市北京市海淀区", text(edit, R.id.tv_service_address_area));
        ((EditText) edit.findViewById(R.id.et_service_address_desc)).setText("中关村大街2号");
        click(edit.findViewById(R.id.btn_save));
        StubHarness.waitFor(edit::isFinishing);
        returnResult(list, editStarted, edit);
        returnResult(form, started, list);

        assertEquals("北京市北京市海淀区 中关村大街2号", text(form, R.id.tv_user_address));
        // Index 1 is the second seeded address, the one opened in the editor.
        assertEquals("中关村大街2号", server.homeService.addresses(1).get(1).juaAddress);
    }

    @Test
    public void deletingAnAddressAfterConfirmingRemovesItFromTheList() {
        ServicePublishActivity form = openForm();
        ServiceAdressActivity list = openList(form);
        ServiceAddressEditActivity edit = openEditor(list, 1);
        click(edit.findViewById(R.id.tv_service_address_delete));
        click(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        StubHarness.waitFor(edit::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        returnResult(list, editStarted, edit);

        // The list reloads after the editor's result and drops to a single row.
        StubHarness.waitFor(() -> rows(list).getChildCount() == 1);
        assertEquals(1, server.homeService.addresses(1).size());
    }
}
