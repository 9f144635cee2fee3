/*
 * Receives note-summary events, sets the fragment's more-data flag, and on success hands tab,
 * observer and event to a background task that stores and pages the notes.
 */
package com.solletia.marriage.ui.fragment

import androidx.lifecycle.Observer
import bolts.Task
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.SimpleNoteVo
import java.util.ArrayList

internal class NoteListDataObserver constructor(val fragment: NoteListFragment) : Observer<Event<ArrayList<SimpleNoteVo>>> {
    override fun onChanged(it: Event<ArrayList<SimpleNoteVo>>) {
        fragment.mHasMoreData = true
        if (!it.hasError()) {
            fragment.mTab?.let { t ->
                Task.callInBackground(NoteListTabCallable(t, this, it))
            }
        }
    }
}
