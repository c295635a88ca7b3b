/*
 * Runs the three finance list screens against the stub. Recommended banks fill ten rows and open a
 * bank page. Finance activities load page after page until a short page ends the list with a
 * toast. Finance information shows eight bank classes beside the products. Each test starts the
 * stub, logs in and builds its activity directly.
 */
package com.dalletro.financial;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.financial.activity.FinancingActionActivity;
import com.dalletro.financial.activity.FinancingActivity;
import com.dalletro.financial.activity.RecommendBankActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Recommended banks, finance activities and finance information: dBank/getAllsgd, 20 a page. */
@RunWith(RobolectricTestRunner.class)
public class FinanceListsTest {
    @Before
    public void setUp() {
        StubHarness.start();
        StubHarness.logIn(null);
    }

    @Test
    public void recommendedBanksOpenTheirPages() {
        RecommendBankActivity screen = Robolectric.buildActivity(RecommendBankActivity.class).setup().get();
        final GridView banks = screen.findViewById(R.id.financial_gv);
        // Row 9 is the last of the ten banks and opens b10, while row 0 of the classes opens b1:
        // rows count from 0 and these ids from 1.
        StubHarness.waitFor(() -> banks.getAdapter().getCount() == 10);
        Screens.tapRow(banks, 9);
        assertEquals("http://www.service.example/app/api/bank/dBank/page?id=b10",
                shadowOf(screen).getNextStartedActivity().getStringExtra("webUrl"));
    }

    @Test
    public void financeActivitiesLoadTheNextPageUntilAShortOne() throws Exception {
        FinancingActionActivity screen = Robolectric.buildActivity(FinancingActionActivity.class).setup().get();
        final ListView products = screen.findViewById(R.id.financial_lv);
        View list = screen.findViewById(R.id.financial_basesrc);
        StubHarness.waitFor(() -> products.getAdapter().getCount() == 20);
        // The pull goes to the pull-to-refresh wrapper financial_basesrc, not to the ListView
        // inside it; this first pull adds a short page of two.
        Screens.pullUp(list);
        StubHarness.waitFor(() -> products.getAdapter().getCount() == 22);
        // A second pull past the short page adds nothing, so its only visible result is the 无更多数据
        // toast, read once Screens.later returns.
        Screens.pullUp(list);
        Screens.later();
        assertEquals("无更多数据", ShadowToast.getTextOfLatestToast());

        // Row 21 is the last of 22; its check-info button, not the row, opens product p22.
        products.getAdapter().getView(21, null, products).findViewById(R.id.financial_adapter_check_info).performClick();
        assertEquals("http://www.service.example/app/api/bank/dBank/page?id=p22",
                shadowOf(screen).getNextStartedActivity().getStringExtra("webUrl"));
    }

    @Test
    public void financeInformationShowsEightBankClassesAndTheProducts() {
        FinancingActivity screen = Robolectric.buildActivity(FinancingActivity.class).setup().get();
        final GridView classes = screen.findViewById(R.id.financial_gv);
        final ListView products = screen.findViewById(R.id.financial_lv);
        StubHarness.waitFor(() -> products.getAdapter().getCount() == 20);
        // The class grid is read only after the products arrive; it then holds all eight classes.
        assertEquals(8, classes.getAdapter().getCount());
        Screens.tapRow(classes, 0);
        assertEquals("http://www.service.example/app/api/bank/dBank/page?id=b1",
                shadowOf(screen).getNextStartedActivity().getStringExtra("webUrl"));
    }
}
