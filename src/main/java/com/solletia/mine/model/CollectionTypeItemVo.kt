package com.solletia.mine.model

/**
 *<pre>
 * description:收藏 导航tab项；name 是tab标题，type 决定页面（"collection" 为收藏夹，其余按类型列表）
 *</pre>
 */
data class CollectionTypeItemVo(
    val name: String,
    val type: String
)
