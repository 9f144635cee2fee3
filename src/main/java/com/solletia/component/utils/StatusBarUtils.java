/*
 * Makes an activity's status bar transparent with the content laid out beneath it, through a small
 * wrapper created by with(). The bar's height is read from the platform dimension resource so a
 * page can offset its content.
 */
package com.solletia.component.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏
 * <p>
 * {@code StatusBarUtils.with(activity).init()} makes the status bar transparent and lets the
 * content draw under it; the page then pads its top by {@link #getStatusBarHeight(Context)}.
 */
public class StatusBarUtils {

    private final Activity mActivity;

    private StatusBarUtils(Activity activity) {
        mActivity = activity;
    }

    public static StatusBarUtils with(Activity activity) {
        return new StatusBarUtils(activity);
    }

    /**
     * 应用透明状态栏
     */
    public void init() {
        Window window = mActivity.getWindow();
        // The translucent flag would override the bar color with a tinted scrim, so it is cleared
        // and the window draws the bar background itself, which setStatusBarColor needs.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // LAYOUT_FULLSCREEN lets content extend under the bar; LAYOUT_STABLE keeps the insets
        // steady when bars show or hide.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 状态栏高度，单位 px；读取不到时为 0
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is absent, hence the 0 fallback.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
