/*
 * Groups StoreLogo entries under an optional id and name.
 */
package com.solletia.mall.channel.model.entity

data class CateBrand(
        val brandAggrId: Int? = null,
        val brandAggrName: String? = null,
        val storeLogoList: List<StoreLogo>? = null
)
