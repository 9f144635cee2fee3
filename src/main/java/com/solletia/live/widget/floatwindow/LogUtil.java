/*
 * Logs float window messages at error or debug level under one shared tag.
 */
package com.solletia.live.widget.floatwindow;

import android.util.Log;

class LogUtil {
    private static final String TAG = "FloatWindow";

    static void e(String info) {
        Log.e(TAG, info);
    }

    static void d(String info) {
        Log.d(TAG, info);
    }
}
