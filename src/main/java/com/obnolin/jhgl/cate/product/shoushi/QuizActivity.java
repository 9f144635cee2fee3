/*
 * Lets the user type a question and submit it. The title bar's right text reads the input, rejects
 * blank or whitespace-only text with a toast, and otherwise starts QuizTask. QuizTask shows the
 * loading dialog, builds a LetterParam addressed to mUid that carries the saved text, signs it and
 * posts it off the UI thread. It then dismisses the dialog and hands the OrderResult to
 * ResultHandler, which shows a success toast and closes the screen when the result is non-null.
 * The text reaches the background thread only through the field mContent_ss, so the click must
 * store it before the task starts.
 */
package com.obnolin.jhgl.cate.product.shoushi;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.LetterParam;
import com.obnolin.jhgl.result.OrderResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;

/**
 * 手饰搜索的提问界面
 */
public class QuizActivity extends BaseActivity {

	private EditText mContent;
	/**
	 * Snapshot of the input taken on click and read later by QuizTask.doInBackground; it keeps the
	 * untrimmed text, even though only the trimmed text is checked for emptiness.
	 */
	private String mContent_ss;

	private CommonTitlebar mTitleBar;
	/**
	 * Recipient uid put into every submitted question; nothing on this screen changes it from 100.
	 */
	private int mUid = 100;

	@Override
	protected void getIntentData() {
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.quiz_layout);

		mTitleBar = (CommonTitlebar) findViewById(R.id.ttb_quiz);

		mContent = (EditText) findViewById(R.id.et_quiz_content);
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

				mContent_ss = mContent.getText().toString();
				// Trimming is used only for the check, so "   " counts as empty while " a " is
				// sent with its spaces.
				if (TextUtils.isEmpty(mContent_ss.trim())) {
					showToast("请添加内容！");
				} else {
					// A new task is built per click because an AsyncTask instance can be executed
					// only once.
					new QuizTask().execute();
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

	private class QuizTask extends AsyncTask<Void, Void, OrderResult> {
		/**
		 * Created with each task, so every submission uses its own accessor.
		 */
		JSONAccessor accessor = new JSONAccessor(QuizActivity.this, 1);

		@Override
		protected OrderResult doInBackground(Void... params) {
			LetterParam letterParam = new LetterParam(QuizActivity.this);
			letterParam.setTo_uid(mUid);
			letterParam.setContent_ss(mContent_ss);

			RequestUtil.setAppUsign("POST", Settings.ADD_FAQ, letterParam);

			return accessor.execute(Settings.ADD_FAQ_URL, letterParam,
					OrderResult.class);
		}

		@Override
		protected void onPreExecute() {
			showLoadingDialog();
		}

		@Override
		protected void onPostExecute(OrderResult result) {
			super.onPostExecute(result);
			dismissLoadingDialog();

			new ResultHandler<OrderResult>(QuizActivity.this, result,
					new ResultHandler.ResultCodeListener<OrderResult>() {

						@Override
						public void resultCodeOk(OrderResult result) {

							// A success callback with a null result leaves the screen open and
							// shows no message.
							if (result != null) {
								showToast("提交成功！");
								finish();
							}
						}

						@Override
						public void networkUnavailable() {
						}
					});

		}
	}

	private void showLoadingDialog() {
		// The isShowing checks stop a second show or dismiss, and the null check turns both
		// methods into no-ops when the base class has no dialog.
		if (mLoadingDialog != null && !mLoadingDialog.isShowing())
			mLoadingDialog.show();
	}

	private void dismissLoadingDialog() {
		if (mLoadingDialog != null && mLoadingDialog.isShowing())
			mLoadingDialog.dismiss();
	}

}
