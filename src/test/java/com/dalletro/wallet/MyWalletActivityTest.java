/*
 * Tests the wallet screen and its pay-password screens against the stub server. Without a pay
 * password the wallet offers to set one and refuses withdrawal. Setting one stores it on the
 * server and in the local member, and the wallet, once restarted, then offers to modify it and to
 * withdraw. Modifying needs the old pay password. givePayPassword is shared with the withdrawal
 * tests so they start from a member who already has one.
 */
package com.dalletro.wallet;

import android.app.Activity;
import android.view.View;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.activity.MainActivity;
import com.dalletro.common.activity.my.wallet.FinancialDetailsActivity;
import com.dalletro.common.activity.my.wallet.ModifyPaymentCodeActivity;
import com.dalletro.common.activity.my.wallet.MyWalletActivity;
import com.dalletro.common.activity.my.wallet.RechargeActivity;
import com.dalletro.common.activity.my.wallet.SetPaymentCodeActivity;
import com.dalletro.common.activity.my.wallet.WithdrawalsActivity;
import com.dalletro.common.utils.EncryptUtil;
import com.dalletro.common.utils.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.MembersApi;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubHarness.start();
        StubHarness.logIn("13800000001");
    }

    /** The member's pay password set on the server (MD5, as the app sends it) and the member logged in again. */
    static void givePayPassword(StubServer server, String password) {
        // Member id 1 is the member setUp logs in; its server record is changed directly.
        MembersApi.Member m = server.members.byId(1);
        m.M_WAllET_PASSWORD = EncryptUtil.encrypt(password.getBytes());
        // The state flag decides which entry the wallet shows, set or modify, as the tests below
        // show.
        m.M_WAllET_PASSWORD_STATE = 1;
        // Logging in again makes the app's stored member carry the new password state instead of
        // the one from setUp.
        StubHarness.logIn("13800000001");
    }

    private static void opens(Activity wallet, int entry, Class<?> screen) {
        Screens.click(wallet, entry);
        // getNextStartedActivity also removes the intent from the queue, so each call checks only
        // the screen the click just started.
        assertEquals(screen.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAPayPasswordItOffersToSetOneAndNoWithdrawal() {
        MainActivity main = Screens.myTab().get();
        Screens.click(main, R.id.tv_my_wallet);
        MyWalletActivity wallet = Screens.next(main, MyWalletActivity.class).get();
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.set_payment_password_llyt).getVisibility());
        assertEquals(View.GONE, wallet.findViewById(R.id.modify_payment_password_llyt).getVisibility());

        Screens.click(wallet, R.id.withdrawals_llyt);
        assertEquals("请设置支付密码", ShadowToast.getTextOfLatestToast());
        // The refusal starts no screen at all, so the queue is empty here and the opens calls
        // after it see only their own intents.
        assertNull(shadowOf(wallet).getNextStartedActivity());
        opens(wallet, R.id.financial_details_llyt, FinancialDetailsActivity.class);
        opens(wallet, R.id.recharge_llyt, RechargeActivity.class);
        opens(wallet, R.id.set_payment_password_llyt, SetPaymentCodeActivity.class);
    }

    @Test
    public void onceSetItOffersToModifyItAndToWithdraw() {
        ActivityController<MyWalletActivity> wallet = Robolectric.buildActivity(MyWalletActivity.class).setup();
        Screens.click(wallet.get(), R.id.set_payment_password_llyt);
        SetPaymentCodeActivity set = Screens.next(wallet.get(), SetPaymentCodeActivity.class).get();

        Screens.type(set, R.id.set_payment_pwd_edit, "123456");
        // A confirmation that differs from the first entry is refused before any request.
        Screens.type(set, R.id.confirm_payment_pwd_edit, "123465");
        Screens.click(set, R.id.submit_tv);
        assertEquals("输入的两次密码不一致", ShadowToast.getTextOfLatestToast());
        Screens.type(set, R.id.confirm_payment_pwd_edit, "123456");
        Screens.click(set, R.id.submit_tv);
        StubHarness.waitFor(set::isFinishing);
        // On success the set screen returns RESULT_OK to its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        assertEquals(EncryptUtil.encrypt("123456".getBytes()), server.members.byId(1).M_WAllET_PASSWORD);
        // The local member's state flag becomes 1 as well as the server's password.
        assertEquals(1, UserPrefs.getInstance().getMember().getM_WAllET_PASSWORD_STATE());

        // Taking the wallet through stop and restart makes it read the member's state again, so
        // the entries switch from set to modify.
        wallet.pause().stop().restart().start().resume();
        assertEquals(View.GONE, wallet.get().findViewById(R.id.set_payment_password_llyt).getVisibility());
        opens(wallet.get(), R.id.modify_payment_password_llyt, ModifyPaymentCodeActivity.class);
        opens(wallet.get(), R.id.withdrawals_llyt, WithdrawalsActivity.class);
    }

    @Test
    public void modifyingNeedsTheOldPayPassword() {
        givePayPassword(server, "123456");
        ModifyPaymentCodeActivity a = Robolectric.buildActivity(ModifyPaymentCodeActivity.class).setup().get();
        Screens.type(a, R.id.old_password_edit, "654321");
        Screens.type(a, R.id.new_password_edit, "888888");
        Screens.type(a, R.id.confirm_new_password_edit, "888888");
        Screens.click(a, R.id.submit_tv);
        // The server refuses the wrong old password after the request; the screen stays open and
        // the stored pay password is still the first one.
        StubHarness.waitFor(() -> "原支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertEquals(EncryptUtil.encrypt("123456".getBytes()), server.members.byId(1).M_WAllET_PASSWORD);

        // Only the old password is retyped; the new and confirmation fields still hold 888888.
        Screens.type(a, R.id.old_password_edit, "123456");
        Screens.click(a, R.id.submit_tv);
        StubHarness.waitFor(a::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(EncryptUtil.encrypt("888888".getBytes()), server.members.byId(1).M_WAllET_PASSWORD);
    }
}
