/*
 * Shows a grid of every gift returned by the sign-gift list request. On creation, doAllGiftTask
 * starts a GetAllGiftListTask. That task shows the shared loading dialog and sends a signed GET
 * request off the UI thread. On a successful reply it stores the gift list and binds a new
 * GiftsGridViewAdapter to the grid. The task and its JSON accessor are torn down through stop(),
 * which is reached from the dialog's cancel, from the task's own completion and from a restarted
 * request, while the back image only finishes the activity.
 */
package com.obnolin.jhgl.my;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.result.SignGiftListResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.vo.SignGiftDetailVo;

import java.util.ArrayList;

public class PrizePoolActivity extends BaseActivity {
	private ImageView iv_back;
	private GridView gv_gifts;
	/**
	 * Holds the request in flight so a new request can stop the old one; stop() sets it back to
	 * null.
	 */
	GetAllGiftListTask mGetAllGiftListTask; // 返回所有的礼物(礼物池中的)

	/**
	 * Replaced wholesale by the reply's list, not appended to; the adapter reads the same list
	 * object it was handed.
	 */
	private ArrayList<SignGiftDetailVo> gifts = new ArrayList<SignGiftDetailVo>();

	@Override
	protected void getIntentData() {
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.prize_pool_layout);
		iv_back = (ImageView) findViewById(R.id.iv_prize_pool_back);
		gv_gifts = (GridView) findViewById(R.id.gv_gifts);
	}

	@Override
	protected void addListeners() {
		this.iv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PrizePoolActivity.this.finish();
			}
		});
	}

	@Override
	protected void initViews() {
	}

	@Override
	protected void requestOnCreate() {
		// Loading starts as soon as the screen is created, so the grid stays empty until the reply
		// arrives.
		this.doAllGiftTask();
	}

	/** 这是这个礼品墙的gridview的adapter */
	class GiftsGridViewAdapter extends BaseAdapter {
		private PrizePoolActivity activity;
		private ArrayList<SignGiftDetailVo> gifts;

		public GiftsGridViewAdapter(PrizePoolActivity activity,
				ArrayList<SignGiftDetailVo> list) {
			this.gifts = list;
			this.activity = activity;
		}

		@Override
		public int getCount() {
			return this.gifts.size();
		}

		@Override
		public Object getItem(int position) {
			return this.gifts.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A recycled row carries its ViewHolder in the tag, so inflation and the two lookups
			// happen only for new rows.
			if (convertView == null) {
				convertView = PrizePoolActivity.this.getLayoutInflater()
						.inflate(R.layout.shake_gift_gridview_item, null);
				holder = new ViewHolder();
				holder.sdv_gift_icon = (SimpleDraweeView) convertView
						.findViewById(R.id.sd_item_gift_icon);

				holder.tv_gift_name = (TextView) convertView
						.findViewById(R.id.tv_item_gift_name);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// A null list or null entry returns the row without binding any data to it.
			if (this.gifts == null || this.gifts.get(position) == null) {
				return convertView;
			}

			// A missing image or name leaves that view's current content as it is rather than
			// clearing it.
			if (this.gifts.get(position).getGift_img() != null) {
				holder.sdv_gift_icon.setImageURI(Uri.parse(this.gifts.get(
						position).getGift_img()));
			}

			if (this.gifts.get(position).getGift_name() != null) {
				holder.tv_gift_name.setText(this.gifts.get(position)
						.getGift_name());
			}

			return convertView;
		}

		class ViewHolder {
			SimpleDraweeView sdv_gift_icon;// 礼物图标
			TextView tv_gift_name;// 礼物名字
		}

	}

	/** 得到所有的礼物 */
	private class GetAllGiftListTask extends
			AsyncTask<Void, Void, SignGiftListResult> {
		JSONAccessor accessor = null;

		{
			// Built in the instance initializer, so each new task gets its own accessor, which
			// stop() later stops and nulls.
			this.accessor = new JSONAccessor(PrizePoolActivity.this.mBaseActivity,
					2);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The dialog is shown only if it exists and is not already up; cancelling it runs
			// stop() to abort the request.
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

					@Override
					public void onCancel(DialogInterface dialog) {
						stop();
					}
				});
				mLoadingDialog.show();
			}
		}

		@Override
		protected SignGiftListResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			BaseParam p = new BaseParam(mBaseActivity);
			// Signs the parameters for a GET on the gift-list path before they are sent to the
			// full list URL.
			RequestUtil.setAppUsign("GET", Settings.MY_SIGN_GIFT_LIST, p);
			return accessor.execute(Settings.MY_SIGN_GIFT_LIST_URL, p,
					SignGiftListResult.class);
		}

		@Override
		protected void onPostExecute(SignGiftListResult result) {
			super.onPostExecute(result);
			// The dialog is dismissed and the task torn down before the result is checked, so a
			// failed or empty reply still ends the loading state.
			PrizePoolActivity.this.mLoadingDialog.dismiss();
			stop();
			// Only an err of "hapn.ok" with non-null data and a non-null gift list rebinds the
			// grid; any other reply leaves the grid as it was.
			if (result != null && result.getErr().equals("hapn.ok")) {
				if (result.getData() == null) {
					return;
				}

				if (result.getData().getGifts() != null) {
					PrizePoolActivity.this.gifts = result.getData().getGifts();
					GiftsGridViewAdapter adapter = new GiftsGridViewAdapter(
							PrizePoolActivity.this, PrizePoolActivity.this.gifts);
					PrizePoolActivity.this.gv_gifts.setAdapter(adapter);
				}

			}
		}

		/**
		 * Each resource is stopped once and then nulled, so a second call does nothing; clearing
		 * the outer field also drops the activity's reference to the task.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mGetAllGiftListTask != null) {
				mGetAllGiftListTask.cancel(true);
				mGetAllGiftListTask = null;
			}
		}
	}

	private void doAllGiftTask() {
		// Stops an earlier task first so its reply does not also rebind the grid.
		if (mGetAllGiftListTask != null) {
			mGetAllGiftListTask.stop();
		}
		mGetAllGiftListTask = new GetAllGiftListTask();
		mGetAllGiftListTask.execute();
	}

}
