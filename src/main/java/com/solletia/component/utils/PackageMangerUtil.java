/*
 * Reads the app's own versionName from the package manager, giving "" instead of null when the
 * field is unset or the package lookup fails.
 */
package com.solletia.component.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 包信息工具
 */
public class PackageMangerUtil {

    /**
     * @return the app's versionName, "" if it cannot be read
     */
    public static String getAppVersionName(Context context) {
        try {
            // Flags 0 asks for only the basic package info, which already includes the version
            // name.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
