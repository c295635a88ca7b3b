/*
 * Tests the member-matching screen: its grid of other members, four filter dropdowns, and where
 * taps lead. filter opens a dropdown by view id, picks an option through Help.pick, and waits for
 * the grid to hold the given count. It returns the first member's name. Filters stay in force as
 * more are chosen, so each expected count depends on every earlier pick in the test.
 */
package com.dalletro.community;

import android.content.Intent;
import android.widget.GridView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.activity.login.LoginActivity;
import com.dalletro.common.bean.DateingMemberListBean;
import com.dalletro.community.activity.mate.MateActivity;
import com.dalletro.community.activity.mate.MyInfoModifyActivity;
import com.dalletro.community.activity.mate.PersonDetailActivity;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MateActivityTest {

    @Before
    public void setUp() {
        // No login is done here; each test logs in or out itself.
        StubHarness.start();
    }

    private static GridView members(MateActivity mate) {
        // The pull-to-refresh wrapper holds the real GridView that carries the adapter.
        return ((PullToRefreshGridView) mate.findViewById(R.id.gv_friednfinder_photo)).getRefreshableView();
    }

    /** Opens that filter, picks the option and waits for the members it leaves; returns the first one's name. */
    private static String filter(final MateActivity mate, int filterId, String option, final int count) {
        mate.findViewById(filterId).performClick();
        Help.pick(option);
        StubHarness.waitFor(() -> members(mate).getAdapter().getCount() == count);
        return ((DateingMemberListBean.DataBean.GDatingMemberListBean) members(mate).getAdapter().getItem(0)).getGDM_REAL_NAME();
    }

    @Test
    public void listsTheOtherMembersNarrowedByTheFourFiltersAndOpensThem() {
        StubHarness.logIn("13800000001");
        final MateActivity mate = Robolectric.buildActivity(MateActivity.class).setup().get();
        StubHarness.waitFor(() -> members(mate).getAdapter().getCount() == 5); // all but oneself

        // Marital status alone leaves 2, and stature then narrows that to 1.
        filter(mate, R.id.tv_married_history, "离异", 2);
        assertEquals("刘丽", filter(mate, R.id.tv_stature, "151~160cm", 1));
        // Resetting marital status to all gives 2, not 5, so the stature filter still applies.
        filter(mate, R.id.tv_married_history, "全部", 2);
        // Education, then income, each leave the same single member.
        assertEquals("赵敏", filter(mate, R.id.tv_education, "初中", 1));
        assertEquals("赵敏", filter(mate, R.id.tv_monthly_income, "2000元以下", 1));

        // The first member after filtering is passed on by id 5, as the string extra "gdmId".
        members(mate).performItemClick(null, 0, 0);
        Intent detail = shadowOf(mate).getNextStartedActivity();
        assertEquals(PersonDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("5", detail.getStringExtra("gdmId"));
        // The title button opens the editor for one's own info.
        mate.findViewById(R.id.title_friend_edit_iv).performClick();
        assertEquals(MyInfoModifyActivity.class.getName(), shadowOf(mate).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLoggedOutUserIsSentToLogIn() {
        StubHarness.logIn(null);
        // Setup alone is enough: the screen reacts to the missing login while it starts.
        Robolectric.buildActivity(MateActivity.class).setup();

        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // The login screen is read from the application's shadow, not the activity's, because that
        // is where this start is recorded.
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
