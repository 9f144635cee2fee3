package com.solletia.component.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 金额输入限制：小数位数与最大值
 * <p>
 * Extra decimal digits are cut off, a leading "." becomes "0.", leading zeros such as "01" are
 * dropped, and a value above the maximum is replaced by the text before the last edit.
 */
public class DecimalTextWatcher implements TextWatcher {

    private final EditText mEditText;
    private final int mDecimalDigits;
    private final double mMaxValue;
    private String mBeforeText = "";

    /**
     * @param editText      the watched input
     * @param decimalDigits digits allowed after the point
     * @param maxValue      largest value allowed
     */
    public DecimalTextWatcher(EditText editText, int decimalDigits, double maxValue) {
        mEditText = editText;
        mDecimalDigits = decimalDigits;
        mMaxValue = maxValue;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        mBeforeText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String fixed = text;
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        while (fixed.length() > 1 && fixed.startsWith("0") && fixed.charAt(1) != '.') {
            fixed = fixed.substring(1);
        }
        int dot = fixed.indexOf('.');
        if (dot >= 0) {
            if (mDecimalDigits <= 0) {
                fixed = fixed.substring(0, dot);
            } else if (fixed.length() - dot - 1 > mDecimalDigits) {
                fixed = fixed.substring(0, dot + mDecimalDigits + 1);
            }
        }
        if (!fixed.isEmpty() && !".".equals(fixed)) {
            try {
                if (Double.parseDouble(fixed) > mMaxValue) {
                    fixed = mBeforeText;
                }
            } catch (NumberFormatException e) {
                fixed = mBeforeText;
            }
        }
        if (!fixed.equals(text)) {
            // Removed first so setText does not call back into this watcher.
            mEditText.removeTextChangedListener(this);
            mEditText.setText(fixed);
            mEditText.setSelection(fixed.length());
            mEditText.addTextChangedListener(this);
        }
    }
}
