package com.norrorio.lib.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lets the content draw under the status bar.
 */
public class StatusBarCompat {

    /** Status bar colour used when its background is kept: 25% black. */
    private static final int TRANSLUCENT_COLOR = Color.argb(0x40, 0, 0, 0);

    private StatusBarCompat() {
    }

    public static void translucentStatusBar(Activity activity, boolean hideStatusBarBackground) {
        if (activity == null) {
            return;
        }
        translucentStatusBar(activity.getWindow(), hideStatusBarBackground);
    }

    /**
     * Lays the window's content out under the status bar. With hideStatusBarBackground the bar is
     * fully transparent, otherwise it keeps a light dark shade. Any light-status-bar flag is
     * cleared. Before Android 5.0 the system translucent flag is used instead.
     */
    public static void translucentStatusBar(Window window, boolean hideStatusBarBackground) {
        if (window == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(hideStatusBarBackground ? Color.TRANSPARENT : TRANSLUCENT_COLOR);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
