/*
 * Runs the Alipay authorization call on a background thread and reports the outcome to an
 * AuthListener on the main thread. The AuthTask class is found and invoked by reflection, so when
 * the SDK is absent the lookup fails and the listener receives onError. The returned map is parsed
 * into an AuthResult, and only a result that passes its success test reaches onSuccess.
 */
package com.solletia.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * 支付宝授权（获取 auth_code）。授权由支付宝 SDK 的 AuthTask 完成，它在运行时按类名加载：
 * 构建中没有支付宝 SDK 时授权以错误结束。调用耗时，放在子线程执行，结果回到主线程。
 */
public class AlipayUtil {

    private static final String TAG = "AlipayUtil";
    private static final String AUTH_TASK_CLASS = "com.alipay.sdk.app.AuthTask";

    private AlipayUtil() {
    }

    /**
     * @param authInfo      服务端签好名的授权参数串
     * @param isShowLoading 是否显示支付宝的加载框
     */
    public static void authV2(final Activity activity, final String authInfo, final AuthListener listener,
                              final boolean isShowLoading) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                // Class-loading failures, a missing constructor or method, and exceptions thrown
                // by authV2 itself all end in the catch block below.
                Class<?> taskClass = Class.forName(AUTH_TASK_CLASS);
                Constructor<?> constructor = taskClass.getConstructor(Activity.class);
                Object task = constructor.newInstance(activity);
                Method authV2 = taskClass.getMethod("authV2", String.class, boolean.class);
                @SuppressWarnings("unchecked")
                Map<String, String> raw = (Map<String, String>) authV2.invoke(task, authInfo, isShowLoading);
                final AuthResult authResult = new AuthResult(raw, true);
                mainHandler.post(() -> {
                    if (listener == null) {
                        return;
                    }
                    if (authResult.isSuccess()) {
                        listener.onSuccess(authResult);
                    } else {
                        listener.onError(new Exception("alipay auth failed: " + authResult));
                    }
                });
            } catch (final Throwable e) {
                Log.e(TAG, "authV2", e);
                mainHandler.post(() -> {
                    if (listener != null) {
                        listener.onError(e);
                    }
                });
            }
        }, "alipay-auth").start();
    }
}
