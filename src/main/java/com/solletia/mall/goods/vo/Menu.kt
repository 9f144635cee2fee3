package com.solletia.mall.goods.vo

/**
 * @decription：婚宴菜单
 */
data class Menu(val menuContent: List<String>? = null,val menuDetail: String? = null,
                val menuName: String? = null,val menuRemark: String? = null,
                val menuType: String? = null, val serviceFee: String? = null)
