/*
 * Anonymous subclasses need to write only onTextChanged; the before and after callbacks do
 * nothing.
 */
package com.obnolin.jhgl.listeners;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 只关心 onTextChanged 的 TextWatcher：其余两个回调不做处理
 */
public abstract class OnMyTextWatcher implements TextWatcher {

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
