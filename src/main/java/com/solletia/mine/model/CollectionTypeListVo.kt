package com.solletia.mine.model

/**
 *<pre>
 * description:收藏 初始化tab页面 bean
 *</pre>
 */
data class CollectionTypeListVo(
    val navigation_list: List<CollectionTypeItemVo>,
    val no_content_desc: String,
    val tips_desc: String
)
