// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

/** Result of entering a chat room. */
public class EnterChatRoomResultData implements Serializable {
    private final String roomId;
    private final ChatRoomInfo roomInfo;

    public EnterChatRoomResultData(String roomId, ChatRoomInfo roomInfo) {
        this.roomId = roomId;
        this.roomInfo = roomInfo;
    }

    @Override
    public String toString() {
        return "EnterChatRoomResultData{roomId=" + roomId + ", roomInfo=" + roomInfo + "}";
    }
}
