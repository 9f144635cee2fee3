/*
 * Holds a nullable list of FAQ entries, each with a nullable title and link.
 */
package com.solletia.mv.vo

/**
 * 常见问题列表
 */
data class FAQVo(val list: ArrayList<FAQList>?) {

    data class FAQList(
        val title: String?,
        val link: String? // 问题详情链接
    )
}
