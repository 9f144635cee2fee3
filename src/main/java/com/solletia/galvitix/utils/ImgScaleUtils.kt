/*
 * Turns width and height into a ratio clamped between 3:4 and 4:3. For example, 1920x1080 gives
 * 1.78, which is returned as 1.333, and a zero height yields 1.
 */
package com.solletia.galvitix.utils

class ImgScaleUtils {
    /**
     * 宽高比例
     */
    fun getWidthHeightScaleValue(width: Int, height: Int): Float {
        if (height == 0) {
            return 1f
        }
        var scaleValue = width.toFloat() / height
        // 宽高比例最大 4：3
        if (scaleValue >= 4f / 3f) {
            scaleValue = 4f / 3f
        } else if (scaleValue <= 3f / 4f) { // 宽高比例最小 3：4
            scaleValue = 3f / 4f
        }
        return scaleValue
    }
}
