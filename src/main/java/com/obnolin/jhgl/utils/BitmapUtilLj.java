/*
 * Bitmap helpers that crop to a circle or rounded rectangle, convert drawables, read EXIF rotation
 * and rotate, and prepare upload files. compressImageFromFile chains decoding, EXIF rotation,
 * down-scaling and JPEG encoding into a new file under the temp path, and falls back to returning
 * the input file whenever a step cannot proceed.
 */
package com.obnolin.jhgl.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;

import com.cyterel.lib.util.BitmapUtils;
import com.obnolin.jhgl.common.Settings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片处理：圆形与圆角、按拍摄方向旋转、压缩上传用的图片
 */
public class BitmapUtilLj {
	/** 上传图片的最长边（像素） */
	private static final int UPLOAD_MAX_SIDE = 1280;

	/**
	 * 裁成以短边为直径的圆形
	 */
	public static Bitmap getRoundBitmap(Bitmap bitmap) {
		if (bitmap == null) {
			return null;
		}
		// Side of the output square is the shorter edge; for a 400×300 bitmap size is 300.
		int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
		Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// The circle is drawn first as a mask; SRC_IN then keeps bitmap pixels only where the
		// circle is opaque, so swapping these two steps loses the crop.
		canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		// Centers the crop: for 400×300, left = 50 and top = 0, taking the middle 300×300 square.
		int left = (bitmap.getWidth() - size) / 2;
		int top = (bitmap.getHeight() - size) / 2;
		canvas.drawBitmap(bitmap, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);
		return output;
	}

	/**
	 * 圆角，radius 为圆角半径（像素）
	 */
	public static Bitmap roundCorner(Bitmap bitmap, int radius) {
		if (bitmap == null) {
			return null;
		}
		// ARGB_8888 keeps the cut-away corners transparent.
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
		canvas.drawRoundRect(rect, radius, radius, paint);
		// Same mask-then-SRC_IN order as the circle crop: the round rectangle must already be on
		// the canvas.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, 0, 0, paint);
		return output;
	}

	public static Bitmap drawableToBitmap(Drawable drawable) {
		if (drawable == null) {
			return null;
		}
		// Returns the drawable's own bitmap rather than a copy, so recycling it also affects the
		// drawable.
		if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
			return ((BitmapDrawable) drawable).getBitmap();
		}
		// Drawables without an intrinsic size report -1, and createBitmap rejects non-positive
		// sizes, so each side is at least 1 pixel.
		int w = Math.max(1, drawable.getIntrinsicWidth());
		int h = Math.max(1, drawable.getIntrinsicHeight());
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, w, h);
		drawable.draw(canvas);
		return bitmap;
	}

	/**
	 * 读取照片 EXIF 中的旋转角度（0、90、180、270）
	 */
	public static int readPictureDegree(String path) {
		try {
			ExifInterface exif = new ExifInterface(path);
			// A missing orientation tag reads as normal; flip and transpose values fall through to
			// 0.
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				return 90;
			case ExifInterface.ORIENTATION_ROTATE_180:
				return 180;
			case ExifInterface.ORIENTATION_ROTATE_270:
				return 270;
			default:
				return 0;
			}
		} catch (IOException e) {
			return 0;
		}
	}

	/**
	 * 顺时针旋转 angle 度
	 */
	public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
		return rotateBitmap(bitmap, angle);
	}

	/**
	 * 顺时针旋转 degree 度；0 度或 bitmap 为 null 时原样返回
	 */
	public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
		// Any multiple of 360, including 0 and -360, returns the same instance without allocating.
		if (bitmap == null || degree % 360 == 0) {
			return bitmap;
		}
		Matrix matrix = new Matrix();
		matrix.postRotate(degree);
		// Filtering smooths the rotated pixels; the source bitmap is left as is and not recycled.
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	/**
	 * 按 width × height 采样解码，并按 EXIF 方向转正
	 */
	public static Bitmap getBitmapFromFileAdjustDegree(File file, int width, int height) {
		Bitmap bitmap = BitmapUtils.getBitmapFromFile(file, width, height);
		if (bitmap == null) {
			return null;
		}
		// The rotation angle comes from the file's EXIF data, not from the decoded pixels.
		return rotateBitmap(bitmap, readPictureDegree(file.getPath()));
	}

	/**
	 * 把图片缩到最长边不超过 1280 像素、转正方向并以 JPEG 80 质量写到临时目录，返回新文件；
	 * 无法解码时返回原文件
	 */
	public static File compressImageFromFile(File file) {
		// Null or missing input is returned as given, so callers may receive the same null.
		if (file == null || !file.exists()) {
			return file;
		}
		Bitmap bitmap = BitmapUtils.getBitmapFromFile(file, UPLOAD_MAX_SIDE, UPLOAD_MAX_SIDE);
		if (bitmap == null) {
			return file;
		}
		// Rotation happens before encoding because the JPEG is written without the original EXIF
		// orientation.
		bitmap = rotateBitmap(bitmap, readPictureDegree(file.getPath()));
		int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
		// Scales only when still too large: a 2000×1500 result gives scale 0.64 and 1280×960.
		if (max > UPLOAD_MAX_SIDE) {
			float scale = UPLOAD_MAX_SIDE / (float) max;
			bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
					Math.round(bitmap.getHeight() * scale), true);
		}
		// Without a temp path the new file goes next to the source file; mkdirs result is not
		// checked.
		File dir = new File(Settings.TEMP_PATH != null ? Settings.TEMP_PATH : file.getParent());
		dir.mkdirs();
		File out = new File(dir, "upload_" + System.currentTimeMillis() + ".jpg");
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(out);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
			// The new file is returned whatever the boolean result of compress.
			return out;
		} catch (IOException e) {
			// If the output cannot be opened or written, the original file is uploaded instead.
			return file;
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException ignored) {
				}
			}
		}
	}
}
