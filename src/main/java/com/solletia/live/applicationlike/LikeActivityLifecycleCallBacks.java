/*
 * Detects the app moving to the background and back from activity callbacks, and announces each
 * transition as a BaseResponse carrying a cmd on the default EventBus. onActivityResumed and
 * onActivityPaused track the resumed activity. onActivityStopped treats a stop with nothing
 * resumed as going to the background, and the next onActivityStarted after that counts as coming
 * back. mInBackground makes each transition post once, so the two events alternate.
 */
package com.solletia.live.applicationlike;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.solletia.component.eventbus.BaseResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播模块的全局页面生命周期监听：页面 stop 时没有别的页面处于 resumed，即应用退到了后台；
 * 之后再有页面 start 即回到前台。通过 EventBus 通知直播间。
 * <p>
 * 应用退到后台时发送 cmd {@link #EVENT_APP_TO_BACKGROUND}（直播间据此开启画中画），
 * 回到前台时发送 cmd {@link #EVENT_APP_TO_FOREGROUND}（直播间据此恢复播放与悬浮窗）。
 */
public class LikeActivityLifecycleCallBacks implements Application.ActivityLifecycleCallbacks {

    /**
     * 应用进入后台
     */
    public static final int EVENT_APP_TO_BACKGROUND = 170;
    /**
     * 应用回到前台
     */
    public static final int EVENT_APP_TO_FOREGROUND = 171;

    /**
     * 当前处于 resumed 的页面
     */
    private Activity mResumedActivity;
    /**
     * 是否已经发出过进入后台的通知，回到前台时只在此之后通知
     */
    private boolean mInBackground;

    @Override
    public void onActivityStarted(Activity activity) {
        // Any activity start after the background event counts; a start with no earlier background
        // event posts nothing.
        if (mInBackground) {
            mInBackground = false;
            post(EVENT_APP_TO_FOREGROUND);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // 配置变更（如旋转）引起的 stop 不算进入后台
        if (mResumedActivity == null && !mInBackground && !activity.isChangingConfigurations()) {
            // Example: pressing Home pauses A, which clears mResumedActivity, and then stops A, so
            // the event posts. Opening B from A resumes B before A stops, so nothing posts.
            mInBackground = true;
            post(EVENT_APP_TO_BACKGROUND);
        }
    }

    private void post(int cmd) {
        // The event carries just the cmd, and receivers tell the two transitions apart by it.
        BaseResponse<Object> event = new BaseResponse<>();
        event.setCmd(cmd);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mResumedActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Compared by identity, so a late pause of an older activity doesn't clear a newer one
        // that has already resumed.
        if (mResumedActivity == activity) {
            mResumedActivity = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
