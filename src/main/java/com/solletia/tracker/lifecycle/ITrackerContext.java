package com.solletia.tracker.lifecycle;

import android.app.Application;

/**
 * The context the tracker is initialized with; the Application implements it so the tracker can
 * register its activity lifecycle callbacks.
 */
public interface ITrackerContext {
    /**
     * 注册Activity生命周期回调
     *
     * @param callback the tracker's activity lifecycle callbacks
     */
    void registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callback);
}
