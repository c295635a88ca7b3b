/*
 * Exercises the game-world screen and its paged list of a class's games against the stub server.
 * It relies on Screens helpers that open an activity, tap a grid cell, pull a list, click a view
 * and take the next started activity. A tapped game is checked by fetching the URL handed to the
 * web screen and looking for the game's heading in the page. The banner is checked through the URL
 * the web view last loaded. The last test makes the game-list route throw and checks that the more
 * buttons then start nothing.
 */
package com.dalletro.entertainment;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dalletro.CommonWebActivity;
import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.entertainment.activity.GameWordActivity;
import com.dalletro.entertainment.activity.MoreGameActivty;
import com.dalletro.entertainment.activity.ShowWebActivity;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GameWordActivityTest extends Screens {
    private GameWordActivity games;

    @Before
    public void setUp() {
        games = open(GameWordActivity.class, null);
    }

    @Test
    public void showsTwoClassesAndOpensAGameOrTheBanner() throws Exception {
        tap((GridView) games.findViewById(R.id.game_word_activity_pai_gv), 6, 4);
        assertEquals("牌类游戏", ((TextView) games.findViewById(R.id.game_word_classify2)).getText().toString());
        // The URL is fetched from the stub, so the check covers the page actually served and not
        // only the extra.
        assertTrue(fetch(next(games, CommonWebActivity.class).getStringExtra("webUrl")).contains("<h1>纸牌接龙</h1>"));
        tap((GridView) games.findViewById(R.id.game_word_activity_qi_gv), 8, 7);
        assertTrue(fetch(next(games, CommonWebActivity.class).getStringExtra("webUrl")).contains("<h1>斗兽棋</h1>"));

        tapFirstBanner((ConvenientBanner<?>) games.findViewById(R.id.video_show_activity_banner));
        Intent banner = next(games, ShowWebActivity.class);
        // Opens the web screen with the banner's intent to see which URL it loads.
        WebView web = (WebView) open(ShowWebActivity.class, banner).findViewById(R.id.showWeb_wv);
        assertEquals("http://www.portal.example/api/game/cGame/page?ciId=1", shadowOf(web).getLastLoadedUrl());
        assertTrue(fetch(shadowOf(web).getLastLoadedUrl()).contains("象棋擂台赛"));
    }

    @Test
    public void aClassOpensAllItsGamesPaged() throws Exception {
        // As the last test shows, the more buttons do nothing when the games failed to load. This
        // waits until all eight games of that class are in.
        StubHarness.waitFor(() -> ((GridView) games.findViewById(R.id.game_word_activity_qi_gv)).getAdapter().getCount() == 8);
        click(games.findViewById(R.id.game_word_activity_qi));
        Intent intent = next(games, MoreGameActivty.class);
        // The class id travels as the string extra "1".
        assertEquals("1", intent.getStringExtra("classifyid"));
        MoreGameActivty more = open(MoreGameActivty.class, intent);
        assertEquals("棋类游戏", ((TextView) more.findViewById(R.id.sunstar_title_text)).getText().toString());
        PullToRefreshGridView list = more.findViewById(R.id.activity_more_game_gv);
        // The first page holds 20 games.
        StubHarness.waitFor(() -> list.getRefreshableView().getAdapter().getCount() == 20);

        // A second page brings the total to 22, so index 21 is the last game.
        pull(list, true);
        tap(list.getRefreshableView(), 22, 21);
        assertTrue(fetch(next(more, CommonWebActivity.class).getStringExtra("webUrl")).contains("<h1>华容道</h1>"));
        // A further pull finds nothing more. The main looper is run 100 ms ahead before the toast
        // is read, and the count stays at 22.
        pull(list, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("无更多数据", ShadowToast.getTextOfLatestToast());
        assertEquals(22, list.getRefreshableView().getAdapter().getCount());
    }

    @Test
    public void theMoreButtonsStayPutWhenTheGamesFailedToLoad() {
        // Every request for the game list now throws, so the screen gets no classes at all.
        StubHarness.serve("game/cGame/getAll", r -> { throw new IllegalStateException("down"); });
        GameWordActivity failed = open(GameWordActivity.class, null);
        // Lets the failed load finish before the buttons are clicked.
        StubHarness.settle();
        click(failed.findViewById(R.id.game_word_activity_qi));
        click(failed.findViewById(R.id.game_word_activity_pai));
        assertNull(shadowOf(failed).getNextStartedActivity());
    }
}
