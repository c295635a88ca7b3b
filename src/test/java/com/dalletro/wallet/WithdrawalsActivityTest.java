/*
 * Tests withdrawing money. setUp gives the stub member the pay password 123456, opens the wallet,
 * taps withdraw and waits for the withdraw screen's hint, which holds the balance. withdraw()
 * fills the amount, a name, an account and the pay password, then taps the form's last view. The
 * tests check toasts, whether the screen finishes and the stub balance. After a withdrawal, the
 * record is read through the wallet's details screen with FinancialDetailsActivityTest.row.
 */
package com.dalletro.wallet;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.activity.my.wallet.FinancialDetailsActivity;
import com.dalletro.common.activity.my.wallet.MyWalletActivity;
import com.dalletro.common.activity.my.wallet.WithdrawalsActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.Request;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WithdrawalsActivityTest {
    private StubServer server;
    private MyWalletActivity wallet;
    private WithdrawalsActivity a;

    @Before
    public void setUp() {
        server = StubHarness.start();
        MyWalletActivityTest.givePayPassword(server, "123456");
        wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        Screens.click(wallet, R.id.withdrawals_llyt);
        // The withdraw screen is built from the intent the wallet started, so the wallet stays
        // open to reach the details screen later.
        a = Screens.next(wallet, WithdrawalsActivity.class).get();
        EditText amount = a.findViewById(R.id.tixian_price_edit);
        // The hint is set only after the balance has loaded, so typing waits for it.
        StubHarness.waitFor(() -> amount.getHint() != null && amount.getHint().toString().startsWith("可提现金额"));
    }

    private void withdraw(String amount, String payPassword) {
        Screens.type(a, R.id.tixian_price_edit, amount);
        Screens.type(a, R.id.withdraw_ali_name, "张三");
        Screens.type(a, R.id.withdraw_ali_account, "zhangsan@example.com");
        Screens.type(a, R.id.withdraw_pay_pwd, payPassword);
        View pwd = a.findViewById(R.id.withdraw_pay_pwd);
        ViewGroup form = (ViewGroup) pwd.getParent();
        // The withdraw button has no id, so it is found as the last child of the password field's
        // parent.
        form.getChildAt(form.getChildCount() - 1).performClick(); // the 提现 button (onClick="withdrawals")
    }

    @Test
    public void withdrawsAndTheRecordShows() {
        assertEquals("可提现金额100.00", ((EditText) a.findViewById(R.id.tixian_price_edit)).getHint().toString());
        List<Request> cash = StubHarness.record("shop/mall/cashWithdrawal");
        withdraw("30", "123456");
        StubHarness.waitFor(a::isFinishing);
        assertTrue(cash.get(0).secure); // the pay password and the account go over TLS
        assertEquals("提现申请成功,请等候财务人员审核通过。", ShadowToast.getTextOfLatestToast());
        // The seeded 100 less 30 leaves 70.
        assertEquals(70.0, server.members.balance(1), 0.001);

        Screens.click(wallet, R.id.financial_details_llyt);
        PullToRefreshListView list = Screens.next(wallet, FinancialDetailsActivity.class).get().findViewById(R.id.pullto_listview);
        // Only the withdrawal exists, so the details list holds one row.
        StubHarness.waitFor(() -> Screens.rows(list) == 1);
        assertEquals("提现 -30.00", FinancialDetailsActivityTest.row(list, 0));
    }

    @Test
    public void refusesMoreThanTheBalanceOrAWrongPayPassword() {
        // 100.01 exceeds the balance of 100 and is refused on the screen, so the toast is already
        // there without a wait.
        withdraw("100.01", "123456");
        assertEquals("余额不足,不能提现", ShadowToast.getTextOfLatestToast());
        withdraw("50", "654321");
        // A wrong pay password is refused by the server, so the toast comes only after the reply.
        StubHarness.waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Spent elsewhere since the screen opened: the server refuses what the screen allowed.
        server.members.charge(1, 80, 3);
        // The stub balance is now 100 - 80 = 20, but the screen still checks against the 100 it
        // loaded, so it lets 50 through.
        withdraw("50", "123456");
        StubHarness.waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // The refused withdrawal leaves the 20 untouched.
        assertEquals(20.0, server.members.balance(1), 0.001);
    }

    @Test
    public void aLonePointIsNoAmount() {
        // A lone "." is treated as no amount at all, not as zero.
        withdraw(".", "123456");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}
