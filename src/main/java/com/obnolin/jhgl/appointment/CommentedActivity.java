/*
 * Shows the details of one appointment order, loaded by the id from the launching intent, and lets
 * the user open the order-modification screen from its button. requestOnCreate shows the error
 * panel when offline or starts an AppointmentDetailTask, which loads the detail in the background
 * and passes it to initData. initData fills the views and records the appointment time and
 * reservation id that the button later forwards to ModifyOrderActivity. Until a response with data
 * has arrived, those two fields stay null and the button does nothing.
 */
package com.obnolin.jhgl.appointment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.util.DensityUtils;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.my.ModifyOrderActivity;
import com.obnolin.jhgl.param.AppointmentDeatilParam;
import com.obnolin.jhgl.result.AppointmentDetailResult;
import com.obnolin.jhgl.utils.DateUtilLj;
import com.obnolin.jhgl.utils.ObStringAccessor;
import com.obnolin.jhgl.utils.ParseUtil;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.views.CommonTitlebar;

/**
 * 评价
 */
public class CommentedActivity extends BaseActivity {

	private CommonTitlebar mCommonTitlebar;
	private TextView mStatusTv;
	private TextView mNameTv;
	private TextView mAppointDateTv;
	private TextView mAppointInfoTv;
	private TextView mAppointNumTv;
	private TextView mAddressTv;
	private TextView mPhoneTv;
	private TextView mDateTv;
	private Button mCancelBtn;

	/**
	 * Shown and hidden together: offline shows the error layout, online shows the detail scroll
	 * view.
	 */
	private RelativeLayout mNetErrRl;
	private ScrollView mNetOkSv;

	/**
	 * Value of the "EXTRA_ORDER_ID" extra, used as reserve_id when requesting the detail; it is
	 * null if the extra is missing.
	 */
	private String mOrderId;
	/**
	 * Current detail task or null; each new request stops the old one first.
	 */
	private AppointmentDetailTask mAppointmentDetailTask;

	@Override
	protected void getIntentData() {
		mOrderId = getIntent().getStringExtra("EXTRA_ORDER_ID");
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.arranged_layout);
		mCommonTitlebar = (CommonTitlebar) this.findViewById(R.id.titlebar);

		mNetErrRl = (RelativeLayout) this.findViewById(R.id.rl_include);
		mNetOkSv = (ScrollView) this.findViewById(R.id.sv_net_ok);

		mStatusTv = (TextView) this.findViewById(R.id.tv_status);
		mNameTv = (TextView) this.findViewById(R.id.tv_name);
		mDateTv = (TextView) this.findViewById(R.id.tv_date);
		mAddressTv = (TextView) this.findViewById(R.id.tv_position);
		mPhoneTv = (TextView) this.findViewById(R.id.tv_phone);
		mAppointNumTv = (TextView) this.findViewById(R.id.tv_appoint_num);
		mAppointDateTv = (TextView) this.findViewById(R.id.tv_appoint_date);
		mAppointInfoTv = (TextView) this.findViewById(R.id.tv_appoint_info);

