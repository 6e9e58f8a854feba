/*
 * Lays out one scrolling child with a header container placed above it and a footer container
 * below it, and moves both by a single offset. Touch handling first decides in startDrag whether a
 * gesture is a pull down or a push up. drag then maps the finger distance to the offset at half
 * rate and reports it to the matching listener. release either parks the header or footer at its
 * full height and fires the listener, or snaps back to zero. While refreshing or loading, touches
 * are left to the child until the matching setter is called with false.
 */
package com.obtero.sdhfds.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A layout around one scrolling child. Pulled down while the child is at its top, it shows the
 * header view; released past the refresh distance it stays refreshing and calls onRefresh. Pushed
 * up while the child is at its bottom, it does the same with the footer view and onLoadMore.
 * setRefreshing(false) and setLoadMore(false) end those states.
 */
public class SuperSwipeRefreshLayout extends ViewGroup {
    /**
     * Finger travel is halved. For example, a 300px drag gives an offset of 150.
     */
    private static final float DRAG_RATE = 0.5f;
    private final FrameLayout headerContainer;
    private final FrameLayout footerContainer;
    /**
     * A move must exceed this many pixels before a drag direction is chosen, so small jitters
     * still reach the child.
     */
    private final int touchSlop;
    /**
     * 64dp in pixels, for example 128 at density 2. It is both the threshold for triggering and
     * the least height the header or footer is parked at.
     */
    private final int refreshDistance;
    private View target;
    private OnPullRefreshListener pullListener;
    private OnPushLoadMoreListener pushListener;
    private boolean targetScrollWithLayout;
    private boolean refreshing;
    private boolean loadingMore;
    /**
     * Whether the last drag step was at or past refreshDistance; drag compares against it so the
     * enable callbacks fire only on a crossing.
     */
    private boolean pastDistance;
    /**
     * Y of the last ACTION_DOWN; every drag distance is measured from it.
     */
    private float downY;
    /**
     * 1 while pulling down, -1 while pushing up, 0 otherwise.
     */
    private int dragDirection;
    /**
     * How far the header (above 0) or the footer (below 0) is drawn in.
     */
    private int offset;

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerContainer = new FrameLayout(context);
        footerContainer = new FrameLayout(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshDistance = (int) (64 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Requires one child declared in the layout. onMeasure and onLayout use target without a
        // null check. The containers are added after it, so they draw on top of it.
        target = getChildAt(0);
        addView(headerContainer);
        addView(footerContainer);
    }

    public void setHeaderView(View header) {
        // Any earlier header is removed, so only one header view is ever shown.
        headerContainer.removeAllViews();
        headerContainer.addView(header, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setFooterView(View footer) {
        footerContainer.removeAllViews();
        footerContainer.addView(footer, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setHeaderViewBackgroundColor(int color) {
        headerContainer.setBackgroundColor(color);
    }

    /**
     * Whether the child moves with the pull, or stays while the header slides over it.
     */
    public void setTargetScrollWithLayout(boolean targetScrollWithLayout) {
        this.targetScrollWithLayout = targetScrollWithLayout;
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        pullListener = listener;
    }

    public void setOnPushLoadMoreListener(OnPushLoadMoreListener listener) {
        pushListener = listener;
    }

    /**
     * true parks the header at headerHeight. false returns to 0 only if the header is the part
     * shown (offset above 0), so a footer that is showing stays where it is.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        moveTo(refreshing ? headerHeight() : offset > 0 ? 0 : offset);
    }

    /**
     * Mirror of setRefreshing for the footer. false returns to 0 only when the offset is below 0.
     */
    public void setLoadMore(boolean loadMore) {
        loadingMore = loadMore;
        moveTo(loadMore ? -footerHeight() : offset < 0 ? 0 : offset);
    }

    /**
     * Whether a pull down (down) or a push up may start.
     */
    protected boolean canDrag(boolean down) {
        // A direction can start only with its listener set. drag and release call these listeners
        // without null checks, so an override must still require them.
        return down ? pullListener != null : pushListener != null;
    }

    private int headerHeight() {
        // The parked height is never below the trigger distance. For example, a 48px progress bar
        // with a 128px refreshDistance is parked at 128.
        return Math.max(headerContainer.getMeasuredHeight(), refreshDistance);
    }

    private int footerHeight() {
        return Math.max(footerContainer.getMeasuredHeight(), refreshDistance);
    }

    /**
     * Only stores the offset and requests layout. Movement is applied in onLayout, with no
     * animation.
     */
    private void moveTo(int offset) {
        this.offset = offset;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        // The child always gets exactly the padded area, so its size does not change while the
        // header or footer slides.
        target.measure(exactWidth, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        // Header and footer wrap their content, at most as tall as the layout.
        headerContainer.measure(exactWidth, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        footerContainer.measure(exactWidth, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = left + target.getMeasuredWidth();
        int bottom = top + target.getMeasuredHeight();
        // With targetScrollWithLayout off, the child stays put and only the header or footer
        // slides over it.
        int shift = targetScrollWithLayout ? offset : 0;
        target.layout(left, top + shift, right, bottom + shift);
        // The header's bottom edge sits at the top plus any positive offset. For example, with
        // offset 100 and a 128px header it spans top-28 to top+100; at offset 0 it lies wholly
        // above the top.
        int headerBottom = top + Math.max(offset, 0);
        headerContainer.layout(left, headerBottom - headerContainer.getMeasuredHeight(), right, headerBottom);
        // The footer's top edge rises from the bottom by any negative offset. For example, offset
        // -50 places it from bottom-50 downwards.
        int footerTop = bottom + Math.min(offset, 0);
        footerContainer.layout(left, footerTop, right, footerTop + footerContainer.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While refreshing or loading, nothing is intercepted, so the child scrolls normally and
        // no new drag can begin.
        if (refreshing || loadingMore) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                startDrag(ev.getY() - downY);
                break;
            default:
                dragDirection = 0;
        }
        // Once a direction is chosen, the rest of the gesture goes to onTouchEvent instead of the
        // child.
        return dragDirection != 0;
    }

    private void startDrag(float dy) {
        // The first direction chosen holds until the next ACTION_DOWN or release, so a pull cannot
        // turn into a push mid-gesture.
        if (dragDirection != 0) {
            return;
        }
        // A pull down counts only past the slop, with the child unable to scroll further up,
        // meaning it is at its top.
        if (dy > touchSlop && !target.canScrollVertically(-1) && canDrag(true)) {
            dragDirection = 1;
        } else if (dy < -touchSlop && !target.canScrollVertically(1) && canDrag(false)) {
            dragDirection = -1;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing || loadingMore) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // Claiming ACTION_DOWN keeps the following moves coming here when no child took
                // the touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                startDrag(ev.getY() - downY);
                if (dragDirection != 0) {
                    // Uses the full distance from downY, slop included, so the header starts
                    // moving from the point where the drag was recognised.
                    drag((int) ((ev.getY() - downY) * DRAG_RATE));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    private void drag(int distance) {
        // Clamps to the chosen side. Dragging back past the start holds the offset at 0 instead of
        // showing the other container.
        moveTo(dragDirection > 0 ? Math.max(distance, 0) : Math.min(distance, 0));
        boolean past = Math.abs(offset) >= refreshDistance;
        if (dragDirection > 0) {
            pullListener.onPullDistance(offset);
            if (past != pastDistance) {
                pullListener.onPullEnable(past);
            }
        } else {
            // The push listener receives the distance as a positive number, the negation of the
            // negative offset.
            pushListener.onPushDistance(-offset);
            if (past != pastDistance) {
                pushListener.onPushEnable(past);
            }
        }
        pastDistance = past;
    }

    private void release() {
        // State is copied and cleared first, so the listener calls below, and any touch that
        // follows, start from a fresh gesture.
        int direction = dragDirection;
        boolean past = pastDistance;
        dragDirection = 0;
        pastDistance = false;
        if (direction > 0 && past) {
            // Parks the header before calling onRefresh. From here touches are ignored until
            // setRefreshing(false).
            setRefreshing(true);
            pullListener.onRefresh();
        } else if (direction < 0 && past) {
            setLoadMore(true);
            pushListener.onLoadMore();
        } else {
            // Covers drags that stopped short of the distance as well as taps with no drag; both
            // snap straight back to 0.
            moveTo(0);
        }
    }

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }

    public interface OnPushLoadMoreListener {
        void onLoadMore();

        void onPushDistance(int distance);

        void onPushEnable(boolean enable);
    }
}
