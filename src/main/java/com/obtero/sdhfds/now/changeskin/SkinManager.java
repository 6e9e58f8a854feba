/*
 * Eager singleton that holds one context for skin code.
 */
package com.obtero.sdhfds.now.changeskin;

import android.content.Context;

/**
 * Keeps the application context for skins; the app has one skin.
 */
public class SkinManager {
    private static final SkinManager instance = new SkinManager();
    private Context context;

    public static SkinManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        // Storing the application context rather than the argument keeps the singleton from
        // holding on to a passed Activity.
        this.context = context.getApplicationContext();
    }
}
