/*
 * Extension that converts a dp value to pixels using the system display metrics.
 */
package com.solletia.picker.extend

import android.content.res.Resources
import android.util.TypedValue

val Float.dp: Float
	get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)
