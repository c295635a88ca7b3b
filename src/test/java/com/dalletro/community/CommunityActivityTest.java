/*
 * Opens the community home for a member and waits until its three feeds (dating profiles, post
 * bars and notices) have loaded from the stub server. It then checks their counts and where each
 * header and item leads. The dating grid depends on the member. One who has a dating profile goes
 * straight to the tapped profile. One without gets a dialog that leads to creating a profile.
 */
package com.dalletro.community;

import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.bean.PostBarClassBean;
import com.dalletro.community.activity.CommunityActivity;
import com.dalletro.community.activity.exchange.ExchangeActivity;
import com.dalletro.community.activity.exchange.ExchangeMoreActivity;
import com.dalletro.community.activity.health.NoticInfoActivity;
import com.dalletro.community.activity.health.NoticListActivity;
import com.dalletro.community.activity.mate.MateActivity;
import com.dalletro.community.activity.mate.MyInfoAddActivity;
import com.dalletro.community.activity.mate.PersonDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommunityActivityTest {

    private CommunityActivity open(String phone) {
        StubHarness.start();
        StubHarness.logIn(phone);
        final CommunityActivity home = Robolectric.buildActivity(CommunityActivity.class).setup().get();
        StubHarness.waitFor(() -> grid(home, R.id.gv_community_mate).getCount() > 0 && grid(home, R.id.gv_community_exchange).getCount() > 0
                && ((ListView) home.findViewById(R.id.listview_community_info)).getCount() > 0);
        return home;
    }

    private static GridView grid(CommunityActivity home, int id) {
        return home.findViewById(id);
    }

    @Test
    public void showsMembersTheFirstEightBarsAndNoticesAndOpensEachSection() {
        CommunityActivity home = open("13800000001");
        GridView bars = grid(home, R.id.gv_community_exchange);
        ListView notices = home.findViewById(R.id.listview_community_info);

        assertEquals(6, grid(home, R.id.gv_community_mate).getCount());
        // The home grid shows eight bars, while the "more" screen below receives nine.
        assertEquals(8, bars.getCount());
        assertEquals(3, notices.getCount());

        home.findViewById(R.id.ll_community_exchange).performClick();
        Intent more = shadowOf(home).getNextStartedActivity();
        assertEquals(ExchangeMoreActivity.class.getName(), more.getComponent().getClassName());
        // The "more" screen gets the full bar list as a parcelable extra: 9 bars, one more than
        // the grid shows.
        ArrayList<PostBarClassBean.DataBean.PostClassListBean> all = more.getParcelableArrayListExtra("exchange_list");
        assertEquals(9, all.size());
        home.findViewById(R.id.ll_community_info).performClick();
        assertEquals(NoticListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.ll_community_mate).performClick();
        assertEquals(MateActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Position and id 1 tap the second bar with no row view passed. The started intent must
        // carry that bar as its "PostBean" extra.
        bars.performItemClick(null, 1, 1);
        Intent bar = shadowOf(home).getNextStartedActivity();
        assertEquals(ExchangeActivity.class.getName(), bar.getComponent().getClassName());
        assertEquals("书画摄影", ((PostBarClassBean.DataBean.PostClassListBean) bar.getParcelableExtra("PostBean")).getFPB_NAME());
        notices.performItemClick(null, 0, 0);
        Intent notice = shadowOf(home).getNextStartedActivity();
        assertEquals(NoticInfoActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("3", notice.getStringExtra("blid")); // newest first
    }

    @Test
    public void aMemberWithADatingProfileOpensTheTappedProfile() {
        final CommunityActivity home = open("13800000001");
        // The first dating cell is tapped, and the resulting intent is awaited because it may
        // start after the click returns.
        grid(home, R.id.gv_community_mate).performItemClick(null, 0, 0);
        StubHarness.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);

        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(PersonDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("6", detail.getStringExtra("gdmId")); // the highest income band comes first
    }

    @Test
    public void aMemberWithoutADatingProfileIsAskedToCreateOne() {
        // Member 13800000002 has no dating profile on the stub server, so the tap shows the prompt
        // dialog instead of opening a profile.
        final CommunityActivity home = open("13800000002");
        grid(home, R.id.gv_community_mate).performItemClick(null, 0, 0);
        StubHarness.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        Dialog prompt = ShadowDialog.getLatestDialog();
        // The prompt's button starts MyInfoAddActivity from the community home.
        prompt.findViewById(R.id.btn_improve_immediately).performClick();
        assertEquals(MyInfoAddActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
