package com.obnolin.jhgl.wheel;

import android.content.Context;

/**
 * 显示 minValue 到 maxValue（含）整数的滚轮适配器
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {

	private final int minValue;

	private final int maxValue;

	public NumericWheelAdapter(Context context, int minValue, int maxValue) {
		super(context);
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	@Override
	public CharSequence getItemText(int index) {
		if (index >= 0 && index < getItemsCount()) {
			return Integer.toString(minValue + index);
		}
		return null;
	}

	@Override
	public int getItemsCount() {
		return maxValue - minValue + 1;
	}
}
