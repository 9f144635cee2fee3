/*
 * Creates a Toast centred on screen and turns null text into an empty string; the caller still has
 * to call show.
 */
package com.obnolin.jhgl.views;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 应用统一的提示：居中显示的 Toast
 */
public class MyToast {

	public static Toast makeText(Context context, CharSequence text, int duration) {
		Toast toast = Toast.makeText(context, text == null ? "" : text, duration);
		toast.setGravity(Gravity.CENTER, 0, 0);
		return toast;
	}
}
