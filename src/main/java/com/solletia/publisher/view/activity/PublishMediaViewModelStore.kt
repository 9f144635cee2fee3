/*
 * Supplier that returns the given activity's own ViewModelStore on each call.
 */
package com.solletia.publisher.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class PublishMediaViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {

  override fun invoke(): ViewModelStore {
    return activity.viewModelStore
  }
}
