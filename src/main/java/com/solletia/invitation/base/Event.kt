package com.solletia.invitation.base

/**
 * Result wrapper posted to LiveData by the invitation view models: the payload (null on failure),
 * an optional error and the requestId / eventId that tell requests apart. Its payload is meant to be
 * consumed at most once.
 */
open class Event<out T>(
    val data: T? = null,
    val error: Throwable? = null,
    /** 可供区分请求的 requestId */
    val requestId: Int = 0,
    /** 可区分业务的 eventId */
    val eventId: Int = 0
) {

    /**
     * 当前是否已被处理
     */
    var hasBeenHandled = false
        private set

    /**
     * Returns this event the first time and marks it as handled; returns null afterwards.
     */
    fun getDataIfNotHandled(): Event<T>? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            this
        }
    }

    fun hasError(): Boolean = error != null
}
