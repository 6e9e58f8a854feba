/*
 * ViewPager transformer that scales each page by its distance from the centre.
 */
package com.obtero.sdhfds.util;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Shrinks the pages beside the current one toward minScale.
 */
public class ScaleInTransformer implements ViewPager.PageTransformer {
    private final float minScale;

    public ScaleInTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(View page, float position) {
        // Scale falls linearly from 1 at position 0 to minScale at distance 1 and stays there. For
        // example, minScale 0.8 and position -0.5 give 0.8 + 0.2 × 0.5 = 0.9.
        float scale = minScale + (1 - minScale) * (1 - Math.min(1, Math.abs(position)));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
