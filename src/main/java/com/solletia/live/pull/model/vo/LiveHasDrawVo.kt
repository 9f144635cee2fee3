/*
 * Pairs a lottery count and two flags with a nullable LiveLotteryVo.PrizeBean.
 */
package com.solletia.live.pull.model.vo

data class LiveHasDrawVo(var lottery_num: Int = 0, var has_draw: Boolean = false,
                         var isCache: Boolean = false, var prize: LiveLotteryVo.PrizeBean? = null)
