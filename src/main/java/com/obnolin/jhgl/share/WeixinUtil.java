/*
 * Turns a Bitmap into PNG bytes, for example a share thumbnail, and can recycle the bitmap once it
 * is encoded.
 */
package com.obnolin.jhgl.share;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享的工具：缩略图转字节
 */
public class WeixinUtil {

	/** 位图压缩为 PNG 字节，needRecycle 为 true 时随后回收位图 */
	public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// PNG is lossless, so the quality value 100 has no effect.
		bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
		// Recycling happens after compress has written the bytes; the caller must not draw or
		// reuse bmp afterwards.
		if (needRecycle) {
			bmp.recycle();
		}
		byte[] result = output.toByteArray();
		try {
			output.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
