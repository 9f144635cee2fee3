/*
 * Turns activity lifecycle callbacks into app and page tracking events. Static started and stopped
 * counters tell foreground from background: if they are equal before a start, the app is coming to
 * the foreground and logs app_active, and if they become equal after a stop, it has gone to the
 * background. Created and destroyed counters detect when the last activity is destroyed, which
 * logs app_close and resets all four counters. Each FragmentActivity gets the shared
 * TrackerFragmentLifeCycle registered recursively, and each BaseActivity start tells it through
 * setActive whether the activity's fresh pvId came from a foreground entry.
 */
package com.solletia.tracker.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.tracker.Tracker;
import com.solletia.tracker.api.ApiManager;
import com.solletia.tracker.layout.LayoutManager;
import com.solletia.tracker.utils.DetectionShowUtil;
import com.solletia.tracker.vo.CitySiteVerifyVo;
import com.solletia.tracker.vo.SessionIdManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

public class TrackerActivityLifeCycle implements Application.ActivityLifecycleCallbacks {
    /**
     * onActivityStarted bumps started at its end and onActivityStopped bumps stopped at its start,
     * so in both places equal counts mean no activity is visible.
     */
    private static int started, stopped;
    private static void setStarted(int started) {
        TrackerActivityLifeCycle.started = started;
    }
    private static void setStopped(int stopped) {
        TrackerActivityLifeCycle.stopped = stopped;
    }

    private TrackerFragmentLifeCycle mFmLifeCycle = new TrackerFragmentLifeCycle();
    /**
     * Gets one entry per start, newest last; onActivityDestroyed removes only one matching entry.
     */
    private ArrayList<WeakReference<Activity>> mRefs = new ArrayList<>();

    public TrackerFragmentLifeCycle getFragmentLifeCycle() {
        return mFmLifeCycle;
    }

    private int mCreated, mDestroyed;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (null != activity) LayoutManager.wrap(activity);
        ++mCreated;
        if (activity instanceof BaseActivity) {
            Tracker.getInstance().setCurrentPageId(((BaseActivity) activity).pageId);
        }
        if (activity instanceof FragmentActivity) {
            //参数二：是否递归处理子(孙...)Fragment的生命周期回调fragmentLifeCycle
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(getFragmentLifeCycle(), true);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (activity instanceof BaseActivity) {
            // Counts are compared before this start is added, so equal means the app is coming to
            // the foreground, and the fragment callbacks keep this pvId for their next resume.
            if (started == stopped) {
                ((BaseActivity) activity).pvId = UUID.randomUUID().toString();
                mFmLifeCycle.setActive(true);
            } else {
                ((BaseActivity) activity).pvId = UUID.randomUUID().toString();
                mFmLifeCycle.setActive(false);
            }

            // Holds only on the first start after the counters were last reset, with exactly one
            // activity created. It opens a new session and clears the background timestamp before
            // app_start is logged.
            if (mCreated == 1 && started == 0) {
                SessionIdManager.getInstance().createSessionId();
                AbSharedPreferencesUtil.putLong("enter_backstage", 0L);
                // On a cold launch (created 1, started 0, stopped 0), app_start is logged here and
                // app_active just below, both for the same activity.
                Tracker.getInstance().trackActivityPageLog(activity, "app_start");
            }
            Tracker.getInstance().setCurrentPageId(((BaseActivity) activity).pageId);
            if (started == stopped) {
                SessionIdManager.getInstance().checkSessionIdDate();
                Tracker.getInstance().trackActivityPageLog(activity, "app_active");
                Tracker.getInstance().setActiveType(null);
                verifyShow();
            }
            Tracker.getInstance().setCurrentPageId(((BaseActivity) activity).pageId);
            // Pages without back translation log page_appear on start; those with it log
            // page_appear on resume instead.
            if (!((BaseActivity) activity).isBackTranslation()) {
                track(activity, "page_appear");
            }
        }
        if (null != activity) mRefs.add(new WeakReference<>(activity));
        // Counted last. For example, returning from the background with started 2 and stopped 2
        // takes the foreground branch, and then started becomes 3.
        setStarted(started + 1);
    }

