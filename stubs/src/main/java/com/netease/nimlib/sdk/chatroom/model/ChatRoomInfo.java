// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

/** Info of a chat room. */
public class ChatRoomInfo implements Serializable {
    private final String roomId;
    private final String announcement;

    public ChatRoomInfo(String roomId, String announcement) {
        this.roomId = roomId;
        this.announcement = announcement == null ? "" : announcement;
    }

    public String getAnnouncement() {
        return announcement;
    }

    @Override
    public String toString() {
        return "ChatRoomInfo{roomId=" + roomId + "}";
    }
}
