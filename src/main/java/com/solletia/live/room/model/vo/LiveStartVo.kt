/*
 * Holds one mutable Int, is_start, which defaults to 0 when omitted.
 */
package com.solletia.live.room.model.vo

data class LiveStartVo(
    var is_start: Int = 0
)
