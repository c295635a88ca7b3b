/*
 * Tests paying for the posted home-service request with id 3. It covers paying by wallet balance
 * with a pay password, having no password set, having too little balance or giving a wrong
 * password, and choosing Alipay or WeChat. Each open() starts the pay screen for request 3, waits
 * for the 9.0 discount hint and types an amount. The stub's member 1 (balance 100.00) and job 3
 * then show whether money moved and whether the job's schedule went from "2" to "3". A broadcast
 * from another app must neither close the screen nor set RESULT_OK.
 */
package com.dalletro.homeservice;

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
import com.dalletro.homeservice.order.ServiceOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.MembersApi;
import stubserver.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServicePayActivityTest extends HomeServiceSteps {

    private void setPayPassword() {
        // Stores the password the way EncryptUtil encrypts it. State 1 marks it as set, which
        // makes the screen ask for it in a dialog.
        server.members.byId(1).M_WAllET_PASSWORD = EncryptUtil.encrypt("123456".getBytes());
        server.members.byId(1).M_WAllET_PASSWORD_STATE = 1;
    }

    /** The pay screen as the details of the request waiting for payment open it, with the balance and discount in. */
    private static ServicePayActivity open(String amount) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServicePayActivity.class).putExtra("id", "3");
        return open(intent, amount);
    }

    private static ServicePayActivity open(Intent intent, String amount) {
        ServicePayActivity pay = Robolectric.buildActivity(ServicePayActivity.class, intent).setup().get();
        // Waits for the discount hint so the typed amount is shown discounted. For example, 50 at
        // 9.0 becomes 45.00.
        StubHarness.waitFor(() -> text(pay, R.id.tv_discount_hint).equals("9.0折"));
        ((EditText) pay.findViewById(R.id.et_pay_money)).setText(amount);
        return pay;
    }

    private static void clickDialogButton(int which) {
        // Assumes the latest dialog is an AppCompat AlertDialog, as the balance checks show it.
        click(((AlertDialog) latestDialog()).getButton(which));
    }

    @Test
    public void paymentByBalanceTakesTheDiscountedAmount() {
        setPayPassword();
        // Records the password check and the balance payment so their TLS flags can be read
        // afterwards.
        List<Request> check = StubHarness.record("jujia/yanpsw"), payment = StubHarness.record("jujia/yuepay");
        Intent detailIntent = new Intent(RuntimeEnvironment.getApplication(), ServiceOrderDetailActivity.class).putExtra("dataId", "3");
        ServiceOrderDetailActivity detail = Robolectric.buildActivity(ServiceOrderDetailActivity.class, detailIntent).setup().get();
        StubHarness.waitFor(() -> text(detail, R.id.btn_order_status).equals("去支付"));
        click(detail.findViewById(R.id.btn_order_status));
        // The detail screen starts the pay screen for a result. Its intent is reused so the pay
        // screen opens as it would from there.
        ShadowActivity.IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();

        ServicePayActivity pay = open(started.intent, "50");
        assertEquals("余额支付（余额100.00元）", text(pay, R.id.rb_pay_yue));
        assertEquals("45.00", text(pay, R.id.tv_discount_money));
        click(pay.findViewById(R.id.btn_submit));
        StubHarness.waitFor(() -> latestDialog().findViewById(R.id.paypsdinputview_dialog_servie_pay_password) != null);
        assertEquals("￥45.00", ((TextView) latestDialog().findViewById(R.id.tv_dialog_servie_pay_money)).getText().toString());
        ((EditText) latestDialog().findViewById(R.id.paypsdinputview_dialog_servie_pay_password)).setText("123456");
        StubHarness.waitFor(pay::isFinishing);
        assertTrue(check.get(0).secure); // the password check went over https
        assertTrue(payment.get(0).secure); // and so did the payment
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // Passes the pay screen's result back to the detail screen, which then finishes.
        returnResult(detail, started, pay);

        assertEquals(true, detail.isFinishing());
        // 100.00 minus the discounted 45.00 leaves 55.00. The newest wallet record has state 4 and
        // holds 45, and job 3 moves to schedule "3".
        assertEquals("55.00", server.members.byId(1).MW_MONEY);
        MembersApi.WalletRecord record = server.members.records(1).get(0);
        assertEquals(4, record.MWD_STATE);
        assertEquals(45, record.MWD_MONEY, 1e-9);
        assertEquals("3", server.homeService.job("3").joSchedule);
    }

    @Test
    public void balancePaymentWithoutAPayPasswordAsksToSetOne() {
        ServicePayActivity pay = open("50");
        click(pay.findViewById(R.id.btn_submit));
        // With no password set, the dialog's positive button starts SetPaymentCodeActivity with
        // request code 101.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE); // 去设置
        ShadowActivity.IntentForResult next = shadowOf(pay).getNextStartedActivityForResult();
        assertEquals(SetPaymentCodeActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(101, next.requestCode);
    }

    @Test
    public void aShortBalanceOrAWrongPasswordStopsBalancePayment() {
        setPayPassword();
        // 200 at 9.0 is 180.00, above the 100.00 balance. The dialog therefore offers a recharge,
        // started with request code 100.
        ServicePayActivity pay = open("200");
        click(pay.findViewById(R.id.btn_submit));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE); // 去充值
        ShadowActivity.IntentForResult next = shadowOf(pay).getNextStartedActivityForResult();
        assertEquals(RechargeActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(100, next.requestCode);

        ((EditText) pay.findViewById(R.id.et_pay_money)).setText("50");
        click(pay.findViewById(R.id.btn_submit));
        StubHarness.waitFor(() -> latestDialog().findViewById(R.id.paypsdinputview_dialog_servie_pay_password) != null);
        ((EditText) latestDialog().findViewById(R.id.paypsdinputview_dialog_servie_pay_password)).setText("654321");
        StubHarness.waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("100.00", server.members.byId(1).MW_MONEY);
        assertEquals("2", server.homeService.job("3").joSchedule);
    }

    @Test
    public void alipayIsLeftUnpaidAndWeChatIsNotInstalled() {
        ServicePayActivity pay = open("50");
        click(pay.findViewById(R.id.rb_pay_ali));
        click(pay.findViewById(R.id.btn_submit));
        StubHarness.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        click(pay.findViewById(R.id.rb_pay_wechat));
        click(pay.findViewById(R.id.btn_submit));
        StubHarness.waitFor(() -> "未安装微信，请选择其他方式付款".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("100.00", server.members.byId(1).MW_MONEY);
        // The job holds the typed 50 undiscounted, yet it stays unpaid at schedule "2".
        assertEquals(50, server.homeService.job("3").payMoney, 0);
        assertEquals("2", server.homeService.job("3").joSchedule);
    }

    @Test
    public void anotherAppsPayResultBroadcastDoesNotMarkThePaymentPaid() throws Exception {
        ServicePayActivity pay = open("50");
        StubHarness.broadcastFromAnotherApp(pay, "receiver_wx_pay_result_action_client");
        assertFalse(pay.isFinishing());
        assertNotEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
    }
}
