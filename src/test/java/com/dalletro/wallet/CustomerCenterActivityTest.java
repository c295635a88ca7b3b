/*
 * Opens the customer service screen from the My tab with no member logged in. It checks the
 * screen's title and its three contact rows, and checks that the back arrow closes it.
 */
package com.dalletro.wallet;

import android.view.View;
import android.widget.TextView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.activity.MainActivity;
import com.dalletro.common.activity.my.CustomerCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CustomerCenterActivityTest {

    @Test
    public void showsFromTheMyTabEvenLoggedOut() {
        StubHarness.start();
        // logIn(null) leaves no member logged in, so the screen must open without one.
        StubHarness.logIn(null);
        MainActivity main = Screens.myTab().get();
        Screens.click(main, R.id.relaLayout_service);
        CustomerCenterActivity a = Screens.next(main, CustomerCenterActivity.class).get();

        assertEquals("客服中心", ((TextView) a.findViewById(R.id.itemTop_tv)).getText().toString());
        for (int row : new int[] {R.id.customCenter_QQ, R.id.customCenter_Mail, R.id.customCenter_telphoe}) {
            assertEquals(View.VISIBLE, a.findViewById(row).getVisibility());
        }
        Screens.click(a, R.id.itemTop_ivBack);
        assertEquals(true, a.isFinishing());
    }
}
