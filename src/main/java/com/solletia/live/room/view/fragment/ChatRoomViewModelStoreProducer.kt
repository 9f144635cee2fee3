/*
 * Produces a ViewModelStore lazily: each invoke calls the owner producer afresh and returns that
 * owner's store, so nothing is cached here.
 */
package com.solletia.live.room.view.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ChatRoomViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return ownerProducer().getViewModelStore()
    }
}
