/*
 * Converts dp to pixels with system display metrics; 8f.dp on a density-2 screen gives 16f.
 */
package com.solletia.live.extend

import android.content.res.Resources
import android.util.TypedValue

val Float.dp: Float
    get() {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this,
            Resources.getSystem().displayMetrics
        )
    }
