/*
 * Collects the string keys and values used for live-room analytics, extending BusinessConstant so
 * its shared keys are reachable beside these; LiveBusinessMapBuilder writes the first four keys
 * into its business map.
 */
package com.solletia.live.analysis

import com.solletia.componentservice.analysis.constant.BusinessConstant

class LiveBusinessConstant : BusinessConstant() {
    companion object {
        const val ROOM_NAME = "room_name"
        const val LIVE_ROOM_ID = "live_room_id"
        const val LEAVE_TYPE = "leave_type"
        const val PLAY_DURATION = "play_duration"
        //sensor事件code
        const val LEAVE_ROOM = "leave_room"

        //留言发送
        const val COMMENT_SEND = "comment_send"

        //预约
        const val LIVE_APPOINTMENT = "live_appointment"

        //礼物点击、立即购买
        const val LIVE_GIFT_GOODS_CLICK = "live_gift_goods_click"

        // 兼容下主播送礼
        const val LIVE_GIFT_CLICK = "live_gift_click"

        /**
         * These two are literal text values rather than snake_case keys like the others.
         */
        const val BACKGROUND_LEAVE = "退出进入后台"
        const val EXIT_LEAVE = "退出离开"
    }
}
