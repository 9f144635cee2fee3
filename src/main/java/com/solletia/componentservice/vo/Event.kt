package com.solletia.componentservice.vo

/**
 * Holds data, an error, or both; hasError() depends only on error being non-null.
 */
open class Event<T>(open val data: T? = null, val error: Throwable? = null, val requestId: Int = 0, val eventId: Int = 0) {
    /**
     * Not final: it becomes true on the first getDataIfNotHandled() call and is never reset, so
     * each instance is handed out at most once.
     */
    var hasBeenHandled = false
        private set

    // Returns this event on the first call and marks it handled; null on later calls.
    fun getDataIfNotHandled(): Event<T>? {
        if (this.hasBeenHandled) {
            return null
        }
        this.hasBeenHandled = true
        return this
    }

    fun hasError(): Boolean {
        return this.error != null
    }
}
