/*
 * After a chat room login succeeds, enters the live room's chat room through the fragment's
 * presenter and opens the fragment's input dialog once entry succeeds. A failure at either step is
 * only logged, with the same message, so the dialog then stays closed.
 */
package com.solletia.live.room.view.fragment

import com.solletia.live.room.call.EnterChatRoomCallback
import com.solletia.live.room.call.LoginChatRoomCallback
import com.solletia.live.room.model.vo.LiveRoomVo
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import timber.log.Timber

class OpenInputAfterLoginCallback internal constructor(
    fragment: ChatRoomMessageFragment,
    roomInfo: LiveRoomVo?
) : LoginChatRoomCallback {

    private val fragment: ChatRoomMessageFragment

    private val roomInfo: LiveRoomVo?

    init {
        this.fragment = fragment
        this.roomInfo = roomInfo
    }

    override fun onSuccess(loginInfo: LoginInfo) {
        // A null roomInfo or missing chat room info passes a null room id.
        fragment.mPresenter.enterChatRoom(
            fragment.mLiveRoomId,
            roomInfo?.chat_room_info?.roomid,
            null,
            true,
            object : EnterChatRoomCallback {
                override fun onSuccess(data: EnterChatRoomResultData) {
                    fragment.showInputDialog()
                }

                override fun onError(msg: String) {
                    Timber.e("getUserAccId onError:%s", msg)
                }
            }
        )
    }

    /**
     * A login failure never reaches enterChatRoom.
     */
    override fun onError(msg: String) {
        Timber.e("getUserAccId onError:%s", msg)
    }
}
