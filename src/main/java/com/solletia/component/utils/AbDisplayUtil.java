package com.solletia.component.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * 屏幕尺寸、dp/px 换算工具
 */
public class AbDisplayUtil {

    /**
     * Width of the design drafts, in dp. dip2Px4 scales against it.
     */
    private static final float DESIGN_WIDTH = 375f;

    /**
     * System metrics need no Context, so the no-context helpers can be called from anywhere,
     * including before the application is created.
     */
    public static DisplayMetrics getDisplayMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * dp 转 px，四舍五入。For example 10dp at density 3 gives 30.
     */
    public static int dip2px(float dpValue) {
        final float scale = getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * dp 转 px，使用给定 Context 的屏幕密度。A null context falls back to the system metrics.
     */
    public static int dip2px(Context context, float dpValue) {
        if (context == null) {
            return dip2px(dpValue);
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Same as {@link #dip2px(Context, float)} for a whole number of dp.
     */
    public static int dip2px(Context context, int dpValue) {
        return dip2px(context, (float) dpValue);
    }

    /**
     * px 转 dp，四舍五入。
     */
    public static int px2dip(float pxValue) {
        final float scale = getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Converts a size taken from the 375-wide design draft into pixels for the current screen
     * width, so it grows and shrinks with the screen. For example 106 on a 1080 px wide screen
     * gives 1080 * 106 / 375 = 305.
     */
    public static int dip2Px4(float designValue) {
        return (int) (getScreenWidth() * designValue / DESIGN_WIDTH + 0.5f);
    }

    /**
     * 屏幕宽度，单位 px
     */
    public static int getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度，单位 px
     */
    public static int getScreenHeight() {
        return getDisplayMetrics().heightPixels;
    }

    /**
     * Screen width minus a total horizontal margin given in dp. For example, getDisplayWidth(30)
     * on a 375dp wide screen leaves the pixels of 345dp.
     */
    public static int getDisplayWidth(int marginDp) {
        return getDisplayWidth((float) marginDp);
    }

    /**
     * Same as {@link #getDisplayWidth(int)} for a fractional margin.
     */
    public static int getDisplayWidth(float marginDp) {
        return getScreenWidth() - dip2px(marginDp);
    }

    /**
     * 状态栏高度，单位 px。Returns 0 when the system does not declare one.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Height in px of the navigation bar actually taken from the screen: the real display height
     * minus the height left to the app. It is 0 when the bar is hidden or the device uses gestures
     * without a bar.
     */
    public static int getNavigationBarRealHeight(Context context) {
        if (context == null) {
            return 0;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return 0;
        }
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics realMetrics = new DisplayMetrics();
        display.getRealMetrics(realMetrics);
        DisplayMetrics usableMetrics = new DisplayMetrics();
        display.getMetrics(usableMetrics);
        return Math.max(0, realMetrics.heightPixels - usableMetrics.heightPixels);
    }
}
