/*
 * Returns the activity's default ViewModelProvider.Factory when invoked, so a function-typed
 * factory producer defers to the activity.
 */
package com.solletia.marriage.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PhotoNoteDetailDefaultFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
