package com.solletia.mine.extend

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp to px
 */
val Float.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)
