/*
 * Pages the recommended videos, twenty at first and two more on pull-up, then opens the last one
 * in the player at its first episode. Pulling down then refreshes the list back to a single page
 * of twenty that starts with its first video.
 */
package com.dalletro.entertainment;

import android.widget.GridView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.VideoBean;
import com.dalletro.entertainment.activity.PlayerWebViewActivity;
import com.dalletro.entertainment.activity.RecommendVideoActivity;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dalletro.entertainment.EntertainmentMainActivityTest.PLAY;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RecommendVideoActivityTest extends Screens {

    @Test
    public void pagesTheRecommendedVideosOpensThePlayerAndRefreshes() throws Exception {
        RecommendVideoActivity activity = open(RecommendVideoActivity.class, null);
        PullToRefreshGridView list = activity.findViewById(R.id.activity_video_gv_gv);
        GridView grid = list.getRefreshableView();
        StubHarness.waitFor(() -> grid.getAdapter().getCount() == 20);

        // Pull up appends the short second page of two, so the grid holds 22 and index 21 is its
        // last item.
        pull(list, true);
        tap(grid, 22, 21);
        assertEquals("四季饮食养生", ((VideoBean) grid.getAdapter().getItem(21)).getTitle());
        assertEquals(PLAY + "50301", firstEpisode(next(activity, PlayerWebViewActivity.class)));

        pull(list, false);
        // Refresh replaces the rows instead of appending: the count returns to 20 and index 0 is
        // again the first page's first video.
        StubHarness.waitFor(() -> grid.getAdapter().getCount() == 20);
        assertEquals("老街坊", ((VideoBean) grid.getAdapter().getItem(0)).getTitle());
    }
}
