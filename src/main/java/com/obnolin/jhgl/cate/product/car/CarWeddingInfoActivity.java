/*
 * Loads one wedding-car order's details from the server, shows them in editable fields, checks the
 * phone number with an SMS code and posts the edited details back. getIntentData reads the order
 * id and requestOnCreate starts GetWeddingInfoTask, whose result is stored in mDatas and copied
 * into the views by initAllViews. The get-code button checks the phone, starts a 30-second
 * countdown on a Timer and runs GetCodeTask. The commit button runs checkInput and then
 * CommitTask, which finishes the screen with RESULT_OK when the server answers "ok". Each task's
 * stop() clears its activity field, onDestroy stops any task still running, and onStop/onStart
 * pause and resume the countdown.
 */
package com.obnolin.jhgl.cate.product.car;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.obnolin.jhgl.TitleActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.CancleCarOrderParam;
import com.obnolin.jhgl.param.CarWeddInfoCommitParam;
import com.obnolin.jhgl.param.FrogetCodeParam;
import com.obnolin.jhgl.result.AskRresult;
import com.obnolin.jhgl.result.CancleCarOrder;
import com.obnolin.jhgl.result.CancleCarOrderResult;
import com.obnolin.jhgl.utils.CommonUtils;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CarTimeDialog;
import com.obnolin.jhgl.vo.CarOrderInfoVo;

import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 车队 婚礼信息
 *
 */
public class CarWeddingInfoActivity extends TitleActivity {

	private TextView mTopToast;
	private LinearLayout mWeddingDateLl;
	private TextView mYearTv, mMonthTv, mDayTv;
	private EditText mMobileEt;
	private TextView mMobileChangeTv;
	// 验证码
	private EditText mInputCodeEt;
	private TextView mGetCodeTv;
	private LinearLayout mGreyLi;
	private TextView mNumberTv;

	private TextView mMeetTimeContent;
	private LinearLayout mMeetTimeLl;
	private EditText mCarMeetStateEt, mGetBridgeEt, mOtherNeedEt;
	private EditText mHotelNameEt, mHotelStateEt, mOutPhotoEt;
	// 保存commit
	private TextView mSaveCommitTv;

	private String mWeddDate;
	private String TIME_DEF;
	
	// timertask计时器回调
	private Timer mTimer;
	private TimerTask mTimerTask;
	/**
	 * Seconds left in the countdown, read and written only on the UI thread by the timer's posted
	 * runnable.
	 */
	private int count = 30;
	/**
	 * Set by onStop when it interrupts a running countdown, so that onStart knows to restart it.
	 */
	private boolean mTimerPaused;
	private GetCodeTask mCodeTask;
	private CommitTask mCommitTask;
	private GetWeddingInfoTask mGetWeddingInfoTask;

	private CarTimeDialog mTimeDialog;
	
	/**
	 * Order id parsed from the intent; stays 0 if the extra is missing or not numeric.
	 */
	private int ORDER_ID;
	/**
	 * Starts as an empty object in findViews and is replaced by the server data when the fetch
	 * succeeds.
	 */
	private CancleCarOrder mDatas;
	private boolean mCommitOk;
	
	static SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");

