package com.solletia.publisher.utils

/**
 * <pre>
 *
 * desc   : 键盘显示监听
 *
 * </pre>
 */
internal interface OnKeyboardListener {
    /**
     * 键盘隐藏
     */
    fun onKeyboardHidden()
}
