/*
 * Handles a chat room entry result only by logging: success logs the result data, failure the
 * error code, both at error level.
 */
package com.solletia.live.room.view.fragment

import com.solletia.live.room.call.EnterChatRoomCallback
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import timber.log.Timber

class LoggingEnterChatRoomCallback internal constructor() : EnterChatRoomCallback {
    override fun onSuccess(data: EnterChatRoomResultData) {
        Timber.e("enterChatRoom onSuccess:%s", data)
    }

    override fun onError(code: String) {
        Timber.e("enterChatRoom onError:%s", code)
    }
}
