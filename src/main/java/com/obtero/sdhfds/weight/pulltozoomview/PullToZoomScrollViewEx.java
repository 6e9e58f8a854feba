/*
 * Wraps a ScrollView whose vertical content is a header container, holding the zoom view behind
 * the header view, followed by any content views. At the top of the scroll, a downward drag is
 * intercepted and the container grows by half the pull. On release it animates back to the height
 * it had when the drag began. The IPullToZoom methods only report fixed settings and the views
 * held.
 */
package com.obtero.sdhfds.weight.pulltozoomview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * A scroll view whose content is the zoom view with the header view over it, then the content
 * view. Pulled down while scrolled to the top, it enlarges the header and the zoom view, and springs
 * back on release.
 */
public class PullToZoomScrollViewEx extends FrameLayout implements IPullToZoom<ScrollView> {
    private final ScrollView rootView;
    private final LinearLayout contentLayout;
    private final FrameLayout headerContainer;
    private final int touchSlop;
    private View headerView;
    private View zoomView;
    private boolean zooming;
    private float downY;
    /**
     * Container height captured when a zoom starts; both the drag and the spring-back are measured
     * from it.
     */
    private int restingHeight;

    public PullToZoomScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        rootView = new ScrollView(context);
        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        headerContainer = new FrameLayout(context);
        contentLayout.addView(headerContainer, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        rootView.addView(contentLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Everything goes through rootView, so the FrameLayout itself only watches touches and
        // never scrolls.
        addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setZoomView(View zoomView) {
        this.zoomView = zoomView;
        // Index 0 puts the zoom view behind the header view whichever setter runs first. Both fill
        // the container, so both stretch as it grows.
        headerContainer.addView(zoomView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        headerContainer.addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setScrollContentView(View contentView) {
        // Content views are stacked under the header in call order.
        contentLayout.addView(contentView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Sizes the header; the zoom view fills it.
     */
    public void setHeaderLayoutParams(LinearLayout.LayoutParams layoutParams) {
        // The height set here is the resting height that a drag grows from and returns to.
        headerContainer.setLayoutParams(layoutParams);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // downY is recorded on every down even though the ScrollView handles the event, so a
            // later move can be measured against it.
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !zooming
                && ev.getY() - downY > touchSlop && rootView.getScrollY() == 0) {
            zooming = true;
            restingHeight = headerContainer.getHeight();
        }
        // From the first zooming move onwards, events come to onTouchEvent and the ScrollView
        // stops scrolling.
        return zooming;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (zooming) {
                    // Adds half the pull, clamped at 0, so dragging back above the start never
                    // shrinks the header below resting. For example, resting 400 with a 300px pull
                    // gives 550.
                    setHeaderHeight(restingHeight + (int) Math.max(0, (ev.getY() - downY) / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (zooming) {
                    // Cleared before the animation runs, so a new drag can start while the header
                    // is still springing back.
                    zooming = false;
                    // Animates from the current height to restingHeight over 200ms, setting the
                    // height on every frame.
                    ValueAnimator back = ValueAnimator.ofInt(headerContainer.getHeight(), restingHeight);
                    back.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            setHeaderHeight((Integer) animation.getAnimatedValue());
                        }
                    });
                    back.setDuration(200).start();
                }
                return true;
            default:
                return true;
        }
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams layoutParams = headerContainer.getLayoutParams();
        // Changing the height and reassigning the params is what makes the container lay out
        // again. The params exist because the constructor added the container with them.
        layoutParams.height = height;
        headerContainer.setLayoutParams(layoutParams);
    }

    /**
     * The IPullToZoom settings below are fixed: always parallax, header never hidden, zoom always
     * on, and no styled attributes read.
     */
    @Override
    public boolean isParallax() {
        return true;
    }

    @Override
    public void handleStyledAttributes(TypedArray a) {
    }

    @Override
    public boolean isHideHeader() {
        return false;
    }

    @Override
    public boolean isPullToZoomEnabled() {
        return true;
    }

    @Override
    public ScrollView getPullRootView() {
        return rootView;
    }

    @Override
    public View getHeaderView() {
        return headerView;
    }

    @Override
    public View getZoomView() {
        return zoomView;
    }

    @Override
    public boolean isZooming() {
        return zooming;
    }
}
