/*
 * Bundles a BackGround, a CateBrand list and optional link and title strings.
 */
package com.solletia.mall.channel.model.entity

data class ExpoBrandObject(
        val backGround: BackGround? = null,
        val cateBrandList: List<CateBrand>? = null,
        val moreLink: String? = null,
        val moreTitle: String? = null,
        val title: String? = null
)
