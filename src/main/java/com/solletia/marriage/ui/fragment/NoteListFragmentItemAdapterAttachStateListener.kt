/*
 * Queues exposure and view-count data on the fragment when an item view attaches to the window,
 * reading the ids that were stored earlier as view tags. Views without a note id tag are skipped,
 * while tag id and note type may be null.
 */
package com.solletia.marriage.ui.fragment

import android.view.View
import com.solletia.marriage.R
import com.solletia.marriage.ui.fragment.NoteListFragment.ItemAdapter
import com.solletia.marriage.utils.MarryExposureUtil

class NoteListFragmentItemAdapterAttachStateListener(val adapter: ItemAdapter): View.OnAttachStateChangeListener{

    override fun onViewAttachedToWindow(v: View?) {
        v?:return
        val noteId = v.getTag(R.id.tracker_note_id) as Long?
        val noteType = v.getTag(R.id.tracker_note_type) as Int?
        val tagId = v.getTag(R.id.tracker_tag_id) as Long?
        noteId?.let {
            adapter.fragment.mExposureData.add(MarryExposureUtil.ExposureDataVo(it,tagId,noteType))
            adapter.fragment.mBatchAddViewNumData.add(noteId)


        }
    }

    override fun onViewDetachedFromWindow(v: View?) {

    }

}
