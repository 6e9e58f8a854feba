/*
 * Tests the rows of the profile page, tab index 6 of MainActivity, under Robolectric. The @Before
 * step calls StandIn.start(), logs out, and clears Glide's static instances through reflection.
 * openProfile() must then be called before any row is touched. The cache test writes a known file
 * into Glide's photo cache and checks the size label before and after clearing. The other tests
 * check the version dialog, the offline toast, and that logged-out rows lead to NewLoginActivity.
 */
package com.obtero.sdhfds;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.obtero.sdhfds.util.AccountHelper;
import com.obtero.sdhfds.view.GanyuActivity;
import com.obtero.sdhfds.view.NewLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile page's rows: cache clearing, the version check, About, messages and feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Set only by openProfile(), so each test calls it before using this field or profile.
     */
    private MainActivity activity;
    /**
     * The profile page's view, looked up from tab index 6.
     */
    private View profile;

    @Before
    public void resetAccountAndGlide() throws Exception {
        StandIn.start();
        AccountHelper.getInstance().logout();
        // Each test has its own app folders; Glide's singletons would keep an earlier test's cache.
        for (Field single : new Field[]{Glide.class.getDeclaredField("glide"), DiskLruCacheWrapper.class.getDeclaredField("wrapper")}) {
            single.setAccessible(true);
            // With the static fields set to null, the next Glide use builds new instances against
            // this test's folders.
            single.set(null, null);
        }
    }

    /**
     * Builds a fresh MainActivity and opens the profile tab, so the labels reflect the state at
     * the time of the call.
     */
    private void openProfile() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        profile = StandIn.openTab(activity, 6);
    }

    @Test
    public void clearingTheCacheShowsTheNewSize() throws Exception {
        // Saved so that the finally block can put the proxy port back.
        String port = System.getProperty("http.proxyPort");
        // No pictures arrive meanwhile: the cache holds just the file written here.
        System.setProperty("http.proxyPort", "9");
        try {
            File cache = Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication());
            try (FileOutputStream out = new FileOutputStream(new File(cache, "picture.0"))) {
                // 2048 zero bytes is the whole cache, so the label must read 2.0KB.
                out.write(new byte[2048]);
            }
            openProfile();
            TextView size = profile.findViewById(R.id.iv_huancun);
            assertEquals("清除缓存2.0KB", size.getText().toString());
            profile.findViewById(R.id.ll_qingchu).performClick();
            // Clearing runs only after the positive button of the confirm dialog is pressed.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The cleared size is awaited rather than read at once, and it must read 0B.
            StandIn.await(() -> "清除缓存0B".equals(size.getText().toString()));
        } finally {
            System.setProperty("http.proxyPort", port);
        }
    }

    @Test
    public void versionCheckAnswersOnlineAndToastsOffline() throws Exception {
        openProfile();
        assertEquals("版本检查V1.0", ((TextView) profile.findViewById(R.id.iv_banben)).getText().toString());
        profile.findViewById(R.id.ll_jiancha).performClick();
        // The version dialog arrives after a wait, so the check runs in the background when a
        // network is present.
        StandIn.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog answer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("当前版本V1.0 已是最新版本。", shadowOf(answer).getMessage().toString());

        // With no active network, the click must show the toast instead of a dialog, and the toast
        // is read without waiting.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        profile.findViewById(R.id.ll_jiancha).performClick();
        assertEquals("请检查网络连接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutOpensAndMessagesAndFeedbackAskForLoginFirst() {
        openProfile();
        profile.findViewById(R.id.ll_guanyu).performClick();
        assertEquals(GanyuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The account is logged out in @Before, so both the messages row and the feedback row must
        // open NewLoginActivity instead.
        for (int row : new int[]{R.id.ll_xiaoxi, R.id.ll_yijian}) {
            profile.findViewById(row).performClick();
            assertEquals(NewLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
