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
     * The caller is the first frame after this class's own frames (this method, then d/e).
     */
    private static String getTag() {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        String self = AbLazyLogger.class.getName();
        boolean seenSelf = false;
        for (StackTraceElement element : stack) {
            String className = element.getClassName();
            if (self.equals(className)) {
                seenSelf = true;
            } else if (seenSelf) {
                return className.substring(className.lastIndexOf('.') + 1);
            }
        }
        return DEFAULT_TAG;
    }
}
