/*
 * First step of password recovery: the user enters an 11-digit phone number, asks for an SMS code,
 * then submits the code for checking. GetCodeTask posts the number. On an accepted result it swaps
 * the get-code button for a 30-second countdown, which a Timer runs and updates on the UI thread.
 * CheckCodeTask posts the phone number and code, stores the returned uid and activation in the
 * shared user info, and on status "ok" opens the second step. Both tasks show the shared loading
 * dialog, and cancelling that dialog stops the running task.
 */
package com.obnolin.jhgl.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.CheckCodeParam;
import com.obnolin.jhgl.param.FrogetCodeParam;
import com.obnolin.jhgl.result.FrogetResult;
import com.obnolin.jhgl.utils.PhoneUtils;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;

import java.util.Timer;
import java.util.TimerTask;

public class ForgetWordActivity extends BaseActivity {
	private CommonTitlebar mCommonTitlebar;
	private EditText mNumEt, mCodeEt;
	private TextView mGetCodeTv, mSureTv;
	private LinearLayout mGreyLi;
	private TextView mNumberTv;
	private TimerTask mTimerTask;
	private Timer mTimer;
	/**
	 * Seconds left on the resend countdown; startTimerTask resets it to 30 and each timer tick
	 * lowers it by one.
	 */
	private int count = 30;
	/**
	 * Both task fields are kept so that stop() can cancel the running request and clear the
	 * reference.
	 */
	private GetCodeTask mCodeTask;
	private CheckCodeTask mCheckCodeTask;

