package com.solletia.picker.extend

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp 转 px（系统显示参数，与 [dp] 相同），例如阴影半径、指示器线宽
 */
fun Float.getDp(): Float =
	TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)
