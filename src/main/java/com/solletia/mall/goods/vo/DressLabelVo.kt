/*
 * Holds an optional color and dress label, each defaulting null.
 */
package com.solletia.mall.goods.vo

data class DressLabelVo(
        val color: String? = null,
        val dressLabel: String? = null
)
