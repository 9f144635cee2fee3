package com.solletia.live.room.model.vo

/**
 * 未领取奖品数量
 */
data class LiveUnPrizeNumVo(
    var num: Int = 0
)
