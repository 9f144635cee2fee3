/*
 * Debounced tap on the default sort tab; when order 0 is already active it returns early, so the
 * tabs are not restyled and the rows are not rebuilt again.
 */
package com.solletia.marriage.ui.fragment

import android.view.View
import butterknife.internal.DebouncingOnClickListener

class StageTitleDefaultClickListener(
    private val item: NoteCollectionItemFragment.StageTitle,
    private val changeUi: () -> Unit,
    private val changeData: () -> Unit
) : DebouncingOnClickListener() {

    override fun doClick(v: View) {
        if (item.orderType == 0) {
            return
        }
        // Set before both callbacks run, since the stage title change callbacks read orderType to
        // pick their branch.
        item.orderType = 0
        changeUi()
        changeData()
    }
}
