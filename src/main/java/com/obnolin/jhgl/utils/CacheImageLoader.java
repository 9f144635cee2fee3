/*
 * Image loader whose disk cache directory is set once at construction to the app picture path,
 * falling back to a hidden folder under the app cache directory.
 */
package com.obnolin.jhgl.utils;

import android.content.Context;

import com.cyterel.lib.util.ImageLoader;
import com.obnolin.jhgl.common.Settings;

import java.io.File;

/**
 * 应用的图片加载器：在 ImageLoader 的内存缓存之外，把下载的图片缓存在 Settings.PIC_PATH 下。
 */
public class CacheImageLoader extends ImageLoader {

	public CacheImageLoader(Context context) {
		super(context);
		// The fallback is used when the picture path has not been set yet.
		String dir = Settings.PIC_PATH != null ? Settings.PIC_PATH : context.getCacheDir().getPath() + "/.pic";
		setCacheDir(new File(dir));
	}
}
