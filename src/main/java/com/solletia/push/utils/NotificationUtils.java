/*
 * Posts a single local notification. On Android O and later it uses a channel-based builder; on
 * older versions it uses NotificationCompat. The NotificationManager is fetched once and cached.
 * Each O+ send recreates the same high-importance channel before posting. Every posted
 * notification is also reported to the analytics push helper. All sends use notification id 2, so
 * each new notification replaces the previous one instead of adding another.
 */
package com.solletia.push.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class NotificationUtils extends ContextWrapper {
    private static final String sChannelName = "活动、福利等相关通知";
    private static final String sChannelId = "hbh_welfare_channel";
    /**
     * Null until the first getNotificationManager call, and reused afterwards.
     */
    private NotificationManager notificationManager;

    public NotificationUtils(Context base) {
        super(base);
    }

    @TargetApi(Build.VERSION_CODES.O)
    public void createNotificationChannel() {
        // A channel's importance is fixed when it is first created. Recreating a channel with the
        // same id later only updates user-visible fields such as name and description, not
        // IMPORTANCE_HIGH.
        NotificationChannel notificationChannel = new NotificationChannel(sChannelId, sChannelName, NotificationManager.IMPORTANCE_HIGH);
        // 是否绕过请勿打扰模式
        notificationChannel.canBypassDnd();
        // 是否在桌面icon右上角展示小红点
        notificationChannel.canShowBadge();
        // 闪光  true 为允许闪光
        notificationChannel.enableLights(true);
        // 是否闪光
        notificationChannel.shouldShowLights();
        // VISIBILITY_SECRET keeps these notifications off a secure lock screen entirely.
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        notificationChannel.enableVibration(true);
        // The pattern is read as delay, vibrate, pause, in milliseconds: wait 100 ms, vibrate for
        // 100 ms, then stay off for 200 ms.
        notificationChannel.setVibrationPattern(new long[]{100, 100, 200});
        notificationChannel.getAudioAttributes();
        notificationChannel.getGroup();
        notificationChannel.setBypassDnd(true);
        notificationChannel.setDescription("重要活动通知：千万福利,助力终端");
        notificationChannel.setLightColor(Color.GREEN);
        notificationChannel.setShowBadge(true);
        // Creating a channel that already exists does not duplicate it, which is why
        // sendNotification can call this on every send.
        getNotificationManager().createNotificationChannel(notificationChannel);
    }

    public NotificationManager getNotificationManager() {
        if (null == notificationManager) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    @TargetApi(Build.VERSION_CODES.O)
    public Notification.Builder getChannelNotification(int smallIcon, String title, String message, PendingIntent contentIntent) {
        // On O+ the notification appears only if this id matches a channel created through
        // createNotificationChannel. The constant is shared with that method for this reason.
        Notification.Builder builder = new Notification.Builder(getApplicationContext(), sChannelId);
        builder.setSmallIcon(smallIcon);
        builder.setAutoCancel(true);
        builder.setChannelId(sChannelId);
        builder.setWhen(System.currentTimeMillis());
        builder.setContentTitle(title);
        builder.setContentText(message);
        // The count of 3 is fixed and does not depend on how many notifications are actually
        // shown. Launchers that display badge numbers may show it.
        builder.setNumber(3);
        builder.setContentIntent(contentIntent);
        return builder;
    }

    public NotificationCompat.Builder getNotificationAPI25(int smallIcon, String title, String message, PendingIntent contentIntent) {
        // This builder is created without a channel id, so it only suits pre-O devices;
        // sendNotification uses it only below API level O.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext());
        builder.setSmallIcon(smallIcon);
        builder.setAutoCancel(true);
        builder.setWhen(System.currentTimeMillis());
        builder.setContentTitle(title);
        builder.setContentText(message);
        builder.setContentIntent(contentIntent);
        return builder;
    }

    public void sendNotification(int smallIcon, String title, String message, PendingIntent contentIntent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
            Notification notification = getChannelNotification(smallIcon, title, message, contentIntent).build();
            getNotificationManager().notify(2, notification);
            PushAutoTrackHelper.onNotify(getNotificationManager(), 2, notification);
        } else {
            Notification notification = getNotificationAPI25(smallIcon, title, message, contentIntent).build();
            getNotificationManager().notify(2, notification);
            PushAutoTrackHelper.onNotify(getNotificationManager(), 2, notification);
        }
    }

}
