/*
 * Shows the details of one appointment, picked by the order id in the launching intent, and lets
 * the user cancel it. requestOnCreate either shows the network-error layout or starts
 * AppointmentDetailTask. That task fetches the detail in the background and hands it to initData,
 * which fills the views. The cancel button runs OpDetailTask, which posts a cancel operation and,
 * on an "ok" status, opens BusinessCancelActivity and closes this screen. Each task keeps its own
 * accessor, and its stop() clears the activity field that points at it, so a finished task is not
 * stopped again.
 */
package com.obnolin.jhgl.appointment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.util.DensityUtils;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.AppointmentDeatilParam;
import com.obnolin.jhgl.result.AppointmentDetailResult;
import com.obnolin.jhgl.result.CancelAppointResult;
import com.obnolin.jhgl.result.OpDetailResult;
import com.obnolin.jhgl.utils.DateUtilLj;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.ObStringAccessor;
import com.obnolin.jhgl.utils.ParseUtil;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;

import java.util.HashMap;

public class WaitConfirmActivity extends BaseActivity {
	
	
	/**
	 * Sent as reserve_id in both the detail and cancel requests, so it must be read before either
	 * task runs.
	 */
	private String mOrderId;
	private CommonTitlebar mCommonTitlebar;
	private RelativeLayout mNetErrRl;
	private ScrollView mNetOkSv;
	private TextView mStatusTv;
	private TextView mNameTv;
	private TextView mDateTv;
	private TextView mAddressTv;
	private TextView mPhoneTv;
	private TextView mAppointNumTv;
	private TextView mAppointDateTv;
	private Button mCancelBtn;
	private OpDetailTask mOpDetailTask;
	/**
	 * Current detail load; null before the first load and after the task finishes.
	 */
	private AppointmentDetailTask mAppointmentDetailTask;
	/**
	 * Holds one inflated row per extra appointment field.
	 */
	private LinearLayout arrange_ll;
	
