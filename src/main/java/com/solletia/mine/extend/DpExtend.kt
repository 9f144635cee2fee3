package com.solletia.mine.extend

/**
 * dp to px, called as 16f.getDp()
 */
@JvmName("floatGetDp")
fun Float.getDp(): Float = this.dp

/**
 * dp to px, called as getDp(16f)
 */
fun getDp(value: Float): Float = value.dp
