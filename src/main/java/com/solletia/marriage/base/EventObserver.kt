package com.solletia.marriage.base

import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s data has
 * already been handled.
 *
 */
abstract class EventObserver<T> : Observer<Event<T>> {

    /**
     * LiveData redelivers its last value to new observers; the shared handled flag on the event
     * stops a second handling.
     */
    override fun onChanged(event: Event<T>) {
        event.getDataIfNotHandled()?.let {
                onHandledChanged(it)
        }
    }
    /**
     * *事件单次触发处理，不重复处理
     */
    abstract fun onHandledChanged(event: Event<T>)
}
