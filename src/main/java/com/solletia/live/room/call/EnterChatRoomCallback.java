/*
 * Reports the result of entering a chat room: NIM result data on success, or an error message.
 */
package com.solletia.live.room.call;

import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

public interface EnterChatRoomCallback {
    void onSuccess(EnterChatRoomResultData result);

    void onError(String errorMsg);
}
