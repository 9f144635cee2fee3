/*
 * Lists the user's reservations in a paged pull-to-refresh list and lets each one be cancelled
 * through a confirmation dialog. Each resume with network triggers a refresh. Pull-down resets
 * mPage to 0 and pull-up loads the next page, and both go through doRequest, which replaces any
 * running SubScribeListTask. initData merges each page into mSubScribeListVos and keeps pull-up on
 * only while more rows remain. A row's cancel button stores its index in position, the dialog's
 * confirm button starts SubScribeCancleTask, and a successful cancel reloads the list from page 0.
 */
package com.obnolin.jhgl.my;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.SbuScribeCancelParam;
import com.obnolin.jhgl.param.SbuScribeListParam;
import com.obnolin.jhgl.result.SubScribeCancelResult;
import com.obnolin.jhgl.result.SubScribeListResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.utils.ViewHold;
import com.obnolin.jhgl.views.CommonDialog;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.SubScribeListVo;

import java.util.ArrayList;
import java.util.List;

public class SubScribeAcitivity extends BaseActivity{
	
	private CommonTitlebar mCommonTitlebar;
	private PullToRefreshListView mListView;
	private SubScribeAdapter mSubScribeAdapter;
	/**
	 * Rows shown by SubScribeAdapter, built up page by page; they are cleared only when a page-0
	 * result arrives.
	 */
	private List<SubScribeListVo> mSubScribeListVos 
			= new ArrayList<SubScribeListVo>();
	//预约记录为空页面
	private LinearLayout yuyue_no_data;
	//请求的页数
	private int mPage;
	//是否有数据
	private boolean mHasGetData = false;
	/**
	 * Full-page no-network view, shown only while mHasGetData is false; once a list has loaded,
	 * later offline states just call showNetErr and leave the rows visible.
	 */
	private RelativeLayout mNetErrRl;
	//取消预约
	private SubScribeCancleTask mSubScribeCancleTask;
	//预约列表
	private SubScribeListTask mSubScribeListTask;
	/**
	 * Index in mSubScribeListVos of the row whose cancel button was tapped last;
	 * SubScribeCancleTask reads it in onPreExecute.
	 */
	private int position;

