/*
 * Reads the running app's version name from the package manager, returning null when the lookup
 * fails.
 */
package com.obnolin.jhgl.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用包信息
 */
public class PackageMangerUtil {

	/**
	 * 当前应用的版本名，取不到时返回 null
	 */
	public static String getAppVersionName(Context context) {
		try {
			// Flags 0 asks for no extra package details; only versionName is read.
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}
}
