/*
 * Keeps a text field to a non-negative decimal with at most digits places that also lies within
 * mRange. For every edit it builds the text as it would read afterwards. It then cancels the edit
 * by returning an empty replacement when that text fails the pattern or leaves the range.
 * setDigits and setRange return the filter so they can be chained.
 */
package com.solletia.marriage.filter

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern
import kotlin.ranges.ClosedFloatingPointRange

class MoneyValueFilter : InputFilter {
    private var digits = 2
    private var mRange: ClosedFloatingPointRange<Double> = 0.0..Double.MAX_VALUE

    // Built from the current digits so setDigits applies to later input
    private val pattern: Pattern
        get() = Pattern.compile("([0-9]+(\\.[0-9]{0," + digits + "})?)?")

    fun setDigits(digits: Int): MoneyValueFilter {
        this.digits = digits
        return this
    }

    fun setRange(range: ClosedFloatingPointRange<Double>): MoneyValueFilter {
        mRange = range
        return this
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        // Splices source over dstart..dend; with dest "12.3" and "4" typed at 4, this gives
        // "12.34".
        val destStr = "" + dest.subSequence(0, dstart) + source + dest.subSequence(
            dend,
            dest.length
        )
        // With digits 2, a third decimal such as "12.345" fails here and is dropped.
        val isValid = pattern.matcher(destStr).matches()
        if (source == "." && dend == 0 && destStr.contains(".")) return ""
        if (!isValid) {
            return ""
        }
        if (destStr.isEmpty()) {
            return ""
        }
        var value = 0.0
        try {
            value = destStr.toDouble()
        } catch (ignore: NumberFormatException) {
        }
        // A deletion that would leave an out-of-range value is undone by handing back the removed
        // text.
        if (source.isEmpty() && dend > dstart) {
            return if (value < mRange.start || value > mRange.endInclusive) {
                dest.subSequence(dstart, dend)
            } else {
                source
            }
        }
        return if (value < mRange.start || value > mRange.endInclusive) {
            ""
        } else {
            source
        }
    }
}
