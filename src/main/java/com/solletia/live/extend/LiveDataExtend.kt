/*
 * Observes a LiveData forever but detaches the observer once a lifecycle owner is destroyed.
 */
package com.solletia.live.extend

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * @function 监听后解绑
 */
fun <T> LiveData<T>.observeForeverLife(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    val liveData = this
    // Registered with observeForever, so values keep arriving while the owner is stopped, unlike
    // observe().
    liveData.observeForever(observer)
    lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(
            source: LifecycleOwner,
            event: Lifecycle.Event
        ) {
            val currentState = lifecycleOwner.lifecycle.currentState
            // The owner's current state is checked, so removal happens on the event that leaves it
            // DESTROYED.
            if (currentState === Lifecycle.State.DESTROYED) {
                liveData.removeObserver(observer)
            }
        }
    })
}
