package com.norrorio.lib.statusbar;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Switches the status bar icons between dark (light status bar) and light.
 */
public class LightStatusBarCompat {

    private LightStatusBarCompat() {
    }

    /**
     * Dark icons when lightStatusBar is true, light icons otherwise. Other system UI flags are
     * kept. Does nothing before Android 6.0.
     */
    public static void setLightStatusBar(Window window, boolean lightStatusBar) {
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (lightStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
