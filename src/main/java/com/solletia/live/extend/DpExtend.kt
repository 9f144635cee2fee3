package com.solletia.live.extend

/**
 * dp 转 px（系统屏幕密度），与 [dp] 属性相同，供以函数形式调用处使用
 */
fun Float.getDp(): Float = this.dp
