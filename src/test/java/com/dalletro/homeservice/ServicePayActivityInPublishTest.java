/*
 * Checks the deposit-recharge screen that publishing a service opens. An empty amount is refused
 * with a toast. With Alipay, which is ticked at the start, 30 creates one recharge order for
 * 30.00, but the payment is left unpaid and the balance stays at 100.00. WeChat reports that it is
 * not installed and creates no order. A broadcast on the WeChat pay-result action sent from
 * another app must not close the screen. The stub and click come from HomeServiceSteps.
 */
package com.dalletro.homeservice;

import android.widget.EditText;

import com.dalletro.StubHarness;
import com.dalletro.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ServicePayActivityInPublishTest extends HomeServiceSteps {

    @Test
    public void alipayRechargeIsLeftUnpaidAndWeChatIsNotInstalled() {
        ServicePayActivityInPublish pay = Robolectric.buildActivity(ServicePayActivityInPublish.class).setup().get();
        click(pay.findViewById(R.id.btn_submit));
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());

        ((EditText) pay.findViewById(R.id.et_pay_money)).setText("30");
        click(pay.findViewById(R.id.btn_submit)); // Alipay is ticked at the start
        StubHarness.waitFor(() -> "充值失败".equals(ShadowToast.getTextOfLatestToast()));
        // The order body carries the amount with two decimals, so 30 becomes "30.00".
        assertTrue(server.homeService.rechargeOrders().get(0).contains("\"total_amount\":\"30.00\""));
        // The unpaid recharge leaves member 1's seeded balance untouched.
        assertEquals("100.00", server.members.byId(1).MW_MONEY);

        click(pay.findViewById(R.id.rb_pay_wechat));
        click(pay.findViewById(R.id.btn_submit));
        assertEquals("未安装微信，请选择其他方式付款", ShadowToast.getTextOfLatestToast());
        // Still one order, because the WeChat attempt never reaches the server.
        assertEquals(1, server.homeService.rechargeOrders().size());
    }

    @Test
    public void anotherAppsPayResultBroadcastDoesNotEndTheRecharge() throws Exception {
        ServicePayActivityInPublish pay = Robolectric.buildActivity(ServicePayActivityInPublish.class).setup().get();
        StubHarness.broadcastFromAnotherApp(pay, "receiver_wx_pay_result_action_client");
        assertFalse(pay.isFinishing());
    }
}
