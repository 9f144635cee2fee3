/*
 * Reports a chat login result: NIM LoginInfo on success, or an error message.
 */
package com.solletia.live.room.call;

import com.netease.nimlib.sdk.auth.LoginInfo;

public interface LoginChatRoomCallback {
    void onSuccess(LoginInfo result);

    void onError(String errorMsg);
}
