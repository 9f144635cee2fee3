package com.solletia.marriage.ui.activity

import android.widget.TextView

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Zero and negative counts show noCountText. 12,345 gives "1.2w", and 100,000,000 or more always
 * shows "9999+w".
 */
fun TextView.setStrategyCount(count: Long, noCountText: String = "") {
    when (count) {
        in 1 until 10_000 -> {
            setText(count.toString())
        }
        in 10_000 until 100_000_000 -> {
            val format = DecimalFormat("0.0").apply {
                roundingMode = RoundingMode.HALF_UP
            }
            setText(format.format(count / 10_000f) + "w")
        }
        in 100_000_000..Long.MAX_VALUE -> {
            setText("9999+w")
        }
        else -> setText(noCountText)
    }

}
