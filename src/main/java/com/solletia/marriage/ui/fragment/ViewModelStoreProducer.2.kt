package com.solletia.marriage.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    /**
     * The owner is resolved on each call, not when this object is built.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
