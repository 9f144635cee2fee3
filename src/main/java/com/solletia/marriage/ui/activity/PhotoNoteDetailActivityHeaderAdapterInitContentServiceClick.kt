/*
 * Debounced click for a note's customer-service button. It does nothing unless checkLogin passes.
 * When mTrackData exists it records a tap, then builds an IM session url and hands it to
 * jumpMultiStore. jumpMultiStore also receives the author's account id, the note id and the
 * current page's tracking identity.
 */
package com.solletia.marriage.ui.activity

import android.view.View

import butterknife.internal.DebouncingOnClickListener

import com.solletia.componentservice.analysis.trackTap
import com.solletia.marriage.model.NoteItemVo
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.tracker.vo.TrackerPageVo

class PhotoNoteDetailActivityHeaderAdapterInitContentServiceClick(
    private val activity: PhotoNoteDetailActivity,
    private val headerAdapter: PhotoNoteDetailActivity.HeaderAdapter,
    private val item: NoteItemVo
) : DebouncingOnClickListener() {
    override fun doClick(v: View) {
        // A failed login check returns before any tracking or navigation.
        if (!activity.checkLogin()) {
            return
        }
        val trackData = headerAdapter.mTrackData
        if (trackData != null) {
            trackData.trackTap(
                headerAdapter.context as ITrackerPage,
                "customer_service__button_click"
            )
        }
        val tatget = item.accountId.toString()
        val noteId = item.noteId
        val subSequenceContent = headerAdapter.mSubSequenceContent
        // typeId comes from the activity's intent note id, while uploadInfo uses the item's noteId
        // and mSubSequenceContent. The string ends at "targetId=" with no value; the target
        // account id is passed separately as the first argument below.
        val url = ("ciw://IM/session/detail"
                + "?needLogin=1&industryId=1&sendType=12&typeId=" + activity.mNoteId
                + "&uploadInfo=笔记详情-" + noteId + "-" + subSequenceContent
                + "&targetType=2&targetId=")
        // The context must implement ITrackerPage, otherwise this cast throws.
        val page = headerAdapter.context as ITrackerPage
        jumpMultiStore(
            tatget,
            url,
            2,
            noteId = noteId.toString(),
            pageName = page.pageName,
            noteItem = item,
            trackerPage = TrackerPageVo(
                page.pageName,
                page.pageId,
                page.pvId
            )
        )
    }
}
