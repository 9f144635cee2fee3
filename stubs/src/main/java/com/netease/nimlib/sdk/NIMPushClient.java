// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;

/**
 * Vendor-push entry. No vendor push reaches this device, so the registered handler is only kept.
 */
public final class NIMPushClient {

    private static MixPushMessageHandler handler;

    private NIMPushClient() {
    }

    public static void registerMixPushMessageHandler(MixPushMessageHandler messageHandler) {
        handler = messageHandler;
    }
}
