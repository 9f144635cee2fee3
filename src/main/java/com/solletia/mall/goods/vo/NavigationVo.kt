package com.solletia.mall.goods.vo

/**
 * @Description:
 * 商品详情 - 导航栏 实体类
 */
data class NavigationVo(
    val anchorName: List<String>? = null,
    val menuCname: String? = null,
    val menuEname: String? = null
)
