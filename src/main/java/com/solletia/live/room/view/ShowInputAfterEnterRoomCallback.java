/*
 * Last step of the login-then-enter chain: on entering the chat room it shows the fragment's input
 * dialog, reached through the login callback's fragment; a failure to enter is only logged.
 */
package com.solletia.live.room.view;

import android.util.Log;

import com.solletia.live.room.inter.EnterChatRoomCallback;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

class ShowInputAfterEnterRoomCallback implements EnterChatRoomCallback {
                    final EnterRoomAfterLoginCallback loginCallback;

                    ShowInputAfterEnterRoomCallback(EnterRoomAfterLoginCallback loginCallback) {
                        this.loginCallback = loginCallback;
                    }

                    @Override
                    public void onSuccess(EnterChatRoomResultData enterChatRoomResultData) {
                        loginCallback.fragment.showInputDialog();
                    }

                    @Override
                    public void onError(String info) {
                        // Uses the same log tag and getUserAccId text as the login callback, so
                        // both failures look alike in the log.
                        Log.e("ChatRoom_Tag", "getUserAccId onError:" + info);
                    }
                }
