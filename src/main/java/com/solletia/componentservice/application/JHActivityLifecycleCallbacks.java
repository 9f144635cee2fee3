package com.solletia.componentservice.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solletia.component.helper.ActivityManager;

/**
 * App-wide activity lifecycle bookkeeping, registered by BaseApplication:
 * <ul>
 * <li>keeps ActivityManager's page stack (created pages are pushed, destroyed ones removed);</li>
 * <li>counts started pages, so isApplicationInForeground tells whether any page is visible;</li>
 * <li>when the app comes back to the foreground, checks the clipboard for a shared link
 * (ClipboardDataManager) on the page being resumed.</li>
 * </ul>
 */
public class JHActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * 处于 started 状态的页面数
     */
    private static int sStartedCount;
    /**
     * 刚从后台回到前台，下一个 resume 的页面检查剪贴板
     */
    private static boolean sBackToForeground;
    /**
     * 最近一次 stop 的页面是否因配置变更（如旋转）而重建
     */
    private static boolean sChangingConfigurations;

    /**
     * @return true 表示至少有一个页面可见
     */
    public static boolean isApplicationInForeground() {
        return sStartedCount > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof AppCompatActivity) {
            ActivityManager.create().addActivity((AppCompatActivity) activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (sStartedCount == 0 && !sChangingConfigurations) {
            sBackToForeground = true;
        }
        sStartedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (sBackToForeground) {
            sBackToForeground = false;
            ClipboardDataManager.getInstance().getClipBoardData(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        sChangingConfigurations = activity.isChangingConfigurations();
        if (sStartedCount > 0) {
            sStartedCount--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityManager.create().removeActivity(activity);
    }
}
