/*
 * Exercises the shop cash desk for the seeded unpaid order 101 against the stub server. The tests
 * cover balance payment with a right or wrong pay password, the prompts shown when no pay password
 * is set or the balance is short, the Alipay and WeChat choices, and a pay-result broadcast sent
 * from another app. Each test opens the screen through payOrder101, which passes the extras the
 * order list uses and waits for the balance line. Balance payments go through payByBalance, which
 * chooses the balance, confirms and types into the password dialog. Tests then check the screen's
 * result and toast along with the server's balance, order state and wallet records.
 */
package com.dalletro.store;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.activity.my.wallet.RechargeActivity;
import com.dalletro.common.activity.my.wallet.SetPaymentCodeActivity;
import com.dalletro.common.utils.EncryptUtil;
import com.dalletro.common.widget.PayPsdInputView;
import com.dalletro.store.activity.StorePayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class StorePayTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubHarness.start();
        StubHarness.logIn("13800000001");
    }

    /**
     * Stores the encrypted form of "123456" for member 1 and sets the state flag to 1. Tests that
     * skip this call get the set-password prompt instead.
     */
    private void setPayPassword() {
        server.members.byId(1).M_WAllET_PASSWORD = EncryptUtil.encrypt("123456".getBytes());
        server.members.byId(1).M_WAllET_PASSWORD_STATE = 1;
    }

    /** The cash desk for the seeded unpaid order 101 (89.00), as the order list opens it, once the balance shows. */
    private static StorePayActivity payOrder101() {
        // The total extra is the amount shown in pay_price, and hNhId names the order being paid.
        final StorePayActivity pay = Robolectric.buildActivity(StorePayActivity.class, new Intent()
                .putExtra("shop", 1).putExtra("total", "89.00").putExtra("hNhId", "101")
                .putExtra("PayUrl", "http://www.store-service.example/app/api/shop/order/payinfo")).setup().get();
        // The wait ends once the balance line closes with "元）", after the member's balance has
        // been filled in.
        StubHarness.waitFor(() -> ((TextView) pay.findViewById(R.id.tv_travel_pay_yue)).getText().toString().endsWith("元）"));
        return pay;
    }

    /** Pays by balance and types the password into the password dialog. */
    private static void payByBalance(StorePayActivity pay, String password) {
        // Order matters: the method is chosen before commit, and the password goes into the dialog
        // that commit opens. No further click follows; callers wait for the outcome.
        pay.findViewById(R.id.ll_travel_paymethod_yue).performClick();
        pay.findViewById(R.id.tv_pay_commite).performClick();
        ((PayPsdInputView) ShadowDialog.getLatestDialog().findViewById(R.id.paypsdinputview_dialog_servie_pay_password)).setText(password);
    }

    @Test
    public void theBalancePaysTheOrderWithThePayPassword() {
        setPayPassword();
        final StorePayActivity pay = payOrder101();
        assertEquals("89.00", ((TextView) pay.findViewById(R.id.pay_price)).getText().toString());
        assertEquals("余额支付（余额100.00元）", ((TextView) pay.findViewById(R.id.tv_travel_pay_yue)).getText().toString());
        payByBalance(pay, "123456");

        // Success finishes the screen, so isFinishing serves as the wait condition, and the caller
        // receives RESULT_OK.
        StubHarness.waitFor(pay::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // Balance 100.00 minus the 89.00 total leaves 11.0.
        assertEquals(11.0, server.members.balance(1), 0.001);
        // Order 101 moves from state 1 to 2. The newest wallet record, index 0, has MWD_STATE 3,
        // where the travel pay test expects 5 for its own payments.
        assertEquals(2, server.shop.order(101).state);
        assertEquals(3, server.members.records(1).get(0).MWD_STATE);
    }

    @Test
    public void aWrongPayPasswordIsRefused() {
        setPayPassword();
        StorePayActivity pay = payOrder101();
        payByBalance(pay, "654321");

        // A wrong password brings a toast and changes nothing: the screen stays open, the balance
        // is still 100 and the order keeps state 1.
        StubHarness.waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        assertEquals(100.0, server.members.balance(1), 0.001);
        assertEquals(1, server.shop.order(101).state);
    }

    @Test
    public void withoutAPayPasswordTheSetPasswordScreenOpens() {
        StorePayActivity pay = payOrder101();
        pay.findViewById(R.id.ll_travel_paymethod_yue).performClick();
        pay.findViewById(R.id.tv_pay_commite).performClick();
        // With no password stored, commit shows an AlertDialog. Its positive button starts
        // SetPaymentCodeActivity for a result with request code 101.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubHarness.waitFor(() -> shadowOf(pay).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult next = shadowOf(pay).getNextStartedActivityForResult();
        assertEquals(SetPaymentCodeActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(101, next.requestCode);
    }

    @Test
    public void aTooSmallBalanceOpensTheRechargeScreen() {
        setPayPassword();
        // The balance is set to 50.00, below the order's 89.00. Commit then asks the member to
        // recharge, accepting starts RechargeActivity with request code 100, and the order stays
        // unpaid.
        server.members.byId(1).MW_MONEY = "50.00";
        StorePayActivity pay = payOrder101();
        pay.findViewById(R.id.ll_travel_paymethod_yue).performClick();
        pay.findViewById(R.id.tv_pay_commite).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubHarness.waitFor(() -> shadowOf(pay).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult next = shadowOf(pay).getNextStartedActivityForResult();
        assertEquals(RechargeActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(100, next.requestCode);
        assertEquals(1, server.shop.order(101).state);
    }

    @Test
    public void alipayAnswersUnpaidAndWechatIsNotInstalled() {
        StorePayActivity pay = payOrder101();
        pay.findViewById(R.id.ll_act_paymethod_ali).performClick();
        pay.findViewById(R.id.tv_pay_commite).performClick();
        // The Alipay path ends with a failure toast, and the screen stays open.
        StubHarness.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());

        pay.findViewById(R.id.ll_act_paymethod_wx).performClick();
        pay.findViewById(R.id.tv_pay_commite).performClick();
        // The WeChat message is checked right after the click with no wait. After both attempts,
        // the order is unpaid and member 1 has no wallet records.
        assertEquals("未安装微信，请选择其他方式付款", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.shop.order(101).state);
        assertTrue(server.members.records(1).isEmpty());
    }

    @Test
    public void anotherAppsPayResultBroadcastDoesNotMarkTheOrderPaid() throws Exception {
        StorePayActivity pay = payOrder101();
        // A broadcast on the receiver_wx_pay_result_action_client action, sent as if from another
        // app, must neither finish the screen nor set RESULT_OK.
        StubHarness.broadcastFromAnotherApp(pay, "receiver_wx_pay_result_action_client");
        assertFalse(pay.isFinishing());
        assertNotEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
    }
}
