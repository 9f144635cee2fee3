/*
 * Owns one lazily created ViewModelStore shared by every LifecycleOwner registered through
 * shareViewModels. Each registration attaches an ON_DESTROY observer. When the last registered
 * owner is destroyed, the store's ViewModels are cleared and its scope entry is removed from
 * vMStores.
 */
package com.solletia.marriage.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class VMStore : ViewModelStoreOwner {

    private var vmStore: ViewModelStore? = null

    private val bindTargets = arrayListOf<LifecycleOwner>()

    fun register(host: LifecycleOwner) {
        // Registering the same owner twice is ignored, so each owner gets a single observer.
        if (!bindTargets.contains(host)) {
            bindTargets.add(host)
            host.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        host.lifecycle.removeObserver(this)
                        bindTargets.remove(host)
                        // Last owner gone: clear the shared ViewModels and drop this scope
                        if (bindTargets.isEmpty()) {
                            // The scope key is found by searching vMStores for this instance,
                            // since the store does not keep its own name.
                            vMStores.entries.firstOrNull { it.value == this@VMStore }?.let {
                                vmStore?.clear()
                                vMStores.remove(it.key)
                            }
                            return
                        }
                    }
                }
            })
        }
    }

    override fun getViewModelStore(): ViewModelStore {
        if (vmStore == null) {
            vmStore = ViewModelStore()
        }
        return vmStore!!
    }

}
