package com.solletia.search.vm

/**
 * Holds either data or an error with ids that tell requests and business events apart; its payload
 * is meant to be consumed at most once.
 */
class Event<T> constructor(val data: T?, val throwable: Throwable? = null
                           ,
                           /**可供区分事件的分不同 requestId */
                           val requestId: Int,
                           /** 可区分业务的 eventId */
                           val eventId: Int = 0) {

    /**
     * 当前是否已被处理,(true:已被处理,false:未被处理)
     * Returns `true` if the event has been returned from [getDataIfNotHandled].
     */
    var hasBeenHandled = false
      private set

    fun hasError(): Boolean {
        return throwable != null
    }

    /**
     * 如果当前的事件未被处理,将当前事件标记已处理,并返回当前事件/null
     *
     * @return this event, or null if it has already been handled.
     */
    fun getDataIfNotHandled(): Event<T>? {
        // The first call returns this event and sets the flag; every later call returns null.
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true//当前事件未被处理,则标记当前事件为已处理,并返回
            this
        }
    }

}
