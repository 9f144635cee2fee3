/*
 * Handles a tap on a note row. After the debounce, it logs a tap event, choosing the event name by
 * the adapter's isFromUserHome flag. It then opens the note's forwardUrl through CiwHelper.
 */
package com.solletia.marriage.ui.fragment

import android.view.View
import butterknife.internal.DebouncingOnClickListener
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.marriage.model.NoteDetail
import com.solletia.tracker.lifecycle.ITrackerPage

class PrepareWeddingNoteClickListener(
        private val trackData: HashMap<String, String>,
        private val adapter: PrepareWeddingProgramFragment.StageItemAdapter,
        private val item: NoteDetail) : DebouncingOnClickListener() {
    override fun doClick(v: View?) {
        // The cast throws ClassCastException unless the adapter's context implements ITrackerPage.
        trackData.trackTap(adapter.context as ITrackerPage, if (adapter.isFromUserHome) "dynamics_collect_page_element_click" else "marriage_plan_page_element_click")
        CiwHelper.startActivity(item.forwardUrl)
    }
}
