/*
 * After a successful chat room login, asks the fragment's presenter to enter the room and chains a
 * callback that shows the input dialog; a login failure is only logged.
 */
package com.solletia.live.room.view;

import android.util.Log;

import com.solletia.live.room.inter.LoginChatRoomCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

class EnterRoomAfterLoginCallback implements LoginChatRoomCallback {
        final ChatRoomMessageFragment fragment;

        EnterRoomAfterLoginCallback(ChatRoomMessageFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(LoginInfo loginInfo) {
            // Requires mRoomInfo and its chat room info to be non-null when login succeeds.
            fragment.mPresenter.enterChatRoom(
                    fragment.mLiveRoomId, fragment.mRoomInfo.getChat_room_info().getRoomid(), null, true,
                    new ShowInputAfterEnterRoomCallback(this));
        }

        @Override
        public void onError(String info) {
            Log.e("ChatRoom_Tag", "getUserAccId onError:" + info);
        }
    }
