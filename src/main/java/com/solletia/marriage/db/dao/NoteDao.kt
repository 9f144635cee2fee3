/*
 * Declares the note queries the database exposes over SimpleNoteVo summaries and SimpleNoteReadVo
 * records, keyed by user id and mostly also by tag id. Most queries return lists of note ids and
 * take a size argument, some also lists of note ids such as topList, hasShowList or hasAddList.
 * Others return a single SimpleNoteVo, one id or an update timestamp. Several names are
 * overloaded, differing only in extra arguments such as updateAt or topUpdateAt.
 */
package com.solletia.marriage.db.dao

import com.solletia.marriage.model.SimpleNoteReadVo
import com.solletia.marriage.model.SimpleNoteVo

interface NoteDao {
    fun queryReadTopNoteIdList(userId: Long, topList: List<Long>): List<Long>

    fun queryHasReadNoteIdList(userId: Long, tagId: Long, size: Int): List<Long>

    fun queryVideoBottomUnReadNoteIdList(
        userId: Long,
        tagId: Long,
        topList: List<Long>,
        size: Int
    ): List<Long>

    /**
     * Batch insert of summaries; the second insert overload below takes one read record instead.
     */
    fun insert(all: List<SimpleNoteVo>)

    fun queryUpdateAt(userId: Long, tagId: Long, noteId: Long): Long

    fun deleteAllSimpleNote()

    fun querySingle(userId: Long, tagId: Long, noteId: Long): SimpleNoteVo

    fun queryId(userId: Long, noteId: Long): Long

    fun insert(simpleNoteRead: SimpleNoteReadVo)

    fun queryTopUpdateAt(userId: Long, tagId: Long): SimpleNoteVo

    fun queryBottomUpdateAt(userId: Long, tagId: Long): SimpleNoteVo

    fun queryVideoBottomUpdateAt(userId: Long, tagId: Long): SimpleNoteVo

    fun queryBottomReadNoteIdList(
        userId: Long,
        tagId: Long,
        hasShowList: List<Long>,
        hasAddList: List<Long>,
        size: Int
    ): List<Long>

    fun queryVideoBottomReadNoteIdList(
        userId: Long,
        tagId: Long,
        hasShowList: List<Long>,
        hasAddList: List<Long>,
        size: Int
    ): List<Long>

    fun queryBottomUnReadNoteIdList(userId: Long, tagId: Long, topList: List<Long>, size: Int): List<Long>

    /**
     * Same name as the line above plus updateAt; Kotlin picks the overload by argument list.
     */
    fun queryBottomUnReadNoteIdList(
        userId: Long,
        tagId: Long,
        topList: List<Long>,
        updateAt: Long,
        size: Int
    ): List<Long>

    fun queryVideoBottomUnReadNoteIdList(
        userId: Long,
        tagId: Long,
        topList: List<Long>,
        updateAt: Long,
        size: Int
    ): List<Long>

    /**
     * Unlike the other queryHasReadNoteIdList overloads, this one takes no tagId and no size.
     */
    fun queryHasReadNoteIdList(
        userId: Long,
        topUpdateAt: Long,
        bottomUpdateAt: Long
    ): List<Long>

    fun queryHasReadNoteIdList(userId: Long, tagId: Long, topUpdateAt: Long, size: Int): List<Long>

}
