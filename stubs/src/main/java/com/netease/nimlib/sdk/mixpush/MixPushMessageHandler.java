// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk.mixpush;

import android.content.Context;

import java.util.Map;

/** App hook for vendor-push notifications (none arrive on this device). */
public interface MixPushMessageHandler {
    boolean onNotificationClicked(Context context, Map<String, String> payload);

    boolean cleanMixPushNotifications(int pushType);
}
