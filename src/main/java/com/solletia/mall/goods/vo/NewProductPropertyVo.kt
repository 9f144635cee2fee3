package com.solletia.mall.goods.vo

/**
 * @Description:
 * 商品详情 - 属性详情 实体类
 */
data class NewProductPropertyVo(
    val checkDetail: MutableList<CheckDetail>? = null,
    val displayStyle: Int? = null,
    val moduleName: String? = null,
    val productCateId: String? = null,
    val productCateName: String? = null,
    val productId: String? = null,
    val productIdVersionId: String? = null,
    val property: MutableList<Property>? = null
)
