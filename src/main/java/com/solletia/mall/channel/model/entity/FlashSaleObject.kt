/*
 * Bundles a BackGround, a SiteProduct list and optional icon, link and title strings; all default
 * to null.
 */
package com.solletia.mall.channel.model.entity

import com.solletia.mall.channel.vo.SiteProduct

data class FlashSaleObject(
        val backGround: BackGround? = null,
        val icon: String? = null,
        val moreLink: String? = null,
        val moreTitle: String? = null,
        val productList: List<SiteProduct>? = null,
        val title: String? = null
)
