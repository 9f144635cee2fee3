/*
 * Turns application-wide activity callbacks into show, hide and back-to-desktop signals for a
 * LifecycleListener. The constructor registers the callbacks and they stay until release(). On
 * each resume, any pending one-shot ResumedListener fires first and then the page filter picks
 * show or hide. A pause clears the tracked resumed page, so a later stop that finds no resumed
 * page means no other page of the app took over.
 */
package com.solletia.live.widget.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * 跟踪页面切换：页面 resume 时按过滤条件告诉悬浮窗显示或隐藏，页面 stop 而没有别的页面接替（回到桌面）时通知
 * onBackToDesktop。另可登记一次性的 ResumedListener，在下一个页面 resume 时回调。
 */
class FloatLifecycle implements Application.ActivityLifecycleCallbacks {

    private final Application mApplication;
    private final boolean mShowInFilter;
    private final Class<?>[] mActivities;
    private final LifecycleListener mLifecycleListener;
    private ResumedListener mResumedListener;
    /**
     * 当前处于 resumed 的页面；页面 stop 时没有其他页面 resumed，即回到了桌面
     */
    private Activity mResumedActivity;

    /**
     * @param showInFilter true：只在 activities 中的页面显示；false：在 activities 中的页面隐藏
     */
    FloatLifecycle(Context context, boolean showInFilter, Class<?>[] activities, LifecycleListener listener) {
        mApplication = (Application) context.getApplicationContext();
        mShowInFilter = showInFilter;
        // A null filter list is stored as empty, so needShow needs no null check.
        mActivities = activities == null ? new Class<?>[0] : activities;
        mLifecycleListener = listener;
        mApplication.registerActivityLifecycleCallbacks(this);
    }

    void setResumedListener(ResumedListener resumedListener) {
        mResumedListener = resumedListener;
    }

    void release() {
        mApplication.unregisterActivityLifecycleCallbacks(this);
        mResumedListener = null;
    }

    boolean needShow(Activity activity) {
        boolean listed = false;
        for (Class<?> clazz : mActivities) {
            if (clazz.isInstance(activity)) {
                listed = true;
                break;
            }
        }
        // Shows when list membership matches the mode. Example: mShowInFilter false with an
        // unlisted page gives false == false, so the window shows. With an empty list, true mode
        // never shows and false mode always shows.
        return mShowInFilter == listed;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mResumedActivity = activity;
        if (mResumedListener != null) {
            ResumedListener listener = mResumedListener;
            // Cleared before the call, so the listener fires once, and one registered from inside
            // onResumed is kept for the next resume.
            mResumedListener = null;
            listener.onResumed();
        }
        if (needShow(activity)) {
            mLifecycleListener.onShow();
        } else {
            mLifecycleListener.onHide();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (mResumedActivity == activity) {
            mResumedActivity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Going from page A to page B runs A pause, B resume, A stop, so nothing fires. Pressing
        // home runs A pause then A stop with nothing resumed. Stops caused by a configuration
        // change are skipped.
        if (mResumedActivity == null && !activity.isChangingConfigurations()) {
            mLifecycleListener.onBackToDesktop();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
