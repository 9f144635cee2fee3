package com.solletia.marriage.ui.vo

/**
 * Describe:订单信息
*/
data class OrderDetailVo (
    val logo: String? = null,
    val storeCiw: String? = null,
    val storeId: String? = null,
    val storeName: String? = null
)
