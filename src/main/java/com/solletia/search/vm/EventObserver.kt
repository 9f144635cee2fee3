/*
 * Passes an Event to onHandledChanged only on first delivery, since getDataIfNotHandled then marks
 * it handled.
 */
package com.solletia.search.vm

import androidx.lifecycle.Observer

abstract class EventObserver<T> : Observer<Event<out T>> {
  abstract fun onHandledChanged(event: Event<out T>)
  override fun onChanged(event: Event<out T>) {
    event.getDataIfNotHandled()?.let { onHandledChanged(event) }
  }
}
