package com.norrorio.socialization.log;

import android.util.Log;

public class Logger {

    public static final String TAG = "lib-socialization";

    public static void i(final String msg) {
        Log.i(TAG, msg);
    }

    public static void e(final String msg) {
        Log.e(TAG, msg);
    }

    public static void e(final Throwable tr) {
        Log.e(TAG, Log.getStackTraceString(tr));
    }

    /**
     * Here msg is logged under TAG together with the stack trace of tr.
     */
    public static void e(final String msg, final Throwable tr) {
        Log.e(TAG, msg, tr);
    }
}
