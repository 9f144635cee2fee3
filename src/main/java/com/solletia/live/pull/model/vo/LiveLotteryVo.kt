package com.solletia.live.pull.model.vo

/**
 * Result of a lottery draw: the prize won, or null. A prize_id of 0 means no win.
 */
data class LiveLotteryVo(
        var prize: PrizeBean? = null
) {
    data class PrizeBean(
            var prize_id: Int = 0,
            var prize_name: String? = null,
            var prize_img: String? = null,
            var prize_money: String? = null
    )
}
