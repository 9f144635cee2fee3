/*
 * Supplier handing out the activity's default ViewModelProvider.Factory on each invoke, so a
 * prepare-wedding ViewModel can be created lazily from that ComponentActivity.
 */
package com.solletia.marriage.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

class UserHomePrepareWeddingViewModelFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return this.activity.defaultViewModelProviderFactory
    }
}
