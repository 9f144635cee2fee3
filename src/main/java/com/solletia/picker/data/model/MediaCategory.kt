package com.solletia.picker.data.model

/**
 * 相册顶部的一个分类（全部 / 视频 / 图片），每个分类对应一页素材列表。
 */
interface MediaCategory {
    /** 分类标题 */
    val name: String

    /** 该分类要查询的素材 */
    val type: LocalMediaCategory.Type
}
