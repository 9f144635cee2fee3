/*
 * Holds one integer live status, defaulting to zero when not supplied.
 */
package com.solletia.live.room.model.vo

data class LiveRoomSatusVo(
        var live_status: Int = 0
)
