// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

/** Sender details attached to a chat room message. */
public class ChatRoomMessageExtension implements Serializable {
    private final String senderNick;

    public ChatRoomMessageExtension(String senderNick) {
        this.senderNick = senderNick;
    }

    /** The nick the sender entered the room with. */
    public String getSenderNick() {
        return senderNick;
    }
}
