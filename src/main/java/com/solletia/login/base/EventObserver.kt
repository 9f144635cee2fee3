/*
 * Passes an Event to onHandledChanged only when its first getDataIfNotHandled call happens here,
 * marking it handled.
 */
package com.solletia.login.base

import androidx.lifecycle.Observer

abstract class EventObserver<T> : Observer<Event<T>> {
    /**
     * 实现[Observer.onChanged]的实现
     * 不处理预先设置的内容
     */
    override fun onChanged(event: Event<T>) {
        event.getDataIfNotHandled()?.also { onHandledChanged(event) }
    }

    abstract fun onHandledChanged(event: Event<T>)
}
