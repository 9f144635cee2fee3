/*
 * Expands or collapses an industry's extra rows when its bottom tip row is tapped. It flips the
 * item's isPackUp flag and records the new state in the fragment's mPackUpStatusMap. When
 * expanding, it inserts rows from mExpandExtraDataMap at the tip row's position. When collapsing,
 * it removes the rows just above the tip row.
 */
package com.solletia.marriage.ui.fragment

import android.view.View
import butterknife.internal.DebouncingOnClickListener
import com.solletia.marriage.databinding.MarryAdapterPrepareWeddingProgramBottomTipBinding

class IndustryExpandToggleClickListener(
        private val fragment: PrepareWeddingProgramFragment,
        private val item: PrepareWeddingProgramFragment.PrepareWeddingEndVo,
        private val viewBinder: MarryAdapterPrepareWeddingProgramBottomTipBinding,
        private val position: Int) : DebouncingOnClickListener() {
    // Toggles the expanded/collapsed state of the extra items of an industry
    override fun doClick(v: View?) {
        val adapter = fragment.mMultiTypeListAdapter ?:return
        if (item.isPackUp == null) {
            return
        }
        // Stores the state from before the toggle on the row view.
        viewBinder.root.tag = item.isPackUp!!
        if (item.isPackUp!!) {
            fragment.mPackUpStatusMap.put(item.industryId, false)
            val extras = fragment.mExpandExtraDataMap.get(item.childIndustryId)
            if (extras.isNullOrEmpty()) {
                return
            }
            val itemCount = extras.size
            if (position < adapter.size()) {
                adapter.addAll(position, extras)
                item.isPackUp = false
                adapter.onItemRangeChanged(position + itemCount, 1)
                adapter.onItemRangeChanged(position, adapter.size())
            }
        } else {
            fragment.mPackUpStatusMap.put(item.industryId, true)
            val itemCount = item.expandNoteCount + item.expandOrderCount
            // Example: with 2 notes, 3 orders and the tip row at 10, rows 5 to 9 are removed and
            // the tip row moves to index 5.
            val start = position - itemCount
            item.isPackUp = true
            adapter.onItemRangeChanged(position, 1)
            adapter.list.subList(start, position).clear()
            adapter.onItemRangeRemoved(start, itemCount)
            adapter.onItemRangeChanged(start, adapter.size())
        }
    }

}
