/*
 * Converts dp values to whole pixels using the screen density, adding 0.5 before truncating so the
 * result rounds.
 */
package com.cyterel.lib.util;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DensityUtils {

	/**
	 * dp 转为像素（四舍五入）
	 */
	public static int dp2px(Context context, float dp) {
		float density = context.getResources().getDisplayMetrics().density;
		return (int) (dp * density + 0.5f);
	}
}
