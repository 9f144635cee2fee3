/*
 * Holds one menu item, the element type of MenuList.data.
 */
package com.solletia.mall.goods.vo

/**
 * Only selectStatus is mutable, defaulting to false, and it takes part in equals and hashCode.
 */
data class MenuData(val currency: String? = null,val detailsContent: Any? = null,val menuPrice: String? = null,
               val priceSuffix: String? = null,val productId: String? = null,val productSellPrice: String? = null,
               val productTags: String? = null,val productTitle: String? = null,val sellingPoint: String? = null,
               var selectStatus: Boolean = false)
