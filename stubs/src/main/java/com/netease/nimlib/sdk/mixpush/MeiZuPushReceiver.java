// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk.mixpush;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;

/**
 * Plain base for the app's Meizu push receiver; all callbacks come from MzPushMessageReceiver and
 * nothing calls them on this device.
 */
public class MeiZuPushReceiver extends MzPushMessageReceiver {
}
