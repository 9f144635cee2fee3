/*
 * Follows the same post-execute flow as ObSimpleTask but for a smaller set of codes. onPostExecute
 * stops the accessor and cancels, calls onPostFirst, and passes "hapn.ok" results to resultCodeOk.
 * It maps five collect, follow and count error codes to toasts, shows the generic network toast
 * for anything else, and calls networkUnavailable only on a null result.
 */
package com.obnolin.jhgl.utils;

import android.content.Context;
import android.widget.Toast;

import com.cyterel.lib.communication.http.JSONAccessor;
import com.obnolin.jhgl.result.BaseResult;
import com.obnolin.jhgl.views.MyToast;

public abstract class OrderSimpleTask<T extends BaseResult> extends
		SimpleTask<T> {
	private T returnType;
	private Context mContext;
	public JSONAccessor mAccessor;

	@Override
	protected abstract T doInBackground(Void... params);

	/**
	 * Unlike ObSimpleTask, JSON logging is not enabled on this accessor.
	 */
	public OrderSimpleTask(Context ctx, int id) {
		mContext = ctx;
		mAccessor = new JSONAccessor(mContext, id);
	}

	@Override
	protected void onPostExecute(T result) {
		super.onPostExecute(result);
		stop();
		onPostFirst();
		if (result != null) {
			if ("hapn.ok".equals(result.getErr())) {
				resultCodeOk(result);
			}else if ("collect.u_collectDataInvild".equals(result.getErr())) {
				MyToast.makeText(mContext,
						"请提交收藏数据",  Toast.LENGTH_SHORT).show();
			}else if ("collect.u_itemTypeInvild".equals(result.getErr())) {
				MyToast.makeText(mContext,
						"收藏数据类型不正确", Toast.LENGTH_SHORT).show();
			}else if ("collect.u_itemHasCollect".equals(result.getErr())) {
				MyToast.makeText(mContext,
						"您已经收藏过~",  Toast.LENGTH_SHORT).show();
			}else if ("follow.u_createFollow".equals(result.getErr())) {
				MyToast.makeText(mContext,
						"您已经达到关注上限\u301c",  Toast.LENGTH_SHORT).show();
				
			}else if ("hapn.u_outnumber".equals(result.getErr())) {
				MyToast.makeText(mContext,
						"数据类型不正确",  Toast.LENGTH_SHORT).show();
			} else {
				MyToast.makeText(mContext, "当前网络不稳定，请稍后再试", Toast.LENGTH_SHORT).show();
				
			}
		} else {
			MyToast.makeText(mContext, "当前网络不稳定，请稍后再试", Toast.LENGTH_SHORT).show();
			networkUnavailable();
		}

	}

	protected abstract void networkUnavailable();

	protected abstract void resultCodeOk(T bean);

	protected abstract void onPostFirst();

	/**
	 * onPostExecute calls this before handling the result, so mAccessor is null inside every hook.
	 */
	public void stop() {
		if (mAccessor != null) {
			mAccessor.stop();
			mAccessor = null;
		}
		cancel(true);
	}
}
