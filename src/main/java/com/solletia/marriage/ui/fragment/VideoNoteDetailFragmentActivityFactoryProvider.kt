/*
 * Supplies the host activity's default ViewModel factory when invoked. requireActivity throws
 * IllegalStateException if the fragment is not attached at that moment.
 */
package com.solletia.marriage.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class VideoNoteDetailFragmentActivityFactoryProvider(private val fragment: Fragment) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
