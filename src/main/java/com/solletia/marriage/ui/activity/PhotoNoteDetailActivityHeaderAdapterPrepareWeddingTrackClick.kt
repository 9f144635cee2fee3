/*
 * Debounced click on the next-note element. It records "content_detail_page_element_click" with
 * trackData3 against the activity's mContext as the tracker page, then opens the next note's
 * forward url.
 */
package com.solletia.marriage.ui.activity

import android.view.View

import butterknife.internal.DebouncingOnClickListener

import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.marriage.model.NoteVo
import com.solletia.tracker.lifecycle.ITrackerPage

import java.util.HashMap

class PhotoNoteDetailActivityHeaderAdapterPrepareWeddingTrackClick(
    private val trackData3: HashMap<String, String>,
    private val activity: PhotoNoteDetailActivity,
    private val nextItem: NoteVo
) : DebouncingOnClickListener() {
    override fun doClick(v: View) {
        trackData3.trackTap(
            activity.mContext as ITrackerPage, "content_detail_page_element_click"
        )
        // If noteDetail is null, a null url is passed to CiwHelper, after the tap has already been
        // recorded.
        CiwHelper.startActivity(nextItem.noteDetail?.forwardUrl)
    }
}
