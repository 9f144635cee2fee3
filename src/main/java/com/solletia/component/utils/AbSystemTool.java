/*
 * Reads app and device details through the package manager, telephony, settings, activity and
 * connectivity services, and turns most failures into "", null or false instead of throwing.
 * getAppVersion and getPacakgeName take their context from BaseLibConfig, while the other device
 * lookups need a context passed in. The proxy switch is the only state, and it lives in
 * AbSharedPreferencesUtil, so its value outlives the process.
 */
package com.solletia.component.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.solletia.component.config.BaseLibConfig;

import java.util.List;

/**
 * 系统与设备信息
 */
public class AbSystemTool {

    /**
     * Preference key of the developer switch that lets requests go through the system proxy.
     */
    private static final String KEY_PROXY = "key_is_proxy";

    /**
     * @return the app's versionName, "" if it cannot be read
     */
    public static String getAppVersion() {
        // The context comes from BaseLibConfig, so it must already hold one before this is called.
        Context context = BaseLibConfig.getContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionName can be null when the manifest sets none. It becomes "" so callers never
            // get null.
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * @return the application package name
     */
    public static String getPacakgeName() {
        // Uses the same context source as getAppVersion, with no null check of its own.
        return BaseLibConfig.getContext().getPackageName();
    }

    /**
     * IMEI；没有权限或系统不允许读取时返回 ""
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getPhoneIMEI(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A missing telephony service and a null id both end up as "" on the next line.
            String imei = manager == null ? null : manager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            // From Android 10 the call throws a SecurityException for normal apps.
            return "";
        }
    }

    /**
     * ANDROID_ID；读取失败时返回 ""
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        try {
            // A null result from the settings provider is turned into "" as well, so callers only
            // test for empty.
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * @param pid process id
     * @return that process's name, null if it is not found
     */
    public static String getProcessName(Context context, int pid) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        // The list can be null. That case is treated like a pid with no match.
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // The first process with an equal pid wins. Its name is returned as it stands and can
            // itself be null.
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }

    /**
     * @return true when there is a connected network
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // getActiveNetworkInfo is null when there is no default network. A network that is present
        // but not yet connected also gives false.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 是否允许走系统代理，默认不允许
     */
    public static boolean isProxy() {
        // A key that was never written reads as false.
        return AbSharedPreferencesUtil.getBoolean(KEY_PROXY, false);
    }

    /**
     * 设置是否允许走系统代理，新建的 OkHttpClient 生效
     */
    public static void setProxy(boolean isProxy) {
        // apply updates the in-memory preferences at once, so a following isProxy in this process
        // already sees the new value.
        AbSharedPreferencesUtil.putBoolean(KEY_PROXY, isProxy);
    }
}
