/*
 * Turns a ViewModelStoreOwner supplier into the store producer createViewModelLazy takes,
 * resolving the owner on each call.
 */
package com.solletia.search.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
