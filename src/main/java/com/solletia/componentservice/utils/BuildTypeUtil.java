/*
 * Reports whether the application was built debuggable by testing the FLAG_DEBUGGABLE bit in its
 * ApplicationInfo flags.
 */
package com.solletia.componentservice.utils;

import android.app.Application;
import android.content.pm.ApplicationInfo;

public class BuildTypeUtil {

    public static void initFlipper(Application application) {
    }

    private static boolean isDebug(Application application) {
        return (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

}
