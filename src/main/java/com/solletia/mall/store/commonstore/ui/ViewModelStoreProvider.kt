/*
 * Exposes the activity's ViewModelStore as a no-argument function, fetched from the activity each
 * time it is invoked.
 */
package com.solletia.mall.store.commonstore.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
