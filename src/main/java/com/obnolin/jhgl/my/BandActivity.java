/*
 * Lets the user bind a mobile number to the logged-in account with an SMS code, or unbind a number
 * that is already bound. requestOnCreate picks which layout to show from the cached bind status.
 * Requesting a code checks the number and runs GetCodeTask; when that task ends, a 60-second
 * countdown locks the button. The finish button checks the agreement flag, the number and the
 * code, then runs BandTask, which stores the returned token and user and returns result 99.
 * Unbinding asks for confirmation and then runs ReleasePhoneTask. onClick sets the mobile_number
 * and code fields, which the tasks read. Each task is held in a field that its own stop() cancels
 * and clears.
 */
package com.obnolin.jhgl.my;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.index.WebViewActivity;
import com.obnolin.jhgl.param.BandParam;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.param.GetCodeParam;
import com.obnolin.jhgl.result.BaseResult;
import com.obnolin.jhgl.result.RegistResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.views.MyDialog;
import com.igexin.sdk.PushManager;

public class BandActivity extends BaseActivity implements View.OnClickListener {

	GetCodeTask mGetCodeTask;
	Intent intent = null;
	private LinearLayout band_layout;
	private TextView release_phone_btn;
	private LinearLayout phone_no_layout;
	private TextView phone_no_tv;
	private EditText band_input_mobile_number_et;// 手机号
	private EditText band_verification_code_et;// 验证码
	private String mobile_number;// 手机号
	private String code;// 验证码
	private TextView band_get_verification_code_tv;// 获取验证码
	TimeCount timeCount;
	private TextView band_btn;
	BandTask bandTask;
	private Intent intent1;
	private CheckBox my_setting1_agree_cb;
	private boolean isAgreeChecked = true;

	private CommonTitlebar mCommonTitlebar;
	private MyDialog dialog;

	@Override
	protected void getIntentData() {
		intent1 = getIntent();
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.band_layout1);
		mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
		mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void addListeners() {

	}

	@Override
	protected void initViews() {
		band_layout = (LinearLayout) this.findViewById(R.id.band_phone_layout);
		phone_no_layout = (LinearLayout) this.findViewById(R.id.phone_layout);
		phone_no_tv = (TextView) this.findViewById(R.id.phone_no);
		release_phone_btn = (TextView) this.findViewById(R.id.release_phone_btn);
		release_phone_btn.setOnClickListener(this);

		band_get_verification_code_tv = (TextView) findViewById(R.id.band_get_verification_code_tv);// 验证码获取
		band_get_verification_code_tv.setOnClickListener(this);

		band_input_mobile_number_et = (EditText) findViewById(R.id.band_input_mobile_number_et);// 输入的手机号
		my_setting1_agree_cb = (CheckBox) findViewById(R.id.my_setting1_agree_cb);
		my_setting1_agree_cb.setOnCheckedChangeListener(listener);
		band_verification_code_et = (EditText) findViewById(R.id.band_verification_code_et);// 输入的验证码
		band_btn = (TextView) findViewById(R.id.band_btn);// 完成 按钮获取
		band_btn.setOnClickListener(this);// 按钮监听
		// 跳转到同意协议 web view
		findViewById(R.id.my_setting_agree_xieyi_tv).setOnClickListener(this);

		// Counts down for 60,000 ms in total and ticks once a second, so the button label counts
		// down from about 60 seconds before it becomes clickable again.
		timeCount = new TimeCount(60 * 1000, 1000);

		// Confirming this dialog cancels any unbind request still in flight and starts a new
		// ReleasePhoneTask. Cancelling the dialog does nothing.
		dialog = new MyDialog(mBaseActivity, R.style.dialog, "解除绑定？", "解除后您可能无法享受部分会员优惠");
		dialog.setWindowParams2();
		dialog.setBtnListener(new MyDialog.BtnListener() {

			@Override
			public void sure() {
				if (mReleasePhoneTask != null) {
					mReleasePhoneTask.cancel(true);
					mReleasePhoneTask = null;
				}
				mReleasePhoneTask = new ReleasePhoneTask();
				mReleasePhoneTask.execute();
			}

			@Override
			public void cancel() {

			}
		});
	}