    private void verifyShow() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Sends the request with no parameters and passes the data of any non-null result to
        // DetectionShowUtil.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getVerifyShow(hashMap), new NetSubscriber<CitySiteVerifyVo>() {
            @Override
            public void onNext(HttpResult<CitySiteVerifyVo> result) {
                if (result != null) {
                    DetectionShowUtil.getInstance().doCallDetectionShow(result.getData());
                }
            }
        });
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity instanceof BaseActivity) {
            if (((BaseActivity) activity).isBackTranslation()) {
                track(activity, "page_appear");
            }
        }
        // Every resumed activity is registered as alive, whatever its type, and onActivityPaused
        // removes it again.
        Tracker.getInstance().addAlivePage(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity instanceof BaseActivity) {
            if (((BaseActivity) activity).isBackTranslation()) {
                Tracker.getInstance().setCurrentPageId(((BaseActivity) activity).pageId);
                track(activity, "page_disappear");
            }
        }
        Tracker.getInstance().removeAlivePage(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        setStopped(stopped + 1);
        if (activity instanceof BaseActivity) {
            if (!((BaseActivity) activity).isBackTranslation()) {
                Tracker.getInstance().setCurrentPageId(((BaseActivity) activity).pageId);
                track(activity, "page_disappear");
            }
        }

        // Equal after this stop means the last visible activity has stopped. The background
        // timestamp is written even when the stopping activity is finishing, but app_back is not
        // logged then.
        if (started == stopped) {

            // 判断是否后台
            if (!activity.isFinishing() && !mRefs.isEmpty()) {
                Activity a;
                // Walks from the newest entry, so app_back goes to the most recently started
                // BaseActivity still alive; cleared references give null and fail the instanceof
                // check.
                for (int i = mRefs.size() - 1; i >= 0; --i) {
                    a = mRefs.get(i).get();
                    if (a instanceof BaseActivity) {
                        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                            Tracker.getInstance().directBuryingPoint("sys_info_on",
                                    "{}", null, "logic", null, null);
                        } else {
                            Tracker.getInstance().directBuryingPoint("sys_info_off",
                                    "{}", null, "logic", null, null);
                        }
                        Tracker.getInstance().trackActivityPageLog(a, "app_back");
                        break;
                    }
                }
            }
            // onActivityStarted resets this to 0 on a cold launch.
            AbSharedPreferencesUtil.putLong("enter_backstage", System.currentTimeMillis());
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        ++mDestroyed;
        if (null != activity) {
            for (WeakReference<Activity> w : mRefs) {
                // The loop is left right after the removal, so the for-each never continues over
                // the changed list.
                if (w.get() == activity) {
                    mRefs.remove(w);
                    break;
                }
            }
        }
        if (activity instanceof BaseActivity) {
            Tracker.getInstance().setCurrentPageId(((BaseActivity) activity).pageId);
        }
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(getFragmentLifeCycle());
        }

        // For example, two activities created and both destroyed gives 2 == 2. app_close is logged
        // only if the last one destroyed is a BaseActivity, and the reset makes the next creation
        // count as a cold launch.
        if (mDestroyed == mCreated) {
            if (activity instanceof BaseActivity) {
                Tracker.getInstance().trackActivityPageLog(activity, "app_close");
            }

            mDestroyed = 0;
            mCreated = 0;

            setStarted(0);
            setStopped(0);
        }
    }

    private void track(Activity page, String eventName) {
        if (null == page) {
            return;
        }
        // Null pages are dropped, and ITrackerIgnore pages log only when isIgnored() returns
        // false.
        if (page instanceof ITrackerIgnore) {
            if (!((ITrackerIgnore) page).isIgnored()) {
                Tracker.getInstance().trackActivityPageLog(page, eventName);
            }
        } else {
            Tracker.getInstance().trackActivityPageLog(page, eventName);
        }
    }
}
