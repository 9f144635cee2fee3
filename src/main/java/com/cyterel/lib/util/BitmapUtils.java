/*
 * Decodes image files at reduced size in two passes: the first reads only the bounds, then
 * calculateInSampleSize picks a power-of-two shrink factor for the real decode.
 */
package com.cyterel.lib.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * 位图工具
 */
public class BitmapUtils {

	/**
	 * 从文件解码位图，按 2 的幂缩小采样，使结果不小于 reqWidth × reqHeight 所需即可。
	 * 文件不存在或无法解码时返回 null。
	 */
	public static Bitmap getBitmapFromFile(File file, int reqWidth, int reqHeight) {
		if (file == null || !file.exists()) {
			return null;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getPath(), options);
		options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(file.getPath(), options);
	}

	/**
	 * Doubles the factor while one more halving still meets both targets, e.g. 4000×3000 for
	 * 1000×700 gives 4 (1000×750); a non-positive target keeps 1.
	 */
	static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
		int inSampleSize = 1;
		if (reqWidth <= 0 || reqHeight <= 0) {
			return inSampleSize;
		}
		while (width / (inSampleSize * 2) >= reqWidth && height / (inSampleSize * 2) >= reqHeight) {
			inSampleSize *= 2;
		}
		return inSampleSize;
	}
}
