/*
 * Resolves the ViewModelStore from the owner producer on each invoke, so the owner is looked up
 * lazily, not at construction.
 */
package com.solletia.marriage.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class WeddingScrapbookFragmentStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
