package com.solletia.component.utils;

import android.util.Log;

import com.solletia.component.config.BaseLibConfig;

/**
 * 简易日志，仅在基础库开启日志时输出
 * <p>
 * The tag is the calling class's simple name, so callers pass only the message.
 */
public class AbLazyLogger {

    private static final String DEFAULT_TAG = "AbLazyLogger";

    public static void d(Object message) {
        if (!BaseLibConfig.isLibOpenLog) {
            return;
        }
        if (message instanceof Throwable) {
            Log.d(getTag(), "", (Throwable) message);
        } else {
            Log.d(getTag(), String.valueOf(message));
        }
    }

    public static void e(String message) {
        if (!BaseLibConfig.isLibOpenLog) {
            return;
        }
        Log.e(getTag(), String.valueOf(message));
    }

    /**
     * Index 0 is getStackTrace, 1 this method, 2 d/e, 3 the caller.
     */
    private static String getTag() {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        if (stack.length > 3) {
            String className = stack[3].getClassName();
            return className.substring(className.lastIndexOf('.') + 1);
        }
        return DEFAULT_TAG;
    }
}