	@Override
	protected void getIntentData() {
		Intent intent = getIntent();
		mOrderId = intent.getStringExtra("EXTRA_ORDER_ID");
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.wait_confirm_layout);
		mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
		mNetErrRl = (RelativeLayout) findViewById(R.id.rl_include);
		mNetOkSv = (ScrollView) findViewById(R.id.sv_net_ok);
		mStatusTv = (TextView) findViewById(R.id.tv_status);
		mNameTv = (TextView) findViewById(R.id.tv_name);
		mDateTv = (TextView) findViewById(R.id.tv_date);
		mAddressTv = (TextView) findViewById(R.id.tv_position);
		mPhoneTv = (TextView) findViewById(R.id.tv_phone);
		mAppointNumTv = (TextView) findViewById(R.id.tv_appoint_num);
		mAppointDateTv = (TextView) findViewById(R.id.tv_appoint_date);
		mCancelBtn = (Button) findViewById(R.id.btn_cancel);
		arrange_ll = (LinearLayout) findViewById(R.id.arrange_ll);
	}

	@Override
	protected void addListeners() {
		mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		// A fresh task is built per click because an AsyncTask instance can only be executed once.
		mCancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mOpDetailTask = new OpDetailTask();
				mOpDetailTask.execute();
			}
		});
	}
	@Override
	protected void initViews() {

	}

	@Override
	protected void requestOnCreate() {
		// INVISIBLE rather than GONE keeps each hidden layout's space, so the two swap without
		// moving the title bar.
		if (isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.INVISIBLE);
			mNetOkSv.setVisibility(View.VISIBLE);
			// Stops any earlier detail load first, so only one load is ever writing into the
			// views.
			if (mAppointmentDetailTask != null) {
				mAppointmentDetailTask.stop();
			}
			mAppointmentDetailTask = new AppointmentDetailTask();
			mAppointmentDetailTask.execute();
		} else {
			mNetErrRl.setVisibility(View.VISIBLE);
			mNetOkSv.setVisibility(View.INVISIBLE);
		}
	}
	
	private void initData(AppointmentDetailResult result) {
		if (result.getData() != null) {
			if (result.getData().getDatas() != null) {
				AppointmentDetailResult.AppointmentVo appointment = result.getData().getDatas();
				mStatusTv.setText(appointment.getStatus_desc() == null ? "" : appointment.getStatus_desc().trim());
				mNameTv.setText(appointment.getStore_name() == null ? "" : appointment.getStore_name().trim());
				if (appointment.getAppoint_time() != null) {
					// The server time is in seconds, so it is scaled to milliseconds: "1500000000"
					// becomes 1500000000000. A parsed 0 leaves the date text unchanged.
					Long datetime = ParseUtil.parseLong(appointment.getAppoint_time())*1000;
					if (datetime != 0) {
						String time = DateUtilLj.millisecondsToString(7, datetime);
						mDateTv.setText(time == null ? "" : time.trim());
					}
				}
				mAddressTv.setText("");
				// Different sizes for the address (13dp) and the distance (10dp) let both sit in
				// one TextView, converted to pixels for AbsoluteSizeSpan.
				int sizeAdddress = DensityUtils.dp2px(mBaseActivity, 13);
				int sizeDistance = DensityUtils.dp2px(mBaseActivity, 10);
				SpannableString address = new SpannableString(appointment.getAddress() == null ? "" : appointment.getAddress());
				address.setSpan(new AbsoluteSizeSpan(sizeAdddress), 0, address.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				address.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_back)), 0, address.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				mAddressTv.append(address);
				// With address "A St" and distance "1.2km" the text reads "A St   距离:1.2km". Each
				// part carries its own size and colour span, and the distance is left out when
				// empty.
				if (appointment.getDistance() != null && (!"".equals(appointment.getDistance()))) {
					SpannableString distance = new SpannableString("   距离:"+appointment.getDistance()); 
					distance.setSpan(new AbsoluteSizeSpan(sizeDistance), 0, distance.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					distance.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.hotel_distance)), 0, distance.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					mAddressTv.append(distance);
				}
				mPhoneTv.setText(appointment.getStore_tel() == null ? "" : appointment.getStore_tel().trim());
				mAppointNumTv.setText("预约单号  : "+appointment.getReserve_id());
				if (appointment.getCreate_time() != null) {
					Long datetime = ParseUtil.parseLong(appointment.getCreate_time())*1000;
					if (datetime != 0) {
						String time = DateUtilLj.millisecondsToString(2, datetime);
						// When formatting yields null the label is dropped too, leaving the field
						// blank.
						mAppointDateTv.setText(time == null ? "" : "预约时间  : "+time.trim());
					}
				}
				if (appointment.getOther() != null) {
					// Cleared first so a reload does not stack a second set of rows under the
					// first.
					arrange_ll.removeAllViews();
					for(AppointmentDetailResult.Other other : appointment.getOther()){
						if(other != null){
							View view = getLayoutInflater().inflate(R.layout.wait_arranage_item, null);
							LinearLayout ll = (LinearLayout) view.findViewById(R.id.wait_arrange_ll);
							TextView title = (TextView) view.findViewById(R.id.tv_title);
							TextView content = (TextView) view.findViewById(R.id.tv_info);
							// For wedding_date, value_desc holds seconds and is formatted as a
							// date. Otherwise the raw value is shown as-is.
							if("wedding_date".equals(other.getKey())){
								if(!TextUtils.isEmpty(other.getValue_desc())){
									String date = DateUtilLj.millisecondsToString(9, ParseUtil.parseLong(other.getValue_desc())*1000);
									setText(content, date);
								}else if(other.getValue() != null && !TextUtils.isEmpty(other.getValue())){
									setText(content, other.getValue());
								}
								if(other.getName() != null ){
									title.setText(other.getName()+"：");
								}
							}else{
								if(other.getName() != null ){
									title.setText(other.getName()+"：");
								}
								// Other keys show only value_desc. When it is empty the row's
								// inner layout is hidden, while the empty row is still added.
								if (other.getValue_desc() == null || other.getValue_desc().equals("")) {
					                ll.setVisibility(View.GONE);
					            } else {
					                setText(content, other.getValue_desc());
					            }
							}
							arrange_ll.addView(view);
						}
					}
				}
				mPhoneTv.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Reads the displayed number, so a missing store_tel (shown as "") never
						// opens the dialer. ACTION_DIAL only fills in the dialer and does not
						// place the call.
						if(!TextUtils.isEmpty(mPhoneTv.getText().toString().trim())){
							Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+mPhoneTv.getText()));
						    startActivity(intent);
						}
						
					}
				});
			}
		}
	}
	
	
	/**
	 * Loads the appointment detail behind a loading dialog and passes a complete result to
	 * initData.
	 */
	private class AppointmentDetailTask extends AsyncTask<Void, Void, AppointmentDetailResult> {
		ObStringAccessor accessor = new ObStringAccessor(mBaseActivity, 2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Shows the dialog only if it is not already up, so overlapping loads do not show it
			// twice.
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog.setCancelable(false);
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
		protected AppointmentDetailResult doInBackground(Void... params) {
			AppointmentDeatilParam param = new AppointmentDeatilParam(mBaseActivity);
			param.setReserve_id(mOrderId);
			// The parameters are signed for a GET on the detail endpoint before the request is
			// sent.
			RequestUtil.setAppUsign("GET", Settings.MALL_MY_ORDER_RESERVE_DETAIL, param);
			return accessor.parseJSON(Settings.MALL_MY_ORDER_RESERVE_DETAIL_URL, param, new AppointmentDetailResult());
		}

		@Override
		protected void onPostExecute(AppointmentDetailResult result) {
			super.onPostExecute(result);
			// Releases the accessor and clears mAppointmentDetailTask, so a later requestOnCreate
			// finds no task to stop.
			stop();
			mLoadingDialog.dismiss();
			if (result != null) {
				if (result.getData() != null) {
					// Anything short of a full result (null, no data or no datas) leaves the views
					// as they were.
					if (result.getData().getDatas() != null) {
						initData(result);
					}
				}
			}
		}

		/**
		 * Setting accessor to null makes a second call skip the accessor. Cancelling a task that
		 * has already completed has no effect.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mAppointmentDetailTask != null) {
				mAppointmentDetailTask.cancel(true);
				mAppointmentDetailTask = null;
			}
		}
	}
	
	/**
	 * 取消
	 */
	private class OpDetailTask extends AsyncTask<Void, Void, OpDetailResult> {

		/**
		 * Cancels the appointment; unlike the detail load it shows no loading dialog.
		 */
		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 1);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected OpDetailResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			AppointmentDeatilParam param = new AppointmentDeatilParam(mBaseActivity);
			param.setReserve_id(mOrderId);
			// The same parameter type as the detail request, with op_type set to "cancel" and
			// signed for a POST.
			param.setOp_type("cancel");
			RequestUtil.setAppUsign("POST", Settings.MALL_MY_ORDER_OP_APPOINT, param);
			return accessor.execute(Settings.MALL_MY_ORDER_OP_APPOINT_URL, param, OpDetailResult.class);
		}

		@Override
		protected void onPostExecute(OpDetailResult result) {
			super.onPostExecute(result);
			stop();
			// ResultHandler receives the raw result and reports back through the listener below.
			new ResultHandler<OpDetailResult>(mBaseActivity, result, new ResultHandler.ResultCodeListener<OpDetailResult>() {

				@Override
				public void resultCodeOk(OpDetailResult result) {
					if (result.getData() != null) {
						// Only an "ok" status counts as cancelled; any other status leaves the
						// user on this screen with no message.
						if ("ok".equals(result.getData().getStatus())) {
							showToast(result.getData().getMsg() == null ? "" : result.getData().getMsg().trim());
							Intent intent = new Intent();
							intent.setClass(mBaseActivity, BusinessCancelActivity.class);
							intent.putExtra("EXTRA_ORDER_ID", ""+mOrderId);
							startActivity(intent);
							// Finishing means Back from the cancel page does not return to this
							// outdated view.
							finish();
						}
					}
				}

				// Nothing is done when the network is unavailable.
				@Override
				public void networkUnavailable() {

				}
			});
		}

		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mOpDetailTask != null) {
				mOpDetailTask.cancel(true);
				mOpDetailTask = null;
			}
		}
	}
	
	//取消请求
		private class CancelAppointTask extends ObSimpleTask<CancelAppointResult> {


			/**
			 * Fetches the store's appointment refusal reasons through the accessor inherited from
			 * ObSimpleTask.
			 */
			public CancelAppointTask(Context context, int logLevel) {
				super(context, logLevel);
			}

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected CancelAppointResult doInBackground(Void... params) {
				// No request parameters, only the signature map for a GET on the refusal-reasons
				// endpoint.
				HashMap<String, Object> map = RequestUtil.getAppUsign("GET", Settings.MALL_MTSTORE_ORDER_APPOINT_REFUSE_RESIONS, null, mBaseActivity);
				return mAccessor.execute(Settings.MALL_MTSTORE_ORDER_APPOINT_REFUSE_RESIONS_URL, map, CancelAppointResult.class);
			}

			@Override
			protected void networkUnavailable() {

			}

			/**
			 * The parsed reasons are not used anywhere on this screen.
			 */
			@Override
			protected void resultCodeOk(CancelAppointResult result) {
				
			}

			@Override
			protected void onPostFirst() {

			}

			
		}
}
