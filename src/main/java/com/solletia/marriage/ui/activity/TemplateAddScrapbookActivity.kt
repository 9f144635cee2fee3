package com.solletia.marriage.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.solletia.marriage.filter.MoneyValueFilter

import java.math.RoundingMode
import java.text.DecimalFormat

import timber.log.Timber

/**
 * 换算为元
 */
fun Long.toMoneyByYuan(): String {
    // FLOOR cuts off extra digits and "0.##" drops trailing zeros, so 12300 gives "123" and 5
    // gives "0.05".
    val format: DecimalFormat = DecimalFormat("0.##").apply {
        roundingMode = RoundingMode.FLOOR
    }
    format.format(this / 100.0).apply {
        Timber.e("换算结果：-----$this")
        return this
    }
}

/**
 * 金额控制
 */
fun EditText.setMoneyFilter(digits: Int = 2, range: ClosedFloatingPointRange<Double> = 0.toDouble()..9999999.99) {
    filters = arrayOf(MoneyValueFilter().setDigits(digits).setRange(range))
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            var editable = s?.toString() ?: return
            // Strips leading zeros from whole numbers, so "007" becomes "7". A lone "0" and
            // decimals like "0.5" are kept. setText re-enters this watcher, which stops once the
            // condition fails.
            while (editable.startsWith("0") && editable.length > 1 && !editable.contains(".")) {
                editable = editable.substring(1)
                setText(editable)
                setSelection(text.length)
            }
        }
    })
}
