/*
 * Wraps a result or error with ids and a tag, and lets it be consumed once: the first
 * getDataIfNotHandled call returns the event and sets hasBeenHandled, and later calls return null.
 */
package com.solletia.galvitix.vm

open class Event<out T>(
    val data: T,
    val error: Throwable?,
    val requestId: Int = 0,
    val eventId: Int = 0,
    public val tag: String? = null
) {
    fun hasError() = error != null

    /**
     * 是否已经处理过  避免多次重复处理
     */
    var hasBeenHandled = false
        private set

    /**
     * 获取事件, 如果未处理过,则返回自身并标记已处理,后续返回null
     */
    fun getDataIfNotHandled(): Event<T>? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            this
        }
    }

}
