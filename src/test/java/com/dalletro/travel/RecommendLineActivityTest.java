/*
 * Opens the recommended-routes screen with no member logged in and checks three things. The stub
 * server's three routes must fill its grid. A route row must show its name and who it suits. The
 * route details screen must open with no intent extras and still show its title.
 */
package com.dalletro.travel;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.travel.activity.RecommendLineActivity;
import com.dalletro.travel.activity.RecommendLineDetailsActivity;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RecommendLineActivityTest {

    @Test
    public void openedByAnIntentTheyListTheRoutesAndShowOne() {
        StubHarness.start();
        RecommendLineActivity lines = Robolectric.buildActivity(RecommendLineActivity.class).setup().get();
        GridView grid = ((PullToRefreshGridView) lines.findViewById(R.id.cold_weather_base_pull)).getRefreshableView();
        // The grid fills only after the routes request answers, so the count is read once it is
        // above zero.
        StubHarness.waitFor(() -> grid.getAdapter().getCount() > 0);

        assertEquals(3, grid.getAdapter().getCount());
        // Position 1 is the second route; getView with a null convertView builds a fresh row to
        // read.
        View row = grid.getAdapter().getView(1, null, grid);
        assertEquals("哈尔滨避暑五日游", ((TextView) row.findViewById(R.id.tv_recommend_line_list_adapter_name)).getText().toString());
        assertEquals("适合行动方便的长者", ((TextView) row.findViewById(R.id.tv_recommend_line_list_adapter_shihe)).getText().toString());
        RecommendLineDetailsActivity line = Robolectric.buildActivity(RecommendLineDetailsActivity.class).setup().get();
        assertEquals("线路推荐", ((TextView) line.findViewById(R.id.title_name_tv)).getText().toString());
    }
}
