// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

/** Chat rooms, each with its own message list in memory. */
public interface ChatRoomService {
    /** Always succeeds: the room is created on this device if new. */
    AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount);

    /** Appends the message to the room's list; fails with 404 if the room was not entered. */
    InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend);

    /** Info of an entered room; fails with 404 otherwise. */
    InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId);

    void exitChatRoom(String roomId);
}
