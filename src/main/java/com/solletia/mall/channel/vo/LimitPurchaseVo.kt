/*
 * Limit-purchase payload where every field is optional; serviceTime is a var because
 * ChannelViewModel fills it in from the response envelope.
 */
package com.solletia.mall.channel.vo

data class LimitPurchaseVo(
        val robAssemblyList: List<RobAssembly>? = null,
        val robBuyBannerImage: String? = null,
        val robBuyBannerUrl: String? = null,
        val robBuyIcon: String? = null,
        val robBuyText: String? = null,
        val robBuyUrl: String? = null,
        val robJumpButton: Any? = null,
        val robTitle: String? = null,
        var serviceTime: Long? = null
)
