/*
 * Robolectric tests for the screen where a member applies to open a shop, run against the stub
 * server. Each test starts the server and logs in member one. Each then seeds or reads that
 * member's application through server.shop.ordersApi. The helpers open the screen until a chosen
 * part shows, type into fields and tick categories in the category dialog. The tests cover a full
 * submission with four photos, the screen parts each application state shows, and refusals of
 * incomplete forms.
 */
package com.dalletro.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.dalletro.CommonWebActivity;
import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.store.activity.ShoppingIngunitActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import stubserver.ShopOrdersApi;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs under Robolectric with the xxhdpi resource qualifier, so layouts inflate with that
 * density's resources.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class ShoppingIngunitTest {
    /**
     * Each test gets a fresh stub from setUp. It is used both to seed application states and to
     * read back what the screen submitted.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // The stub must be running before logIn, and the clicks reset comes after so this test's
        // first click is not swallowed.
        server = StubHarness.start();
        StubHarness.logIn("13800000001");
        ShopTesting.acceptClicks();
    }

    /** The "open a shop" screen, once the application's state has set which part shows. */
    private static ShoppingIngunitActivity open(final int part) {
        // The visible part depends on the application state the screen loads from the stub, so the
        // caller names the part it expects and waits until it shows.
        final ShoppingIngunitActivity apply = Robolectric.buildActivity(ShoppingIngunitActivity.class).setup().get();
        StubHarness.waitFor(() -> apply.findViewById(part).getVisibility() == View.VISIBLE);
        return apply;
    }

    /**
     * Sets the text directly, so no key events or input method are involved.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Ticks categories in the category dialog and confirms them. */
    private static void chooseCategories(ShoppingIngunitActivity apply, int... positions) {
        StubHarness.waitFor(() -> true); // ButterKnife takes the next click once the looper has run
        apply.findViewById(R.id.ll_shop_category_name).performClick();
        // The category dialog is the newest dialog the field's click opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        GridView grid = dialog.findViewById(R.id.gv_dialog_shop_catogory);
        // Positions are zero-based adapter rows: ticking 0 and 2 shows "食品,家居" and is sent as the
        // one-based ids "1,3", as the first test checks.
        for (int p : positions) grid.getAdapter().getView(p, null, grid).findViewById(R.id.cb_dialog_shop_caegory).performClick();
        dialog.findViewById(R.id.btn_dialog_shop_catogory_ok).performClick();
    }

    @Test
    public void anApplicationWithCategoriesFieldsAndFourPhotosIsSubmitted() throws Exception {
        // Writes a blank 200 by 120 PNG into the public Pictures directory so the album choice has
        // an image file to return.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        ImageIO.write(new BufferedImage(200, 120, BufferedImage.TYPE_INT_RGB), "png", new File(pictures, "licence.png"));
        final ShoppingIngunitActivity apply = open(R.id.all_layout_sv);
        chooseCategories(apply, 0, 2);
        assertEquals("食品,家居", ((TextView) apply.findViewById(R.id.tv_shop_category_name)).getText().toString());
        type(apply, R.id.shop_name_tv, "夕阳红用品店");
        type(apply, R.id.edit_3, "老年保健用品");
        type(apply, R.id.edit_4, "王五");
        type(apply, R.id.phone_edit, "13700000003");
        // Each slot pairs a photo view with its delete badge. The badge turning visible is what
        // marks that slot as filled before the next slot is clicked.
        int[][] slots = {{R.id.image_view_1, R.id.master_regist_photo_delete1}, {R.id.image_view_2, R.id.master_regist_photo_delete2},
                {R.id.image_view_3, R.id.master_regist_photo_delete3}, {R.id.image_view_4, R.id.master_regist_photo_delete4}};
        for (final int[] slot : slots) {
            StubHarness.waitFor(() -> true); // ButterKnife takes the next click once the looper has run
            apply.findViewById(slot[0]).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0); // 相册
            StubHarness.waitFor(() -> apply.findViewById(slot[1]).getVisibility() == View.VISIBLE);
        }
        // Submitting must wait until all four badges show, because the loop above blocks until
        // each photo has arrived.
        apply.findViewById(R.id.submit_tv).performClick();

        // The checking part appears once the stub has accepted the application, so its visibility
        // is the signal that the request finished.
        StubHarness.waitFor(() -> apply.findViewById(R.id.chekcing_lly).getVisibility() == View.VISIBLE);
        // The application is looked up for member one, the member setUp logged in.
        ShopOrdersApi.Application sent = server.shop.ordersApi.application(1);
        assertEquals("1,3", sent.asMessage3);
        assertEquals("夕阳红用品店", sent.asName);
        assertEquals("13700000003", sent.asPhone);
        // Both photos are stored as server paths under /upload/, which shows they were uploaded
        // before the application was sent.
        assertTrue(sent.asIdImg.startsWith("/upload/") && sent.asOther.startsWith("/upload/"));
        // A new application is stored with check state 1, the state the second test seeds as
        // "待审核".
        assertEquals(1, sent.asCheck);
    }

    @Test
    public void theApplicationsStateDecidesWhatShowsAndARejectedOneCanApplyAgain() {
        // applied(member, state, text) seeds the stored application. State 1 shows the checking
        // part and state 2 shows the approved part.
        server.shop.ordersApi.applied(1, 1, "待审核");
        open(R.id.chekcing_lly);
        server.shop.ordersApi.applied(1, 2, "审核通过");
        open(R.id.cheked_lly);

        // A rejection, state 0, brings back the form with a toast. The stored application is also
        // removed, so the member can apply again.
        server.shop.ordersApi.applied(1, 0, "资质不全");
        open(R.id.all_layout_sv);
        StubHarness.waitFor(() -> "请重新填写入驻信息".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.shop.ordersApi.application(1));
    }

    @Test
    public void missingFieldsOrAShortPhoneAreRefusedAndTheAgreementOpens() {
        ShoppingIngunitActivity apply = open(R.id.all_layout_sv);
        // With every field empty, the category is checked first, so its message is the one shown.
        apply.findViewById(R.id.submit_tv).performClick();
        assertEquals("店铺类别不能为空", ShadowToast.getTextOfLatestToast());

        chooseCategories(apply, 1);
        type(apply, R.id.shop_name_tv, "夕阳红用品店");
        type(apply, R.id.edit_3, "老年保健用品");
        type(apply, R.id.edit_4, "王五");
        // Seven digits are too short for a phone number, so this submission is refused before
        // anything reaches the stub.
        type(apply, R.id.phone_edit, "1370000");
        StubHarness.waitFor(() -> true); // ButterKnife takes the next click once the looper has run
        apply.findViewById(R.id.submit_tv).performClick();
        assertEquals("请正确填写手机号", ShadowToast.getTextOfLatestToast());
        assertNull(server.shop.ordersApi.application(1));

        // The wait lets the debounced click listener accept the agreement tap.
        StubHarness.waitFor(() -> true);
        apply.findViewById(R.id.shop_xieyi_tv).performClick();
        Intent page = shadowOf(apply).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), page.getComponent().getClassName());
        // The agreement opens in the shared web screen, with its address passed as the webUrl
        // extra.
        assertEquals("https://www.mall.example/app/api/mall/xieyis", page.getStringExtra("webUrl"));
    }
}
