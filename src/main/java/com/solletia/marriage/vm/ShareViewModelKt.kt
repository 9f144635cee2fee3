/*
 * Looks up or creates the VMStore for a scope name in the global vMStores map, registers the
 * caller with it, and lazily resolves VM from that shared store.
 */
package com.solletia.marriage.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

/**
 * Shares ViewModels between all owners registered under the same scope name.
 */
inline fun <reified VM : ViewModel> LifecycleOwner.shareViewModels(
    scopeName: String,
    factory: ViewModelProvider.Factory? = null
): Lazy<VM> {
    val vmStore = if (vMStores.keys.contains(scopeName)) {
        vMStores[scopeName]!!
    } else {
        VMStore().apply {
            vMStores[scopeName] = this
        }
    }
    vmStore.register(this)

    // Without a factory, VM needs a public no-argument constructor.
    return ViewModelLazy(VM::class, { vmStore.viewModelStore }, {
        factory ?: ViewModelProvider.NewInstanceFactory()
    })
}

val vMStores = HashMap<String, VMStore>()
