/*
 * Handles a note-id result event when it carries data. On one background Task it rebuilds the
 * fragment's pinned-note state: it clears the pinned id list and the unread map, resets the insert
 * position, asks the DAO which pinned ids this user has read, and keeps the rest. On another Task
 * it tags the plain notes with the current tab and inserts them into the DAO. It sets
 * noteIdListData right away, so that update can land before either Task finishes.
 */
package com.solletia.marriage.ui.fragment

import androidx.lifecycle.Observer
import bolts.Task
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.NoteIdComposeVo

/**
 * 接收 NoteId 列表的结果，筛选未读置顶笔记并将笔记存入本地库
 */
class NoteIdObserver(private val fragment: NoteListFragment) : Observer<Event<NoteIdComposeVo>> {

    override fun onChanged(t: Event<NoteIdComposeVo>) {
        if (null != t.data) {
            t.data.simpleNoteTopList?.let {
                Task.callInBackground {
                    fragment.mNoteIdShowList.clear()
                    fragment.mSimpleNoteUnReadTopMap.clear()
                    fragment.mNoteTopIdList.clear()
                    fragment.mSimpleNoteTopUnInsertPosition = 0
                    it.forEach { vo ->
                        fragment.mNoteTopIdList.add(vo.noteId) /** 全部服务器返回的置顶笔记的 Id */
                    }
                    /** 数据库存的已读笔记的 Id */
                    val queryReadTopNoteIdList =
                        fragment.mNoteDao.queryReadTopNoteIdList(fragment.mUserId, fragment.mNoteTopIdList)
                    it.forEach { vo ->
                        if (!queryReadTopNoteIdList.contains(vo.noteId)) /** 不包含已读笔记 **/
                            // The key is the server's position, not the note id. For example, if
                            // notes are pinned at positions 0 and 3 and the note at 3 is read, the
                            // map holds only {0: note}.
                            fragment.mSimpleNoteUnReadTopMap[vo.position] = vo
                    } /** 未读置顶笔记的集合 key-服务器返回集合的 position ，value-笔记 **/
                }
            }
            t.data.simpleNoteList?.let {
                Task.callInBackground {
                    it.forEach { vo ->
                        vo.userId
                        vo.tagId = fragment.mTab!!.tabId
                    }
                    fragment.mNoteDao.insert(it)
                }
            }

            /** 更新笔记 Id 列表数据 **/
            fragment.mViewModel.noteIdListData.value = Event(t.data.simpleNoteList, null, 0, 0)
        }
    }
}
