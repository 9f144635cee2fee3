/*
 * Supplies the host activity's ViewModelStore on each invoke, so view models obtained through it
 * are scoped to the activity; requireActivity throws if the fragment is unattached.
 */
package com.solletia.marriage.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class NoteListFragmentActivityViewModelStore(val thisActivityViewModels: Fragment): Function0<ViewModelStore>{
    override fun invoke(): ViewModelStore {
        val activity = thisActivityViewModels.requireActivity()
        return activity.viewModelStore
    }
}
