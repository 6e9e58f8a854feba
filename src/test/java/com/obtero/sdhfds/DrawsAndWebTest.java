/*
 * Drives the two lottery-draw tabs of MainActivity and the DianyingDetailWeb screen under
 * Robolectric. Each draw test opens its tab, pulls up once for a second page, and compares the
 * first row's number cells with the newest draw read straight from the game's own list address. It
 * then clicks that row and checks the Intent that was started. The web test builds
 * DianyingDetailWeb from an Intent and drives its WebView clients and its reload and back
 * controls. In every test launch() calls StandIn.start() before MainActivity is built.
 */
package com.obtero.sdhfds;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtero.sdhfds.view.DianyingDetailWeb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 大乐透 and 福彩3D draws, and the web page that their rows and other lists open.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawsAndWebTest {
    /**
     * Rebuilt by launch() for each test; the tab checks read the Intents this activity started
     * from its shadow.
     */
    private MainActivity activity;

    @Before
    public void launch() throws Exception {
        // Runs before setup(), so it is in place before MainActivity's create, start and resume
        // calls run.
        StandIn.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void dltDrawsSplitIntoCellsPageAndOpenTheirDetail() throws Exception {
        // Tab index 4 should show 30 rows at first and 45 after one pull-up, so the second page
        // adds 15.
        View row = firstRowAfterPaging(4, 45);
        JsonObject newest = newestDraw("dlt");
        // Splitting on a space or a colon gives seven values in order, for example "01 02 03 04
        // 05:06 07" becomes 01 through 07.
        String[] numbers = newest.get("number").getAsString().split("[ :]");
        // tv_6 is left out, so the sixth and seventh values land in tv_7 and tv_8 and the row's
        // sixth cell is never compared.
        int[] cells = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_7, R.id.tv_8};
        for (int i = 0; i < cells.length; i++) {
            assertEquals(numbers[i], ((TextView) row.findViewById(cells[i])).getText().toString());
        }
        row.performClick();
        // getNextStartedActivity removes the Intent it returns, so each click's Intent can be read
        // only once.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(DianyingDetailWeb.class.getName(), web.getComponent().getClassName());
        assertEquals("大乐透第18045期开奖详情", web.getStringExtra("title"));
        // Both the title and the address carry issue 18045, so the click must pass the row's own
        // issue number.
        assertEquals("http://caipiao.163.com/t/award/dlt/18045.html", web.getStringExtra("url"));
    }

    @Test
    public void x3dDrawsSplitIntoCellsPageAndOpenTheirDetail() throws Exception {
        // Tab index 5 uses the same paging, 30 rows at first and 45 after one pull-up.
        View row = firstRowAfterPaging(5, 45);
        JsonObject newest = newestDraw("x3d");
        // The number and extra fields are joined with a space before the split, so "1 2 3" plus "4
        // 5 6" gives the six values for tv_1 through tv_6.
        String[] numbers = (newest.get("number").getAsString() + " " + newest.get("extra").getAsString()).split(" ");
        int[] cells = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6};
        for (int i = 0; i < cells.length; i++) {
            assertEquals(numbers[i], ((TextView) row.findViewById(cells[i])).getText().toString());
        }
        // This game's issue label keeps the seven-digit issue, and the same form appears in the
        // detail address below.
        assertEquals("2018045期", ((TextView) row.findViewById(R.id.tv_qihao)).getText().toString());
        row.performClick();
        assertEquals("http://caipiao.163.com/t/award/x3d/2018045.html",
                shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    /**
     * Opens the tab, pulls up once for the second page, checks that its rows were reported inserted
     * and returns the first row.
     */
    private View firstRowAfterPaging(int tab, int total) throws Exception {
        View page = StandIn.openTab(activity, tab);
        RecyclerView rows = page.findViewById(R.id.rv_content);
        // The first page has to land before insertions() is called, so the recorded list holds
        // only the second page's insertion.
        StandIn.await(() -> rows.getAdapter().getItemCount() == 30);
        List<String> inserted = StandIn.insertions(rows);
        StandIn.pushUp(page, rows);
        StandIn.await(() -> rows.getAdapter().getItemCount() == total);
        // Each entry reads start+count, so a total of 45 expects "[30+15]": one insertion of 15
        // rows at position 30, with no full reload and no second entry.
        assertEquals("[30+" + (total - 30) + "]", inserted.toString());
        // After paging, position 0 may have no bound holder, so the list is scrolled back and the
        // test waits for one before reading it.
        rows.scrollToPosition(0);
        StandIn.await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    private static JsonObject newestDraw(String game) throws Exception {
        // Asks for page 1 with one entry per page, so list[0] is the newest draw that the first
        // row must match.
        URL url = new URL("http://caipiao.163.com/t/awardlist.html?gameEn=" + game + "&pageNums=1&pageNo=1");
        // The response is read as UTF-8, and the try-with-resources closes the stream even when
        // parsing throws.
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
        }
    }

    @Test
    public void webPageLoadsReloadsAndCloses() {
        String url = "http://m.maoyan.com/movie/1208645";
        // The title extra carries HTML tags, and the check on tv_title below requires them to be
        // stripped to plain text.
        DianyingDetailWeb page = Robolectric.buildActivity(DianyingDetailWeb.class,
                new Intent().putExtra("title", "<b>江湖儿女</b>").putExtra("url", url)).setup().get();
        WebView web = page.findViewById(R.id.webView);
        assertEquals("江湖儿女", JobListTest.text(page, R.id.tv_title));
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // A progress report may follow the end of the page; the page stays shown.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        // The WebView must stay VISIBLE after a finished-page call followed by a 100% progress
        // call.
        assertEquals(View.VISIBLE, web.getVisibility());
        for (int control : new int[]{R.id.refish, R.id.ll_refresh_load}) {
            // A blank page is loaded first so that each check proves the control reloaded the
            // original address, not that an earlier load stayed in place.
            web.loadUrl("about:blank");
            page.findViewById(control).performClick();
            assertEquals(url, shadowOf(web).getLastLoadedUrl());
        }
        page.findViewById(R.id.back).performClick();
        // The back control finishes the activity and does not start another screen.
        assertTrue(page.isFinishing());
    }
}
