/*
 * Holds module name, layer title, guarantee string, plus nullable title and description lists.
 */
package com.solletia.mall.goods.vo

data class GuaranteeVo(
        val moduleName: String? = null,
        val guaranteeTitleArray: List<String>? = null,
        val layerTitle: String? = null,
        val guarantee: String? = null,
        val guaranteeDesArray: List<String>? = null
)
