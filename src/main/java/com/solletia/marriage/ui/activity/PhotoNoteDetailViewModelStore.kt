/*
 * Returns the activity's ViewModelStore on each invocation, serving as a function-typed store
 * producer.
 */
package com.solletia.marriage.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PhotoNoteDetailViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
