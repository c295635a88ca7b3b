/*
 * Opens the player from the first series of video class 6. It checks that the first episode loads
 * without a tap and that tapping an episode loads it and moves the check mark to it. It also
 * checks that back finishes the player with the series position in the result.
 */
package com.dalletro.entertainment;

import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.EpisodeBean;
import com.dalletro.entertainment.activity.AudioActivity;
import com.dalletro.entertainment.activity.PlayerWebViewActivity;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static com.dalletro.entertainment.EntertainmentMainActivityTest.PLAY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlayerWebViewActivityTest extends Screens {

    @Test
    public void playsTheFirstOrTheTappedEpisodeAndBackReturnsThePosition() throws Exception {
        AudioActivity tv = openClassList("6", "电视剧");
        tap(((PullToRefreshGridView) tv.findViewById(R.id.activity_video_gv_gv)).getRefreshableView(), 6, 0);
        PlayerWebViewActivity player = open(PlayerWebViewActivity.class, next(tv, PlayerWebViewActivity.class));
        WebView web = player.findViewById(R.id.video_web);
        GridView episodes = player.findViewById(R.id.activity_video_gv);
        assertEquals("6集全", ((TextView) player.findViewById(R.id.activity_video_mostnumber)).getText().toString());
        // The first episode is loaded from the data extra alone, before any episode is tapped.
        assertEquals(PLAY + "20101", shadowOf(web).getLastLoadedUrl());

        // Position 2 is the third of six episodes; its page is loaded, and its bean becomes
        // checked while position 0 loses its check.
        tap(episodes, 6, 2);
        assertEquals(PLAY + "20103", shadowOf(web).getLastLoadedUrl());
        assertTrue(fetch(PLAY + "20103").contains("<h1>大院人家 第3集</h1>"));
        assertTrue(((EpisodeBean) episodes.getAdapter().getItem(2)).isCheck());
        assertTrue(!((EpisodeBean) episodes.getAdapter().getItem(0)).isCheck());

        // Back is sent as a key event, so the activity's dispatchKeyEvent handling builds the
        // result: result code 0, position 0 of the tapped series and lx 0.
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowActivity shadow = shadowOf(player);
        assertTrue(player.isFinishing());
        assertEquals(0, shadow.getResultCode());
        assertEquals(0, shadow.getResultIntent().getIntExtra("position", -1));
        assertEquals(0, shadow.getResultIntent().getIntExtra("lx", -1));
    }
}
