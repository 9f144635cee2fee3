/*
 * Wraps one optional prize record; every property has a default, so both classes can be built with
 * no arguments.
 */
package com.solletia.live.room.model.vo

data class LiveLotteryVo(
        var prize: PrizeBean? = null
) {
    data class PrizeBean(
            var prize_id: Int = 0,
            var prize_type: String? = null,
            var prize_name: String? = null,
            var prize_img: String? = null,
            var tips: String? = null,
            var prize_money: String? = null
    )
}
