/*
 * Lifecycle callback that tracks each activity from creation to destruction. Only create and
 * destroy change the stack; the other callbacks do nothing.
 */
package com.obtero.sdhfds.now.slideback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Stack;

/**
 * Keeps the stack of live activities, the newest on top.
 */
public class ActivityHelper implements Application.ActivityLifecycleCallbacks {
    private final Stack<Activity> activities = new Stack<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.push(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // remove takes the activity out wherever it sits, because an activity below the top can be
        // destroyed first.
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
