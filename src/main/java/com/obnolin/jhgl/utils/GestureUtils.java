/*
 * Reads the current display size in pixels into a small Screen holder.
 */
package com.obnolin.jhgl.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 手势相关的屏幕信息
 */
public class GestureUtils {

	/** 屏幕宽高（像素） */
	public static class Screen {
		/**
		 * Plain public fields filled once by getScreenPix.
		 */
		public int widthPixels;
		public int heightPixels;
	}

	public static Screen getScreenPix(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// A new snapshot per call; it does not follow later rotation or size changes.
		Screen screen = new Screen();
		screen.widthPixels = dm.widthPixels;
		screen.heightPixels = dm.heightPixels;
		return screen;
	}
}
