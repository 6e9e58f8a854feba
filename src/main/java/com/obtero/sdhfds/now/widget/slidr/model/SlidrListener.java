package com.obtero.sdhfds.now.widget.slidr.model;

/**
 * Provides callbacks for state changes in the panel. For example an onSlideClosed can be used
 * to pop an activity from the backstack
 */
@Deprecated
public interface SlidrListener {

    /**
     * Callback for when the Slider is opened
     */
    void onSlideOpened();

    /**
     * Callback for when the Slider is closed
     */
    void onSlideClosed();

    /**
     * The state of the Slider has changed.
     *
     * @param state new state of the Slider
     */
    void onSlideStateChanged(int state);

    /**
     * Called when the slide position changes.
     * @param percent float range from 0 to 1
     */
    void onSlideChange(float percent);
}
