/*
 * Wraps MenuData items with contact, industry and name fields, each defaulting to null.
 */
package com.solletia.mall.goods.vo

data class MenuList(val data: List<MenuData>? = null, val contactMobile: String? = null,
               val industryId: String? = null, val name: String? = null)