	@Override
	protected void getIntentData() {
		
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.my_sbuscribe_layout);
		yuyue_no_data = (LinearLayout) findViewById(R.id.yuyue_no_data);
		mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
		mNetErrRl = (RelativeLayout) findViewById(R.id.rl_include);
		mListView = (PullToRefreshListView) findViewById(R.id.lv_sbuscribe);
	}

	@Override
	protected void addListeners() {
		mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				doRequest();
			}
			
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Pull-down restarts paging, so initData clears the old rows when page 0 arrives;
				// pull-up keeps mPage, which initData has already moved to the next page.
				mPage = 0;
				doRequest();
			}
		});
	}

	@Override
	protected void initViews() {
		mSubScribeAdapter = new SubScribeAdapter();
		mListView.setAdapter(mSubScribeAdapter);
	}

	@Override
	protected void requestOnCreate() {
		
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Because this runs on each resume, the list reloads every time the screen becomes
		// visible, including the first time; requestOnCreate does nothing.
		if (isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.INVISIBLE);
			mListView.setRefreshing(); // 主动调用刷新
		} else {
			showNetErr();
			//有网络错误时只显示一次无网络提示页面
			if (!mHasGetData) {
				mNetErrRl.setVisibility(View.VISIBLE);
			}
		}
	}
	
	private void doRequest() {
		if (isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.INVISIBLE);
			
			// Only one list request runs at a time: a running task is stopped before the new one
			// starts, so an older page cannot land after a newer one.
			if (mSubScribeListTask != null) {
				mSubScribeListTask.stop();
			}
			
			mSubScribeListTask = new SubScribeListTask();
			mSubScribeListTask.execute();
		} else {
			showNetErr();
			//有网络错误时只显示一次无网络提示页面
			if (!mHasGetData) {
				mNetErrRl.setVisibility(View.VISIBLE);
			}
			
			// Offline, no task runs, so the pull indicator has to be ended here; it is ended 100
			// ms later rather than inside the callback that started it.
			mListView.postDelayed(new Runnable() {
				@Override
				public void run() {
					mListView.onRefreshComplete();
				}
			}, 100);
		}
	}
	
	private void initData(SubScribeListResult result) {
		// A null result, a missing list or an empty list shows the empty view; any other response
		// hides it.
		if (result == null || result.getData() == null 
				|| result.getData().getList() == null 
				|| result.getData().getList().size() == 0) {
			yuyue_no_data.setVisibility(View.VISIBLE);
		} else {
			yuyue_no_data.setVisibility(View.GONE);
		}
		
		if (result != null) {
			if (result.getData() != null && result.getData().getList() != null) {
				// Page 0 replaces the rows and later pages append; mPage then points at the next
				// page to request.
				if (mPage == 0) {
					mSubScribeListVos.clear();
				}
				mSubScribeListVos.addAll(result.getData().getList());
				mPage++;
				mSubScribeAdapter.notifyDataSetChanged();
				
				// Pull-up stays on until the row count reaches the server's total. For example,
				// with a total of 45 and pages of 20, sizes 20 and 40 keep BOTH, and the third
				// page brings 45, which leaves pull-down only.
				if (result.getData().getTotal() == mSubScribeListVos.size()) {
					mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				} else {
					mListView.setMode(PullToRefreshBase.Mode.BOTH);
				}
			} else {
				// A response without a list stops paging by turning pull-up off.
				mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			}
		}
		
	}
	
	/**
	 * 取消预约对话框
	 */
	public class CancelDialog extends CommonDialog {
		private BaseActivity mBaseActivity;
		
		/**
		 * The context must be a BaseActivity: each constructor casts it and throws
		 * ClassCastException otherwise.
		 */
		public CancelDialog(Context context) {
			super(context);
			this.mBaseActivity = (BaseActivity)context;
		}

		public CancelDialog(Context context, int theme) {
			super(context, theme);
			this.mBaseActivity = (BaseActivity)context;
		}
		
		public CancelDialog(Context context, boolean cancelable,
					DialogInterface.OnCancelListener cancelListener) {
				super(context, cancelable, cancelListener);
				this.mBaseActivity = (BaseActivity)context;
		}
		
		/**
		 * Passes the cancel_dialog layout to setWindowParams, then looks up and wires its two
		 * buttons; the caller runs this before show().
		 */
		public void showCancelDialog() {
			super.setWindowParams(R.layout.cancel_dialog,
									ViewGroup.LayoutParams.MATCH_PARENT,
									ViewGroup.LayoutParams.WRAP_CONTENT, 
									Gravity.CENTER,
									true, 
									true);
			Button btn_enter = (Button) this.findViewById(R.id.btn_enter);
			Button btn_cancel = (Button) this.findViewById(R.id.btn_cancel);

			btn_enter.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					position = position;
	  				// Confirm starts a fresh cancel task for the row stored in position and closes
	  				// the dialog without waiting for the result.
	  				mSubScribeCancleTask = new SubScribeCancleTask();
	  				mSubScribeCancleTask.execute();
      				CancelDialog.this.dismiss();
				}
			});

			btn_cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CancelDialog.this.dismiss();
				}
			});
		}
	}
	
	class SubScribeAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mSubScribeListVos.size();
		}

		@Override
		public Object getItem(int position) {
			return mSubScribeListVos.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Inflates a row only when there is none to recycle.
			if(convertView==null) {
				convertView=getLayoutInflater().inflate(R.layout.my_subscribe_item,null);
			}
			TextView name = ViewHold.get(convertView,R.id.subscribe_name);
			TextView time = ViewHold.get(convertView, R.id.subscribe_time);
			final TextView cancel = ViewHold.get(convertView,R.id.subscribe_cancel);
			
			SubScribeListVo subscribeListVo = mSubScribeListVos.get(position);
			
			if (subscribeListVo != null) {
				// A null or blank field leaves the TextView's current text as it is; store name
				// and start date are trimmed before display.
				if (subscribeListVo.getStore_name() != null && !subscribeListVo.getStore_name().trim().equals("")) {
					name.setText(subscribeListVo.getStore_name().trim());
				}
				if (subscribeListVo.getExpo_start() != null && !subscribeListVo.getExpo_start().trim().equals("")) {
					time.setText("开展日期："+subscribeListVo.getExpo_start().trim());
				}
			}			

			//item中取消预约点击事件
			cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Records this row's index on the activity so the confirm button and
					// SubScribeCancleTask act on it; each tap builds and shows a new dialog in the
					// dialog style.
					SubScribeAcitivity.this.position = position;
					CancelDialog cancelDialog = new CancelDialog(mBaseActivity, R.style.dialog);
					cancelDialog.showCancelDialog();
					cancelDialog.show();
				}
			});
			return convertView;
		}
		
	}
	
	private class SubScribeCancleTask extends AsyncTask<Void, Void, SubScribeCancelResult> {
		/**
		 * Accessor for the cancel POST; stop() stops and clears it, so each task instance uses it
		 * once.
		 */
		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 1);
		private SubScribeListVo mCancelVo;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Takes the target row on the UI thread before the background call, so its order id
			// stays fixed even if the list changes meanwhile.
			mCancelVo = mSubScribeListVos.get(position);
		}
		
		@Override
		protected SubScribeCancelResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			SbuScribeCancelParam param = new SbuScribeCancelParam(mBaseActivity);
			param.setOrder_id(mCancelVo.getOrder_id());
			// Signs the request parameters in place before they are sent.
			RequestUtil.setAppUsign("POST", Settings.USER_MY_SUBSCRIBE_CANCLE, param);
			return accessor.execute(Settings.USER_MY_SUBSCRIBE_CANCLE_URL, param, SubScribeCancelResult.class);
		}
		
		@Override
		protected void onPostExecute(SubScribeCancelResult result) {
			super.onPostExecute(result);
			
			// Remembers whether a list load was running, because stop() below cancels it and it
			// must be restarted afterwards.
			boolean listCancelled = mSubScribeListTask != null;
			stop();
			
			if (result != null && result.getData() != null) {
				// Success reloads from page 0 and clears the flag so only one request is made; the
				// two error statuses only show a toast, and any other status shows nothing.
				if (result.getData().getStatus().equals("ok")) {
					showToast("取消成功。");
					mPage = 0;
					listCancelled = false;
					doRequest();
				} else if (result.getData().getStatus().equals("order.u_order_err")) {
					showToast("预约单不存在。");
				} else if (result.getData().getStatus().equals("order.u_status_is_wrong")) {
					showToast("预约单状态不允许取消。");
				}
			}
			// Restarts the interrupted list load at the current mPage when the cancel did not
			// already start a reload.
			if (listCancelled) {
				doRequest();
			}
		}
		
		/**
		 * Stops the accessor and clears it, so a second call does nothing to it, and cancels any
		 * list task the activity holds.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			
			if (mSubScribeListTask != null) {
				mSubScribeListTask.cancel(true);
				mSubScribeListTask = null;
			}
		}
	}
	
	/**
	 * 预约列表
	 */
	private class SubScribeListTask extends AsyncTask<Void, Void, SubScribeListResult> {
		/**
		 * Accessor for this task's single GET request.
		 */
		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		
		@Override
		protected SubScribeListResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			SbuScribeListParam param = new SbuScribeListParam(mBaseActivity);
			// mPage is read on the background thread when the request is built; the page size is
			// fixed at 20.
			param.set_pn(mPage);
			param.set_sz(20);
			RequestUtil.setAppUsign("GET", Settings.USER_MY_SUBSCRIBE_LISTS, param);
			return accessor.execute(Settings.USER_MY_SUBSCRIBE_LISTS_URL, param, SubScribeListResult.class);
		}
		
		@Override
		protected void onPostExecute(SubScribeListResult result) {
			super.onPostExecute(result);
			// Ends the pull indicator whatever the outcome, before the result is handled.
			mListView.onRefreshComplete();
			
			// Releases the accessor and clears mSubScribeListTask, so the activity no longer
			// treats a list load as running.
			stop();
			
			// ResultHandler routes the response: a good result marks that data has been received
			// and passes it to initData.
			new ResultHandler<SubScribeListResult>(mBaseActivity, result, new ResultHandler.ResultCodeListener<SubScribeListResult>() {
				@Override
				public void resultCodeOk(SubScribeListResult result) {
					mHasGetData = true;
					initData(result);
				}

				@Override
				public void networkUnavailable() {
					//有网络错误时只显示一次无网络提示页面
					if (!mHasGetData) {
						mNetErrRl.setVisibility(View.VISIBLE);
					}
				}
			});
		}

		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			
			if (mSubScribeListTask != null) {
				mSubScribeListTask.cancel(true);
				mSubScribeListTask = null;
			}
		}
	}
}
