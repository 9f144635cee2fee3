/*
 * Shows password text as one asterisk per character instead of the platform's dot. The transformed
 * sequence keeps the source's length, so cursor and selection offsets still line up, while charAt,
 * subSequence and toString never expose the real characters.
 */
package com.solletia;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * 密码输入框的显示方式：每个字符显示为 *（系统默认为圆点）
 */
public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new AsteriskCharSequence(source);
    }

    /**
     * 长度与原文相同、每个字符都是 * 的只读序列
     */
    private static class AsteriskCharSequence implements CharSequence {
        private final CharSequence mSource;

        AsteriskCharSequence(CharSequence source) {
            mSource = source;
        }

        @Override
        public int length() {
            return mSource.length();
        }

        @Override
        public char charAt(int index) {
            return '*';
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Wraps the source slice rather than returning it, so a sub-range also reads as
            // asterisks of the same length.
            return new AsteriskCharSequence(mSource.subSequence(start, end));
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder(length());
            for (int i = 0; i < length(); i++) {
                builder.append('*');
            }
            return builder.toString();
        }
    }
}
