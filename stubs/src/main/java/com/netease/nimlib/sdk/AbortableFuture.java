// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk;

/** An InvocationFuture that can be cancelled before its callback is delivered. */
public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
