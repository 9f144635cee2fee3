/*
 * Base RxJava subscriber that ignores completion and routes errors to dealOnError, which prints
 * the stack trace when library logging is on and shows a toast with the message in debug builds.
 */
package com.solletia.component.http;

import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.utils.AbToast;

import rx.Subscriber;

/**
 * 统一处理错误
 *  重写之后，调用super.onError(), 会自动处理公共异常
 */
public abstract class AppSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        dealOnError(e);
    }

    public void dealOnError(Throwable e) {
        if (BaseLibConfig.isLibOpenLog) e.printStackTrace();
        if (BaseLibConfig.buildType.equals("debug")) {
            AbToast.show("app:" + (e instanceof NullPointerException ? "NullPointerException" : e.getMessage()));
        }
    }
}
