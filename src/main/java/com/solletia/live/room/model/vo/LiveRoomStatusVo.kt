/*
 * Holds one mutable Int status that defaults to 0 when omitted.
 */
package com.solletia.live.room.model.vo

data class LiveRoomStatusVo(

        var live_status: Int = 0
)
