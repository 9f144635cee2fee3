package com.solletia.marriage.model

/**
 * 置顶笔记：笔记 id 与它在列表中的位置
 */
data class SimpleNoteTopVo(
    //笔记id
    val noteId: Long,
    //置顶位置
    val position: Int
)
