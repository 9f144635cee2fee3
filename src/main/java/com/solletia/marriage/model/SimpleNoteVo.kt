package com.solletia.marriage.model

import androidx.room.Entity

/**
 * 笔记 id 列表项：服务器返回的笔记 id 与更新时间，按用户与标签存入本地库。
 * userId and tagId are not in the response; tagId is set from the current tab before the rows are
 * inserted.
 */
@Entity(tableName = "simple_note", primaryKeys = ["userId", "tagId", "noteId"])
data class SimpleNoteVo(
    //笔记id
    var noteId: Long = 0,
    //更新时间 毫秒
    var updateAt: Long = 0,
    //用户id
    var userId: Long = 0,
    //标签id
    var tagId: Long = 0
)
