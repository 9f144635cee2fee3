/*
 * Supplier that returns the given activity's default ViewModelProvider.Factory each time it is
 * invoked.
 */
package com.solletia.publisher.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class PublishMediaViewModelFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

  override fun invoke(): ViewModelProvider.Factory {
    return activity.defaultViewModelProviderFactory
  }
}
