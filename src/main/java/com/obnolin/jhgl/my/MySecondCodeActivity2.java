/*
 * Downloads the image at the URL in the "mCode" extra and displays it scaled to a square. It uses
 * a second layout, and the title bar is set with withoutPic. initViews starts ImageLoaderTask,
 * which downloads into Settings.PIC_PATH under the fixed name "codebig" through a temp path and
 * returns the saved path or null. onPostExecute then decodes that file on the UI thread and shows
 * it only when a bitmap comes back.
 */
package com.obnolin.jhgl.my;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.data.DownloadParameter;
import com.cyterel.lib.communication.http.DownloadAccessor;
import com.cyterel.lib.util.BitmapUtils;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.views.CommonTitlebar;

import java.io.File;

/**
 * 二维码
 * 
 */
public class MySecondCodeActivity2 extends BaseActivity {

	/** 工具栏 */
	private CommonTitlebar mCommonTitlebar;

	/** 二维码图片 */
	private ImageView mSecondIv;

	private String mCode;

	private RelativeLayout mNetErrRl;

	@Override
	protected void getIntentData() {

		// A missing extra leaves this null, and the task then returns null without downloading, so
		// the ImageView stays empty.
		mCode = getIntent().getStringExtra("mCode");
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.my_second_code_layout2);
		mNetErrRl = (RelativeLayout) this.findViewById(R.id.rl_include);
		mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
		// Called after the title bar is looked up and before its click listener is attached in
		// addListeners.
		mCommonTitlebar.withoutPic();
		mSecondIv = (ImageView) findViewById(R.id.iv_second);
	}

	@Override
	protected void addListeners() {
		mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void initViews() {

		new ImageLoaderTask(mCode, "codebig").execute();

	}

	@Override
	protected void requestOnCreate() {

	}

	private class ImageLoaderTask extends AsyncTask<Void, Void, String> {
		private String mImageUrl;
		private String mImageName;

		public ImageLoaderTask(String imageUrl, String imageName) {
			mImageUrl = imageUrl;
			mImageName = imageName;
		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(Void... params) {

			String filePath = null;
			if (mImageUrl != null && mImageUrl.length() > 0) {
				DownloadParameter parameter = new DownloadParameter();
				// Saved under the same fixed name, so a new download replaces the previous file at
				// this path.
				parameter.setSaveFilePath(Settings.PIC_PATH + File.separator + mImageName);
				parameter.setTempFilePath(Settings.TEMP_PATH + File.separator + mImageName);
				DownloadAccessor accessor = new DownloadAccessor(mBaseActivity);

				// Blocking download, kept inside doInBackground so it stays off the UI thread.
				Boolean result = accessor.execute(mImageUrl, parameter);

				// Only an explicit true counts as success; a null or false result leaves filePath
				// null.
				if (result != null && result) {
					filePath = parameter.getSaveFilePath();
				}
			}
			return filePath;

		}

		@Override
		protected void onPostExecute(String result) {

			if (result != null) {

				// Each side is screen width times 254/640 with integer division, so a 720 px
				// screen gives 720*254/640 = 285.
				Bitmap bitmap = BitmapUtils.getBitmapFromFile(new File(result), Settings.DISPLAY_WIDTH * 254 / 640, Settings.DISPLAY_WIDTH * 254 / 640);
				if (bitmap != null) {
					mSecondIv.setImageBitmap(bitmap);
				}
			}
		}
	}

}
