/*
 * Keeps note drafts as one Gson-serialized list in shared preferences, under a key that includes
 * the current user's uid, so each user has a separate list. Saving and removing load the whole
 * list, edit it in memory, write it back and post EVENT_DRAFT_CHANGE. Clearing posts
 * EVENT_DELETE_DRAFT instead. Drafts are matched by draftId.
 */
package com.solletia.publisher.manager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.utils.AbSharedPreferencesUtil
import com.solletia.componentservice.application.BaseApplication
import com.solletia.publisher.model.NoteDetailsVo

/**
 * tag: NoteDraftManager
 * description: 草稿箱管理工具
 */
object NoteDraftManager {
    /**
     * The key is recomputed on each access, so after a user switch later calls use the new user's
     * list. With no user info the key ends in "null".
     */
    private val NOTE_DRAFT_KEY: String
        get() = "note_draft_list_key_${BaseApplication.mUserInfoVo?.uid}"
    private var mGson = Gson()

    /**
     * 新增或者修改
     */
    fun savaNoteDraft(note: NoteDetailsVo) {
        // A draft with the same draftId is replaced in place; otherwise the note is appended. The
        // list is then sorted newest createTime first. For example, with stored times 300 and 100,
        // saving a time of 200 gives 300, 200, 100.
        val draftArrayList = getAllDraft() ?: arrayListOf()
        var index = -1
        draftArrayList.forEachIndexed { idx, noteDetailsVo ->
            if (index == -1 && note.draftId == noteDetailsVo.draftId) {
                index = idx
                // This return only ends the current lambda call, not the loop. The index == -1
                // check is what keeps the first match.
                return@forEachIndexed
            }
        }
        if (index != -1) {//修改
            draftArrayList[index] = note
        } else {//新增
            draftArrayList.add(note)
        }
        if (draftArrayList.size > 1) {
            draftArrayList.sortByDescending { it.createTime }
        }
        AbSharedPreferencesUtil.putString(NOTE_DRAFT_KEY, mGson.toJson(draftArrayList))
        LiveEventBus.get("EVENT_DRAFT_CHANGE", Boolean::class.java)
            .post(true)
    }

    fun removeNoteDraft(id: String) {
        // An unknown id still rewrites the list and posts the event. With nothing stored, an empty
        // list "[]" is written.
        val draftArrayList = getAllDraft() ?: arrayListOf()
        var index = -1
        draftArrayList.forEachIndexed { idx, noteDetailsVo ->
            if (index == -1 && id == noteDetailsVo.draftId) {
                index = idx
                return@forEachIndexed
            }
        }
        if (index != -1) {
            draftArrayList.removeAt(index)
        }
        AbSharedPreferencesUtil.putString(NOTE_DRAFT_KEY, mGson.toJson(draftArrayList))
        LiveEventBus.get("EVENT_DRAFT_CHANGE", Boolean::class.java)
            .post(true)
    }

    /**
     * Returns the first draft whose draftId equals id, or null. Each getAllDraft call here parses
     * the stored JSON again.
     */
    fun getNoteDraft(id: String): NoteDetailsVo? {
        if (AbPreconditions.checkNotEmptyList(getAllDraft())) {
            getAllDraft()?.let { list ->
                var index = -1
                list.forEachIndexed { idx, noteDetailsVo ->
                    if (index == -1 && id == noteDetailsVo.draftId) {
                        index = idx
                        return@forEachIndexed
                    }
                }
                if (index != -1) {
                    getAllDraft()?.let {
                        return it[index]
                    }
                }
            }
        }
        return null
    }

    /**
     * Returns null when nothing is stored under the key. Otherwise it returns a newly parsed
     * mutable list, and edits to it persist only once written back.
     */
    fun getAllDraft(): MutableList<NoteDetailsVo>? {
        val draftListKey = AbSharedPreferencesUtil.getString(NOTE_DRAFT_KEY, null)
        return if (null != draftListKey) {
            val draftType = object : TypeToken<List<NoteDetailsVo>>() {}.type
            mGson.fromJson<MutableList<NoteDetailsVo>>(draftListKey, draftType)
        } else {
            null
        }
    }

    /**
     * Only the current user's list is affected, because the key carries the uid.
     */
    fun clearNoteDraft() {
        AbSharedPreferencesUtil.putString(NOTE_DRAFT_KEY, null)

        LiveEventBus.get("EVENT_DELETE_DRAFT", Boolean::class.java)
            .post(true)
    }
}
