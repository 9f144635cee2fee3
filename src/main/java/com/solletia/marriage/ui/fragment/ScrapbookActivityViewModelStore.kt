/*
 * Hands a fragment its hosting activity's ViewModelStore, so its ViewModels are shared with the
 * activity.
 */
package com.solletia.marriage.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ScrapbookActivityViewModelStore(private val fragment:Fragment): () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException if called before the fragment is attached.
        return fragment.requireActivity().viewModelStore
    }
}
