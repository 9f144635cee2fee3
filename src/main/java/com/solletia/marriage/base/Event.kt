package com.solletia.marriage.base

/**
 * Single-use wrapper: only the first getDataIfNotHandled() caller receives it; a non-null error
 * marks a failed result.
 */
open class Event<out T>(val data: T?, val error: Throwable? = null, val requestId: Int = 0,val eventId: Int = 0, val tag: String? = null) {

    var hasBeenHandled = false
        private set

    /**
     * Returns this event the first time and marks it as handled; returns null afterwards.
     */
    fun getDataIfNotHandled(): Event<T>? {
        return if (hasBeenHandled) {
            null
        } else {
            // Set before returning, so any later call gets null.
            hasBeenHandled = true
            this
        }
    }


    fun hasError(): Boolean {
        return error != null
    }
}
