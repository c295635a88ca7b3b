/*
 * Drives the class-list screen for two kinds of class. The audio class (dataId 24) sends a tapped
 * item to the common web page. Pulling its five-item list up then ends with the no-more-data toast
 * and no new rows. The video class (dataId 6) sends a tapped series to the player, starting at
 * that series' first episode.
 */
package com.dalletro.entertainment;

import android.content.Intent;
import android.widget.GridView;

import com.dalletro.CommonWebActivity;
import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.entertainment.activity.AudioActivity;
import com.dalletro.entertainment.activity.PlayerWebViewActivity;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.dalletro.entertainment.EntertainmentMainActivityTest.PLAY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AudioActivityTest extends Screens {

    @Test
    public void audioOpensItsPageAndAShortListHasNoMore() throws Exception {
        AudioActivity activity = openClassList("24", "老年音频");
        PullToRefreshGridView list = activity.findViewById(R.id.activity_video_gv_gv);
        // tap first waits for all five items, so the later pull starts from a complete short list.
        tap(list.getRefreshableView(), 5, 2);
        Intent page = next(activity, CommonWebActivity.class);
        assertEquals("健康讲座", page.getStringExtra("titleName"));
        assertTrue(fetch(page.getStringExtra("webUrl")).contains("健康讲座 第3集"));

        pull(list, true);
        // The count is checked after the toast: the short list has ended, and the pull-up must
        // leave it at 5 rather than append anything.
        StubHarness.waitFor(() -> "无更多数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, list.getRefreshableView().getAdapter().getCount());
    }

    @Test
    public void aVideoClassOpensThePlayer() {
        AudioActivity activity = openClassList("6", "电视剧");
        GridView grid = ((PullToRefreshGridView) activity.findViewById(R.id.activity_video_gv_gv)).getRefreshableView();
        // Position 5 is the last of the six series; the player intent's data must begin with that
        // series' first episode page.
        tap(grid, 6, 5);
        assertEquals(PLAY + "20601", firstEpisode(next(activity, PlayerWebViewActivity.class)));
    }
}
