/*
 * Wraps the activity's default ViewModelProvider.Factory as a no-argument function, read from the
 * activity on each invocation.
 */
package com.solletia.marriage.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PhotoNoteDetailContentViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
