/*
 * A lazily created singleton with no state that answers whether notifications are on for this app
 * and opens a settings screen where the user can change that. gotoSet picks the screen by API
 * level, adds the new-task flag when it is not started from an Activity, and falls back to the app
 * details screen if the first launch throws. Nothing is reported back to the caller, so it cannot
 * tell which screen opened, or whether any did.
 */
package com.solletia.componentservice.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * 通知权限检查，以及跳转到本应用的通知设置页
 */
public class CheckNotificationUtils {

    /**
     * volatile is needed for the double-checked locking in getInstance, so no thread sees a partly
     * built instance.
     */
    private static volatile CheckNotificationUtils sInstance;

    private CheckNotificationUtils() {
    }

    public static CheckNotificationUtils getInstance() {
        // The first check skips the lock once the instance exists; the second check inside the
        // lock stops two threads that both saw null from creating two instances.
        if (sInstance == null) {
            synchronized (CheckNotificationUtils.class) {
                if (sInstance == null) {
                    sInstance = new CheckNotificationUtils();
                }
            }
        }
        return sInstance;
    }

    /**
     * 本应用的通知是否已打开；context 为 null 时按未打开处理
     */
    public boolean isNotificationEnabled(Context context) {
        if (context == null) {
            return false;
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 打开本应用的通知设置页（Android 8.0 起），更早的系统打开应用详情页。
     * 非 Activity 的 Context 会带上 FLAG_ACTIVITY_NEW_TASK。
     */
    public void gotoSet(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        // The notification settings action exists only from API 26 and takes the package as an
        // extra; older systems get the app details screen, which takes the package as a package:
        // URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // A non-Activity context has no task to start the screen in, so the new-task flag is
        // added.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Any failure of the first launch leads to one more try with a new detail Intent; if that
        // also throws, the call ends quietly.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // 部分系统没有通知设置页，退回到应用详情页
            Intent detail = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            // The new fallback Intent does not carry the first Intent's flags, so the check is
            // repeated here.
            if (!(context instanceof Activity)) {
                detail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(detail);
            } catch (Exception ignored) {
                // 没有可处理的设置页时不做任何事
            }
        }
    }
}
