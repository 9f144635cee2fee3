/*
 * Builds one OkHttp request from a URL and a parameter object, returns the response body as text,
 * and throws IOException on failure. toPairs turns the parameters into name and value string
 * pairs, taken from a Map's entries or, through reflection, from an object's fields. File values
 * are left out of the pairs and are sent only as multipart file parts. The method chosen at
 * construction picks between a query string, a UTF-8 form body and a multipart body. stop is
 * permanent for the instance and cancels the call in flight, which execute publishes in mCall.
 */
package com.cyterel.lib.communication.http;

import android.content.Context;
import android.util.Log;

import com.cyterel.lib.util.DataParseUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 以 HTTP 请求接口并返回响应正文的字符串。
 * <p>
 * 请求方式由构造时的 method 决定：{@link #METHOD_POST} 表单提交，{@link #METHOD_GET} 参数拼在地址后，
 * {@link #METHOD_POST_FILE} 以 multipart 提交（File 类型的参数作为文件上传）。参数可以是 Map，也可以是
 * 参数实体（其非空字段即参数）。
 */
public class StringAccessor {
	/**
	 * Any value other than METHOD_GET or METHOD_POST_FILE is sent as a form POST.
	 */
	public static final int METHOD_POST = 1;
	public static final int METHOD_GET = 2;
	public static final int METHOD_POST_FILE = 3;

	private static final String TAG = "StringAccessor";
	/**
	 * One client is shared by every instance and subclass.
	 */
	private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
			.connectTimeout(15, TimeUnit.SECONDS)
			.readTimeout(30, TimeUnit.SECONDS)
			.writeTimeout(60, TimeUnit.SECONDS)
			.build();

	protected Context mContext;
	protected int mMethod;
	private boolean mJsonLog;
	private volatile Call mCall;
	/**
	 * stop writes this flag, possibly from another thread, and execute checks it both before
	 * building the request and after publishing the call.
	 */
	private volatile boolean mStopped;

	public StringAccessor(Context context) {
		this(context, METHOD_POST);
	}

	public StringAccessor(Context context, int method) {
		mContext = context;
		mMethod = method;
	}

	/**
	 * 打开后把每次请求的地址与响应正文写入日志
	 */
	public void enableJsonLog(boolean enable) {
		mJsonLog = enable;
	}

	/**
	 * 发出请求，返回响应正文；网络错误、非 2xx 响应或已 stop 时抛出 IOException。
	 */
	public String execute(String url, Object param) throws IOException {
		if (mStopped) {
			throw new IOException("accessor stopped");
		}
		List<String[]> pairs = toPairs(param);
		Request.Builder builder = new Request.Builder();
		if (mMethod == METHOD_GET) {
			builder.url(appendQuery(url, pairs)).get();
		} else if (mMethod == METHOD_POST_FILE) {
			builder.url(url).post(multipart(param, pairs));
		} else {
			FormBody.Builder form = new FormBody.Builder(StandardCharsets.UTF_8);
			for (String[] pair : pairs) {
				form.add(pair[0], pair[1]);
			}
			builder.url(url).post(form.build());
		}
		Request request = builder.build();
		if (mJsonLog) {
			Log.i(TAG, request.method() + " " + request.url());
		}
		Call call = CLIENT.newCall(request);
		// Publishing the call before checking mStopped again covers a stop that arrives between
		// the first check and here: either stop sees the call and cancels it, or this check does.
		mCall = call;
		if (mStopped) {
			call.cancel();
		}
		Response response = call.execute();
		try {
			ResponseBody body = response.body();
			// The body is read in full before the status check so that error bodies are logged
			// too; a missing body reads as an empty string.
			String text = body == null ? "" : body.string();
			if (mJsonLog) {
				Log.i(TAG, "response " + response.code() + ": " + text);
			}
			// Non-2xx status codes throw, with the code and URL in the message, after the body has
			// been consumed.
			if (!response.isSuccessful()) {
				throw new IOException("HTTP " + response.code() + " " + url);
			}
			return text;
		} finally {
			// The response is closed and mCall cleared whether execute returns or throws.
			response.close();
			mCall = null;
		}
	}

	/**
	 * 取消正在进行的请求；之后本对象不再发出请求
	 */
	public void stop() {
		mStopped = true;
		Call call = mCall;
		if (call != null) {
			call.cancel();
		}
	}

	protected boolean isJsonLogEnabled() {
		return mJsonLog;
	}

	/** 参数转为名值对，值为 null 的跳过，File 值在 multipart 中单独处理 */
	private static List<String[]> toPairs(Object param) {
		// A null parameter yields no pairs, so GET leaves the URL unchanged and POST sends an
		// empty form.
		List<String[]> pairs = new ArrayList<String[]>();
		if (param == null) {
			return pairs;
		}
		if (param instanceof Map) {
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) param).entrySet()) {
				// Entries with a null key or value are dropped, and other keys and values become
				// text through String.valueOf, so an Integer 5 becomes "5".
				if (entry.getKey() != null && entry.getValue() != null && !(entry.getValue() instanceof File)) {
					pairs.add(new String[] { String.valueOf(entry.getKey()), String.valueOf(entry.getValue()) });
				}
			}
			return pairs;
		}
		// Fields come from DataParseUtils.getFieldsList with Object.class as the second argument;
		// null fields are skipped, and a field that cannot be read is logged and skipped.
		for (Field field : DataParseUtils.getFieldsList(param.getClass(), Object.class)) {
			field.setAccessible(true);
			try {
				Object value = field.get(param);
				if (value != null && !(value instanceof File)) {
					pairs.add(new String[] { field.getName(), String.valueOf(value) });
				}
			} catch (IllegalAccessException e) {
				Log.w(TAG, e);
			}
		}
		return pairs;
	}

	/**
	 * Collects name and File pairs from the same sources as toPairs, keeping only the File values.
	 */
	private static List<Object[]> files(Object param) {
		List<Object[]> files = new ArrayList<Object[]>();
		if (param instanceof Map) {
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) param).entrySet()) {
				if (entry.getValue() instanceof File) {
					files.add(new Object[] { String.valueOf(entry.getKey()), entry.getValue() });
				}
			}
		} else if (param != null) {
			for (Field field : DataParseUtils.getFieldsList(param.getClass(), Object.class)) {
				field.setAccessible(true);
				try {
					Object value = field.get(param);
					if (value instanceof File) {
						files.add(new Object[] { field.getName(), value });
					}
				} catch (IllegalAccessException e) {
					Log.w(TAG, e);
				}
			}
		}
		return files;
	}

	private static RequestBody multipart(Object param, List<String[]> pairs) {
		MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
		for (String[] pair : pairs) {
			builder.addFormDataPart(pair[0], pair[1]);
		}
		// Each file is sent under its parameter name, with the file's own name and a generic
		// binary content type.
		for (Object[] file : files(param)) {
			File f = (File) file[1];
			builder.addFormDataPart((String) file[0], f.getName(),
					RequestBody.create(f, MediaType.parse("application/octet-stream")));
		}
		// OkHttp rejects a multipart body with no parts, so when there is nothing to send a single
		// empty part is added.
		if (pairs.isEmpty() && files(param).isEmpty()) {
			builder.addFormDataPart("", "");
		}
		return builder.build();
	}

	/**
	 * 拼接 GET 参数。已经编码过的值（如 %2B）保持原样，其余非安全字符按 UTF-8 百分号编码。
	 */
	private static String appendQuery(String url, List<String[]> pairs) {
		if (pairs.isEmpty()) {
			return url;
		}
		StringBuilder sb = new StringBuilder(url);
		// Uses & when the URL already has a query, so "a?x=1" with page=2 gives "a?x=1&page=2".
		sb.append(url.indexOf('?') >= 0 ? '&' : '?');
		for (int i = 0; i < pairs.size(); i++) {
			if (i > 0) {
				sb.append('&');
			}
			sb.append(encode(pairs.get(i)[0])).append('=').append(encode(pairs.get(i)[1]));
		}
		return sb.toString();
	}

	/**
	 * Percent-encodes the UTF-8 bytes of s and leaves letters, digits, - _ . ~ and also % [ ] ,
	 * unchanged. Because % is kept, an already encoded "%2B" passes through, while a space becomes
	 * "%20" and a plus sign becomes "%2B".
	 */
	private static String encode(String s) {
		StringBuilder sb = new StringBuilder();
		for (byte b : s.getBytes(StandardCharsets.UTF_8)) {
			// The mask turns the signed byte into 0 to 255, so the bytes of multi-byte UTF-8
			// characters encode correctly.
			int c = b & 0xff;
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
					|| c == '-' || c == '_' || c == '.' || c == '~' || c == '%' || c == '[' || c == ']'
					|| c == ',') {
				sb.append((char) c);
			} else {
				// Writes two uppercase hex digits from the high and low halves of the byte, so
				// 0xE4 gives "%E4".
				sb.append('%').append(Character.toUpperCase(Character.forDigit(c >> 4, 16)))
						.append(Character.toUpperCase(Character.forDigit(c & 0xf, 16)));
			}
		}
		return sb.toString();
	}
}
