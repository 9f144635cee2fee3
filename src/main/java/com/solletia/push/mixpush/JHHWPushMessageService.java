/*
 * Handles Huawei-channel push callbacks from the NIM SDK base service. Each new token is logged
 * and passed to PushHelper.channelUp with the "huawei" label. The sent-message callback does
 * nothing, and push-state changes are only logged.
 */
package com.solletia.push.mixpush;

import android.content.Context;
import android.util.Log;

import com.solletia.push.PushHelper;
import com.netease.nimlib.sdk.mixpush.HWPushMessageService;

public class JHHWPushMessageService extends HWPushMessageService {
    private static final String TAG = "厂商推送:" + JHHWPushMessageService.class.getSimpleName();

    @Override
    public void onNewToken(String token) {
        Log.e(TAG, "onToken" + token);
        PushHelper.getInstance().channelUp(token, "huawei");
    }

    @Override
    public void onMessageSent(String message) {
    }

    public void onPushState(Context context, boolean state) {
        Log.e(TAG, "onPushState" + state);
    }
}
