// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk.local;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

/**
 * An already finished call. The callback is posted to the main thread, as the real client does;
 * abort() before that post runs drops it.
 */
final class LocalFuture<T> implements AbortableFuture<T> {
    private final boolean success;
    private final T result;
    private final int code;
    private volatile boolean aborted;
    private volatile boolean delivered;

    private LocalFuture(boolean success, T result, int code) {
        this.success = success;
        this.result = result;
        this.code = code;
    }

    static <T> LocalFuture<T> success(T result) {
        return new LocalFuture<>(true, result, 0);
    }

    static <T> LocalFuture<T> failure(int code) {
        return new LocalFuture<>(false, null, code);
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        LocalStore.post(() -> {
            if (aborted) {
                return;
            }
            delivered = true;
            if (success) {
                callback.onSuccess(result);
            } else {
                callback.onFailed(code);
            }
        });
    }

    @Override
    public boolean abort() {
        aborted = true;
        return !delivered;
    }
}
