/*
 * Applies a loaded page of notes. It ends the refresh or load-more state and empties the unread id
 * buffer. On non-empty success it appends rows, records the shown ids and handles likes and
 * collects, then rechecks the empty view and may restart autoplay.
 */
package com.solletia.marriage.ui.fragment

import androidx.lifecycle.Observer
import cn.jzvd.Jzvd
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.NoteItemVo
import java.util.ArrayList

class NoteListLoadObserver constructor(val fragment: NoteListFragment) : Observer<Event<ArrayList<NoteItemVo>>> {
    override fun onChanged(listEvent: Event<ArrayList<NoteItemVo>>) {
        fragment.mActivityViewModel.mDataLoading.value = false
        // listEvent.error 空时返回true
        fragment.mRefreshHelper.finishRefreshOrLoadMore(listEvent.error == null)
        fragment.mNoteIdBottomUnReadList.clear()
        if (!listEvent.hasError() && !listEvent.data.isNullOrEmpty()) {
            // Players and saved progress are cleared before the new rows are bound.
            Jzvd.releaseAllVideos()
            fragment.clearSavedProgress()
            val iterator = listEvent.data!!.iterator()
            // Null entries are removed in place, so the helper receives only non-null items.
            while (iterator.hasNext()) {
                val vo = iterator.next()
                if (vo == null) {
                    iterator.remove()
                }
            }
            fragment.mRefreshHelper.handleData(fragment.mHasMoreData, listEvent.data)
            fragment.mNoteIdShowList.addAll(fragment.mRequestIds)
            fragment.handleFutureLikeAndCollect()
        }
        // Runs on error or empty data too, so the empty view matches the current size.
        fragment.mDataSetChangeObserver.onChanged()
        if (fragment.mInRefreshPlay) {
            // Posting runs the autoplay scan on a later main-thread pass.
            fragment.mViewBinder.recyclerView.post(NoteListPlayRunnable(this))
        }
    }
}
