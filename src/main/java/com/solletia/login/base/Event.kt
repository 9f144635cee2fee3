package com.solletia.login.base

/**
 *  Intent  ：used for event
 */

open class Event<out T>(
        val data: T?,
        val error: Throwable?,
        val requestId: Int,
        val eventId: Int
) {
    var hasBeenHandled = false
        private set // Allow external read but not write

    /**
     * Returns this event and prevents its use again.
     */
    fun getDataIfNotHandled(): Event<@UnsafeVariance T>? {
        return if (hasBeenHandled) {
            null
        } else {
            // The flag is set before returning, so every later call, from any observer, gets null.
            hasBeenHandled = true
            this
        }
    }

    fun hasError(): Boolean = error != null

}
