package com.solletia.imageditor.utils

import com.solletia.component.utils.AbDisplayUtil

/**
 * dp 转 px
 */
fun getDp(value: Float): Int = AbDisplayUtil.dip2px(value)
