/*
 * Keeps one StandInServer per JVM and sets the JVM-wide proxy and account-URL properties once. It
 * then offers helpers that tests call on the Robolectric main thread. await and drag both advance
 * the main looper, so posted and delayed work runs between their steps. openTab, pushUp and
 * insertions work through the launcher's views and the list's adapter. start has to come before
 * the app reaches the network, and the adapter must be set before pushUp or insertions, which read
 * it when called.
 */
package com.obtero.sdhfds;

import android.support.v7.widget.RecyclerView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.obtero.sdhfds.base.BaseFragment;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in server once and points the app at it, and drives the app as a person would.
 */
final class StandIn {
    /**
     * Shared by every test in the JVM and guarded by start's lock; once it is set, later start
     * calls return the same server and port and leave the properties alone.
     */
    private static StandInServer server;

    static synchronized StandInServer start() throws IOException {
        if (server == null) {
            // Port 0 lets the system pick a free port, which getPort then reports for the
            // properties below.
            server = new StandInServer(0);
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
            System.setProperty("sdhfds.account.url", "http://127.0.0.1:" + server.getPort() + "/");
        }
        return server;
    }

    /**
     * Lets the main looper and its clock run until condition holds, for ten seconds at most.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Each round advances the looper clock 100 ms and sleeps 20 ms, so 500 rounds give 10 s of
        // real waiting but 50 s of looper time.
        for (int i = 0; i < 500; i++) {
            // Runs the tasks due within that span, delayed posts included, before the check, so
            // even a condition that already holds costs one round.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            // Gives threads other than the main one real time to finish and post their results to
            // the looper.
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /**
     * Lays out what is pending, then drags a finger dy pixels down (up when negative) across the
     * middle of view.
     */
    static void drag(View view, float dy) {
        // Without this pass, a view that is not yet laid out has width and height 0, and the
        // gesture would start at its corner.
        shadowOf(getMainLooper()).idle();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, each a tenth further than the last: for dy -600 the finger goes 60 px up per
        // step, with event times 1 ms apart.
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + step, MotionEvent.ACTION_MOVE, x, y + dy * step / 10, 0));
        }
        // Lifts at the full offset, one millisecond after the last move.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 11, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Lets the work the gesture posted, such as scrolling or loading, run before the caller
        // checks.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Chooses the launcher's tab and returns the view of the page it shows.
     */
    static View openTab(MainActivity activity, int tab) {
        ((ViewGroup) activity.findViewById(R.id.ll_tabs)).getChildAt(tab).performClick();
        // Returns the first visible BaseFragment the manager holds after the click, so a tab whose
        // page is not a BaseFragment ends in the error below.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof BaseFragment && page.isVisible()) {
                return page.getView();
            }
        }
        throw new AssertionError("no page shown");
    }

    /**
     * Scrolls list to its last row, then pushes up on layout.
     */
    static void pushUp(View layout, RecyclerView list) {
        // Jumps straight to the last row without smooth scrolling; a list with no adapter throws
        // NullPointerException here.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        drag(layout, -600);
    }

    /**
     * Records each range of rows that list's adapter reports inserted from now on, as
     * "start+count".
     */
    static List<String> insertions(RecyclerView list) {
        List<String> ranges = new ArrayList<>();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                // Ranges keep the order in which they were reported; ten rows added after ten give
                // "10+10". Only the adapter set at call time is watched.
                ranges.add(start + "+" + count);
            }
        });
        return ranges;
    }
}
