/*
 * Holds an optional store id, name, logo and link string.
 */
package com.solletia.mall.channel.model.entity

data class StoreLogo(
        val link: String? = null,
        val logo: String? = null,
        val storeId: Int? = null,
        val storeName: String? = null
)
