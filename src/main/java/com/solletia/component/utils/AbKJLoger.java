/*
 * Thin wrappers over android.util.Log that write only while BaseLibConfig.isLibOpenLog is set.
 */
package com.solletia.component.utils;

import android.util.Log;

import com.solletia.component.config.BaseLibConfig;

/**
 * 日志输出，仅在基础库开启日志时输出
 */
public class AbKJLoger {

    public static void debug(String tag, String msg) {
        if (BaseLibConfig.isLibOpenLog) {
            // String.valueOf turns a null message into "null".
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (BaseLibConfig.isLibOpenLog) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
