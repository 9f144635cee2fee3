/*
 * Downloads a URL with a blocking OkHttp call, streams the body into a temporary file, renames
 * that file onto the save path, and can report progress at a minimum interval. stop may be called
 * from another thread: it sets a flag that is checked after each read and cancels the call in
 * flight. The stopped flag is never cleared, so once stop has run, any later execute that reads at
 * least one buffer returns FALSE.
 */
package com.cyterel.lib.communication.http;

import android.content.Context;
import android.util.Log;

import com.cyterel.lib.communication.data.DownloadParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：数据先写入临时文件，完成后改名为保存文件，可报告进度。
 */
public class DownloadAccessor {
	private static final String TAG = "DownloadAccessor";
	/**
	 * One client is shared by all instances, with a longer read timeout than connect timeout to
	 * allow for large bodies.
	 */
	private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
			.connectTimeout(15, TimeUnit.SECONDS)
			.readTimeout(60, TimeUnit.SECONDS)
			.build();

	public interface OnProgressListener {
		void onProgress(long finishedSize, long totalSize);
	}

	private final Context mContext;
	private OnProgressListener mListener;
	private long mInterval;
	/**
	 * These are volatile because stop runs on a different thread than execute.
	 */
	private volatile boolean mStopped;
	private volatile Call mCall;

	public DownloadAccessor(Context context) {
		mContext = context;
	}

	/**
	 * @param interval 两次进度回调之间的最短间隔（毫秒）
	 */
	public void setOnProgressListener(OnProgressListener listener, long interval) {
		mListener = listener;
		mInterval = interval;
	}

	/**
	 * 下载 url 到 param 的保存路径。成功返回 TRUE，失败或被 stop 返回 FALSE。
	 */
	public Boolean execute(String url, DownloadParameter param) {
		if (url == null || param == null || param.getSaveFilePath() == null) {
			return Boolean.FALSE;
		}
		File saveFile = new File(param.getSaveFilePath());
		// Without a temp path the save path plus ".tmp" is used, so a.apk downloads into
		// a.apk.tmp.
		File tempFile = new File(param.getTempFilePath() != null ? param.getTempFilePath() : param.getSaveFilePath() + ".tmp");
		if (saveFile.getParentFile() != null) {
			saveFile.getParentFile().mkdirs();
		}
		if (tempFile.getParentFile() != null) {
			tempFile.getParentFile().mkdirs();
		}
		try {
			mCall = CLIENT.newCall(new Request.Builder().url(url).get().build());
			Response response = mCall.execute();
			try {
				ResponseBody body = response.body();
				// An error status or a missing body returns FALSE before the temp file is opened.
				if (!response.isSuccessful() || body == null) {
					return Boolean.FALSE;
				}
				long total = body.contentLength();
				long finished = 0;
				long lastReport = 0;
				InputStream in = body.byteStream();
				OutputStream out = new FileOutputStream(tempFile);
				try {
					byte[] buffer = new byte[8192];
					int n;
					while ((n = in.read(buffer)) != -1) {
						// The flag is checked after each read, so a stop takes effect at the next
						// buffer; this return skips the catch block, so the temp file is not
						// deleted. A cancelled call can instead make read throw, and the catch
						// block then deletes the temp file.
						if (mStopped) {
							return Boolean.FALSE;
						}
						out.write(buffer, 0, n);
						finished += n;
						long now = System.currentTimeMillis();
						// Progress needs a known length, because contentLength is -1 when the
						// length is unknown, and it is throttled: with an interval of 500, reports
						// come at most every 500 ms, and since lastReport starts at 0 the first
						// buffer is reported.
						if (mListener != null && total > 0 && now - lastReport >= mInterval) {
							lastReport = now;
							mListener.onProgress(finished, total);
						}
					}
				} finally {
					out.close();
				}
				// A final report after the loop means listeners see the complete count even when
				// throttling skipped the last buffer.
				if (mListener != null && total > 0) {
					mListener.onProgress(finished, total);
				}
			} finally {
				response.close();
			}
			// When the temp and save paths name the same file, no rename is needed; otherwise the
			// old save file is removed first, because renameTo can fail when the target already
			// exists.
			if (!tempFile.getCanonicalPath().equals(saveFile.getCanonicalPath())) {
				saveFile.delete();
				if (!tempFile.renameTo(saveFile)) {
					return Boolean.FALSE;
				}
			}
			return Boolean.TRUE;
		} catch (Exception e) {
			Log.w(TAG, "download failed: " + url, e);
			tempFile.delete();
			return Boolean.FALSE;
		} finally {
			// mCall is cleared on every outcome, so a later stop does not cancel a call that has
			// already finished.
			mCall = null;
		}
	}

	public void stop() {
		mStopped = true;
		Call call = mCall;
		if (call != null) {
			call.cancel();
		}
	}
}
