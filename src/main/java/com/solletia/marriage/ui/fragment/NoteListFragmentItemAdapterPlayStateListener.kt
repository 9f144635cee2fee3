/*
 * On video completion, clears the item's start and complete trace flags so the next playback
 * traces again, and asks the fragment's view model to add a view count for this note id.
 */
package com.solletia.marriage.ui.fragment

import com.solletia.marriage.model.NoteItemVo
import com.solletia.marriage.ui.fragment.NoteListFragment.ItemAdapter
import com.solletia.marriage.widget.MarryListVideoView
import java.util.HashMap

class NoteListFragmentItemAdapterPlayStateListener(val adapter: ItemAdapter,val item: NoteItemVo):
        MarryListVideoView.OnPlayStateChangeListener{
    override fun onStateCompletion() {
        item.traceStartRead=false
        item.traceCompleteRead=false
        adapter.fragment.mViewModel.addViewNumUsing(HashMap<String, Any>().apply { put("noteId", item.noteId) }, 0)
    }
}
