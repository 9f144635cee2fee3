/*
 * Exposes the activity's ViewModelStore as a no-argument function, fetched from the activity each
 * call.
 */
package com.solletia.marriage.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PhotoNoteDetailContentViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
