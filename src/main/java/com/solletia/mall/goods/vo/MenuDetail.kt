/*
 * Groups Menu entries under one product id and title.
 */
package com.solletia.mall.goods.vo

data class MenuDetail(val menuList: List<Menu>? = null,val productId: String? = null,
                      val productTitle: String? = null)
