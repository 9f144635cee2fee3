/*
 * Tells whether a package is installed by asking PackageManager for its info; a null or empty name
 * returns false without a lookup.
 */
package com.solletia.componentservice.base.im;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class PackageUtils {

    /**
     * 判断应用是否安装
     */
    public static boolean checkAppInstalled(Context context, String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            try {
                PackageManager pm = context.getPackageManager();
                // Any exception, such as NameNotFoundException, counts as not installed.
                pm.getPackageInfo(packageName, 0);
                return true;
            } catch (Exception e) {
                // 未安装
            }
        }
        return false;
    }

}
