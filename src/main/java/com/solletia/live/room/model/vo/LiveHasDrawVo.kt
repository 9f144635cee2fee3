/*
 * Records lottery draw state as a count, a drawn flag, a cache flag and an optional prize typed as
 * LiveLotteryVo.PrizeBean.
 */
package com.solletia.live.room.model.vo

data class LiveHasDrawVo(
    var lottery_num: Int = 0,
    var has_draw: Boolean = false,
    var isCache: Boolean = false,
    var prize: LiveLotteryVo.PrizeBean? = null
)
