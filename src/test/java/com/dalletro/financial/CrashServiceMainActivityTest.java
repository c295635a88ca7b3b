/*
 * Tests the finance home screen. It fills a grid of ten banks and four products, then writes the
 * member's city into the static StaticBean.myLocation. Its bank rows, product buy buttons and
 * entry buttons start their screens. setUp replaces myLocation, because the screen writes into
 * that static field and a value left by an earlier test would pass the city checks without a
 * lookup. The activity is built directly with Robolectric after logging in with null.
 */
package com.dalletro.financial;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.dalletro.CommonWebActivity;
import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.MyLocation;
import com.dalletro.common.bean.sunhaodatabean.StaticBean;
import com.dalletro.financial.activity.CrashServiceMainActivity;
import com.dalletro.financial.activity.FinancingActionActivity;
import com.dalletro.financial.activity.FinancingActivity;
import com.dalletro.financial.activity.RecommendBankActivity;
import com.dalletro.financial.activity.ZuFangActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CrashServiceMainActivityTest {
    private CrashServiceMainActivity home;

    @Before
    public void setUp() {
        StubHarness.start();
        StubHarness.logIn(null);
        StaticBean.myLocation = new MyLocation(); // as at the app's start
        home = Robolectric.buildActivity(CrashServiceMainActivity.class).setup().get();
    }

    @Test
    public void showsBanksAndTheBestProductsOpensTheirPagesAndLooksUpTheCity() {
        final GridView banks = home.findViewById(R.id.crash_service_bank_gv);
        final GridView products = home.findViewById(R.id.crash_service_licai_gv);
        // The city code is the last value to arrive, so once it is present the grid counts below
        // can be read without waits of their own.
        StubHarness.waitFor(() -> "110100".equals(StaticBean.myLocation.getCityCode()));
        assertEquals(10, banks.getAdapter().getCount()); // the city is looked up once the banks are in
        assertEquals(4, products.getAdapter().getCount());
        assertEquals("110000", StaticBean.myLocation.getProvinceCode());
        assertEquals("北京市", StaticBean.myLocation.getCityName());

        // Row 1 is the second bank, and the page it opens carries id b2.
        Screens.tapRow(banks, 1);
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://www.service.example/app/api/bank/dBank/page?id=b2", page.getStringExtra("webUrl"));

        // Row 0 is built from the adapter to read its title and rate; the product page then opens
        // from that row's buy button, not from a row tap.
        View best = products.getAdapter().getView(0, null, products);
        assertEquals("成长精选", ((TextView) best.findViewById(R.id.crashservicemain_licaiadapter_title)).getText().toString());
        assertEquals("5.20%", ((TextView) best.findViewById(R.id.crashservicemain_licaiadapter_percent)).getText().toString());
        best.findViewById(R.id.crashservicemain_licaiadapter_buy).performClick();
        assertEquals("http://www.service.example/app/api/bank/dBank/page?id=p8",
                shadowOf(home).getNextStartedActivity().getStringExtra("webUrl"));
    }

    @Test
    public void entriesOpenTheirScreensAndOtherIsNotYetOpen() {
        int[] entries = {R.id.crash_service_bank_liayout, R.id.crash_service_licai_liayout, R.id.crash_service_licai_btn, R.id.crash_service_house_btn};
        Class<?>[] screens = {RecommendBankActivity.class, FinancingActionActivity.class, FinancingActivity.class, ZuFangActivity.class};
        // Entries and expected screens are matched by index; each getNextStartedActivity pops the
        // intent of the click just made.
        for (int i = 0; i < entries.length; i++) {
            Screens.click(home.findViewById(entries[i]));
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // This entry starts no screen; its only result is the 暂未开通 toast.
        Screens.click(home.findViewById(R.id.crash_service_other_btn));
        assertEquals("暂未开通", ShadowToast.getTextOfLatestToast());
    }
}
