/*
 * Drives the goods detail screen, its spec dialog and the big-picture viewer under Robolectric
 * against an in-process stub server. Each test checks both what the screens show and what the
 * server's shop state holds afterwards. Before each test, setUp starts the server, logs a member
 * in and zeroes the static cart-count cache. The helpers open and bigPictures build an activity
 * and wait, through StubHarness.waitFor, until loading has filled a known view; text and reviews
 * read values back out of the view tree. Tests then click views and wait on conditions instead of
 * sleeping.
 */
package com.dalletro.store;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.activity.login.LoginActivity;
import com.dalletro.common.bean.GoodEvaluateBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.cart.HomeCache;
import com.dalletro.store.activity.ShopMallActivity;
import com.dalletro.store.activity.order.ConfirmOrderActivity;
import com.dalletro.store.activity.product.GoodsDetailActivity;
import com.dalletro.store.activity.product.ShowBigPictureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import stubserver.ShopApi;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class GoodsDetailTest {
    /**
     * Handle on the running stub, kept so assertions can read back the collections and cart lines
     * the screen sent to the server.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = StubHarness.start();
        StubHarness.logIn("13800000001");
        // HomeCache.cartGoodsCount is static and outlives a single test, so resetting it to 0
        // stops one test's cart badge from carrying a count set by another.
        HomeCache.cartGoodsCount = 0;
    }

    /** The goods' screen as a list opens it, once its details are shown. */
    private static GoodsDetailActivity open(String gId) {
        // The goods id travels as the productId extra. setup() takes the activity through create,
        // start and resume before the wait below.
        final GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent().putExtra("productId", gId)).setup().get();
        // Loading is asynchronous, so the helper returns only once the name view has non-empty
        // text, the sign that the detail reply has been applied to the views.
        StubHarness.waitFor(() -> ((TextView) detail.findViewById(R.id.good_detail_name_tv)).getText().length() > 0);
        return detail;
    }

    /**
     * Reads a view's current text as a String. A ClassCastException follows if id names a view
     * that is not a TextView.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static ListView reviews(GoodsDetailActivity detail) {
        // The reviews list lives on page 1 of the R.id.good_vp_bet pager. FragmentPagerAdapter
        // tags its fragments "android:switcher:<pager id>:<position>", so the fragment can be
        // found without holding the adapter. If the fragment or its view does not exist yet, this
        // throws.
        Fragment f = detail.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.good_vp_bet + ":1");
        return f.getView().findViewById(R.id.pull_Not_at_the);
    }

    @Test
    public void showsTheGoodsItsDetailsAndItsReviews() {
        GoodsDetailActivity detail = open("1");
        assertEquals("中老年高钙奶粉", text(detail, R.id.good_detail_name_tv));
        assertEquals("促销价￥128.00", text(detail, R.id.good_detail_price_tv));
        assertEquals("￥158.00", text(detail, R.id.tv_good_detail_price_original));
        assertEquals("顺丰快递￥10.00", text(detail, R.id.good_express_tv));
        assertEquals("销量：520", text(detail, R.id.good_sales_volume_tv));
        assertEquals("康乐老年用品店", text(detail, R.id.shop_name_tv));
        assertEquals("总商品：8", text(detail, R.id.good_count_tv));
        // The bracketed figure is the review total from the server, and the list below is later
        // expected to hold exactly that many rows.
        assertEquals("评价（2）", text(detail, R.id.evaluate_tv));
        RecyclerView details = detail.findViewById(R.id.recyclerview_goods_detail);
        assertEquals(4, details.getAdapter().getItemCount()); // a blank row, the text and two images

        final ListView reviews = reviews(detail);
        detail.findViewById(R.id.evaluate_tv).performClick();
        // The wait polls after the tab click until the adapter holds both reviews.
        StubHarness.waitFor(() -> reviews.getAdapter().getCount() == 2);
        // Row 0 is taken as the newest review, and its content and author name are checked against
        // the seeded data.
        GoodEvaluateBean.DataBean.ListBean newest = (GoodEvaluateBean.DataBean.ListBean) reviews.getAdapter().getItem(0);
        assertEquals("包装很好，发货快", newest.getE_CONTENT());
        assertEquals("张三", newest.getM_NAME());

        // After switching to the graphic details and back, the list must still hold 2 reviews, so
        // returning to the tab does not add the same reviews a second time.
        detail.findViewById(R.id.graphic_details_tv).performClick();
        detail.findViewById(R.id.evaluate_tv).performClick();
        StubHarness.waitFor(() -> !reviews.getAdapter().isEmpty() && reviews.getAdapter().getItem(1) != newest);
        assertEquals(2, reviews.getAdapter().getCount());
    }

    @Test
    public void collectsAndUncollectsTheGoods() {
        final GoodsDetailActivity detail = open("1");
        detail.findViewById(R.id.not_collect_tv).performClick();
        // Collecting swaps the visible toggle from not_collect_tv to collect_tv. The server must
        // then hold exactly one collection for member 1 with status 0 and target 1, matching the
        // goods opened.
        StubHarness.waitFor(() -> detail.findViewById(R.id.collect_tv).getVisibility() == View.VISIBLE);
        assertEquals(1, server.shop.collections(1).stream().filter(c -> c.status == 0 && c.target == 1).count());

        detail.findViewById(R.id.collect_tv).performClick();
        StubHarness.waitFor(() -> detail.findViewById(R.id.not_collect_tv).getVisibility() == View.VISIBLE);
        // After uncollecting, no record matches that filter, whether the record was removed or had
        // its status changed.
        assertEquals(0, server.shop.collections(1).stream().filter(c -> c.status == 0 && c.target == 1).count());
    }

    @Test
    public void entersTheShopCallsItAndShares() {
        GoodsDetailActivity detail = open("1");
        detail.findViewById(R.id.enter_store_llyt).performClick();
        // Entering the shop starts ShopMallActivity and hands it the shop through the static
        // fields DateUtils2.mallMode and DateUtils2.shopId rather than intent extras, so those
        // statics are what is asserted.
        assertEquals(ShopMallActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, DateUtils2.mallMode);
        assertEquals("1", DateUtils2.shopId);

        detail.findViewById(R.id.contact_custom).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        // Contact uses ACTION_DIAL with a tel: URI, which opens the dialer with the shop's number
        // but places no call by itself.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01065550101", dial.getDataString());

        detail.findViewById(R.id.is_collect_llyt).performClick();
        // The view with id is_collect_llyt acts as the share button here, and sharing is reported
        // as unavailable through a toast.
        assertEquals("分享不可用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addsTheChosenSpecAndQuantityToTheCartAndTheBadgeGrows() {
        final GoodsDetailActivity detail = open("1");
        // With the cart count reset in setUp, the badge starts hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_shop_detail_cart_count).getVisibility());
        detail.findViewById(R.id.add_shop_car_llyt).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) dialog.findViewById(R.id.setgAttributeone_ftly)).getChildAt(1).performClick(); // 400g
        // One click on the plus button makes the quantity 2, as the cart line asserted below
        // shows.
        dialog.findViewById(R.id.product_add_iv).performClick();
        dialog.findViewById(R.id.product_confirm_btn).performClick();

        // The badge goes from hidden to 5: the 3 goods already in the member's server cart (2
        // lines, as the buy-now test shows) plus the 2 just added.
        StubHarness.waitFor(() -> "5".equals(text(detail, R.id.tv_shop_detail_cart_count)));
        assertEquals("成功加入购物车", ShadowToast.getTextOfLatestToast());
        // Index 2 is the new line because the seeded cart already holds two lines. It records
        // goods 1, the chosen spec value and the quantity.
        ShopApi.CartLine line = server.shop.cart(1).get(2);
        assertEquals(1, line.gId);
        assertEquals("400g", line.scParamValue);
        assertEquals(2, line.scGoodsCount);
    }

    @Test
    public void buyNowOpensTheOrderConfirmationWithoutTouchingTheCart() {
        // Goods 4 is opened because its dialog has two spec rows; below, the second entry of the
        // first row and the third of the second row are picked.
        GoodsDetailActivity detail = open("4");
        detail.findViewById(R.id.buy_immediately_bt).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) dialog.findViewById(R.id.setgAttributeone_ftly)).getChildAt(1).performClick(); // 藏青
        ((ViewGroup) dialog.findViewById(R.id.setgAttributetwo_ftly)).getChildAt(2).performClick(); // XXL
        dialog.findViewById(R.id.product_confirm_btn).performClick();

        // The order screen starts asynchronously after confirm, so the test waits for a pending
        // intent before handing it to ShopTesting.next.
        StubHarness.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        ConfirmOrderActivity confirm = ShopTesting.next(detail, ConfirmOrderActivity.class);
        StubHarness.waitFor(() -> text(confirm, R.id.order_sum2).equals("合计:￥205.00"));
        // Buying now leaves the server cart as seeded: still 2 lines holding 3 goods.
        assertEquals(2, server.shop.cart(1).size());
        assertEquals(3, server.shop.cartCount(1));
    }

    @Test
    public void loggedOutTheCartAndAddingToItAskToLogInFirst() {
        // logIn(null) makes this test run with no member logged in.
        StubHarness.logIn(null);
        GoodsDetailActivity detail = open("1");
        detail.findViewById(R.id.add_shop_car_llyt).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        detail.findViewById(R.id.tv_shop_detail_cart).performClick();
        // The cart icon, unlike the add button's plain start, uses startActivityForResult, and the
        // test expects request code 201.
        assertEquals(201, shadowOf(detail).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void bigPicturesLoadBehindAScreenThatIsAlreadyUp() throws Exception {
        final CountDownLatch release = new CountDownLatch(1);
        final StubServer.Handler image = server.route("image");
        // The image route is wrapped so every image request waits on the latch, for up to five
        // seconds, before the stock handler answers. This holds the loads open while the screen is
        // already set up.
        StubHarness.serve("image", r -> { release.await(5, TimeUnit.SECONDS); return image.handle(r); });
        ShowBigPictureActivity pictures = Robolectric.buildActivity(ShowBigPictureActivity.class,
                new Intent().putExtra("photoList", "img/a.png,img/b.png")).setup().get();
        final ViewPager pager = pictures.findViewById(R.id.viewpager);
        // While images are held back, the screen is up but its pager has no adapter, which is set
        // only after loading.
        assertNull(pager.getAdapter());
        release.countDown();
        // Releasing the latch lets the loads finish. The adapter then appears with one page per
        // comma-separated path: 2 here.
        StubHarness.waitFor(() -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());
    }

    /** The big pictures of that list, once their pages are built. */
    private static ShowBigPictureActivity bigPictures(String photoList) {
        ShowBigPictureActivity pictures = Robolectric.buildActivity(ShowBigPictureActivity.class,
                new Intent().putExtra("photoList", photoList)).setup().get();
        final ViewPager pager = pictures.findViewById(R.id.viewpager);
        // Tests read pictures.bitmaps only after this wait, when the pager has its adapter.
        StubHarness.waitFor(() -> pager.getAdapter() != null);
        return pictures;
    }

    @Test
    public void aPictureThatFailsToLoadShowsNoOtherPicture() {
        final StubServer.Handler image = server.route("image");
        // Only paths ending in gone.png fail. Every other image still comes from the stock handler
        // captured before the override.
        StubHarness.serve("image", r -> {
            if (r.path.endsWith("gone.png")) throw new IOException("no such picture"); // served as an error
            return image.handle(r);
        });
        ShowBigPictureActivity pictures = bigPictures("img/a.png,img/gone.png");
        assertNotNull(pictures.bitmaps.get(0));
        // The failed picture leaves a null at its own index, rather than a neighbour's bitmap
        // shifted into its place.
        assertNull(pictures.bitmaps.get(1));
    }

    @Test
    public void aTallPictureIsLoadedAtAFifthOfItsSize() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 300 by 2000 RGB PNG is encoded in memory and served for every image request.
        ImageIO.write(new BufferedImage(300, 2000, BufferedImage.TYPE_INT_RGB), "png", png);
        StubHarness.serve("image", r -> png.toByteArray());
        Bitmap tall = bigPictures("img/tall.png").bitmaps.get(0);
        // Both sides shrink by the same factor of 5: 300 / 5 = 60 wide and 2000 / 5 = 400 high.
        assertEquals(60, tall.getWidth());
        assertEquals(400, tall.getHeight());
    }
}
