package com.obtero.sdhfds.now.widget.slidr.model;

/**
 * Interface for interacting with the Slider.
 */
@Deprecated
public interface SlidrInterface {

    /**
     * Locks the swipe-behavior. No sliding will be possible
     */
    void lock();

    /**
     * Unlock the swipe-behavior
     */
    void unlock();

    /**
     * @return the current SlidrConfig instance.
     */
    SlidrConfig getSlidrConfig();
}
