/*
 * Receives revoke notifications from the IM SDK and, only when one carries a message, has
 * MessageHelper save a local tip in that message's place.
 */
package com.solletia.im.ui.helper;

import android.util.Log;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

/**
 * @desc 撤回消息监听
 */

public class MessageRevokeObserver implements Observer<RevokeMsgNotification> {

    @Override
    public void onEvent(RevokeMsgNotification message) {
        if (message != null && message.getMessage() != null) {
            Log.e("<<<<", "发送撤回消息");
            MessageHelper.getInstance().onRevokeMessage(message.getMessage(), message.getRevokeAccount());
        }
    }
}
