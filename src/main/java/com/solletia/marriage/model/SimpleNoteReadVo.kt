package com.solletia.marriage.model

import androidx.room.Entity

/**
 * 已读笔记记录：用户看过的笔记及其当时的更新时间
 */
@Entity(tableName = "simple_note_read", primaryKeys = ["userId", "noteId"])
data class SimpleNoteReadVo(
    //笔记id
    var noteId: Long,
    //更新时间 毫秒
    var updateAt: Long,
    //用户id
    var userId: Long
)
