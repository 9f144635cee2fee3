/*
 * Runs off the main thread to merge a tab's note summaries into the local DAO and pick the next
 * request. With empty data it falls back to ids already stored. Otherwise it tags and inserts the
 * items first. In both cases ids collect in the fragment's unread buffer. A short buffer fetches
 * more ids from the oldest stored update time, and a full one loads notes.
 */
package com.solletia.marriage.ui.fragment

import com.solletia.marriage.base.Event
import com.solletia.marriage.model.MarryHomeVo
import com.solletia.marriage.model.SimpleNoteVo
import java.util.concurrent.Callable

internal class NoteListTabCallable constructor(private val tab: MarryHomeVo.TabItem, private val observer: NoteListDataObserver, private val event: Event<ArrayList<SimpleNoteVo>>) : Callable<Unit> {

    override fun call() {
        load()
    }

    private fun load() {
        val fragment = observer.fragment
        if (event.data.isNullOrEmpty()) {
            // On refresh, ids are queried against the pinned top list. When paging, ids already
            // shown or buffered are excluded and the limit shrinks by the buffer size. With a page
            // size of 20 and 5 buffered, 15 are requested.
            val bottomIds = if (fragment.mRefresh) {
                fragment.mNoteDao.queryBottomUnReadNoteIdList(fragment.mUserId, tab.tabId, fragment.mNoteTopIdList, fragment.mPageSize)
            } else {
                fragment.mNoteDao.queryBottomReadNoteIdList(fragment.mUserId, tab.tabId, fragment.mNoteIdShowList, fragment.mNoteIdBottomUnReadList, fragment.mPageSize - fragment.mNoteIdBottomUnReadList.size)
            }
            if (fragment.mRefresh) {
                fragment.mNoteIdBottomUnReadList.addAll(bottomIds)
                if (fragment.mNoteIdBottomUnReadList.size < fragment.mPageSize) {
                    val simpleNoteVo = fragment.mNoteDao.queryBottomUpdateAt(fragment.mUserId, tab.tabId)
                    // A null bottom record sends 0 as the timestamp.
                    fragment.loadMoreIds(false, 2, simpleNoteVo?.updateAt ?: 0)
                } else {
                    fragment.loadMoreNotes()
                }
            } else {
                fragment.mNoteIdBottomUnReadList.addAll(bottomIds)
                // An empty buffer after paging from the DAO marks the end of data.
                if (fragment.mNoteIdBottomUnReadList.size == 0) {
                    fragment.mHasMoreData = false
                }
                if (fragment.mNoteIdBottomUnReadList.size < fragment.mPageSize) {
                    fragment.loadMoreNotes()
                } else {
                    fragment.loadMoreNotes()
                }
            }
        } else {
            event.data?.forEach {
                it.run {
                    // Each item is tagged with the tab and user, so later DAO queries by user and
                    // tab find these rows.
                    tagId = tab.tabId
                    userId = fragment.mUserId
                }
            }
            fragment.mNoteDao.insert(event.data!!)
            val bottomIds = if (fragment.mRefresh) {
                fragment.mNoteDao.queryBottomUnReadNoteIdList(fragment.mUserId, tab.tabId, fragment.mNoteTopIdList, fragment.mPageSize)
            } else {
                event.data?.run {
                    // Paging starts from the first item's updateAt, and data is non-empty in this
                    // branch.
                    fragment.mNoteDao.queryBottomUnReadNoteIdList(fragment.mUserId, tab.tabId, fragment.mNoteTopIdList, this[0].updateAt, fragment.mPageSize - fragment.mNoteIdBottomUnReadList.size)
                }
            }
            fragment.mNoteIdBottomUnReadList.addAll(bottomIds ?: arrayListOf())
            if (fragment.mNoteIdBottomUnReadList.size < fragment.mPageSize) {
                val simpleNoteVo = fragment.mNoteDao.queryBottomUpdateAt(fragment.mUserId, tab.tabId)
                fragment.loadMoreIds(false, 2, simpleNoteVo?.updateAt ?: 0)
            } else {
                fragment.loadMoreNotes()
            }
        }
    }
}
