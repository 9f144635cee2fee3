/*
 * Casts the owner producer's result to ViewModelStoreOwner and returns its store; a result of any
 * other type throws ClassCastException.
 */
package com.solletia.marriage.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NoteListFragmentViewModelsStore(val ownerProducer: Function0<*>): Function0<ViewModelStore>{
    override fun invoke(): ViewModelStore {
        val owner = ownerProducer() as ViewModelStoreOwner
        return owner.viewModelStore
    }
}
