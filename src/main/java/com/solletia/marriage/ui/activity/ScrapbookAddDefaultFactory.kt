/*
 * Hands back the activity's default ViewModelProvider.Factory when invoked, for use as a
 * function-typed factory producer.
 */
package com.solletia.marriage.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ScrapbookAddDefaultFactory
constructor(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
