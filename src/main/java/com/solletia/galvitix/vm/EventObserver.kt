/*
 * Observes Event values and forwards each one to onHandledChanged only on its first delivery, so
 * redelivered events are ignored.
 */
package com.solletia.galvitix.vm

import androidx.lifecycle.Observer

/**
 * 用过一次后,不再执行后续逻辑
 */
abstract class EventObserver<T> :Observer<Event<T>>{
    override fun onChanged(event: Event<T>) {
        event.getDataIfNotHandled()?.let {
            onHandledChanged(it)
        }
    }

    abstract fun onHandledChanged(event: Event<T>)
}
