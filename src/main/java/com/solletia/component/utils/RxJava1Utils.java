/*
 * Installs a global RxJava 1 error hook. An OnErrorNotImplementedException, raised for a
 * subscriber without onError, is only logged; any other error goes to the current thread's
 * uncaught-exception handler.
 */
package com.solletia.component.utils;

import android.util.Log;

import rx.exceptions.OnErrorNotImplementedException;
import rx.functions.Action1;
import rx.plugins.RxJavaHooks;

/**
 * RxJava 1 全局设置
 */
public class RxJava1Utils {

    private static final String TAG = "RxJava1Utils";

    /**
     * 订阅未处理 onError 时只记录日志，不让应用崩溃
     * <p>
     * Other errors still go to the thread's uncaught-exception handler as before.
     */
    public static void setRxJavaNotImplementedHandler() {
        // setOnError replaces any onError hook set earlier, so the setting applies to the whole
        // process.
        RxJavaHooks.setOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (throwable instanceof OnErrorNotImplementedException) {
                    Log.e(TAG, "onError not implemented", throwable);
                    return;
                }
                Thread current = Thread.currentThread();
                Thread.UncaughtExceptionHandler handler = current.getUncaughtExceptionHandler();
                if (handler != null) {
                    handler.uncaughtException(current, throwable);
                } else {
                    // With no handler on the thread, the error is only logged, not rethrown.
                    Log.e(TAG, "undeliverable error", throwable);
                }
            }
        });
    }
}
