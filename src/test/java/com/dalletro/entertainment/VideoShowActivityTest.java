/*
 * Tests the video show screen, opened fresh before each test. The banner opens ShowWebActivity
 * with the banner page, and each of the four class grids opens the player at the tapped video's
 * first episode. Each class header opens AudioActivity with its own dataId and title. The title
 * button opens VideoClassifyActivity, where a tapped class opens its list.
 */
package com.dalletro.entertainment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.GridView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.entertainment.activity.AudioActivity;
import com.dalletro.entertainment.activity.PlayerWebViewActivity;
import com.dalletro.entertainment.activity.ShowWebActivity;
import com.dalletro.entertainment.activity.VideoClassifyActivity;
import com.dalletro.entertainment.activity.VideoShowActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dalletro.entertainment.EntertainmentMainActivityTest.PLAY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoShowActivityTest extends Screens {
    private VideoShowActivity show;

    @Before
    public void setUp() {
        show = open(VideoShowActivity.class, null);
    }

    /**
     * Clicks a class header and checks that the AudioActivity it starts carries the given dataId
     * and titleName; click idles the looper, so the next header click is accepted.
     */
    private void assertHeaderOpens(int header, String dataId, String titleName) {
        click(show.findViewById(header));
        Intent list = next(show, AudioActivity.class);
        assertEquals(dataId, list.getStringExtra("dataId"));
        assertEquals(titleName, list.getStringExtra("titleName"));
    }

    @Test
    public void bannerRowsAndHeadersOpenTheirPages() throws Exception {
        tapFirstBanner((ConvenientBanner<?>) show.findViewById(R.id.video_show_activity_banner));
        Intent banner = next(show, ShowWebActivity.class);
        // ShowWebActivity chooses the URL it loads, so it is opened with the banner intent, and
        // its WebView's last loaded URL is checked and then fetched.
        WebView web = (WebView) open(ShowWebActivity.class, banner).findViewById(R.id.showWeb_wv);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals("http://www.seniorvideo.example/app/api/video/aVideo/page?aiId=1", url);
        assertTrue(fetch(url).contains("重阳节戏曲专场"));

        // Each grid holds four videos; every tap is followed by next, so the started player
        // intents are consumed in order.
        tap((GridView) show.findViewById(R.id.video_show_activity_movie_gv), 4, 2);
        assertEquals(PLAY + "10301", firstEpisode(next(show, PlayerWebViewActivity.class)));
        tap((GridView) show.findViewById(R.id.video_show_activity_dianshiju_gv), 4, 0);
        assertEquals(PLAY + "20101", firstEpisode(next(show, PlayerWebViewActivity.class)));
        tap((GridView) show.findViewById(R.id.video_show_activity_xiqu_gv), 4, 3);
        assertEquals(PLAY + "30401", firstEpisode(next(show, PlayerWebViewActivity.class)));
        tap((GridView) show.findViewById(R.id.video_show_activity_xiagsheng_gv), 4, 1);
        assertEquals(PLAY + "40201", firstEpisode(next(show, PlayerWebViewActivity.class)));

        assertHeaderOpens(R.id.video_show_activity_movie_layout, "5", "电影");
        assertHeaderOpens(R.id.video_show_activity_dianshiju, "6", "电视剧");
        assertHeaderOpens(R.id.video_show_activity_xiqu_layout, "13", "戏曲");
        assertHeaderOpens(R.id.video_show_activity_xiangsheng_layout, "3", "相声");
    }

    @Test
    public void theTitleButtonOpensTheClassesAndAClassItsList() {
        show.findViewById(R.id.sunstar_title_right_iv).performClick();
        VideoClassifyActivity classes = open(VideoClassifyActivity.class, next(show, VideoClassifyActivity.class));
        RecyclerView grid = classes.findViewById(R.id.video_classify_gv);
        // RecyclerView rows exist only once laid out after the classes arrive, so the test waits
        // for the holder at adapter position 4 before clicking its item view.
        StubHarness.waitFor(() -> grid.findViewHolderForAdapterPosition(4) != null);
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent list = next(classes, AudioActivity.class);
        // The list gets the class's own dataId, 7, not its position 4.
        assertEquals("7", list.getStringExtra("dataId"));
        assertEquals("养生保健", list.getStringExtra("titleName"));
    }
}
