/*
 * Tests the job list on MainActivity's first tab and ZhiweiDetailActivity under Robolectric, after
 * StandIn.start(). The list test pages by pulling up until the no-more toast appears, refreshes by
 * dragging down, and then requires paging to start over. It then opens a job row and a banner
 * page. The detail tests build ZhiweiDetailActivity from a gangweiID and wait for text or a toast.
 * text() is shared with the other test classes.
 */
package com.obtero.sdhfds;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtero.sdhfds.view.DianyingDetailWeb;
import com.obtero.sdhfds.view.ZhiweiDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The job list (Fragment1) and a job's detail (ZhiweiDetailActivity), against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class JobListTest {

    @Before
    public void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void jobListPagesRefreshesAndOpensJobsAndArticles() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The swiprefresh layout receives both the pull-up and the drag-down gestures.
        View layout = activity.findViewById(R.id.swiprefresh);
        RecyclerView rows = activity.findViewById(R.id.rv_content);
        // The first page shows 11 rows, and position 0 is the banner row used further down.
        StandIn.await(() -> rows.getAdapter().getItemCount() == 11);

        List<String> inserted = StandIn.insertions(rows);
        StandIn.pushUp(layout, rows);
        StandIn.await(() -> rows.getAdapter().getItemCount() == 16);
        // The second page must arrive as one insertion of 5 rows at position 11.
        assertEquals("[11+5]", inserted.toString());
        rows.scrollToPosition(15);
        StandIn.await(() -> rows.findViewHolderForAdapterPosition(15) != null);
        // Position 15 is the last row of page 2.
        assertEquals("图书馆整理员", ((TextView) rows.findViewHolderForAdapterPosition(15).itemView.findViewById(R.id.tv_name)).getText().toString());
        StandIn.pushUp(layout, rows);
        // A third pull-up brings only the toast, and the count stays 16.
        StandIn.await(() -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(16, rows.getAdapter().getItemCount());

        rows.scrollToPosition(0);
        // Dragging 600 down from the top refreshes the list, so the count falls back to the first
        // page's 11.
        StandIn.drag(layout, 600);
        StandIn.await(() -> rows.getAdapter().getItemCount() == 11);
        // The refresh starts the paging over: the next pull-up brings page 2 again.
        StandIn.pushUp(layout, rows);
        StandIn.await(() -> rows.getAdapter().getItemCount() == 16);

        rows.scrollToPosition(0);
        // The test waits for position 1, the first job row; position 0 holds the banner.
        StandIn.await(() -> rows.findViewHolderForAdapterPosition(1) != null);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent job = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZhiweiDetailActivity.class.getName(), job.getComponent().getClassName());
        // The first job row passes its id as the gangweiID extra.
        assertEquals("job-01", job.getStringExtra("gangweiID"));

        // The banner row's first child is the ViewPager; setCurrentItem(2, false) jumps without
        // animation so the scroll position is final at once.
        ViewPager pager = (ViewPager) ((ViewGroup) rows.findViewHolderForAdapterPosition(0).itemView).getChildAt(0);
        pager.setCurrentItem(2, false);
        // An always-true condition makes await return at its first check; the child positions are
        // read only after it.
        StandIn.await(() -> true);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Only the child whose left edge equals the pager's scrollX is the page on screen, so
            // only that child is clicked.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
            }
        }
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(DianyingDetailWeb.class.getName(), article.getComponent().getClassName());
        assertEquals("http://www.jianzhibag.com/news/detail/20d88f6e-ca00-4feb-85b7-e1b6d9c6bebe", article.getStringExtra("url"));
    }

    @Test
    public void jobDetailShowsTheJobAndItsWelfare() throws Exception {
        ZhiweiDetailActivity detail = Robolectric.buildActivity(ZhiweiDetailActivity.class,
                new Intent().putExtra("gangweiID", "job-03").putExtra("title", "家教老师")).setup().get();
        TextView contact = detail.findViewById(R.id.tv_11);
        // The test waits for the contact line, because the rest of the fields are expected to be
        // filled by then as well.
        StandIn.await(() -> contact.getText().length() > 0);
        assertEquals("家教老师", text(detail, R.id.tv_1));
        assertEquals("100元/天", text(detail, R.id.tv_2));
        assertEquals("发布于2018-09-03 10:00", text(detail, R.id.tv_4));
        // tv_10 joins the company size, the address and the company name with no separators.
        assertEquals("50-99人沙坪坝沙坪坝大道3号重庆某某家教有限公司", text(detail, R.id.tv_10));
        assertEquals("联系人：李经理", contact.getText().toString());
        assertEquals("电话：13800000002", text(detail, R.id.tv_12));
        int[] welfare = {R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9};
        // The first three welfare tags must use colour #ff4e49 and the fourth must not, so i < 3
        // flips the expected result for tv_9.
        for (int i = 0; i < welfare.length; i++) {
            int color = ((TextView) detail.findViewById(welfare[i])).getCurrentTextColor();
            assertEquals(i < 3, color == Color.parseColor("#ff4e49"));
        }
    }

    @Test
    public void unknownJobToastsTheFailure() throws Exception {
        // An unknown gangweiID must end in the 数据返回异常 toast rather than in filled fields.
        Robolectric.buildActivity(ZhiweiDetailActivity.class, new Intent().putExtra("gangweiID", "job-99")).setup();
        StandIn.await(() -> "数据返回异常,请重试。".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Package-private so that DrawsAndWebTest and FilmsTest reuse it. It throws ClassCastException
     * if the id is not a TextView.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