	@Override
	protected void requestOnCreate() {
		// The cached bind status decides the layout. A bound account sees its masked number and
		// the unbind button; an unbound account sees the input form.
		if (mMyApplication.mUserInfoVo.isBind_status()) {
			// 已经绑定过
			phone_no_layout.setVisibility(View.VISIBLE);
			band_layout.setVisibility(View.GONE);
			String my_phone = mMyApplication.mUserInfoVo.getPhone();
			// Keeps the first three characters and everything from index 7 onward, so 13812345678
			// becomes 138****5678. The stored phone must have at least seven characters for the
			// substring calls.
			phone_no_tv.setText(my_phone.substring(0, 3) + "****" + my_phone.substring(7, my_phone.length()));
		} else {
			// 没有
			phone_no_layout.setVisibility(View.GONE);
			band_layout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.band_get_verification_code_tv:// 获取验证码
			// The number is trimmed and then checked on length alone: it must be exactly 11
			// characters after trimming.
			mobile_number = band_input_mobile_number_et.getText().toString().trim();
			if(TextUtils.isEmpty(mobile_number)){
				showToast(" 请输入手机号 ");
				break;
			}if(mobile_number.length()!=11){
				showToast(" 请输入正确的手机号 ");
				break;
			}
			System.out.println(mobile_number);
			// Stopping the previous task cancels its request and clears mGetCodeTask before the
			// new task is assigned, so only one code request runs at a time.
			if (mGetCodeTask != null) {
				mGetCodeTask.stop();
			}
			mGetCodeTask = new GetCodeTask();
			mGetCodeTask.execute();
			break;
		case R.id.my_setting_agree_xieyi_tv:
			Intent in = new Intent(this, WebViewActivity.class);
			// Falls back to this default page when the user info carries no agreement link.
			String url = "http://www.wedding.example";
			if (mMyApplication.mUserInfoVo.getService_agreement() != null) {
				url = mMyApplication.mUserInfoVo.getService_agreement();
			}
			in.putExtra("EXTRA_WEB_URL", url);
			startActivity(in);
			break;
		case R.id.band_btn:// 点击完成 绑定手机号
			// isAgreeChecked follows the checkbox through the listener below. It starts as true,
			// so binding is allowed until the box is unchecked.
			if (isAgreeChecked) {
				
				mobile_number = band_input_mobile_number_et.getText().toString().trim();
				if(TextUtils.isEmpty(mobile_number)){
					showToast(" 请输入手机号 ");
					break;
				}if(mobile_number.length()!=11){
					showToast(" 请输入正确的手机号 ");
					break;
				}
				
				// Unlike the phone number, the code is sent without trimming.
				code = band_verification_code_et.getText().toString();
				if(TextUtils.isEmpty(code)){
					showToast(" 请输入验证码  ");
					break;
				}if (bandTask != null) {
					bandTask.stop();
				}
				bandTask = new BandTask();
				bandTask.execute();
			} else {
				showToast("请同意协议");
			}
			break;
		case R.id.release_phone_btn:
			dialog.show();
			break;
		default:
			break;
		}

	}

	ReleasePhoneTask mReleasePhoneTask;

