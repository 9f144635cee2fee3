/*
 * Serves as the JumpCall for a chat room link, reaching back into the owning
 * ChatRoomMessageFragment to post an event, forward a PIP open failure, or reopen its live room by
 * id.
 */
package com.solletia.live.room.view.fragment

import com.solletia.componentservice.application.AppManager
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.live.room.call.JumpCall

class ChatRoomLinkJumpCall internal constructor(
    private val link: String?,
    private val fragment: ChatRoomMessageFragment
) : JumpCall {

    override fun jumpTo() {
        // Links outside the app's native scheme post event 153 before the jump
        if (link != null && !link.startsWith(AppManager.getInstance().jumpConfig.nativeScheme)) {
            fragment.post(153)
        }
        // Runs for every link, including a null one and native-scheme ones.
        CiwHelper.startActivity(link)
    }

    override fun onOpenPipFail() {
        fragment.onNeedLivePauseCall?.onOpenPipFail()
    }

    override fun onClickFloatView() {
        // Passes the fragment's current live room id under that key.
        JHRoute.start("/hbh_live/LiveRoomActivity", "live_key_room_id", fragment.mLiveRoomId)
    }
}
