/*
 * Checks MainActivity's tab bar, the profile page's logged-in and logged-out states, and that the
 * remaining screens open under Robolectric. The tab test clicks each child of ll_tabs in order. It
 * requires fragments to pile up one per opened tab, with only the current one visible. The profile
 * test flips the account through the AccountHelper singleton and a local "pageUpdate" broadcast.
 * It logs out at both ends so the shared state does not leak into other tests.
 */
package com.obtero.sdhfds;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtero.sdhfds.base.BaseFragment;
import com.obtero.sdhfds.fragment.FragNew_2_1;
import com.obtero.sdhfds.fragment.FragNew_2_2;
import com.obtero.sdhfds.fragment.FragNew_2_3;
import com.obtero.sdhfds.fragment.Fragment1;
import com.obtero.sdhfds.fragment.Fragment7;
import com.obtero.sdhfds.fragment.NewFragment2_1;
import com.obtero.sdhfds.fragment.NewFragment2_2;
import com.obtero.sdhfds.util.AccountHelper;
import com.obtero.sdhfds.view.GanyuActivity;
import com.obtero.sdhfds.view.NewLoginActivity;
import com.obtero.sdhfds.view.NewRegistActivity;
import com.obtero.sdhfds.view.VideoActivity;
import com.obtero.sdhfds.view.XiaoxiActivity;
import com.obtero.sdhfds.view.YijianActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Listed in tab order: entry i is the page class that must be visible after child i of ll_tabs
     * is clicked.
     */
    private static final Class<?>[] PAGES = {Fragment1.class, FragNew_2_1.class, FragNew_2_2.class, FragNew_2_3.class,
            NewFragment2_1.class, NewFragment2_2.class, Fragment7.class};

    @Test
    public void launcherOpensTheFirstTabAndEachTabShowsOnlyItsPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = activity.findViewById(R.id.ll_tabs);
        for (int i = 0; i < PAGES.length; i++) {
            // Tab 0 is open on launch, so it is not clicked.
            if (i > 0) {
                tabs.getChildAt(i).performClick();
            }
            int pages = 0;
            for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
                // Only BaseFragment instances are counted, which leaves out any other fragments
                // the manager holds.
                if (page instanceof BaseFragment) {
                    assertEquals(PAGES[i].isInstance(page), page.isVisible());
                    pages++;
                }
            }
            // After tab i exactly i+1 pages must exist, so each page is added when its tab is
            // first opened and is hidden rather than removed afterwards.
            assertEquals(i + 1, pages);
            assertEquals(true, tabs.getChildAt(i).isSelected());
        }
    }

    @Test
    public void profilePageShowsTheLoginButtonsOrTheMaskedPhone() {
        // Logging out before the build makes the profile page open logged out, whatever an earlier
        // test left behind.
        AccountHelper.getInstance().logout();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) activity.findViewById(R.id.ll_tabs)).getChildAt(6).performClick();
        View actions = activity.findViewById(R.id.ll_action_button);
        View exit = activity.findViewById(R.id.tv_exit);
        TextView name = activity.findViewById(R.id.tv_name);
        assertEquals(View.VISIBLE, actions.getVisibility());
        assertEquals(View.GONE, exit.getVisibility());
        // When logged out, the name line shows the app name.
        assertEquals(activity.getString(R.string.app_name), name.getText().toString());

        AccountHelper.getInstance().setUser("13812345678");
        // The "pageUpdate" local broadcast makes the page re-read the account; idling the main
        // looper delivers it before the checks run.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("pageUpdate"));
        shadowOf(getMainLooper()).idle();
        // The middle four digits are masked: 13812345678 becomes 138****5678.
        assertEquals("138****5678", name.getText().toString());
        // The login buttons become INVISIBLE, not GONE, and the exit button is shown.
        assertEquals(View.INVISIBLE, actions.getVisibility());
        assertEquals(View.VISIBLE, exit.getVisibility());
        // Logs out again because AccountHelper is a singleton shared with later tests.
        AccountHelper.getInstance().logout();
    }

    @Test
    public void everyOtherScreenOpens() {
        Class<?>[] screens = {MainActivityaaaaA.class, NewLoginActivity.class, NewRegistActivity.class,
                YijianActivity.class, XiaoxiActivity.class};
        for (Class<?> screen : screens) {
            // asSubclass turns each Class<?> into the Class<? extends Activity> that buildActivity
            // requires, and each screen must not finish during setup.
            assertFalse(Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get().isFinishing());
        }
        GanyuActivity about = Robolectric.buildActivity(GanyuActivity.class).setup().get();
        assertEquals("V1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        Intent video = new Intent(Intent.ACTION_VIEW).putExtra("title", "预告片").putExtra("url", "http://example.com/a.mp4");
        // Setting the class name fixes the Intent's component to VideoActivity, with the
        // ACTION_VIEW action kept.
        VideoActivity player = Robolectric.buildActivity(VideoActivity.class, video.setClassName("com.obtero.sdhfds",
                VideoActivity.class.getName())).setup().get();
        assertEquals("预告片", ((TextView) player.findViewById(R.id.tv_title)).getText().toString());
    }
}
