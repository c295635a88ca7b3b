/*
 * Tests the recharge screen. setUp logs in, opens the screen and waits until its four amount tiles
 * are laid out. The tests tap an amount and a way to pay, then check the toast, the activity's
 * result and the recharge orders the stub wallet holds. PayTask.setAnswer fixes the status the
 * Alipay call returns. tearDown puts back 6001, Alipay's cancelled status, so a test that sets
 * nothing gets the unpaid case.
 */
package com.dalletro.wallet;

import android.app.Activity;
import android.os.Build;
import android.widget.GridView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.activity.my.wallet.RechargeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {
    private StubServer server;
    private RechargeActivity a;
    private GridView amounts;

    @Before
    public void setUp() {
        server = StubHarness.start();
        StubHarness.logIn("13800000001");
        a = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        amounts = a.findViewById(R.id.price_gridview);
        // The amounts come from the server. Four laid-out children are needed before getChildAt(i)
        // can return a tile.
        StubHarness.waitFor(() -> amounts.getAdapter() != null && amounts.getChildCount() == 4);
    }

    @After
    public void tearDown() {
        PayTask.setAnswer("6001");
    }

    /** Taps an amount, then a way to pay, then the button. */
    private void recharge(int amount, int method) {
        // The index is passed as both position and id, so the listener sees the same choice either
        // way.
        amounts.performItemClick(amounts.getChildAt(amount), amount, amount);
        Screens.click(a, method);
        Screens.click(a, R.id.recharge_btn);
    }

    @Test
    public void showsTheAmountsWithTheirBonus() {
        // Tile 1 is the 200 amount, which carries a bonus of 10.
        assertEquals("200元", ((TextView) amounts.getChildAt(1).findViewById(R.id.recharge_price_tv)).getText().toString());
        assertEquals("赠送：10元", ((TextView) amounts.getChildAt(1).findViewById(R.id.zengsong_tv)).getText().toString());
    }

    @Test
    public void theChosenAmountIsDrawnSelected() {
        // Before any tap, the first tile is drawn selected.
        assertTrue(amounts.getChildAt(0).findViewById(R.id.ll_container).isSelected());
        amounts.performItemClick(amounts.getChildAt(2), 2, 2);
        // This runs what the tap posted before the selection is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(amounts.getChildAt(2).findViewById(R.id.ll_container).isSelected());
        assertFalse(amounts.getChildAt(0).findViewById(R.id.ll_container).isSelected());
    }

    @Test
    public void anUnpaidAlipayOrderFailsAndLeavesTheBalance() {
        recharge(1, R.id.ali_item);
        StubHarness.waitFor(() -> "充值失败".equals(ShadowToast.getTextOfLatestToast()));
        // The seeded balance of 100 is unchanged, yet the order exists as alipay, 200, unpaid: it
        // is created before payment is tried.
        assertEquals(100.0, server.members.balance(1), 0.001);
        assertEquals("alipay 200 false", server.wallet.rechargeOrders().get(0).get("method") + " "
                + server.wallet.rechargeOrders().get(0).get("money") + " " + server.wallet.rechargeOrders().get(0).get("paid"));
    }

    @Test
    public void aPaidAlipayOrderReturnsOk() {
        // 9000 is Alipay's success status, so this order pays and the screen finishes with
        // RESULT_OK.
        PayTask.setAnswer("9000");
        recharge(2, R.id.ali_item);
        StubHarness.waitFor(a::isFinishing);
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void weChatIsNotInstalled() {
        // With no way to pay chosen, the button only warns, and no order is made.
        Screens.click(a, R.id.recharge_btn);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        recharge(0, R.id.weichat_item);
        assertEquals("未安装微信，请选择其他方式付款", ShadowToast.getTextOfLatestToast());
        // Choosing WeChat when it is not installed stops before any recharge order is created.
        assertTrue(server.wallet.rechargeOrders().isEmpty());
    }

    @Test
    public void beforeAndroid13AnotherAppsPayResultBroadcastDoesNotEndTheRecharge() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is set to API 32 only while the activity is built, so its onCreate takes the
        // pre-Android-13 receiver path. The finally restores it for the later code.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.S_V2); // the pre-13 registration
        RechargeActivity older;
        try {
            older = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // The broadcast comes from another package, and 300 ms of the main looper run whatever it
        // posted.
        StubHarness.broadcastFromAnotherApp(older, "receiver_wx_pay_result_action_client");
        assertFalse(older.isFinishing());
        // The recharge neither ends nor reports success.
        assertNotEquals(Activity.RESULT_OK, shadowOf(older).getResultCode());
    }
}