	@Override
	protected void onDestroy() {
		// Each task's own stop() cancels it and clears its field, so a task that already finished
		// is null here and is skipped.
		if (mGetWeddingInfoTask != null) {
			mGetWeddingInfoTask.stop();
		}
		if (mCommitTask != null) {
			mCommitTask.stop();
		}
		if (mCodeTask != null) {
			mCodeTask.stop();
		}
		if (mTimerTask != null) {
			mTimerTask = null;
		}
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Resuming a countdown that onStop paused: startTimerTask resets count to 30, so the saved
		// value is written back afterwards. The first tick is only posted to the UI thread and
		// cannot run until this method returns, so it sees the restored value; if the countdown
		// stopped at 12, the first tick after resuming shows 11.
		if (mTimerPaused) {
			mTimerPaused = false;
			int remaining = count;
			startTimerTask();
			count = remaining;
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Only acts if a countdown is running; the whole Timer is cancelled rather than just the
		// task, and onStart later builds a new one.
		if (mTimerTask != null) {
			mTimerPaused = true;
			mTimerTask.cancel();
			mTimerTask = null;
			if (mTimer != null) {
				mTimer.cancel();
				mTimer = null;
			}
		}
	}

	@Override
	protected void getIntentData() {
		Intent intent = getIntent();
		try {
			// Integer.valueOf throws on a null or non-numeric extra; the catch leaves ORDER_ID at
			// 0 and the fetch and commit still run with that id.
			String order_id = intent.getStringExtra("order_id");
			ORDER_ID = Integer.valueOf(order_id);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.car_wedd_info_layout);
		showBackbtn(R.string.wedd_info);
		
		mTopToast = (TextView) findViewById(R.id.car_wedd_info_top_toast_tv);
		mTopToast.setTypeface(Typeface.MONOSPACE, Typeface.ITALIC);

		mWeddingDateLl = (LinearLayout) findViewById(R.id.car_wedd_info_wedding_date_ll);

		mYearTv = (TextView) findViewById(R.id.car_wedd_info_year_tv);
		mMonthTv = (TextView) findViewById(R.id.car_wedd_info_month_tv);
		mDayTv = (TextView) findViewById(R.id.car_wedd_info_day_tv);

		mMobileEt = (EditText) findViewById(R.id.car_wedd_info_phone_et);
		// The phone starts read-only and becomes editable only through the change-phone button.
		unEditable(mMobileEt);

		mMobileChangeTv = (TextView) findViewById(R.id.car_wedd_info_change_phone_btn);
		mInputCodeEt = (EditText) findViewById(R.id.car_wedd_info_inputcode);
		mGetCodeTv = (TextView) findViewById(R.id.car_wedd_info_getcode);
		mGreyLi = (LinearLayout) findViewById(R.id.car_wedd_info_grey);
		mNumberTv = (TextView) findViewById(R.id.car_wedd_info_num);

		mMeetTimeContent = (TextView) findViewById(R.id.car_wedd_info_meet_time_tv);
		mMeetTimeLl = (LinearLayout) findViewById(R.id.car_wedd_info_meet_time_ll);
		mCarMeetStateEt = (EditText) findViewById(R.id.car_wedd_info_car_meet_state_et);
		mGetBridgeEt = (EditText) findViewById(R.id.car_wedd_info_get_bridge_state_et);
		mHotelNameEt = (EditText) findViewById(R.id.car_wedd_info_car_hotel_name_et);
		mHotelStateEt = (EditText) findViewById(R.id.car_wedd_info_car_hotel_state_et);
		mOutPhotoEt = (EditText) findViewById(R.id.car_wedd_info_out_photo_state_et);
		mOtherNeedEt = (EditText) findViewById(R.id.car_wedd_info_other_car_need_et);
		
		mSaveCommitTv = (TextView) findViewById(R.id.car_wedd_info_commit_btn);
		mWeddDate = "";
		// Meeting time preselected in the picker when the meeting-time field is still empty.
		TIME_DEF = "10:00";
		mDatas = new CancleCarOrder();
		mCommitOk = false;
		
		// The dialog's views are set up once here so the confirm button exists before addListeners
		// attaches its handler.
		mTimeDialog = new CarTimeDialog(this);
		mTimeDialog.initView();
		mTimeDialog.getConfirmButton().setText("选好了");
	}

	@Override
	protected void initViews() {

	}

	@Override
	protected void addListeners() {
		ButtonListener listener = new ButtonListener();
		mMobileChangeTv.setOnClickListener(listener);
		mGetCodeTv.setOnClickListener(listener);
		mSaveCommitTv.setOnClickListener(listener);

		mMeetTimeLl.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showTimeDialog();
			}
		});
		mTimeDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The time selected in the dialog is copied into the meeting-time field, which
				// checkInput requires and CommitTask sends.
				String selectTime = mTimeDialog.getCurrentMonth();
				mMeetTimeContent.setText(selectTime);
				mTimeDialog.dismiss();
			}
		});
	}

	class ButtonListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.car_wedd_info_change_phone_btn:
				// Reverses unEditable, opens the keyboard and switches the field to the input
				// background.
				Editable(mMobileEt);
				mMobileEt.setBackgroundResource(R.drawable.order_input);
				break;
			case R.id.car_wedd_info_getcode:
				// The phone is validated before the button is swapped for the grey countdown box,
				// so a rejected number leaves the button usable.
				if (mMobileEt.getText().toString().equals("")) {
					showToast(getString(R.string.input_mobile));
				} else if (!CommonUtils.isMobileNum(mMobileEt.getText().toString())) {
					showToast(getString(R.string.mobile_wrong));
				} else {
					mGetCodeTv.setVisibility(View.INVISIBLE);
					mGreyLi.setVisibility(View.VISIBLE);
					// The countdown starts at the same time as the request and does not depend on
					// its result; the button comes back only when the countdown ends.
					startTimerTask();
					mCodeTask = new GetCodeTask();
					mCodeTask.execute();
				}
				break;
			case R.id.car_wedd_info_commit_btn:
				if (checkInput()) {
					doCommitRequest();
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Schedules a tick every 1000 ms starting at once. Each tick is posted to the UI thread, where
	 * it either lowers count and shows it followed by a double-quote sign, or, once count is 0,
	 * hides the grey box, shows the get-code button again and cancels the timer. From 30 the first
	 * tick shows 29, the display reaches 0 after about 29 seconds, and the following tick restores
	 * the button.
	 */
	private void startTimerTask() {
		count = 30;
		mTimerTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					public void run() {
						if (count <= 0) {
							mGreyLi.setVisibility(View.GONE);
							mGetCodeTv.setVisibility(View.VISIBLE);
							// Cancelling and clearing both objects here leaves onStop nothing to
							// pause once the countdown has ended.
							if (mTimerTask != null) {
								mTimerTask.cancel();
								mTimerTask = null;
								if (mTimer != null) {
									mTimer.cancel();
									mTimer = null;
								}
							}
						} else {
							count--;
							mNumberTv.setText(count + "\"");
						}
					};
				});
			}
		};

		mTimer = new Timer();
		mTimer.schedule(mTimerTask, 0, 1000);
	}

	private void doCommitRequest() {
		mCommitTask = new CommitTask();
		mCommitTask.execute();
	}

	/**
	 * 输入的验证
	 */
	private boolean checkInput() {
		if (mMobileEt.getText().toString().equals("")) {
			showToast(getString(R.string.input_mobile));
			mMobileEt.requestFocus();
			return false;
		} else if (!CommonUtils.isMobileNum(mMobileEt.getText().toString())) {
			showToast(getString(R.string.mobile_wrong));
			mMobileEt.requestFocus();
			return false;
		} else if (mInputCodeEt.getText().toString().equals("")) {
			showToast(getString(R.string.input_msg_code));
			mInputCodeEt.requestFocus();
			return false;
		} else if (CommonUtils.isEmpty(mMeetTimeContent.getText().toString())) {
			showToast(getString(R.string.please_select_car_meet_time));
			mMeetTimeContent.requestFocus();
			return false;
		} else if (mCarMeetStateEt.getText().toString().equals("")) {
			showToast(getString(R.string.input_car_meet_state));
			mCarMeetStateEt.requestFocus();
			return false;
		} else if (mGetBridgeEt.getText().toString().equals("")) {
			showToast(getString(R.string.input_get_bridge_state));
			mGetBridgeEt.requestFocus();
			return false;
		} else if (mHotelNameEt.getText().toString().equals("")) {
			showToast(getString(R.string.input_car_hotel_name));
			mHotelNameEt.requestFocus();
			return false;
		} else if (mHotelStateEt.getText().toString().equals("")) {
			showToast(getString(R.string.input_car_hotel_state));
			mHotelStateEt.requestFocus();
			return false;
		} else if (mOutPhotoEt.getText().toString().equals("")) {
			showToast(getString(R.string.input_out_photo_state));
			mOutPhotoEt.requestFocus();
			return false;
		} 
		return true;
	}

	private void showTimeDialog() {
		// Guards against showing the dialog twice; the picker starts at the current meeting time
		// if one is set, otherwise at TIME_DEF.
		if (!mTimeDialog.isShowing()) {
			mTimeDialog.show();
			if(!CommonUtils.isEmpty(mMeetTimeContent.getText().toString())){
				mTimeDialog.updateDays(mMeetTimeContent.getText().toString());
			}else{
				mTimeDialog.updateDays(TIME_DEF);
			}
		}
	}

	private void unEditable(EditText text) {
		text.setClickable(false);
		text.setFocusable(false);
		text.setFocusableInTouchMode(false);
		text.setLongClickable(false);
	}

	/**
	 * Makes the field editable again, puts the cursor after the existing text and forces the soft
	 * keyboard open for it.
	 */
	private void Editable(EditText text) {
		text.setClickable(true);
		text.setFocusable(true);
		text.setFocusableInTouchMode(true);
		text.requestFocus();
		text.setLongClickable(true);
		text.setSelection(text.getText().toString().length());
		InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(text, InputMethodManager.SHOW_FORCED);
	}

	@Override
	protected void requestOnCreate() {
		doGetWeddingInfoRequest();
	}

	private void doGetWeddingInfoRequest() {
		mGetWeddingInfoTask = new GetWeddingInfoTask();
		mGetWeddingInfoTask.execute();
	}

	/**
	 * Copies mDatas into the views, writing an empty string wherever a value is missing, so
	 * reloading never leaves stale text in a field the server left empty. If other_params is null,
	 * the meeting and address fields keep whatever they already hold.
	 */
	private void initAllViews() {

		if (mDatas != null) {
			if (!CommonUtils.isEmpty(mDatas.getWed_date())) {
				mWeddDate = mDatas.getWed_date();
				// The server date is reformatted by changeDateForm2 and split on '-'; parts 0, 1
				// and 2 fill year, month and day, so the converted string must have at least three
				// dash-separated parts. An empty result clears all three views.
				mWeddDate = CommonUtils.changeDateForm2(mDatas.getWed_date(), "");
				if (!mWeddDate.equals("")) {
					mYearTv.setText(mWeddDate.split("-")[0]);
					mMonthTv.setText(mWeddDate.split("-")[1]);
					mDayTv.setText(mWeddDate.split("-")[2]);
				} else {
					mYearTv.setText("");
					mMonthTv.setText("");
					mDayTv.setText("");
				}
			} else {
				mWeddDate = "";
				mYearTv.setText("");
				mMonthTv.setText("");
				mDayTv.setText("");
			}

			if (!CommonUtils.isEmpty(mDatas.getPhone())) {
				mMobileEt.setText(mDatas.getPhone());
			} else {
				mMobileEt.setText("");
			}
			if (mDatas.getOther_params() != null) {
				if (!CommonUtils.isEmpty(mDatas.getOther_params().getGather_time())) {
					mMeetTimeContent.setText(mDatas.getOther_params().getGather_time());
				} else {
					mMeetTimeContent.setText("");
				}
				if (!CommonUtils.isEmpty(mDatas.getOther_params().getGather_car_address())) {
					mCarMeetStateEt.setText(mDatas.getOther_params().getGather_car_address());
				} else {
					mCarMeetStateEt.setText("");
				}
				if (!CommonUtils.isEmpty(mDatas.getOther_params().getBride_address())) {
					mGetBridgeEt.setText(mDatas.getOther_params().getBride_address());
				} else {
					mGetBridgeEt.setText("");
				}
				if (!CommonUtils.isEmpty(mDatas.getOther_params().getHotel_name())) {
					mHotelNameEt.setText(mDatas.getOther_params().getHotel_name());
				} else {
					mHotelNameEt.setText("");
				}
				if (!CommonUtils.isEmpty(mDatas.getOther_params().getHotel_address())) {
					mHotelStateEt.setText(mDatas.getOther_params().getHotel_address());
				} else {
					mHotelStateEt.setText("");
				}
				if (!CommonUtils.isEmpty(mDatas.getOther_params().getOuter_address())) {
					mOutPhotoEt.setText(mDatas.getOther_params().getOuter_address());
				} else {
					mOutPhotoEt.setText("");
				}
				if (!CommonUtils.isEmpty(mDatas.getOther_params().getOther())) {
					mOtherNeedEt.setText(mDatas.getOther_params().getOther());
				} else {
					mOtherNeedEt.setText("");
				}
			}
		} else {
			mWeddDate = "";
			mYearTv.setText("");
			mMonthTv.setText("");
			mDayTv.setText("");

			mMobileEt.setText("");

			mMeetTimeContent.setText("");
			mCarMeetStateEt.setText("");
			mGetBridgeEt.setText("");
			mHotelNameEt.setText("");
			mHotelStateEt.setText("");
			mOutPhotoEt.setText("");
			mOtherNeedEt.setText("");
		}

	}

	@SuppressWarnings("unused")
	private void initOtherInfo(LinearLayout container, CarOrderInfoVo carOrderInfoVo) {
		View view = getLayoutInflater().inflate(R.layout.car_wedd_info_item, container, false);
		TextView title = (TextView) view.findViewById(R.id.car_wedd_info_additem_title_tv);
		EditText content = (EditText) view.findViewById(R.id.car_wedd_info_additem_content_et);
		if (carOrderInfoVo != null) {
			if (!CommonUtils.isEmpty(carOrderInfoVo.getName())) {
				title.setText(carOrderInfoVo.getName());
			} else {
				title.setText(R.string.car_other_info_none);
			}
			if (!CommonUtils.isEmpty(carOrderInfoVo.getValue())) {
				content.setText(carOrderInfoVo.getValue());
			} else {
				content.setText("");
			}
		} else {
			title.setText(R.string.car_other_info_none);
			content.setText("");
		}
		container.addView(view);
	}

	/**************************** AsyncTask *************************** **********************************/
	private class GetWeddingInfoTask extends AsyncTask<CancleCarOrderParam, Void, CancleCarOrderResult> {
		JSONAccessor accessor;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The loading dialog is shown only if it is not already visible; cancelling it stops
			// the request through stop().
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
		protected CancleCarOrderResult doInBackground(CancleCarOrderParam... params) {
			// Builds the request for this order, signs it for a GET call with RequestUtil, logs
			// the parameters and parses the JSON reply into a CancleCarOrderResult.
			accessor = new JSONAccessor(CarWeddingInfoActivity.this, 2);
			accessor.enableJsonLog(true);
			CancleCarOrderParam param = new CancleCarOrderParam(CarWeddingInfoActivity.this);
			param.setOrder_id(ORDER_ID);
			RequestUtil.setAppUsign("GET", Settings.CAR_GET_WEDDING_INFO, param);
			Log.i("RequestParams", param.tojson());
			return accessor.execute(Settings.CAR_GET_WEDDING_INFO_URL, param, CancleCarOrderResult.class);
		}

		@Override
		protected void onPostExecute(CancleCarOrderResult result) {
			super.onPostExecute(result);
			// The dialog is dismissed and the task cleaned up before the result is handled, so a
			// failed response still closes the loading state.
			mLoadingDialog.dismiss();
			stop();

			new ResultHandler<CancleCarOrderResult>(CarWeddingInfoActivity.this, result, new ResultHandler.ResultCodeListener<CancleCarOrderResult>() {

				@Override
				public void resultCodeOk(CancleCarOrderResult result) {
					// Only a response that ResultHandler accepts replaces mDatas and refreshes the
					// views; on any other result the screen keeps its current contents.
					mDatas = result.getData();
					initAllViews();
				}

				@Override
				public void networkUnavailable() {

				}

			});
		}

		/**
		 * Stops the HTTP accessor and clears the activity field, so onDestroy finds nothing to
		 * stop once the task has finished or been cancelled.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mGetWeddingInfoTask != null) {
				mGetWeddingInfoTask.cancel(true);
				mGetWeddingInfoTask = null;
			}
		}
	}

	private class CommitTask extends AsyncTask<CarWeddInfoCommitParam, Void, AskRresult> {
		JSONAccessor accessor;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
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
		protected AskRresult doInBackground(CarWeddInfoCommitParam... params) {
			// Every parameter is read from the views when the request runs, so it sends what the
			// fields hold at that moment, and the request is signed as a POST before it is
			// executed.
			accessor = new JSONAccessor(CarWeddingInfoActivity.this, 1);
			accessor.enableJsonLog(true);
			CarWeddInfoCommitParam param = new CarWeddInfoCommitParam(CarWeddingInfoActivity.this);
			param.setOrder_id(ORDER_ID);
			param.setPhone(mMobileEt.getText().toString());
			param.setCode(mInputCodeEt.getText().toString());
			param.setGather_time(mMeetTimeContent.getText().toString());
			param.setGather_car_address(mCarMeetStateEt.getText().toString());
			param.setBride_address(mGetBridgeEt.getText().toString());
			param.setHotel_name(mHotelNameEt.getText().toString());
			param.setHotel_address(mHotelStateEt.getText().toString());
			param.setOuter_address(mOutPhotoEt.getText().toString());
			param.setOther(mOtherNeedEt.getText().toString());
			RequestUtil.setAppUsign("POST", Settings.CAR_COMMIT_WEDDING_INFO, param);
			return accessor.execute(Settings.CAR_COMMIT_WEDDING_INFO_URL, param, AskRresult.class);
		}

		@Override
		protected void onPostExecute(AskRresult result) {
			super.onPostExecute(result);
			mLoadingDialog.dismiss();
			stop();

			new ResultHandler<AskRresult>(CarWeddingInfoActivity.this, result, new ResultHandler.ResultCodeListener<AskRresult>() {

				@Override
				public void resultCodeOk(AskRresult result) {
					// Any message from the server is shown as a toast. The screen closes with
					// RESULT_OK only when the status is "ok", and a reply without data shows the
					// generic failure toast.
					if (result.getData() != null) {
						if (result.getData().getMsg() != null) {
							showToast(result.getData().getMsg());
						}
						if (result.getData().getStatus() != null && result.getData().getStatus().equals("ok")) {
							setResult(Activity.RESULT_OK);
							finish();
						}
					} else {
						showToast(getString(R.string.operate_failure_toast));
					}
				}

				@Override
				public void networkUnavailable() {

				}
			});
		}

		/**
		 * Same cleanup as in the fetch task: stop the accessor and clear mCommitTask so onDestroy
		 * skips it.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mCommitTask != null) {
				mCommitTask.cancel(true);
				mCommitTask = null;
			}
		}

	}

	/**
	 * Requests the SMS code without a loading dialog, so the screen stays usable while the
	 * countdown runs.
	 */
	private class GetCodeTask extends AsyncTask<Void, Void, AskRresult> {
		JSONAccessor accessor;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected AskRresult doInBackground(Void... params) {
			accessor = new JSONAccessor(CarWeddingInfoActivity.this, 1);
			accessor.enableJsonLog(true);
			FrogetCodeParam param = new FrogetCodeParam(CarWeddingInfoActivity.this);
			// The phone is trimmed here, while CommitTask sends the field text as typed.
			param.setPhone(mMobileEt.getText().toString().trim());
			param.setType(2);
			RequestUtil.setAppUsign("POST", Settings.CAR_SEND_MSG, param);
			return accessor.execute(Settings.CAR_SEND_MSG_URL, param, AskRresult.class);
		}

		@Override
		protected void onPostExecute(AskRresult result) {
			super.onPostExecute(result);
			stop();
			// Any server message is shown as a toast. The countdown is not stopped here, so the
			// user has to wait for it to end before asking for a new code, even after a failed
			// send.
			new ResultHandler<AskRresult>(CarWeddingInfoActivity.this, result, new ResultHandler.ResultCodeListener<AskRresult>() {

				@Override
				public void resultCodeOk(AskRresult result) {
					if (result.getData() != null) {
						if (result.getData().getMsg() != null) {
							showToast(result.getData().getMsg());
						}
					} else {
						showToast(getString(R.string.operate_failure_toast));
					}
				}

				@Override
				public void networkUnavailable() {

				}
			});
		}

		/**
		 * Stops the accessor and clears mCodeTask so onDestroy has nothing left to stop.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
			}
			if (mCodeTask != null) {
				mCodeTask.cancel(true);
				mCodeTask = null;
			}
		}

	}

}
