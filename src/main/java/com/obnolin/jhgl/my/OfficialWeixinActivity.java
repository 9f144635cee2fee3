/*
 * Shows the app's official WeChat account details on one screen. The BaseActivity hooks inflate
 * the layout and wire the title bar's back text. requestOnCreate then starts OfficialWeixinTask.
 * The task shows a loading dialog, makes a signed GET request on a background thread, and parses
 * the reply into OfficialWeixinResult. On success it fills the number text, round avatar and
 * description from the first list entry.
 */
package com.obnolin.jhgl.my;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.util.DensityUtils;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.result.OfficialWeixinResult;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.views.CommonTitlebar;

import java.util.HashMap;

public class OfficialWeixinActivity extends BaseActivity {

	private CommonTitlebar mCommonTitlebar;
	private ImageView mAvatar;
	private TextView mWeiXinName;
	private TextView mWeiXinNum;
	private TextView mFuncIntruc;
	private Button mGoToWeiXinPub;

	@Override
	protected void getIntentData() {

	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		// The layout must be set before the findViewById calls below, or they would find no views.
		setContentView(R.layout.official_weixin_layout);
		mCommonTitlebar = (CommonTitlebar) findViewById(R.id.official_weixin_titlebar);
		mAvatar = (ImageView) findViewById(R.id.official_weixin_img);
		mWeiXinName = (TextView) findViewById(R.id.official_weixin_name_tv);
		mWeiXinNum = (TextView) findViewById(R.id.official_weixin_number_tv);
		mFuncIntruc = (TextView) findViewById(R.id.official_weixin_func_intruc_tv);
		mGoToWeiXinPub = (Button) findViewById(R.id.official_weixin_goto_weixin_public_btn);
	}

	@Override
	protected void addListeners() {
		// The title bar's left text closes this screen.
		mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mGoToWeiXinPub.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
	}

	@Override
	protected void initViews() {
	}

	@Override
	protected void requestOnCreate() {
		// Passes the activity as context and 2 as the method argument to ObSimpleTask.
		new OfficialWeixinTask(mBaseActivity, 2).execute();
	}

	private class OfficialWeixinTask extends
			ObSimpleTask<OfficialWeixinResult> {

		public OfficialWeixinTask(Context context, int method) {
			super(context, method);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The dialog is shown only if it exists and is not already showing. If it is
			// cancelled, the listener stops this task.
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog.setCancelable(false);
				mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					
					@Override
					public void onCancel(DialogInterface dialog) {
						OfficialWeixinTask.this.stop();
						
					}
				});
				mLoadingDialog.show();
			}

		}

		@Override
		protected OfficialWeixinResult doInBackground(Void... params) {
			// Builds signed request parameters for a GET on the WeChat setting. The accessor then
			// calls the matching URL with them and parses the reply into OfficialWeixinResult.
			HashMap<String, Object> map = RequestUtil.getAppUsign("GET",
					Settings.COMMON_APP_JHGL_WEBCHAT, null, mBaseActivity);
			return mAccessor.execute(Settings.COMMON_APP_JHGL_WEBCHAT_URL, map,
					OfficialWeixinResult.class);
		}

		@Override
		protected void onPostFirst() {
			// Hides the loading dialog shown in onPreExecute.
			mLoadingDialog.dismiss();
		}

		@Override
		protected void networkUnavailable() {
		}

		@Override
		protected void resultCodeOk(OfficialWeixinResult result) {
			// Only the first list entry is used. A missing or empty list leaves every view
			// unchanged.
			if (result.getData() != null && result.getData().getList() != null
					&& result.getData().getList().size() != 0) {
				OfficialWeixinResult.OfficialData.Official official = (OfficialWeixinResult.OfficialData.Official) result
						.getData().getList().get(0);
				if (official != null) {
					if (official.getTitle() != null) {
						// The title goes into the number view. Each "<br />" becomes a CRLF break,
						// so "a<br />b" shows on two lines.
						mWeiXinNum.setText(official.getTitle().replaceAll(
								"<br />", "\r\n"));
					}
					// The icon loads as a round image sized 65dp square, converted to pixels.
					loadRoundImage(
							official.getIcon(),
							mAvatar,
							DensityUtils.dp2px(mBaseActivity, 65.0F),
							DensityUtils.dp2px(mBaseActivity, 65.0F));
					if (official.getIdesc() != null) {
						setText(
								mFuncIntruc,
								official.getIdesc().replaceAll("<br />", "\r\n"));
					}
				}
			}
		}

	}
}