	@Override
	protected void getIntentData() {

	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.forget_word_layout);
		mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
		mNumEt = (EditText) findViewById(R.id.et_num);
		mGetCodeTv = (TextView) findViewById(R.id.tv_getcode);
		mCodeEt = (EditText) findViewById(R.id.et_code);
		mSureTv = (TextView) findViewById(R.id.tv_sure);
		mGreyLi = (LinearLayout) findViewById(R.id.li_grey);
		mNumberTv = (TextView) findViewById(R.id.tv_num);
		mGetCodeTv = (TextView) findViewById(R.id.tv_getcode);
	}

	@Override
	protected void addListeners() {
		mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mSureTv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Checks run in this order: empty number, then a length other than 11, then an
				// empty code. The check request is sent only when all three pass.
				if ("".equals(mNumEt.getText().toString().trim())) {
					showToast("请填写手机号码！");
				} else if (mNumEt.getText().toString().trim().length() != 11) {
					showToast("请正确填写手机号码！");
				} else if ("".equals(mCodeEt.getText().toString().trim())) {
					showToast("请填写验证码！");
				} else {
					mCheckCodeTask = new CheckCodeTask();
					mCheckCodeTask.execute();
				}
			}
		});
		mGetCodeTv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// PhoneUtils.isMobile is checked first. The empty and length tests then pick the
				// toast before the code request starts.
				if (PhoneUtils.isMobile(mNumEt.getText().toString().trim())) {
					if ("".equals(mNumEt.getText().toString().trim())) {
						showToast("请填写手机号码！");
					} else if (mNumEt.getText().toString().trim().length() != 11) {
						showToast("请正确填写手机号码！");
					} else {
						mCodeTask = new GetCodeTask();
						mCodeTask.execute();
					}
				} else {
					showToast("手机号码不合法，请重新输入");
				}

			}
		});
	}

	@Override
	protected void initViews() {

	}

	@Override
	protected void requestOnCreate() {

	}

	private class GetCodeTask extends
			AsyncTask<Void, Void, FrogetResult> {
		/**
		 * Each task instance gets its own accessor. stop() nulls it, so every request needs a
		 * fresh task.
		 */
		JSONAccessor accessor = new JSONAccessor(ForgetWordActivity.this,
				1);

		protected void onPreExecute() {
			super.onPreExecute();
			// The dialog is shown only if it exists and is not already showing. Cancelling it
			// aborts this request through stop().
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog
						.setOnCancelListener(new DialogInterface.OnCancelListener() {

							@Override
							public void onCancel(DialogInterface dialog) {
								stop();
							}
						});
				mLoadingDialog.show();
			}
		}

		@Override
		protected FrogetResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			FrogetCodeParam param = new FrogetCodeParam(ForgetWordActivity.this);
			param.setPhone(mNumEt.getText().toString().trim());
			RequestUtil.setAppUsign("POST", Settings.SEND_PHONE_CODE, param);
			return accessor.execute(Settings.SEND_PHONE_CODE_URL,
					param, FrogetResult.class);
		}

		protected void onPostExecute(FrogetResult result) {
			super.onPostExecute(result);
			// The dialog is dismissed and the accessor and task reference are released before the
			// result is handled, so the next click starts a new GetCodeTask.
			mLoadingDialog.dismiss();
			stop();
			new ResultHandler<FrogetResult>(ForgetWordActivity.this,
					result, new ResultHandler.ResultCodeListener<FrogetResult>() {

						@Override
						public void resultCodeOk(FrogetResult result) {
							// The countdown starts for any accepted result, whatever the status.
							// Only "ok" and "send_often" produce a toast; other statuses are
							// silent.
							mGetCodeTv.setVisibility(View.INVISIBLE);
							mGreyLi.setVisibility(View.VISIBLE);
							startTimerTask();
							if(result.getData()!=null){
								if(result.getData().getStatus()!=null){
									if(result.getData().getStatus().equals("ok")){
										showToast("发送短信成功");
									}else if(result.getData().getStatus().equals("send_often")){
										showToast("发送短信过于频繁");
									}
								}
							}
						}

						@Override
						public void networkUnavailable() {

						}
					});

		}

		/**
		 * Stops the accessor and cancels the task, nulling both. A second call, for example from
		 * dialog cancel and then onPostExecute, does nothing.
		 */
		private void stop() {

			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mCodeTask != null) {
				mCodeTask.cancel(true);
				mCodeTask = null;
			}
		}
	}
	
	private class CheckCodeTask extends
	AsyncTask<Void, Void, FrogetResult> {
		JSONAccessor accessor = new JSONAccessor(ForgetWordActivity.this,
				1);

		protected void onPreExecute() {
			super.onPreExecute();
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog
						.setOnCancelListener(new DialogInterface.OnCancelListener() {

							@Override
							public void onCancel(DialogInterface dialog) {
								stop();
							}
						});
				mLoadingDialog.show();
			}
		}

		@Override
		protected FrogetResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			CheckCodeParam param = new CheckCodeParam(ForgetWordActivity.this);
			param.setPhone(mNumEt.getText().toString().trim());
			param.setCode(mCodeEt.getText().toString().trim());
			
			RequestUtil.setAppUsign("POST", Settings.CHECK_PHONE_CODE, param);
			return accessor.execute(Settings.CHECK_PHONE_CODE_URL,
					param, FrogetResult.class);
		}

		protected void onPostExecute(FrogetResult result) {
			super.onPostExecute(result);
			mLoadingDialog.dismiss();
			stop();
			new ResultHandler<FrogetResult>(ForgetWordActivity.this,
					result, new ResultHandler.ResultCodeListener<FrogetResult>() {

						@Override
						public void resultCodeOk(FrogetResult result) {
							// The uid and activation go into the application-wide user info, where
							// ForgetWordSecondActivity reads them for the password change.
							// Activation is overwritten only when the response carries one, but
							// uid is always set.
							if(result.getData()!=null){
								if (result.getData().getActivation() != null) {
									mMyApplication.mUserInfoVo
											.setActivation(result
													.getData()
													.getActivation());
								}
								mMyApplication.mUserInfoVo
										.setUid(result.getData()
												.getUid());
								if (result.getData().getStatus() != null) {
								// Only "ok" moves on, passing the trimmed phone number as
								// EXTRA_PHONE_NUMBER. "sms_code_failed" shows a mismatch toast,
								// and any other status does nothing.
								if(result.getData().getStatus().equals("ok")){
									Intent intent = new Intent(ForgetWordActivity.this, ForgetWordSecondActivity.class);
									intent.putExtra("EXTRA_PHONE_NUMBER", mNumEt.getText().toString().trim());
									startActivity(intent);
								}else if(result.getData().getStatus().equals("sms_code_failed")){
									showToast("与收到短信验证码的手机号不一致");
								}
								}
							}
						}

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
			if (mCheckCodeTask != null) {
				mCheckCodeTask.cancel(true);
				mCheckCodeTask = null;
			}
		}
	}
	

	/**
	 * 开启验证码倒计时
	 */
	private void startTimerTask() {
		// Resetting to 30 gives every new send a full countdown.
		count = 30;
		mTimerTask = new TimerTask() {
			@Override
			public void run() {

				// TimerTask runs on the Timer's background thread, so the count and view changes
				// are posted to the UI thread.
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// With delay 0 and period 1000, the first tick shows 29", the 30th tick
						// shows 0", and the 31st hides the countdown row, restores the button and
						// cancels the timer.
						if (count <= 0) {
							mGreyLi.setVisibility(View.INVISIBLE);
							mGetCodeTv.setVisibility(View.VISIBLE);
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
					}
				});
			}
		};

		mTimer = new Timer();

		mTimer.schedule(mTimerTask, 0, 1000);
	}
	@Override
	protected void onResume() {
		super.onResume();
		// On every return the get-code button shows and the countdown row is hidden. Any running
		// countdown was already cancelled in onStop.
		mGetCodeTv.setVisibility(View.VISIBLE);
		mGreyLi.setVisibility(View.INVISIBLE);
	}
	@Override
	protected void onStop() {
		super.onStop();
		// Cancels the countdown once the screen is no longer visible, so no ticks update views
		// while it is stopped.
		if (mTimerTask != null) {
			mTimerTask.cancel();
			mTimerTask = null;
			if (mTimer != null) {
				mTimer.cancel();
				mTimer = null;
			}
		}
	}
}
