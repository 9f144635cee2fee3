// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk.local;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** The chat room message implementation behind ChatRoomMessageBuilder. */
public class LocalChatRoomMessage extends LocalMessage implements ChatRoomMessage {
    private ChatRoomMessageExtension extension;

    public LocalChatRoomMessage(String roomId, MsgTypeEnum msgType) {
        super(roomId, SessionTypeEnum.ChatRoom, msgType);
    }

    @Override
    public ChatRoomMessageExtension getChatRoomMessageExtension() {
        return extension;
    }

    void setChatRoomMessageExtension(ChatRoomMessageExtension extension) {
        this.extension = extension;
    }
}
