package com.solletia.mall.goods.vo

/**
 * 检测单
 */
data class CheckDetail(
    val groupName: String?=null,
    val groupPropertyList: List<GroupProperty>?=null
)
