// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.InvocationFuture;

/** Vendor-push switch (only remembered on this device). */
public interface MixPushService {
    InvocationFuture<Void> enable(boolean enable);
}
