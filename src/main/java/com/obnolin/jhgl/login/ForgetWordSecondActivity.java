/*
 * Second step of password recovery: the user enters a new password twice. Once both are non-empty
 * and equal, a task posts them together with the uid and activation that ForgetWordActivity stored
 * in the shared user info. On status "ok" the menu screen opens, and "pwd_diff" and
 * "activation_failed" show toasts. The shared loading dialog stays up during the request, and
 * cancelling it stops the task.
 */
package com.obnolin.jhgl.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.index.MenuActivity;
import com.obnolin.jhgl.param.FrogetParam;
import com.obnolin.jhgl.result.FrogetResult;
import com.obnolin.jhgl.utils.Md;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;

public class ForgetWordSecondActivity extends BaseActivity {
	private CommonTitlebar mCommonTitlebar;
	private EditText mWordEt1, mWordEt2;
	private ChangePwdTask mChangePwdTask;

	@Override
	protected void getIntentData() {

	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.forget_word_second_layout);
		mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
		mWordEt1 = (EditText) findViewById(R.id.et_word1);
		mWordEt2 = (EditText) findViewById(R.id.et_word2);
	}

	@Override
	protected void addListeners() {
		mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mCommonTitlebar.setRightTextOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Checks run in this order: first field empty, second field empty, then a mismatch
				// after trimming. For example, "abc " and "abc" count as equal.
				if ("".equals(mWordEt1.getText().toString().trim())) {
					showToast("请输入登录密码！");
				} else if ("".equals(mWordEt2.getText().toString().trim())) {
					showToast("请再输入登录密码！");
				} else if (!mWordEt2.getText().toString().trim()
						.equals(mWordEt1.getText().toString().trim())) {
					showToast("两次输入密码不一致！");
				} else {
					doRequest();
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

	/**
	 * Each submit builds a new task, because an AsyncTask instance can run only once.
	 */
	private void doRequest() {
		mChangePwdTask = new ChangePwdTask();
		mChangePwdTask.execute();
	}

	private class ChangePwdTask extends
			AsyncTask<Void, Void, FrogetResult> {
		JSONAccessor accessor = new JSONAccessor(
				ForgetWordSecondActivity.this, 1);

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
			FrogetParam param = new FrogetParam(
					ForgetWordSecondActivity.this);
			// The uid and activation come from the user info that the code check on the previous
			// screen filled in.
			param.setUid(mMyApplication.mUserInfoVo.getUid());
			// Both trimmed fields go through Md.MD5, so the request carries that method's output,
			// not the typed text.
			param.setPwd(Md.MD5(mWordEt1.getText().toString().trim()));
			param.setConfirm_pwd(Md.MD5(mWordEt2.getText().toString().trim()));
			param.setActivation(mMyApplication.mUserInfoVo
					.getActivation());
			RequestUtil.setAppUsign("POST", Settings.USER_ACCOUNT_CHANGEPSW, param);
			return accessor.execute(Settings.USER_ACCOUNT_CHANGEPSW_URL,
					param, FrogetResult.class);
		}

		@Override
		protected void onPostExecute(FrogetResult result) {
			super.onPostExecute(result);
			// The dialog is dismissed and the task is released before the result is handled, so a
			// later submit starts from a clean state.
			mLoadingDialog.dismiss();
			stop();
			new ResultHandler<FrogetResult>(
					ForgetWordSecondActivity.this, result,
					new ResultHandler.ResultCodeListener<FrogetResult>() {

						@Override
						public void resultCodeOk(FrogetResult result) {

							// Only "ok", "pwd_diff" and "activation_failed" get a reaction. Any
							// other status, or a null one, leaves the screen unchanged.
							if (result.getData().getStatus() != null) {

							if (result.getData().getStatus()
									.equals("ok")) {
								// Success opens MenuActivity, but this screen is not finished
								// here.
								startActivity(new Intent(
										ForgetWordSecondActivity.this,
										MenuActivity.class));

							} else if (result.getData().getStatus()
									.equals("pwd_diff")) {
								showToast("确认密码不一致");
							} else if (result
									.getData().getStatus()
									.equals("activation_failed")) {
								showToast("验证失败");
							}						
													
						}	
					}

						@Override
						public void networkUnavailable() {

						}
					});

		}

		/**
		 * Releases the accessor and the task reference. Nulling both means a repeat call from
		 * dialog cancel or onPostExecute does nothing.
		 */
		private void stop() {

			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mChangePwdTask != null) {
				mChangePwdTask.cancel(true);
				mChangePwdTask = null;
			}
		}
	}
}
