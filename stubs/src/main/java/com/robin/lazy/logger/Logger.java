// Stand-in for the lazy logger (not served by the registry): only what this project calls.
package com.robin.lazy.logger;

import android.util.Log;

/** Error logging over android.util.Log. */
public final class Logger {
    private static final String DEFAULT_TAG = "LazyLogger";

    private Logger() {
    }

    public static void e(String message) {
        e(DEFAULT_TAG, message);
    }

    public static void e(String tag, String message) {
        // Log refuses a null message, and callers pass exception messages that may be null.
        Log.e(tag == null ? DEFAULT_TAG : tag, String.valueOf(message));
    }
}
