/*
 * Supplies the host activity's default ViewModelProvider.Factory as a Function0 producer, so
 * requireActivity runs only when invoked and throws if the fragment is detached.
 */
package com.solletia.marriage.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class NoteListFragmentActivityViewModelFactory(val thisActivityViewModels: Fragment): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val activity = thisActivityViewModels.requireActivity()
        return activity.defaultViewModelProviderFactory
    }
}
