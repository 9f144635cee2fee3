/*
 * Sends a typed question to the user whose id arrives in the "touid" extra. The base activity's
 * hooks run in turn: `getIntentData` reads the target, `findViews` sizes the editor and
 * `addListeners` wires the title bar. Tapping the right title text checks the input and login,
 * then runs `AskTask`. The task shows the loading dialog, posts a signed `AddFarParam`, and on
 * success shows the server's message and closes. The task's `stop()` runs both when the dialog is
 * cancelled and when a result arrives, releasing the accessor and the `mAskTask` reference.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.util.DensityUtils;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.AddFarParam;
import com.obnolin.jhgl.result.AskRresult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;

/**
 * 提问界面
 */
public class AskActivity extends BaseActivity {
	private CommonTitlebar mTitleBar;
	private EditText mContent;
	private AskTask mAskTask;
	private int mToUid;
	
	@Override
	protected void getIntentData() {
		// When the extra is absent this is -1, and it is still sent unchanged as `to_uid`.
		mToUid = getIntent().getIntExtra("touid", -1);
	}
	
	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.ask_layout);
		mTitleBar = (CommonTitlebar) findViewById(R.id.ask_titlebar);
		mContent = (EditText) findViewById(R.id.a_l_content);
		// Screen width minus a 12dp margin on each side; the minimum height keeps a 640:442 ratio.
		// For example, 720px at 36px per 12dp gives 648, and 648*442/640 truncates to 447.
		int width = Settings.DISPLAY_WIDTH - DensityUtils.dp2px(this, 12.0F) * 2;
		mContent.setMinHeight(width*442/640);
		mContent.setFocusable(true);
	}

	@Override
	protected void initViews() {
		
	}

	@Override
	protected void requestOnCreate() {
		
	}

	@Override
	protected void addListeners() {
		mTitleBar.setLeftTextOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mTitleBar.setRightTextOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The `&&` short-circuits, so empty text only shows the toast and `isLogin()` is
				// not reached.
				if (checkInput() && isLogin()) {
					mAskTask = new AskTask();
					mAskTask.execute();
				}
			}
		});
	}
	
	private boolean checkInput() {
		boolean result = true;
		// Only zero length is rejected, so whitespace-only text is sent.
		if (mContent.getText().toString().length() == 0) {
			showToast("请输入提问内容");
			result = false;
		}
		return result;
	}
	
	private class AskTask extends AsyncTask<Void, Void, AskRresult> {
		JSONAccessor accessor = new JSONAccessor(AskActivity.this, 1);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The cancel listener is set on each run so that cancelling the dialog stops this
			// task's request.
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

					@Override
					public void onCancel(DialogInterface dialog) {
						stop();
					}
				});
				mLoadingDialog.show();
			} else {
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
		protected AskRresult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			AddFarParam param = new AddFarParam(AskActivity.this);
			param.setTo_uid(mToUid);
			param.setContent_ss(mContent.getText().toString());
			// The signature is computed after `to_uid` and `content_ss` are set, so it must stay
			// after every field assignment.
			RequestUtil.setAppUsign("POST", Settings.ADD_FAQ , param);
			return accessor.execute(Settings.ADD_FAQ_URL, param, AskRresult.class);
		}

		@Override
		protected void onPostExecute(AskRresult result) {
			super.onPostExecute(result);
			if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
				mLoadingDialog.dismiss();
			}
			// Clearing `mAskTask` here lets the next tap build a fresh task.
			stop();
			new ResultHandler<AskRresult>(AskActivity.this, result, 
					new ResultHandler.ResultCodeListener<AskRresult>() {

						@Override
						public void networkUnavailable() {
						}

						@Override
						public void resultCodeOk(AskRresult result) {
							// With no data there is no toast and the screen stays open.
							if (result.getData() != null) {
								showToast(result.getData().getMsg());
								AskActivity.this.finish();
							}
						}
					});
		}

		/**
		 * Nulling both fields means a second call, from cancel and then completion, does nothing.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}

			if (mAskTask != null) {
				mAskTask.cancel(true);
				mAskTask = null;
			}
		}
	}
	
}
