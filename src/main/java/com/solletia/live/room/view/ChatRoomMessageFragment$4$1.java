package com.solletia.live.room.view;

import android.util.Log;

import com.solletia.live.room.inter.EnterChatRoomCallback;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

/**
 * Entering the room is the last step before the input dialog opens. If it fails, the dialog stays
 * closed and only a log line is written.
 */
class ChatRoomMessageFragment$4$1 implements EnterChatRoomCallback {
                    final ChatRoomMessageFragment$4 this$1;

                    ChatRoomMessageFragment$4$1(ChatRoomMessageFragment$4 this$1) {
                        this.this$1 = this$1;
                    }

                    @Override
                    public void onSuccess(EnterChatRoomResultData enterChatRoomResultData) {
                        this$1.this$0.showInputDialog();
                    }

                    @Override
                    public void onError(String info) {
                        Log.e("ChatRoom_Tag", "getUserAccId onError:" + info);
                    }
                }
