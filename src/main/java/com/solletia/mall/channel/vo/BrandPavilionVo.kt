/*
 * Holds one brand aggregate with its store logos and a mutable selection flag.
 */
package com.solletia.mall.channel.vo

data class BrandPavilionVo(
        val brandAggrId: Int? = null,
        val brandAggrName: String? = null,
        //选中状态
        var selectStatus: Boolean = false,
        val storeLogoList: List<StoreLogo>? = null
)
