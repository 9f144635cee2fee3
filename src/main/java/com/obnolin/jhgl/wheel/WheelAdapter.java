package com.obnolin.jhgl.wheel;

/**
 * Wheel adapter interface.
 */
public interface WheelAdapter {

	// Values
	int getItemsCount();

	/**
	 * No rule is set here for an out-of-range index.
	 */
	String getItem(int index);

	// Maximum length of values
	int getMaximumLength();
}
