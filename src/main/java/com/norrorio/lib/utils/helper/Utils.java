/*
 * Keeps the application context in a static field so code without a Context can still reach it;
 * init must run before getApp, which throws until then.
 */
package com.norrorio.lib.utils.helper;

import android.app.Application;
import android.content.Context;

public class Utils {

    private static Context sApplication;

    public static void init(final Application application) {
        // Only the application context is kept, taken from the Application that is passed in.
        Utils.sApplication = application.getApplicationContext();
    }

    public static Context getApp() {
        if (sApplication != null)
            return sApplication;
        throw new NullPointerException("u should init first");
    }
}
