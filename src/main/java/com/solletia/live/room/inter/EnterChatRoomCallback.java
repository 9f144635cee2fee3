/*
 * Callback contract for entering a chat room: success carries the SDK result data, failure a text
 * message.
 */
package com.solletia.live.room.inter;

import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

/**
 * 进入聊天室回调
 */
public interface EnterChatRoomCallback {
    void onSuccess(EnterChatRoomResultData enterChatRoomResultData);
    void onError(String info);
}
