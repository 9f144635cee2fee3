/*
 * Updates the fragment's empty-state view from the adapter size whenever the data set changes;
 * nothing happens while no adapter exists.
 */
package com.solletia.marriage.ui.fragment

import com.solletia.marriage.observer.MyDataSetChangeObserver

class NoteListDataSetObserver constructor(val fragment: NoteListFragment) : MyDataSetChangeObserver() {
    override fun onChanged() {
        val adapter = fragment.mRefreshHelper.adapter
        if (adapter != null) {
            fragment.mViewBinder.stateLayout.checkEmptyView(adapter.size())
        }
    }
}
