/*
 * Supplies the host activity's ViewModelStore, so ViewModels obtained through it are shared with
 * the activity and outlive the fragment. It must be invoked while the fragment is attached.
 */
package com.solletia.marriage.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 *  viewModelStoreProducer 类型为activity
 */
class VideoNoteDetailFragmentActivityStoreProvider(private val fragment: Fragment) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
