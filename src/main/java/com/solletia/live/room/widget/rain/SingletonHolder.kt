/*
 * Caches one instance per argument in a map and creates it lazily, with creator called while the
 * map's lock is held.
 */
package com.solletia.live.room.widget.rain

/**
 * 按参数（如直播间 id）持有单例：同一参数总是返回同一个实例，首次取用时由 creator 创建。
 */
open class SingletonHolder<T, A>(private val creator: (A) -> T) {

    private val instances = HashMap<A, T>()

    fun getInstance(arg: A): T = synchronized(instances) {
        instances.getOrPut(arg) { creator(arg) }
    }
}
