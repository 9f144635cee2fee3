/*
 * Callback contract for chat room login: success carries the login info, failure a text message.
 */
package com.solletia.live.room.inter;

import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * 登录聊天室回调
 */
public interface LoginChatRoomCallback {
    void onSuccess(LoginInfo loginInfo);
    void onError(String info);
}
