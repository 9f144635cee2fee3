/*
 * Exposes the activity's default ViewModel factory as a no-argument function, read from the
 * activity each time it is invoked.
 */
package com.solletia.mall.store.commonstore.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
