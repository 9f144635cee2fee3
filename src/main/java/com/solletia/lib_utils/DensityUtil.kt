package com.solletia.lib_utils

import android.content.res.Resources

/*************************
 * 封装一个扩展函数，使得dp转px能够自动转
 */

val Number.dp
    get() = (toFloat() * Resources.getSystem().displayMetrics.density + 0.5).toInt()
