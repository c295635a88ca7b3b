/*
 * Drives the rental and sale publish forms end to end against the stub server, which stores each
 * listing and issues the SMS code. Each form is filled on its first step. Its next button shows
 * the second step, enterCode reads the code the stub issued for the logged-in phone, and the same
 * button then submits. Tests read the stored listing back from server.finance.latest(). The rental
 * test also reopens the market and the member's own listings to see the new listing counted. setUp
 * must run first, because the forms need a running stub and a logged-in member.
 */
package com.dalletro.financial;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.financial.activity.MyHomePublishActivity;
import com.dalletro.financial.activity.PublishHomeLeaseActivity;
import com.dalletro.financial.activity.PublishHomeSellActivity;
import com.dalletro.financial.activity.ZuFangActivity;
import com.dalletro.financial.fragment.HomeFragmentLease;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.FinanceApi;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Publishing to rent or to sell: facilities, region, photos, the SMS code, then releaseRental or releaseSale. */
@RunWith(RobolectricTestRunner.class)
public class PublishHomeTest {
    /**
     * One number serves two roles: it logs in and it fills the contact field, so the stub's
     * smsCode lookup by this number finds the code the form asked for.
     */
    private static final String PHONE = "13800000001";
    private StubServer server;

    @Before
    public void setUp() {
        // The server is kept so that tests can read the codes and listings the stub recorded.
        server = StubHarness.start();
        StubHarness.logIn(PHONE);
    }

    /** Asks for a code on the form's second step, and types it (or, when wrong, another one). */
    private void enterCode(android.app.Activity form, boolean right) {
        Screens.type(form, new int[]{R.id.publish_home_name, R.id.publish_home_phonenumber}, "张三", PHONE);
        Screens.click(form.findViewById(R.id.publish_home_man));
        Screens.click(form.findViewById(R.id.publish_home_getcode));
        // The code arrives asynchronously, so this waits until the stub holds one for the phone;
        // otherwise parseInt below would receive null.
        StubHarness.waitFor(() -> server.finance.smsCode(PHONE) != null);
        int code = Integer.parseInt(server.finance.smsCode(PHONE));
        // A wrong code is the next number modulo a million, so it keeps six digits and never
        // equals the right one; for example 999999 becomes 0, typed as "000000".
        Screens.type(form, new int[]{R.id.publish_home_code}, String.format("%06d", right ? code : (code + 1) % 1000000));
    }