		mCancelBtn = (Button) this.findViewById(R.id.btn_cancel);
	}

	@Override
	protected void initViews() {

	}

	@Override
	protected void addListeners() {
		// Needs mCommonTitlebar, which findViews sets; the left text just finishes this activity.
		mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// 打开修改预约单页面
		mCancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 详情尚未加载成功时没有预约单号
				if (TextUtils.isEmpty(mAppointId)) {
					return;
				}
				// mTime is forwarded as the raw seconds string, not as a formatted date.
				// Integer.valueOf requires mAppointId to be plain decimal digits, and
				// ModifyOrderActivity receives it as an int extra.
				Intent intent = new Intent(mBaseActivity, ModifyOrderActivity.class);
				intent.putExtra("APPOINT_TIME", mTime);
				intent.putExtra("APPOINT_ID", Integer.valueOf(mAppointId));
				startActivity(intent);
			}
		});
	}

	@Override
	protected void requestOnCreate() {
		// View.INVISIBLE keeps the hidden panel's layout space.
		if (isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.INVISIBLE);
			mNetOkSv.setVisibility(View.VISIBLE);
			// Stopping the old task cancels it, so only the newest request's result is applied.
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

	/**
	 * Raw appoint_time string from the last successful response; it is passed unchanged to the
	 * modify screen.
	 */
	private String mTime; // 预约时间
	/**
	 * Reservation id from the last successful response; while it is empty the button click returns
	 * early.
	 */
	private String mAppointId;

	/**
	 * 初始化成功请求数据
	 * 
	 * @param response
	 */
	private void initData(AppointmentDetailResult response) {
		// If data or datas is missing, nothing is set, including mTime and mAppointId.
		if (response.getData() != null && response.getData().getDatas() != null) {

			AppointmentDetailResult.AppointmentVo appointmentVo = response.getData().getDatas();
			mTime = response.getData().getDatas().getAppoint_time();
			mAppointId = response.getData().getDatas().getReserve_id();

			// 状态
			mStatusTv.setText(appointmentVo.getStatus_desc() == null ? "" : appointmentVo.getStatus_desc().trim());
			mNameTv.setText(appointmentVo.getStore_name() == null ? "" : appointmentVo.getStore_name().trim());
			// 预约时间
			if (appointmentVo.getAppoint_time() != null) {
				// Seconds are turned into milliseconds, so "1500000000" gives 1500000000000 for
				// format code 7. When parsing yields 0, the date view keeps its previous text.
				Long createTime = ParseUtil.parseLong(appointmentVo.getAppoint_time()) * 1000;
				if (createTime != 0) {
					String dealDate = DateUtilLj.millisecondsToString(7, createTime);
					mDateTv.setText(dealDate == null ? "" : dealDate.trim());
				}
			}
			// 地址
			mAddressTv.setText("");
			// The address view was cleared just above because the text is built with append. Sizes
			// are converted from dp to pixels, which is what AbsoluteSizeSpan(int) expects.
			int size = DensityUtils.dp2px(mBaseActivity, 13);
			int distanceSize = DensityUtils.dp2px(mBaseActivity, 10);
			SpannableString addressSpan = new SpannableString(
					appointmentVo.getAddress() == null ? "" : appointmentVo.getAddress());
			// Spans cover the full string, and EXCLUSIVE_EXCLUSIVE keeps them off text appended
			// after it. A null address becomes "" with zero-length spans.
			addressSpan.setSpan(new AbsoluteSizeSpan(size), 0, addressSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			addressSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_back)), 0,
					addressSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			mAddressTv.append(addressSpan);
			// The distance suffix is skipped when null or empty. "5km" would become "   距离:5km",
			// nine characters, drawn at 10dp in its own colour.
			if (appointmentVo.getDistance() != null && !"".equals(appointmentVo.getDistance())) {
				SpannableString distanceSpan = new SpannableString("   距离:" + appointmentVo.getDistance());
				distanceSpan.setSpan(new AbsoluteSizeSpan(distanceSize), 0, distanceSpan.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				distanceSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.hotel_distance)), 0,
						distanceSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				mAddressTv.append(distanceSpan);
			}
			// 电话
			mPhoneTv.setText(appointmentVo.getStore_tel() == null ? "" : appointmentVo.getStore_tel().trim());
			// 订单号
			mAppointNumTv.setText("预约单号  : " + appointmentVo.getReserve_id());
			// 预约时间
			if (appointmentVo.getCreate_time() != null) {
				// Same seconds-to-milliseconds step, with format code 2. A null formatted value
				// clears the view instead of showing the label alone.
				Long createTime = ParseUtil.parseLong(appointmentVo.getCreate_time()) * 1000;
				if (createTime != 0) {
					String dealDate = DateUtilLj.millisecondsToString(2, createTime);
					mAppointDateTv.setText(dealDate == null ? "" : "预约时间  : " + dealDate.trim());
				}
			}

		}
	}

	/**
	 * 预约单详情
	 */
	private class AppointmentDetailTask extends AsyncTask<Void, Void, AppointmentDetailResult> {

		/**
		 * Each task creates its own accessor, and stop releases it and nulls it.
		 */
		private ObStringAccessor accessor = new ObStringAccessor(mBaseActivity,
				2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The dialog is shown only if present and not already visible. Because it is not
			// cancelable, the cancel listener fires only on an explicit cancel() call.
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
			// Executes in the background. The param is passed to setAppUsign before parseJSON uses
			// it, and that order must be kept.
			AppointmentDeatilParam param = new AppointmentDeatilParam(mBaseActivity);
			param.setReserve_id(mOrderId);
			RequestUtil.setAppUsign("GET", Settings.MALL_MY_ORDER_RESERVE_DETAIL, param);
			// An empty AppointmentDetailResult is supplied for parseJSON to populate, and the
			// returned value goes to onPostExecute.
			return accessor.parseJSON(Settings.MALL_MY_ORDER_RESERVE_DETAIL_URL, param,
					new AppointmentDetailResult());
		}

		@Override
		protected void onPostExecute(AppointmentDetailResult result) {
			super.onPostExecute(result);
			// Frees the accessor and nulls the activity's task field. cancel on a completed task
			// does nothing.
			stop();
			mLoadingDialog.dismiss();
			initData(result);
		}

		/**
		 * Shared by success handling and dialog cancellation, and it works on the activity's
		 * current task reference. Because both references are null-checked and then nulled, a
		 * repeat call is a no-op.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mAppointmentDetailTask != null) {
				// cancel(true) can interrupt doInBackground, and a cancelled task skips
				// onPostExecute, so initData never runs for it.
				mAppointmentDetailTask.cancel(true);
				mAppointmentDetailTask = null;
			}
		}

	}

}
