/*
 * Covers the film tabs of MainActivity, YingpianDetailActivity and VideoActivity under
 * Robolectric. The list tests open a tab, wait for the first page, then record insertions while
 * pulling up. They require each later page to arrive as one insertion at the old end. The detail
 * test builds the screen from a movieId and waits until tv_detail has text before reading any
 * field. It then passes the started trailer Intent unchanged into VideoActivity.
 */
package com.obtero.sdhfds;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.obtero.sdhfds.view.DianyingDetailWeb;
import com.obtero.sdhfds.view.VideoActivity;
import com.obtero.sdhfds.view.YingpianDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Films showing and coming, film details and trailers, the most expected films and cinemas.
 */
@RunWith(RobolectricTestRunner.class)
public class FilmsTest {
    /**
     * Rebuilt in launch() after StandIn.start(), so each test starts from a fresh activity.
     */
    private MainActivity activity;

    @Before
    public void launch() throws Exception {
        StandIn.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void filmsNowPageThroughTheFourAddressesThenStop() throws Exception {
        View page = StandIn.openTab(activity, 1);
        RecyclerView rows = page.findViewById(R.id.rv_content);
        // The first page of tab index 1 holds 3 films; recording starts only after it has landed.
        StandIn.await(() -> rows.getAdapter().getItemCount() == 3);
        List<String> inserted = StandIn.insertions(rows);
        // Three pull-ups take the count from 3 to 6, 9 and 12, four pages in all. count is copied
        // into a final local because a lambda cannot capture the changing loop variable.
        for (int count = 6; count <= 12; count += 3) {
            StandIn.pushUp(page, rows);
            final int expected = count;
            StandIn.await(() -> rows.getAdapter().getItemCount() == expected);
        }
        // A fourth pull-up adds nothing: only the 没有更多数据 toast appears, and the count stays 12
        // without any wait.
        StandIn.pushUp(page, rows);
        assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast());
        assertEquals(12, rows.getAdapter().getItemCount());
        // Exactly three entries are expected, one per added page, each starting where the last one
        // ended.
        assertEquals("[3+3, 6+3, 9+3]", inserted.toString());

        rows.scrollToPosition(0);
        StandIn.await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // The first row's holder is clicked, and it must pass its film id as the movieId extra.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(YingpianDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1208645", detail.getStringExtra("movieId"));
    }

    @Test
    public void filmDetailFillsAndPlaysTheTrailerWhereThereIsOne() throws Exception {
        YingpianDetailActivity withTrailer = film("1208645");
        // tv_4 joins the region and the running time with a slash, as in 中国大陆/141分钟.
        assertEquals("江湖儿女", JobListTest.text(withTrailer, R.id.tv_1));
        assertEquals("中国大陆/141分钟", JobListTest.text(withTrailer, R.id.tv_4));
        // This film's pager must hold exactly 3 pages.
        assertEquals(3, ((ViewPager) withTrailer.findViewById(R.id.viewpager)).getAdapter().getCount());
        withTrailer.findViewById(R.id.card_view).performClick();
        Intent trailer = shadowOf(withTrailer).getNextStartedActivity();
        // Clicking card_view on a film that has a trailer starts an Intent whose url extra points
        // at that film's trailer file.
        assertEquals("http://m.maoyan.com/trailer/1208645.mp4", trailer.getStringExtra("url"));

        // The trailer Intent is reused as it is, so the player receives exactly the extras the
        // detail screen sent.
        VideoActivity player = Robolectric.buildActivity(VideoActivity.class, trailer).setup().get();
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.videoView));
        assertEquals("http://m.maoyan.com/trailer/1208645.mp4", video.getVideoURIString());
        // The video's state must already be START after setup(), so playback begins without any
        // tap.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        YingpianDetailActivity without = film("1189938");
        // For this film card_view starts nothing, so the next started Intent is null.
        without.findViewById(R.id.card_view).performClick();
        assertNull(shadowOf(without).getNextStartedActivity());
    }

    private static YingpianDetailActivity film(String movieId) throws Exception {
        YingpianDetailActivity film = Robolectric.buildActivity(YingpianDetailActivity.class,
                new Intent().putExtra("movieId", movieId)).setup().get();
        TextView detail = film.findViewById(R.id.tv_detail);
        // Text in tv_detail is taken as the sign that the loaded film has been applied; the
        // callers' field checks rely on this wait.
        StandIn.await(() -> detail.getText().length() > 0);
        return film;
    }

    @Test
    public void mostExpectedAndCinemasAppendTheirSecondPage() throws Exception {
        View expected = StandIn.openTab(activity, 2);
        RecyclerView films = expected.findViewById(R.id.rv_content);
        // The most-expected tab, index 2, shows 10 films and then 12 after one pull-up, a "[10+2]"
        // insertion.
        StandIn.await(() -> films.getAdapter().getItemCount() == 10);
        List<String> filmsInserted = StandIn.insertions(films);
        StandIn.pushUp(expected, films);
        StandIn.await(() -> films.getAdapter().getItemCount() == 12);
        assertEquals("[10+2]", filmsInserted.toString());
        // Position 11 is the last of 12 rows, the second of the two appended films.
        films.scrollToPosition(11);
        StandIn.await(() -> films.findViewHolderForAdapterPosition(11) != null);
        View last = films.findViewHolderForAdapterPosition(11).itemView;
        assertEquals("江湖儿女", ((TextView) last.findViewById(R.id.tv_1)).getText().toString());
        last.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(DianyingDetailWeb.class.getName(), web.getComponent().getClassName());
        // The row opens DianyingDetailWeb with a full address that includes its query and
        // fragment, not YingpianDetailActivity.
        assertEquals("http://m.maoyan.com/movie/1208645?_v_=yes&channelId=4&cityId=45&$from=canary#", web.getStringExtra("url"));

        View cinemasPage = StandIn.openTab(activity, 3);
        RecyclerView cinemas = cinemasPage.findViewById(R.id.rv_content);
        // The cinema tab, index 3, shows 20 rows and then 24, a "[20+4]" insertion.
        StandIn.await(() -> cinemas.getAdapter().getItemCount() == 20);
        List<String> cinemasInserted = StandIn.insertions(cinemas);
        StandIn.pushUp(cinemasPage, cinemas);
        StandIn.await(() -> cinemas.getAdapter().getItemCount() == 24);
        assertEquals("[20+4]", cinemasInserted.toString());
        // Position 20 is the first cinema of the second page.
        cinemas.scrollToPosition(20);
        StandIn.await(() -> cinemas.findViewHolderForAdapterPosition(20) != null);
        assertEquals("CGV影城(南坪店)", ((TextView) cinemas.findViewHolderForAdapterPosition(20).itemView
                .findViewById(R.id.tv_1)).getText().toString());
    }
}
