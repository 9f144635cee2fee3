// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.local.LocalChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

/** Creates outgoing chat room messages. */
public class ChatRoomMessageBuilder {

    public static ChatRoomMessage createChatRoomTextMessage(String roomId, String text) {
        LocalChatRoomMessage message = new LocalChatRoomMessage(roomId, MsgTypeEnum.text);
        message.setContent(text);
        return message;
    }

    public static ChatRoomMessage createChatRoomCustomMessage(String roomId, MsgAttachment attachment) {
        LocalChatRoomMessage message = new LocalChatRoomMessage(roomId, MsgTypeEnum.custom);
        message.setAttachment(attachment);
        return message;
    }
}
