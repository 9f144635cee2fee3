// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk.mixpush;

/** Plain base for the Huawei push callbacks; nothing calls them on this device. */
public class HWPushMessageService {

    public void onNewToken(String token) {
    }

    public void onMessageSent(String message) {
    }
}
