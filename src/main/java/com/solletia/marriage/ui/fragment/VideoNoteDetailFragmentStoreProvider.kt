/*
 * Calls the owner producer on each invoke, so the ViewModelStore is resolved lazily, at the moment
 * it is needed.
 */
package com.solletia.marriage.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class VideoNoteDetailFragmentStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