	/**
	 * Updates the shared user info from the bind response. The access token is replaced only when
	 * one is returned. A returned user is saved and its uid is registered as the push alias, e.g.
	 * uid 42 becomes the alias "42".
	 */
	private void initData(RegistResult result) {
		if (null != result.getData()) {
			if (result.getData().getAccess_token() != null) {
				mMyApplication.mUserInfoVo.setAccess_token(result.getData().getAccess_token());
			}
			if (null != result.getData().getUser()) {
				mMyApplication.mUserInfoVo.saveUserInfo(result.getData().getUser());
				boolean isBind = PushManager.getInstance().bindAlias(this, "" + result.getData().getUser().getUid());
				Log.d("GetuiSdkDemo", "isBind:" + isBind);
			}
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * 解除绑定
	 */
	private class ReleasePhoneTask extends AsyncTask<Void, Void, BaseResult> {
		/**
		 * One accessor per task instance; stop() stops it and sets it to null.
		 */
		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 1);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The shared loading dialog is shown only if it is not already visible. Cancelling it
			// stops this task's request.
			if (mLoadingDialog != null) {
				if (!mLoadingDialog.isShowing()) {
					mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							stop();
						}
					});
					mLoadingDialog.show();
				}
			}
		}

		@Override
		protected BaseResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			BaseParam param = new BaseParam(mBaseActivity);
			// Signs the parameters with the method and endpoint constant before they are posted to
			// the matching URL.
			RequestUtil.setAppUsign("POST", Settings.UN_BAND_PHONE, param);
			return accessor.execute(Settings.UN_BAND_PHONE_URL, param, BaseResult.class);
		}

		@Override
		protected void onPostExecute(BaseResult result) {
			super.onPostExecute(result);
			// Dismisses the loader and clears the task field before the result is handled, so the
			// next confirmation builds a fresh task.
			mLoadingDialog.dismiss();
			stop();
			// ResultHandler calls resultCodeOk only on a success code; networkUnavailable is left
			// empty.
			new ResultHandler<BaseResult>(mBaseActivity, result, new ResultHandler.ResultCodeListener<BaseResult>() {

				@Override
				public void resultCodeOk(BaseResult result) {
					phone_no_layout.setVisibility(View.GONE);
					band_layout.setVisibility(View.VISIBLE);
					// Clears the cached flag so that requestOnCreate shows the bind form the next
					// time.
					mMyApplication.mUserInfoVo.setBind_status(false);
					showToast("解除绑定成功");
				}

				@Override
				public void networkUnavailable() {

				}
			});

		}

		/**
		 * Reached from the loading dialog's cancel listener or after completion. The null checks
		 * make a second call do nothing.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mReleasePhoneTask != null) {
				mReleasePhoneTask.cancel(true);
				mReleasePhoneTask = null;
			}
		}
	}

	private class BandTask extends AsyncTask<Void, Void, RegistResult> {
		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 1);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (mLoadingDialog != null) {
				if (!mLoadingDialog.isShowing()) {
					mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							stop();
						}
					});
					mLoadingDialog.show();
				}
			}
		}

		@Override
		protected RegistResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			BandParam param = new BandParam(mBaseActivity);
			// Sends the number and code captured by onClick when this task was started.
			param.setPhone(mobile_number + "");
			param.setCode(code);
			RequestUtil.setAppUsign("POST", Settings.BAND_PHONE, param);
			return accessor.execute(Settings.BAND_PHONE_URL, param, RegistResult.class);
		}

		@Override
		protected void onPostExecute(RegistResult result) {
			super.onPostExecute(result);
			mLoadingDialog.dismiss();
			stop();
			// On success, stores the response data, marks the account as bound, and finishes with
			// result code 99 and the launching intent so the caller can refresh.
			new ResultHandler<RegistResult>(mBaseActivity, result, new ResultHandler.ResultCodeListener<RegistResult>() {

				@Override
				public void resultCodeOk(RegistResult result) {
					initData(result);
					mMyApplication.mUserInfoVo.setBind_status(true);
					showToast("绑定成功");
					setResult(99, intent1);
					finish();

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
			if (bandTask != null) {
				bandTask.cancel(true);
				bandTask = null;
			}
		}
	}

	private class GetCodeTask extends AsyncTask<Void, Void, BaseResult> {

		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 1);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (mLoadingDialog != null) {
				if (!mLoadingDialog.isShowing()) {
					mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							stop();
						}
					});
					mLoadingDialog.show();
				}
			}
		}

		@Override
		protected BaseResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			GetCodeParam param = new GetCodeParam(mBaseActivity);
			param.setPhone(mobile_number + "");// 必要
			// The phone and type 3 are both required by the code request, as the inline comments
			// mark.
			param.setType(3);// 必要
			RequestUtil.setAppUsign("POST", Settings.YANZHENGMA, param);
			return accessor.execute(Settings.YANZHENGMA_URL, param, BaseResult.class);
		}

		@Override
		protected void onPostExecute(BaseResult result) {
			super.onPostExecute(result);
			mLoadingDialog.dismiss();
			stop();
			// The countdown starts after any response, because the result is not inspected here.
			timeCount.start();

		}

		/**
		 * Same teardown as the other tasks: stops the accessor, then cancels this task through
		 * mGetCodeTask and clears the field.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mGetCodeTask != null) {
				mGetCodeTask.cancel(true);
				mGetCodeTask = null;
			}
		}
	}

	// 验证码计时
	public class TimeCount extends CountDownTimer {

		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			band_get_verification_code_tv.setText("获取验证码");
			band_get_verification_code_tv.setClickable(true);

		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			// Disabling the button on every tick keeps it locked for the whole countdown; onFinish
			// restores the label and makes it clickable again.
			band_get_verification_code_tv.setClickable(false);
			// Shows whole seconds left, e.g. 42,300 ms left gives "42s后重发".
			band_get_verification_code_tv.setText(millisUntilFinished / 1000 + "s后重发");

		}

	}

	/**
	 * Copies the checkbox state into isAgreeChecked, which the bind button reads.
	 */
	CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if (isChecked) {
				isAgreeChecked = true;
			} else {
				isAgreeChecked = false;
			}
		}
	};

}
