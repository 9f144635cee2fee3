package com.solletia.marriage.vm

internal class Emit<T> {
    // Setting a value marks it as emitted
    internal var value: T? = null
        set(value) {
            field = value
            emitted = true
        }
    internal var emitted = false

    /**
     * The setter marks null as emitted, so emitted must be cleared afterwards.
     */
    fun reset() {
        value = null
        emitted = false
    }
}