    @Test
    public void publishesARentalWithItsPhotosThatShowsInTheMarketAndInMyListings() throws Exception {
        PublishHomeLeaseActivity form = Robolectric.buildActivity(PublishHomeLeaseActivity.class).setup().get();
        final GridView facilities = form.findViewById(R.id.publish_home_lease_sheshirec);
        // The facility grid fills from a load, and ten cells mean it is loaded, so the tapRow
        // calls further down hit real rows.
        StubHarness.waitFor(() -> facilities.getAdapter().getCount() == 10);
        Screens.click(form.findViewById(R.id.publish_home_lease_typecheck));
        Screens.tapInPopup(R.id.tv_item_popupwindows_zt);
        Screens.click(form.findViewById(R.id.publish_home_lease_me));
        Screens.type(form, new int[]{R.id.publish_home_lease_homename, R.id.publish_home_lease_shi, R.id.publish_home_lease_ting,
                R.id.publish_home_lease_wei, R.id.publish_home_lease_sq, R.id.publish_home_lease_floor, R.id.publish_home_lease_floor_total,
                R.id.publish_home_lease_price, R.id.publish_home_lease_about}, "和平里小区", "2", "1", "1", "75", "5", "12", "3600", "近地铁");
        // The first popup takes option 2 and the other two take option 0, in the order the
        // trailing comment names.
        int[] choices = {R.id.publish_home_lease_chaoxiang, R.id.publish_home_lease_typezhuangxiu, R.id.publish_home_lease_typezhuzhai};
        for (int id : choices) {
            Screens.click(form.findViewById(id));
            Screens.pickOption(id == choices[0] ? 2 : 0); // 朝南, 精装修, 普通住宅
        }
        // This region button on the lease form carries a sell id; tapping it starts the picker
        // that pickRegion reads.
        Screens.click(form.findViewById(R.id.publish_home_sell_choise));
        Screens.pickRegion(form, 0); // 北京市 北京市 朝阳区
        Screens.click(form.findViewById(R.id.publish_home_lease_paytype));
        Screens.tapInPopup(R.id.tv_item_popupwindows_1_yyfs);
        // Rows 0 and 2 come back below as ER_CONFIGURATION "床|空调", joined with a bar.
        Screens.tapRow(facilities, 0);
        Screens.tapRow(facilities, 2);
        // The files must exist before the gallery is chosen, since the gallery lists what is in
        // Pictures.
        Screens.takePhotos(2);
        final GridView photos = form.findViewById(R.id.publish_home_lease_gv);
        Screens.tapRow(photos, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // 相册
        // The grid counts three cells once both photos are in.
        StubHarness.waitFor(() -> photos.getAdapter().getCount() == 3);
        Screens.click(form.findViewById(R.id.publish_home_lease_next));
        // The first tap on next only reveals the second step; nothing is submitted yet.
        assertEquals(View.VISIBLE, form.findViewById(R.id.publichs_lease_include_layout).getVisibility());
        enterCode(form, true);
        Screens.click(form.findViewById(R.id.publish_home_lease_next)); // 立即发布
        // The form finishes only after the stub accepts the release, so later assertions see the
        // stored listing.
        StubHarness.waitFor(form::isFinishing);

        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        FinanceApi.Listing l = server.finance.latest();
        assertEquals("1", l.M_ID);
        assertEquals("和平里小区", l.ER_COMMUNITY);
        assertEquals("3600", l.ER_RENT);
        // One code per level of the picked region, joined by bars; ER_TYPE below joins the three
        // popup choices the same way and in the same order.
        assertEquals("110000|110100|110105", l.ER_MESSAGE_1);
        assertEquals("朝南|精装修|普通住宅", l.ER_TYPE);
        assertEquals("床|空调", l.ER_CONFIGURATION);
        assertEquals("押一付三", l.ER_MESSAGE_2);
        // Exactly two uploaded paths separated by one comma, with no trailing comma; the message
        // argument prints the actual value on failure.
        assertTrue(l.ER_IMG, l.ER_IMG.matches("/upload/[^,]+\\.png,/upload/[^,]+\\.png"));

        ZuFangActivity market = Robolectric.buildActivity(ZuFangActivity.class).setup().get();
        final View list = Screens.fragmentView(market, HomeFragmentLease.class).findViewById(R.id.home_fragment_list);
        // The market now counts seven rentals, and the new listing is its first row.
        StubHarness.waitFor(() -> Screens.rows(list).getCount() == 7);
        assertEquals("和平里小区", Screens.text(Screens.rows(list).getView(0, null, null), R.id.home_fragment_title));
        final View mine = Robolectric.buildActivity(MyHomePublishActivity.class).setup().get().findViewById(R.id.my_homepublish_fragment_list);
        // The member's own listings also count the new rental.
        StubHarness.waitFor(() -> Screens.rows(mine).getCount() == 3);
    }

    /** The sale form up to its second step, in Haidian, 3.5 万元/㎡ for 100 ㎡, without photos. */
    private PublishHomeSellActivity fillSellForm() {
        // Leaves the form on its second step, so callers go straight to enterCode.
        PublishHomeSellActivity form = Robolectric.buildActivity(PublishHomeSellActivity.class).setup().get();
        final GridView facilities = form.findViewById(R.id.publish_home_sell_sheshirec);
        StubHarness.waitFor(() -> facilities.getAdapter().getCount() == 10);
        Screens.click(form.findViewById(R.id.publish_home_sell_seller));
        Screens.type(form, new int[]{R.id.publish_home_sell_homename, R.id.publish_home_sell_shi, R.id.publish_home_sell_ting,
                R.id.publish_home_sell_wei, R.id.publish_home_sell_sq, R.id.publish_home_sell_floor, R.id.publish_home_sell_floor_total,
                R.id.publish_home_sell_price, R.id.publish_home_sell_about}, "枫林小区", "3", "1", "1", "100", "2", "6", "3.5", "满五唯一");
        for (int id : new int[]{R.id.publish_home_sell_chaoxiang, R.id.publish_home_sell_typezhuangxiu, R.id.publish_home_sell_typezhuzhai}) {
            Screens.click(form.findViewById(id));
            // Option 1 is taken in each of the three popups.
            Screens.pickOption(1);
        }
        Screens.click(form.findViewById(R.id.publish_home_sell_choise));
        Screens.pickRegion(form, 1); // 北京市 北京市 海淀区
        // The area label joins the three names with two spaces, while the stored ER_MESSAGE_3
        // joins them with one.
        assertEquals("北京市  北京市  海淀区", Screens.text(form.getWindow().getDecorView(), R.id.publish_home_sell_area));
        Screens.click(form.findViewById(R.id.publish_home_sell_next));
        return form;
    }

    @Test
    public void publishesASaleInThePickedRegionAtItsTotalPrice() {
        PublishHomeSellActivity form = fillSellForm();
        enterCode(form, true);
        Screens.click(form.findViewById(R.id.publish_home_sell_next)); // 立即发布
        StubHarness.waitFor(form::isFinishing);

        FinanceApi.Listing l = server.finance.latest();
        assertEquals("2", l.ER_STATE);
        assertEquals("枫林小区", l.ER_COMMUNITY);
        // The price typed per ㎡ is multiplied by the area: 3.5 × 100 = 350, stored as a total in
        // 万元, in ER_RENT even for a sale.
        assertEquals("350", l.ER_RENT);
        assertEquals("2", l.ER_ID_CARD);
        assertEquals("110000|110100|110108", l.ER_MESSAGE_1);
        assertEquals("北京市 北京市 海淀区", l.ER_MESSAGE_3);
        // With no photos taken, ER_IMG is absent rather than an empty string.
        assertNull(l.ER_IMG);
    }

    @Test
    public void aWrongCodeIsRefused() {
        PublishHomeSellActivity form = fillSellForm();
        enterCode(form, false);
        Screens.click(form.findViewById(R.id.publish_home_sell_next));
        // The check runs asynchronously, so the test waits for its toast rather than reading it at
        // once.
        StubHarness.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The form stays open, and the latest listing is still the one with id 10, so nothing was
        // stored.
        assertFalse(form.isFinishing());
        assertEquals("10", server.finance.latest().ER_ID);
    }

    @Test
    public void aRentalWithoutItsTotalFloorsAsksForThem() {
        // Total floors are left blank on purpose, and the facility load is not awaited, because
        // validation stops on the first step.
        PublishHomeLeaseActivity form = Robolectric.buildActivity(PublishHomeLeaseActivity.class).setup().get();
        Screens.click(form.findViewById(R.id.publish_home_lease_typecheck));
        Screens.tapInPopup(R.id.tv_item_popupwindows_zt);
        Screens.click(form.findViewById(R.id.publish_home_lease_me));
        Screens.type(form, new int[]{R.id.publish_home_lease_homename, R.id.publish_home_lease_shi, R.id.publish_home_lease_ting,
                R.id.publish_home_lease_wei, R.id.publish_home_lease_sq, R.id.publish_home_lease_floor}, "和平里小区", "2", "1", "1", "75", "5");
        Screens.click(form.findViewById(R.id.publish_home_lease_next));
        // Validation fires on the first next, before the second step is shown.
        assertEquals("总层数不能为空", ShadowToast.getTextOfLatestToast());
    }
}
