/*
 * Receives push SDK callbacks and acts only on pass-through messages: the payload bytes become a
 * trimmed link string that is sent as a local "GoToInnerPage" broadcast with a "link" extra. The
 * other callbacks are required overrides of GTIntentService and do nothing here.
 */
package com.obnolin.jhgl.service;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * 个推消息接收：透传消息的内容是要打开的页面链接，以 GoToInnerPage 广播交给当前页面（BaseActivity 打开它）。
 */
public class PushIntentService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage message) {
        // A pass-through message without a payload produces no broadcast at all.
        if (message.getPayload() == null) {
            return;
        }
        // new String(byte[]) decodes with the platform default charset; trimming drops surrounding
        // whitespace or newlines from the link.
        String link = new String(message.getPayload()).trim();
        Log.d("GetuiSdkDemo", "payload -- " + link);
        // The action string must match the receiver's filter exactly, or the link is never
        // delivered.
        Intent intent = new Intent("GoToInnerPage");
        intent.putExtra("link", link);
        // LocalBroadcastManager delivers only inside this app's process, and only to receivers
        // registered at that moment.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage message) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage message) {
    }
}
