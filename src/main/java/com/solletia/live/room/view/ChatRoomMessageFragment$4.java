package com.solletia.live.room.view;

import android.util.Log;

import com.solletia.live.room.inter.LoginChatRoomCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * Login must succeed before the room is entered. The room id is read from mRoomInfo's chat room
 * info, so that must be set by then.
 */
class ChatRoomMessageFragment$4 implements LoginChatRoomCallback {
        final ChatRoomMessageFragment this$0;

        ChatRoomMessageFragment$4(ChatRoomMessageFragment this$0) {
            this.this$0 = this$0;
        }

        @Override
        public void onSuccess(LoginInfo loginInfo) {
            this$0.mPresenter.enterChatRoom(
                    this$0.mLiveRoomId, this$0.mRoomInfo.getChat_room_info().getRoomid(), null, true,
                    new ChatRoomMessageFragment$4$1(this));
        }

        @Override
        public void onError(String info) {
            // A login failure ends the chain here: the room is not entered and no dialog opens.
            Log.e("ChatRoom_Tag", "getUserAccId onError:" + info);
        }
    }
