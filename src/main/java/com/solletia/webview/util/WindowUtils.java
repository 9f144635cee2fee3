/*
 * Sets one activity window's brightness, either to a fixed level or back to the system setting.
 */
package com.solletia.webview.util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * 窗口相关工具
 */
public class WindowUtils {

    private WindowUtils() {
    }

    /**
     * 改变当前页面亮度
     *
     * @param activity   页面
     * @param brightness 0-255；-1 表示恢复跟随系统亮度
     */
    public static void changeAppBrightness(Activity activity, int brightness) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Any value other than -1 is clamped to 1..255 and then scaled: 0 becomes 1/255, 128
            // about 0.5, and 300 becomes 1.0.
            int value = Math.max(1, Math.min(255, brightness));
            lp.screenBrightness = value / 255f;
        }
        window.setAttributes(lp);
    }
}
