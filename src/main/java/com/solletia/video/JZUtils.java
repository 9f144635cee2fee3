/*
 * Static helpers shared by the player views: time formatting, WiFi detection, walking
 * ContextWrappers to an Activity for its window and orientation, dp conversion, and per-address
 * playback progress kept in one private SharedPreferences file.
 */
package com.solletia.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Window;

import java.util.Formatter;
import java.util.Locale;

/**
 * 播放器工具：时间格式化、网络判断、播放进度的保存与读取、Activity 查找与屏幕方向
 */
public class JZUtils {

    private static final String PROGRESS_SP_NAME = "JZVD_PROGRESS";

    /**
     * 毫秒转为 mm:ss，超过一小时为 h:mm:ss；负数与超过一天按 00:00 处理
     */
    public static String stringForTime(long timeMs) {
        // Examples: 65000 ms gives 01:05 and 3725000 ms gives 3725 s, i.e. 1 h, 2 min, 5 s,
        // printed 1:02:05; zero, negatives and anything from 86400000 ms up give 00:00.
        if (timeMs <= 0 || timeMs >= 24 * 60 * 60 * 1000) {
            return "00:00";
        }
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        Formatter formatter = new Formatter(new StringBuilder(), Locale.getDefault());
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        }
        return formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * 当前是否连接的是 WiFi
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // True only when an active network exists, is connected and is of WiFi type; no system
        // service also gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 从 Context（可能是 ContextWrapper）找到所在的 Activity，找不到时为 null
     */
    public static Activity scanForActivity(Context context) {
        // Recurses through base contexts, so a wrapper around an Activity resolves to that
        // Activity, while the application context, whose base is not an Activity, ends in null.
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public static void setRequestedOrientation(Context context, int orientation) {
        Activity activity = scanForActivity(context);
        if (activity != null) {
            activity.setRequestedOrientation(orientation);
        }
    }

    public static Window getWindow(Context context) {
        Activity activity = scanForActivity(context);
        return activity == null ? null : activity.getWindow();
    }

    public static int dip2px(Context context, float dpValue) {
        // Rounds to the nearest pixel: 10 dp at density 2.625 is 26.25, plus 0.5 is 26.75, cast to
        // 26.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 保存某个地址的播放进度（毫秒），{@link Jzvd#SAVE_PROGRESS} 为 false 时不保存
     */
    public static void saveProgress(Context context, Object url, long progress) {
        if (!Jzvd.SAVE_PROGRESS || url == null) {
            return;
        }
        // 只看了开头的不记进度
        if (progress < 5000) {
            // For example 4200 ms is stored as 0 while 5000 ms is stored as 5000, so
            // getSavedProgress later returns 0 for the first case.
            progress = 0;
        }
        // The key is the address's toString prefixed with "newVersion:"; the read and clear
        // methods build the same key.
        progressPreferences(context).edit().putLong("newVersion:" + url, progress).apply();
    }

    /**
     * 读取保存的播放进度，没有时为 0
     */
    public static long getSavedProgress(Context context, Object url) {
        // Reading obeys the same SAVE_PROGRESS switch, so turning it off hides stored values
        // without deleting them.
        if (!Jzvd.SAVE_PROGRESS || url == null) {
            return 0;
        }
        return progressPreferences(context).getLong("newVersion:" + url, 0);
    }

    /**
     * 清除某个地址的播放进度，url 为 null 时清除全部
     */
    public static void clearSavedProgress(Context context, Object url) {
        SharedPreferences preferences = progressPreferences(context);
        if (url == null) {
            preferences.edit().clear().apply();
        } else {
            // Clearing one address writes 0 rather than removing the key, which getSavedProgress
            // treats the same as a missing entry; this method ignores SAVE_PROGRESS.
            preferences.edit().putLong("newVersion:" + url, 0).apply();
        }
    }

    private static SharedPreferences progressPreferences(Context context) {
        return context.getSharedPreferences(PROGRESS_SP_NAME, Context.MODE_PRIVATE);
    }
}
