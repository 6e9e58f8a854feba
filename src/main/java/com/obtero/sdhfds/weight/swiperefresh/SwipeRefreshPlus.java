/*
 * Preconfigures the base refresh layout with a ProgressBar as header and footer. It filters which
 * drag directions may start through canDrag, and adapts one two-method listener onto both base
 * listeners, with the distance and enable callbacks left empty.
 */
package com.obtero.sdhfds.weight.swiperefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.obtero.sdhfds.weight.SuperSwipeRefreshLayout;

/**
 * SuperSwipeRefreshLayout with one listener for both directions and a plain progress view as
 * header and footer. Scroll mode 0 lets only the pull down act, 1 only the push up, 2 both.
 */
public class SwipeRefreshPlus extends SuperSwipeRefreshLayout {
    /**
     * Defaults to 0, so only the pull down works until another mode is set.
     */
    private int scrollMode;

    public SwipeRefreshPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHeaderView(new ProgressBar(context));
        setFooterView(new ProgressBar(context));
    }

    public void setScrollMode(int scrollMode) {
        this.scrollMode = scrollMode;
    }

    /**
     * Only refreshing has a wrapper; loading more is ended with the inherited setLoadMore(false).
     */
    public void setRefresh(boolean refreshing) {
        setRefreshing(refreshing);
    }

    @Override
    protected boolean canDrag(boolean down) {
        // Still needs the base check. With mode 0, only down is allowed; with mode 1,
        // (false)==false lets only up through; mode 2 allows both. Any other value behaves like 1.
        return super.canDrag(down) && (scrollMode == 2 || (scrollMode == 0) == down);
    }

    /**
     * Sets both base listeners at once, so neither direction can start before this is called. The
     * listener must not be null, since refresh and load-more call it directly.
     */
    public void setOnRefreshListener(final OnRefreshListener listener) {
        setOnPullRefreshListener(new OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onPullDownToRefresh();
            }

            @Override
            public void onPullDistance(int distance) {
            }

            @Override
            public void onPullEnable(boolean enable) {
            }
        });
        setOnPushLoadMoreListener(new OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                listener.onPullUpToRefresh();
            }

            @Override
            public void onPushDistance(int distance) {
            }

            @Override
            public void onPushEnable(boolean enable) {
            }
        });
    }

    public interface OnRefreshListener {
        void onPullDownToRefresh();

        void onPullUpToRefresh();
    }
}
