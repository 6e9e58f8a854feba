package com.obtero.sdhfds.now.widget.slidr.model;

/**
 * The settings of a Slider, as SlidrInterface hands them out.
 */
@Deprecated
public class SlidrConfig {
}
