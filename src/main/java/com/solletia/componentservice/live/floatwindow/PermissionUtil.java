/*
 * Overlay permission check that depends only on the running API level.
 */
package com.solletia.componentservice.live.floatwindow;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * 悬浮窗（在其他应用上层显示）权限
 */
public class PermissionUtil {

    private PermissionUtil() {
    }

    /**
     * Android 6.0 起需要用户在设置中授予；更早的系统安装即有
     */
    public static boolean hasPermission(Context context) {
        // From API 23 the grant can be revoked in settings, so it is read on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }
}
