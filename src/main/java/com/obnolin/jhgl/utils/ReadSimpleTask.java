/*
 * Base for background requests that own a JSONAccessor built from the given method; on finishing,
 * the accessor is stopped and released, then onPostFirst and resultCodeOk run in that order.
 */
package com.obnolin.jhgl.utils;

import android.content.Context;

import com.cyterel.lib.communication.http.JSONAccessor;
import com.obnolin.jhgl.result.BaseResult;

public abstract class ReadSimpleTask<T extends BaseResult> extends
		SimpleTask<T> {
	public JSONAccessor mAccessor;
	private Context mContext;

	public ReadSimpleTask(Context context, int method) {
		mContext = context;
		mAccessor = new JSONAccessor(mContext, method);
	}

	@Override
	protected abstract T doInBackground(Void... params);

	@Override
	protected void onPostExecute(T result) {
		super.onPostExecute(result);
		stop();
		onPostFirst();
		// Called even when result is null; networkUnavailable is not called from this class.
		resultCodeOk(result);
	}

	protected abstract void onPostFirst();

	protected abstract void networkUnavailable();

	protected abstract void resultCodeOk(T result);

	public void stop() {
		if (mAccessor != null) {
			mAccessor.stop();
			mAccessor = null;
		}
		cancel(true);
	}
}
