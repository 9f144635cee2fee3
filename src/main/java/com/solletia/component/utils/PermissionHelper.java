/*
 * Answers three yes-or-no checks on system state: whether any location provider is on, whether the
 * camera can be opened now, and whether the app's notifications are enabled. Each call queries the
 * system afresh and keeps no state.
 */
package com.solletia.component.utils;

import android.content.Context;
import android.hardware.Camera;
import android.location.LocationManager;

import androidx.core.app.NotificationManagerCompat;

/**
 * 系统开关检测
 */
public class PermissionHelper {

    /**
     * 系统定位服务是否打开（GPS 或网络定位任一即可）
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * 相机是否可用：能打开即视为有权限且未被占用
     */
    @SuppressWarnings("deprecation")
    public static boolean isCameraEnable() {
        Camera camera = null;
        try {
            // Camera.open() returns null on a device with no back-facing camera; the next line
            // then throws, and the result is false.
            camera = Camera.open();
            // Some systems return a camera without permission and only fail on parameters.
            camera.setParameters(camera.getParameters());
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            // Releasing in finally frees the camera on both outcomes, so later callers can open
            // it.
            if (camera != null) {
                camera.release();
            }
        }
    }

    /**
     * 系统通知开关是否打开
     */
    public static boolean isOpenSysPushPermission(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
