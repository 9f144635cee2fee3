/*
 * Holds a store's logo, name, id and ciw, all nullable.
 */
package com.solletia.mall.channel.vo

data class StoreLogo(val ciw: String? = null,
                     val logo: String? = null,
                     val name: String? = null,
                     val storeId: Int? = null)
