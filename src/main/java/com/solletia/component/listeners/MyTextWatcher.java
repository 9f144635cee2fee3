/*
 * Android calls the three methods before, during and after each edit; every default here ignores
 * the call, so an anonymous subclass may override afterTextChanged alone.
 */
package com.solletia.component.listeners;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher 的适配类，三个回调默认什么都不做，使用时只需复写关心的方法
 */
public abstract class MyTextWatcher implements TextWatcher {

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
