/*
 * Wraps the messaging SDK's send calls behind one lazily created shared instance. Each method
 * builds an IMMessage for a recipient id and session type with MessageBuilder, then passes it
 * straight to MsgService.sendMessage with the caller's resend flag. No state is kept between
 * calls.
 */
package com.solletia.im.ui.util;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public class MessageSendUtil {
    public static MessageSendUtil getInstance() {
        return MessageSendUtil.HelperHolder.helper;
    }

    /**
     * The JVM initialises this nested class, and so the single instance, only when getInstance
     * first reads it, so creation needs no explicit locking.
     */
    private static class HelperHolder {
        public static final MessageSendUtil helper = new MessageSendUtil();
    }

    public void sendTextMessage(String userId, SessionTypeEnum type, String text, boolean resend) {
        IMMessage message = MessageBuilder.createTextMessage(userId, type, text);
        NIMClient.getService(MsgService.class).sendMessage(message, resend);
    }

    public void sendImageMessage(String userId, SessionTypeEnum type, File file, boolean resend) {
        // The file's own name is passed as the display name, so file must not be null.
        IMMessage message = MessageBuilder.createImageMessage(userId, type, file, file.getName());
        NIMClient.getService(MsgService.class).sendMessage(message, resend);
    }

    public void sendAudioMessage(String userId, SessionTypeEnum type, File file,
                                 long audioDuration, boolean resend) {
        IMMessage message = MessageBuilder.createAudioMessage(userId, type, file, audioDuration);
        NIMClient.getService(MsgService.class).sendMessage(message, resend);
    }


}
