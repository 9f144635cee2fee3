// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

/** What to enter a chat room with. */
public class EnterChatRoomData implements Serializable {
    private final String roomId;
    private String nick;
    private String avatar;
    private transient ChatRoomIndependentCallback independentModeCallback;
    private String independentModeAccount;

    public EnterChatRoomData(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /** Enter without an IM login; a null account means anonymous (the token is not checked). */
    public void setIndependentMode(ChatRoomIndependentCallback callback, String account, String token) {
        this.independentModeCallback = callback;
        this.independentModeAccount = account;
    }

    public ChatRoomIndependentCallback getIndependentModeCallback() {
        return independentModeCallback;
    }

    public String getIndependentModeAccount() {
        return independentModeAccount;
    }
}
