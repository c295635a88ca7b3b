/*
 * Covers the travel pay screen against the stub server. The tests cover balance payment with a
 * right or wrong pay password, the prompts for a missing password or a short balance, the Alipay
 * and WeChat choices, a pay-result broadcast from another app, and an order with an empty total.
 * setUp books a one-night order for member 1 through server.travel.book. Each test logs in its own
 * member before calling pay, which opens the screen with the order's total, id and pay URL and
 * waits for the balance line. payByBalance, typePassword and confirm then step through the method
 * choice, the password dialog and the prompt dialog, in the order the screen shows them.
 */
package com.dalletro.travel;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.activity.my.wallet.RechargeActivity;
import com.dalletro.common.activity.my.wallet.SetPaymentCodeActivity;
import com.dalletro.common.utils.EncryptUtil;
import com.dalletro.travel.activity.TravelPayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import stubserver.MembersApi;
import stubserver.StubServer;
import stubserver.TravelApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TravelPayActivityTest {
    private StubServer server;
    /**
     * The order booked in setUp. Tests read its paid flag and total after paying.
     */
    private TravelApi.Order order;

    @Before
    public void setUp() {
        server = StubHarness.start();
        // TemporalAdjusters.next moves strictly forward, so on a Monday this is the following
        // week's Monday. Check-out is the next day, which makes a single Monday night.
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY)); // a weekday night's price
        order = server.travel.book(1, "1011", monday, monday.plusDays(1), 1, "张三");
    }

    /**
     * Takes the member as an argument so it can set the password on any seeded member, as the
     * short-balance test does for member 2.
     */
    static void setPayPassword(MembersApi.Member member) {
        member.M_WAllET_PASSWORD = EncryptUtil.encrypt("123456".getBytes());
        member.M_WAllET_PASSWORD_STATE = 1;
    }

    /** The pay screen as the booking form opens it for the order, once it shows the member's balance. */
    static TravelPayActivity pay(TravelApi.Order order) {
        // The total is sent as text with two decimals, for example 289.0 becomes "289.00", and the
        // order id is sent as a string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TravelPayActivity.class)
                .putExtra("total", String.format("%.2f", order.total)).putExtra("hNhId", "" + order.HO_ID)
                .putExtra("PayUrl", "http://www.service-portal.example/app/web/bird/bird/payinfo");
        TravelPayActivity pay = Robolectric.buildActivity(TravelPayActivity.class, intent).setup().get();
        TextView balance = pay.findViewById(R.id.tv_travel_pay_yue);
        // Only the balance prefix is waited for, since the amount differs from member to member.
        StubHarness.waitFor(() -> balance.getText().toString().startsWith("余额支付（余额"));
        return pay;
    }

    /** Chooses the balance and confirms: the password box, or the dialog that stands for it. */
    static void payByBalance(TravelPayActivity pay) {
        pay.findViewById(R.id.ll_travel_paymethod_yue).performClick();
        pay.findViewById(R.id.tv_pay_commite).performClick();
    }

    static void typePassword(String password) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.paypsdinputview_dialog_servie_pay_password)).setText(password);
    }

    @Test
    public void payingByBalanceWithThePayPasswordPaysTheOrder() {
        setPayPassword(server.members.byId(1));
        StubHarness.logIn("13800000001");
        TravelPayActivity pay = pay(order);
        assertEquals("余额支付（余额100.00元）", ((TextView) pay.findViewById(R.id.tv_travel_pay_yue)).getText().toString());

        payByBalance(pay);
        typePassword("123456");
        // The balance drops by exactly the order total, from 100 to 100 - order.total. The newest
        // wallet record has state 5, where the shop cash desk test expects 3.
        StubHarness.waitFor(pay::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(order.paid);
        assertEquals(100 - order.total, server.members.balance(1), 0.001);
        assertEquals(5, server.members.records(1).get(0).MWD_STATE);
    }

    @Test
    public void aWrongPayPasswordPaysNothing() {
        setPayPassword(server.members.byId(1));
        StubHarness.logIn("13800000001");
        TravelPayActivity pay = pay(order);

        payByBalance(pay);
        typePassword("654321");
        // After a wrong password, the order stays unpaid and the balance stays at 100.
        StubHarness.waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(order.paid);
        assertEquals(100, server.members.balance(1), 0.001);
    }

    /** Confirms the dialog that the balance payment showed and returns the screen it opened. */
    static ShadowActivity.IntentForResult confirm(TravelPayActivity pay, String message) {
        // The message text is checked before the positive button is pressed, so the caller's
        // expected message confirms which prompt appeared. The method then waits for the intent
        // started for a result and consumes it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubHarness.waitFor(() -> shadowOf(pay).peekNextStartedActivityForResult() != null);
        return shadowOf(pay).getNextStartedActivityForResult();
    }

    @Test
    public void withoutAPayPasswordTheMemberIsAskedToSetOne() {
        StubHarness.logIn("13800000001");
        TravelPayActivity pay = pay(order);

        payByBalance(pay);
        ShadowActivity.IntentForResult next = confirm(pay, "您还未设置余额支付密码，请先设置");
        assertEquals(SetPaymentCodeActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(101, next.requestCode);
    }

    @Test
    public void aBalanceTooSmallSendsTheMemberToRecharge() {
        // Member 2 gets a password, so the password prompt is skipped. The test expects that
        // member's balance to fall short of the total of its first seeded order.
        setPayPassword(server.members.byId(2));
        StubHarness.logIn("13800000002");
        TravelPayActivity pay = pay(server.travel.orders(2).get(0));

        payByBalance(pay);
        ShadowActivity.IntentForResult next = confirm(pay, "您的余额不足，请充值或使用其他方式支付");
        assertEquals(RechargeActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(100, next.requestCode);
    }

    @Test
    public void alipayLeftUnpaidAndWeChatNotInstalledPayNothing() {
        StubHarness.logIn("13800000001");
        TravelPayActivity pay = pay(order);

        pay.findViewById(R.id.tv_pay_commite).performClick(); // Alipay is chosen as the screen opens
        StubHarness.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the Alipay failure, WeChat is chosen. Its message is checked with no wait, and the
        // order stays unpaid.
        pay.findViewById(R.id.ll_act_paymethod_wx).performClick();
        pay.findViewById(R.id.tv_pay_commite).performClick();
        assertEquals("未安装微信，请选择其他方式付款", ShadowToast.getTextOfLatestToast());
        assertFalse(order.paid);
        assertFalse(pay.isFinishing());
    }

    @Test
    public void anotherAppsPayResultBroadcastDoesNotMarkTheOrderPaid() throws Exception {
        StubHarness.logIn("13800000001");
        TravelPayActivity pay = pay(order);
        // A broadcast on the WeChat result action, sent as if from another app, must leave the
        // screen open and the result unset to RESULT_OK.
        StubHarness.broadcastFromAnotherApp(pay, "receiver_wx_pay_result_action_client");
        assertFalse(pay.isFinishing());
        assertNotEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
    }

    @Test
    public void anOrderWithAnEmptyTotalShowsNoPriceAndIsNotPaid() {
        StubHarness.logIn("13800000001");
        // No PayUrl extra is given, and the total is empty. The screen shows no price, the refusal
        // toast is checked right after the click with no wait, and the order stays unpaid.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TravelPayActivity.class)
                .putExtra("total", "").putExtra("hNhId", "" + order.HO_ID);
        TravelPayActivity pay = Robolectric.buildActivity(TravelPayActivity.class, intent).setup().get();
        assertEquals("", ((TextView) pay.findViewById(R.id.pay_price)).getText().toString());
        pay.findViewById(R.id.tv_pay_commite).performClick();
        assertEquals("价格为0不能支付", ShadowToast.getTextOfLatestToast());
        assertFalse(order.paid);
    }
}
