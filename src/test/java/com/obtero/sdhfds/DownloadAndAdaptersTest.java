/*
 * Robolectric tests for DOWNLOADActivity and two list adapters. The download test mounts external
 * storage, starts the activity with a "strUrl" extra, waits for its progress bar to hide, and
 * checks the saved file and the install intent it starts. The adapter test parses one row with
 * Gson, shows each adapter in a RecyclerView on MainActivityaaaaA, checks the insert
 * notifications, the bound text and the activity that a row click opens.
 */
package com.obtero.sdhfds;

import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obtero.sdhfds.adapter.JianzhiAdapter1;
import com.obtero.sdhfds.adapter.JianzhiZixunAdapter;
import com.obtero.sdhfds.bean.JianzhiInfo;
import com.obtero.sdhfds.bean.JianzhiZixunInfo;
import com.obtero.sdhfds.view.DOWNLOADActivity;
import com.obtero.sdhfds.view.DianyingDetailWeb;
import com.obtero.sdhfds.view.ZhiweiDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The update download, and the two adapters that no screen uses yet.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadAndAdaptersTest {

    @Before
    public void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void downloadSavesTheApkAndHandsItToTheInstaller() throws Exception {
        // Without a mounted state, the activity would have no external files directory to save
        // into.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        DOWNLOADActivity download = Robolectric.buildActivity(DOWNLOADActivity.class,
                new Intent().putExtra("strUrl", "http://download.example.com/sdhfds-2.apk?from=update")).setup().get();
        ProgressBar progress = download.findViewById(R.id.update_progress);
        // The progress bar turning INVISIBLE is the test's signal that the download has ended.
        StandIn.await(() -> progress.getVisibility() == View.INVISIBLE);
        File apk = new File(download.getExternalFilesDir(null), "2131165263.apk");
        // The whole body must be written: the file is expected to be exactly 4096 bytes.
        assertEquals(4096, apk.length());
        Intent install = shadowOf(download).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("file://" + apk, install.getDataString());
        // The installer is reached with ACTION_VIEW on a file URI of the saved file, typed as an
        // APK.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void articleAndJobAdaptersBindRowsAndOpenThem() {
        MainActivityaaaaA host = Robolectric.buildActivity(MainActivityaaaaA.class).setup().get();
        JianzhiZixunInfo articles = new Gson().fromJson("{\"data\":{\"list\":[{\"newsId\":\"n-1\",\"title\":\"面试技巧\","
                + "\"synopsis\":\"三个要点\",\"newsPic\":\"/upload/n-1.jpg\",\"createTime\":\"2018-09-07\"}]}}", JianzhiZixunInfo.class);
        // Starts empty, so the first addtop fills the list from nothing.
        JianzhiZixunAdapter articleAdapter = new JianzhiZixunAdapter(new ArrayList<>(), host);
        RecyclerView articleList = show(host, articleAdapter);
        articleAdapter.addtop(articles.getData().getList());
        // Idling the main looper lets the list lay out the row that addtop inserted before
        // insertions are recorded.
        shadowOf(getMainLooper()).idle();
        List<String> articlesInserted = StandIn.insertions(articleList);
        articleAdapter.addBottom(articles.getData().getList());
        // Only the addBottom call falls after recording began, so a single entry is expected,
        // placed after the one row already shown.
        assertEquals("[1+1]", articlesInserted.toString());
        View article = articleList.getChildAt(0);
        assertEquals("发布于2018-09-07", ((TextView) article.findViewById(R.id.tv_publishDate)).getText().toString());
        article.performClick();
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(DianyingDetailWeb.class.getName(), web.getComponent().getClassName());
        // The detail URL ends with the row's newsId.
        assertEquals("http://www.jianzhibag.com/news/detail/n-1", web.getStringExtra("url"));

        JianzhiInfo jobs = new Gson().fromJson("{\"data\":{\"list\":[{\"id\":\"job-07\",\"name\":\"传单派发\",\"salary\":\"140元/天\"}]}}",
                JianzhiInfo.class);
        JianzhiAdapter1 jobAdapter = new JianzhiAdapter1(new ArrayList<>(), host);
        RecyclerView jobList = show(host, jobAdapter);
        jobAdapter.addtop(jobs.getData().getList());
        shadowOf(getMainLooper()).idle();
        List<String> jobsInserted = StandIn.insertions(jobList);
        jobAdapter.addBottom(jobs.getData().getList());
        assertEquals("[1+1]", jobsInserted.toString());
        View job = jobList.getChildAt(0);
        assertEquals("传单派发", ((TextView) job.findViewById(R.id.tv_name)).getText().toString());
        // The hint view is hidden for this row.
        assertEquals(View.GONE, job.findViewById(R.id.hint).getVisibility());
        job.performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(ZhiweiDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The row's id is passed on under the "gangweiID" extra.
        assertEquals("job-07", detail.getStringExtra("gangweiID"));
    }

    /**
     * Shows adapter in a new list on host and returns the list.
     */
    private static RecyclerView show(MainActivityaaaaA host, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        ((ViewGroup) host.findViewById(android.R.id.content)).addView(list);
        return list;
    }
}
