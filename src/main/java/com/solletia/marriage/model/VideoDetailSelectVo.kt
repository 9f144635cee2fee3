/*
 * Pairs two NoteItemVo values with a first select id and count.
 */
package com.solletia.marriage.model

data class VideoDetailSelectVo(
    val selectId: NoteItemVo,
    val unSelectId: NoteItemVo,
    val firstSelectId: Long,
    val firstSelectCount: Int
)
