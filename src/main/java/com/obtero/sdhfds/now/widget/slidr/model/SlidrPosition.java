/*
 * Lists the edges or axes from which the Slider can start.
 */
package com.obtero.sdhfds.now.widget.slidr.model;

/**
 * An enum for defining the start location of the Slider
 */
@Deprecated
public enum SlidrPosition {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    VERTICAL,
    HORIZONTAL
}
