/*
 * Switches an activity's status bar to light mode so its icons and text draw dark, keeping the UI
 * flags already set.
 */
package com.solletia.component.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * 状态栏图标颜色
 */
public class StatusBarUtil {

    /**
     * 状态栏文字与图标改为深色，用于浅色背景；API 23 以下不支持，不做处理
     */
    public static void darkMode(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        // ORing into the current flags keeps layout flags set elsewhere, such as fullscreen
        // layout.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
