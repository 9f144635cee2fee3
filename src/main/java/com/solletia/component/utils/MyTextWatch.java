/*
 * A TextWatcher whose three callbacks do nothing, so a subclass overrides only the ones it needs
 * and the rest stay no-ops.
 */
package com.solletia.component.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher 的空实现，使用时只需复写关心的方法
 */
public class MyTextWatch implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
