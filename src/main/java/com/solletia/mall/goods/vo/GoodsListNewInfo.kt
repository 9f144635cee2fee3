/*
 * Wraps a nullable item list; templateType, total and style default to zero.
 */
package com.solletia.mall.goods.vo

data class GoodsListNewInfo(
        val data: List<GoodsListItemVo>? = null,
        val templateType: Int = 0,
        val total: Int = 0,
        val style: Int = 0
)
