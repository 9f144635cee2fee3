/*
 * Loads URL images into views: a key of URL plus target size is looked up in a memory LRU cache,
 * and on a miss one of three pool threads downloads or reuses a disk copy, decodes it, caches it
 * and posts the result to the main thread, where it is dropped if the view's TAG_KEY tag has moved
 * on.
 */
package com.cyterel.lib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 网络图片加载：内存缓存 + 可选的磁盘缓存，后台下载解码，在主线程回调。
 * 一个 View 只接收它最后一次请求的图片（以 View 的 tag 标记）。
 */
public class ImageLoader {
	private static final String TAG = "ImageLoader";
	/** View 上记录最后一次请求的 tag 键 */
	private static final int TAG_KEY = 0x7f7f0001;

	public interface OnLoadListener {
		/**
		 * @param bitmap 加载到的图片，失败时为 null
		 * @param view 发起加载的 View
		 */
		void onLoad(Bitmap bitmap, View view);
	}

	private final LruCache<String, Bitmap> mMemoryCache;
	private final ExecutorService mExecutor = Executors.newFixedThreadPool(3);
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	protected final Context mContext;
	private File mCacheDir;

	public ImageLoader(Context context) {
		mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		// The budget is one eighth of the heap in KB, e.g. a 256 MB heap gives 32768 KB, about
		// eight 1000×1000 ARGB bitmaps of roughly 3906 KB each.
		int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
		mMemoryCache = new LruCache<String, Bitmap>(maxKb) {
			@Override
			protected int sizeOf(String key, Bitmap value) {
				return value.getByteCount() / 1024;
			}
		};
	}

	/**
	 * 设置磁盘缓存目录，null 表示不做磁盘缓存
	 */
	protected void setCacheDir(File dir) {
		mCacheDir = dir;
		if (dir != null) {
			dir.mkdirs();
		}
	}

	/**
	 * 按原尺寸加载
	 */
	public void loadImage(String url, View view, OnLoadListener listener) {
		loadImage(url, view, 0, 0, listener);
	}

	/**
	 * 加载并按 width × height 采样缩小（0 表示不限）
	 */
	public void loadImage(final String url, final View view, final int width, final int height,
			final OnLoadListener listener) {
		// Empty URLs return before tagging the view, so the listener gets null at once and the
		// view keeps any earlier key.
		if (url == null || url.length() == 0) {
			if (listener != null) {
				listener.onLoad(null, view);
			}
			return;
		}
		final String key = url + "#" + width + "x" + height;
		if (view != null) {
			view.setTag(TAG_KEY, key);
		}
		Bitmap cached = mMemoryCache.get(key);
		if (cached != null) {
			if (listener != null) {
				listener.onLoad(cached, view);
			}
			return;
		}
		mExecutor.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = fetch(url, width, height);
				if (bitmap != null) {
					mMemoryCache.put(key, bitmap);
				}
				// Posted even when bitmap is null, so failures reach the listener as null.
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						if (view != null && !key.equals(view.getTag(TAG_KEY))) {
							return;
						}
						if (listener != null) {
							listener.onLoad(bitmap, view);
						}
					}
				});
			}
		});
	}

	private Bitmap fetch(String url, int width, int height) {
		File temp = null;
		try {
			// The disk copy is named by the URL's hashCode, so a repeat request reads it instead
			// of downloading.
			File file = mCacheDir != null ? new File(mCacheDir, String.valueOf(url.hashCode()) + ".img") : null;
			if (file == null || !file.exists()) {
				if (file == null) {
					// Without a cache directory the download goes to a temporary file that the
					// finally block deletes after decoding.
					file = temp = File.createTempFile("img", ".tmp", mContext.getCacheDir());
					file.deleteOnExit();
				}
				if (!download(url, file)) {
					return null;
				}
			}
			if (width <= 0 && height <= 0) {
				return BitmapFactory.decodeFile(file.getPath());
			}
			// A single given side is used for both, e.g. width 200 and height 0 asks for 200×200.
			return BitmapUtils.getBitmapFromFile(file, width <= 0 ? height : width, height <= 0 ? width : height);
		} catch (Exception e) {
			Log.w(TAG, "load failed: " + url, e);
			return null;
		} finally {
			if (temp != null) {
				temp.delete();
			}
		}
	}

	private static boolean download(String url, File file) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(15000);
		conn.setReadTimeout(30000);
		File tmp = null;
		try {
			// Any 2xx status, e.g. 200 or 204, counts as success; other codes make fetch return
			// null.
			if (conn.getResponseCode() / 100 != 2) {
				return false;
			}
			// Bytes go to a .part file in the target's own directory and are renamed in only once
			// complete, so the final name never holds a partial download.
			tmp = File.createTempFile(file.getName(), ".part", file.getParentFile());
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(tmp);
			try {
				byte[] buffer = new byte[8192];
				int n;
				while ((n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
				}
			} finally {
				out.close();
				in.close();
			}
			file.delete();
			return tmp.renameTo(file);
		} finally {
			conn.disconnect();
			if (tmp != null) {
				tmp.delete();
			}
		}
	}
}
