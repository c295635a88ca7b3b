/*
 * Checks the entertainment home screen, which a fresh EntertainmentMainActivity opened in setUp
 * provides for each test, with the stub and login from Screens. Its grids recommend_video_gv,
 * old_video_gv, opear_video_gv and chees_game_gv each show four items and open the tapped one. The
 * two video grids open the player at the first episode, and the other two open the common web
 * page. Each section header opens the full screen for its section, and only the audio header
 * passes extras.
 */
package com.dalletro.entertainment;

import android.content.Intent;
import android.widget.GridView;

import com.dalletro.CommonWebActivity;
import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.AVideoListList;
import com.dalletro.common.bean.sunhaodatabean.GameBean;
import com.dalletro.common.bean.sunhaodatabean.VideoBean;
import com.dalletro.entertainment.activity.AudioActivity;
import com.dalletro.entertainment.activity.EntertainmentMainActivity;
import com.dalletro.entertainment.activity.GameWordActivity;
import com.dalletro.entertainment.activity.PlayerWebViewActivity;
import com.dalletro.entertainment.activity.RecommendVideoActivity;
import com.dalletro.entertainment.activity.VideoShowActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EntertainmentMainActivityTest extends Screens {
    /**
     * Shared with the other video tests through static import, so they all compare player pages
     * against the same prefix.
     */
    static final String PLAY = "http://www.seniorvideo.example/app/api/video/aVideo/play?vId=";
    private EntertainmentMainActivity home;

    @Before
    public void setUp() {
        home = open(EntertainmentMainActivity.class, null);
    }

    private GridView grid(int id) {
        return home.findViewById(id);
    }

    @Test
    public void showsFourOfEachAndOpensWhatIsTapped() throws Exception {
        // tap waits until the grid holds four items, so the getItem(1) check below reads a loaded
        // adapter.
        tap(grid(R.id.recommend_video_gv), 4, 1);
        assertEquals("归乡路", ((VideoBean) grid(R.id.recommend_video_gv).getAdapter().getItem(1)).getTitle());
        assertEquals(PLAY + "10201", firstEpisode(next(home, PlayerWebViewActivity.class)));

        tap(grid(R.id.old_video_gv), 4, 3);
        assertEquals("老照相馆", ((AVideoListList) grid(R.id.old_video_gv).getAdapter().getItem(3)).getVL_NAME());
        assertEquals(PLAY + "10401", firstEpisode(next(home, PlayerWebViewActivity.class)));

        // This grid starts no player: the tapped item goes to the common web page with the
        // audio-list URL for its vlId.
        tap(grid(R.id.opear_video_gv), 4, 1);
        Intent audio = next(home, CommonWebActivity.class);
        assertEquals("老歌金曲", audio.getStringExtra("titleName"));
        assertEquals("http://www.service.example/app/api/video/aVideo/getAudioListByVLid?vlId=602", audio.getStringExtra("webUrl"));
        assertTrue(fetch(audio.getStringExtra("webUrl")).contains("老歌金曲 第6集"));

        // Games also open the common web page; the test checks the page content the URL serves,
        // not the exact URL.
        tap(grid(R.id.chees_game_gv), 4, 2);
        assertEquals("五子棋", ((GameBean) grid(R.id.chees_game_gv).getAdapter().getItem(2)).getCG_NAME());
        String game = next(home, CommonWebActivity.class).getStringExtra("webUrl");
        assertTrue(fetch(game).contains("<h1>五子棋</h1>"));
    }

    @Test
    public void headersOpenTheFullLists() {
        // Each header click is followed by next before the following header, so each next pops the
        // intent of its own click only.
        click(home.findViewById(R.id.recommend_add));
        next(home, RecommendVideoActivity.class);
        click(home.findViewById(R.id.old_add));
        next(home, VideoShowActivity.class);
        click(home.findViewById(R.id.ll_opear));
        // These are the same dataId and titleName that openClassList gives AudioActivity in
        // AudioActivityTest.
        Intent audio = next(home, AudioActivity.class);
        assertEquals("24", audio.getStringExtra("dataId"));
        assertEquals("老年音频", audio.getStringExtra("titleName"));
        click(home.findViewById(R.id.chess_add));
        next(home, GameWordActivity.class);
    }
}
