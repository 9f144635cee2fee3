/*
 * Base for background tasks that take no parameters and report no progress; subclasses supply
 * doInBackground and return a result of type T.
 */
package com.obnolin.jhgl.utils;

import android.os.AsyncTask;

/**
 * 无参数、无进度的后台请求任务，结果类型为 T
 */
public abstract class SimpleTask<T> extends AsyncTask<Void, Void, T> {

	@Override
	protected abstract T doInBackground(Void... params);
}
