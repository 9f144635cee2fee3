/*
 * Returns the ViewModelStore of the owner that the producer supplies. The producer is called again
 * on every invoke.
 */
package com.solletia.marriage.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class PrepareWeddingProgramViewModelStoreProvider(private val ownerProducer: Function0<ViewModelStoreOwner>): Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
