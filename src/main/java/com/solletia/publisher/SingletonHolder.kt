/*
 * Lazily builds one shared instance from a one-argument creator with double-checked locking, so
 * only the first caller's argument is used and later arguments are ignored.
 */
package com.solletia.publisher

open class SingletonHolder<T, A>(creator: (A) -> T) {
    @Volatile
    private var instance: T? = null
    private var creator: ((A) -> T)? = creator

    fun getInstance(arg: A): T {
        // Reads the volatile field once, so no lock is taken after creation.
        val current = instance
        if (current != null) {
            return current
        }
        return synchronized(this) {
            val checked = instance
            if (checked != null) {
                checked
            } else {
                // 首次创建后释放creator
                val created = creator!!(arg)
                instance = created
                creator = null
                created
            }
        }
    }
}
