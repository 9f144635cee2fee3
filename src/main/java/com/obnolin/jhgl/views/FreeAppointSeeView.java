/*
 * Frame layout showing a picture and a button that, once given a store id, fetches that store's
 * free-appointment data in the background. setStoreId saves the id and starts a new task; the task
 * calls setAppUsign on a store-id parameter, runs the request through JSONAccessor off the main
 * thread, then stops itself and hands the result to ResultHandler. With data present it only saves
 * the type returned by getType; when the network is unavailable it shows a fallback icon and
 * button text. onDestroy stops the task held in the field, and each new request replaces that
 * task.
 */
package com.obnolin.jhgl.views;

import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.param.StoreIdParam;
import com.obnolin.jhgl.result.ScheduleFreeAppointResult;
import com.obnolin.jhgl.utils.CacheImageLoader;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.vo.ScheduleFreeAppoint;

public class FreeAppointSeeView extends FrameLayout {

	private Context mContext;
	private CacheImageLoader mImageLoader;

	private FreeAppointSeeTask mFreeAppointSeeTask;

	private ImageView mPic;
	private TextView mRightBtn;
	private String type;

	private int mStoreId;

	public FreeAppointSeeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		init();
	}

	public FreeAppointSeeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	public FreeAppointSeeView(Context context) {
		super(context);
		mContext = context;
		init();
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.free_appoint_see_view, this, true);

		mPic = (ImageView) findViewById(R.id.free_appoint_see_pic);
		mRightBtn=(TextView) findViewById(R.id.free_appoint_see_btn);
	}

	public void onDestroy() {
		if (mFreeAppointSeeTask != null) {
			mFreeAppointSeeTask.stop();
		}
	}

	public void setStoreId(int storeid) {
		mStoreId = storeid;
		// Each call puts a new task in mFreeAppointSeeTask and runs it.
		doRequest();
	}

	public String getType() {
		return type;
	}

	private void doRequest() {
		mFreeAppointSeeTask = new FreeAppointSeeTask();
		mFreeAppointSeeTask.execute();
	}

	private class FreeAppointSeeTask extends AsyncTask<BaseParam, Void, ScheduleFreeAppointResult> {

		JSONAccessor accessor = new JSONAccessor(mContext, 2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected ScheduleFreeAppointResult doInBackground(BaseParam... params) {
			accessor.enableJsonLog(true);

			StoreIdParam param = new StoreIdParam(mContext);
			param.setStore_id(mStoreId);
			// setAppUsign is applied to the parameter, with the GET method and the endpoint
			// constant, before execute sends it.
			RequestUtil.setAppUsign("GET", Settings.SCHEDULE_FREE_SEE, param);
			return accessor.execute(Settings.SCHEDULE_FREE_SEE_URL, param, ScheduleFreeAppointResult.class);

		}

		@Override
		protected void onPostExecute(ScheduleFreeAppointResult result) {
			super.onPostExecute(result);
			// Stopping first clears the task field, so a later onDestroy has nothing to cancel.
			stop();

			new ResultHandler<ScheduleFreeAppointResult>(mContext, result, new ResultHandler.ResultCodeListener<ScheduleFreeAppointResult>() {
				@Override
				public void resultCodeOk(ScheduleFreeAppointResult result) {
					if (result.getData() != null) {
						initViews(result.getData());
					}
				}

				@Override
				public void networkUnavailable() {
					mPic.setImageResource(R.drawable.icon);
					mRightBtn.setText(R.string.seller_detail_book_btn);
				}
			});
		}

		private void stop() {
			if (accessor != null) {
				accessor.stop();
			}
			// The identity check keeps a finished older task from cancelling and clearing a newer
			// one started by another setStoreId call.
			if (mFreeAppointSeeTask == this) {
				mFreeAppointSeeTask.cancel(true);
				mFreeAppointSeeTask = null;
			}
		}
	}

	private void initViews(ScheduleFreeAppoint data) {
		// Only the type is kept; the picture and button are not changed from the data.
		type = data.getType();
	}

	public TextView getRightBtn() {

		return mRightBtn;
	}



}
