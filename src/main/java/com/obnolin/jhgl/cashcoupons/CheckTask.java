/*
 * Asks the server, off the UI thread, to add the MALL_MY_COUPON_ADD record for one store, then
 * reports the outcome back on the UI thread. doInBackground builds and signs a
 * SellerDetailAddParam carrying the store id and posts it through a JSONAccessor that parses the
 * reply into OrderResult. onPostExecute turns the reply's error code into either the caller's
 * success callback or a one-button notice dialog.
 */
package com.obnolin.jhgl.cashcoupons;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.SellerDetailAddParam;
import com.obnolin.jhgl.result.OrderResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.views.LoginDialog;
import com.obnolin.jhgl.views.MyToast;

public class CheckTask extends AsyncTask<Void, Void, OrderResult> {
	private Context context;
	private JSONAccessor accessor;
	private String storeId;
	private ShowCallBack mycallback;

	public interface ShowCallBack {
		/**
		 * 预约成功回调
		 */
		void setCallBackOK();
	}

	public CheckTask(Context context, String storeId, ShowCallBack callback) {
		this.context = context;
		this.storeId = storeId;
		this.mycallback = callback;
		accessor = new JSONAccessor(context, 1);
	}

	@Override
	protected OrderResult doInBackground(Void... params) {
		accessor.enableJsonLog(true);
		SellerDetailAddParam param = new SellerDetailAddParam(context);
		// storeId must be a decimal integer string; anything else makes Integer.valueOf throw in
		// the background thread.
		param.setStore_id(Integer.valueOf(storeId));
		// Runs after the store id is set, so the param handed to the signing call already carries
		// it.
		RequestUtil.setAppUsign("POST", Settings.MALL_MY_COUPON_ADD, param);
		return accessor.execute(Settings.MALL_MY_COUPON_ADD_URL, param,
				OrderResult.class);
	}

	@Override
	protected void onPostExecute(OrderResult result) {
		super.onPostExecute(result);
		// A null result is treated as a network failure and only shows a toast; the callback is
		// not called.
		if (result == null) {
			MyToast.makeText(context, "网络错误", Toast.LENGTH_SHORT).show();
		} else {
			// Only "hapn.ok" reaches the callback; each listed failure code shows its own message,
			// and any code not matched here shows nothing at all.
			if (result.getErr().equals("hapn.ok"))
			{
				mycallback.setCallBackOK();
			} else if (result.getErr().equals("store.u_close"))// 商家已关闭店铺
			{
				show("商家已关闭店铺");
			} else if (result.getErr().equals("store.u_not_appoint"))// 该商家不可预约
			{
				show("该商家不可预约");
			} else if (result.getErr().equals("reserve.u_store_master"))// 不能预约自己的店铺
			{
				show("不能预约自己的店铺");
			}

			else if (result.getErr().equals("reserve.u_month_store_limit"))// 30天内预约过该商家
			{
				show("近30天您已预约过该商家，可直接到店看店。");
			}

			else if (result.getErr().equals("reserve.u_num_appointTime_limit"))// 在该行业未完成的预约已有5个，不能再预约
			{
				show("在该行业未完成的预约已有5个，不能再预约。");
			}

			else if (result.getErr().equals("reserve.u_overTime_appoint_limit"))// 10个商家已接受你的预约了，不能再预约
			{
				show("有10个商家已接受你的预约了，不能再预约。");
			}

			else if (result.getErr().equals("reserve.u_unfinished_limit"))// 未完成的预约最多20个
			{
				show("未完成的预约最多20个");
			}

			else if (result.getErr().equals("reserve.u_day_appoint_limit")) {
				show("对不起，今天已经取消两次预约了，不能再预约。");
			}

			else if (result.getErr().equals("reserve.u_month_store_limit")) {
				show("近30天您已预约过该商家，可直接到店看店。");
			}

			else if (result.getErr().equals("hapn.u_appoint_limitout")) {
				show("在该行业的婚博会预约数量已达上限");
			}
			else if (result.getErr().equals("hapn.u_appoint_has")) {
				show("已预约该商家");
			}
			else if(result.getErr().equals("hapn.u_expo_empty")){
				show("当前城市没有正在举办的展会");
			}

		}
	}

	/**
	 * Shows str in a dialog that has only a confirm button, which dismisses it.
	 */
	private void show(String str) {
		LoginDialog loginDialog = new LoginDialog(context, R.style.dim_dialog,
				"提示", str);
		loginDialog.setWindowParams();
		loginDialog.findViewById(R.id.btn_sure).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						loginDialog.dismiss();
					}
				});

		// Hides the cancel button, so confirm is the only choice.
		loginDialog.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
		loginDialog.show();
	}
}
