package com.solletia.lib_utils

import android.content.res.Resources

/*************************
 * 封装一个扩展函数，使得dp转px能够自动转
 */

val Number.dp
    get() = (toFloat() * Resources.getSystem().displayMetrics.density + 0.5).toInt()

/**
 * dp 转 px 的函数写法，44.getDp() 与 44.dp 相同。JVM 名另取，避免与 dp 属性的 getter 重名
 */
@JvmName("numberGetDp")
fun Number.getDp(): Int = dp

/**
 * dp 转 px，getDp(44) 与 44.dp 相同
 */
@JvmName("dpToPx")
fun getDp(value: Number): Int = value.dp
