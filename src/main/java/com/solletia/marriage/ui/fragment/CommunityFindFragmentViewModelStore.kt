/*
 * Supplies a ViewModelStore on demand by calling the owner producer on every invocation and
 * returning that owner's store.
 */
package com.solletia.marriage.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class CommunityFindFragmentViewModelStore(private val ownerProducer: ()-> Any?

):Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The cast throws if the producer returns null or an object that is not a
        // ViewModelStoreOwner.
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }

}
