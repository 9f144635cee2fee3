/*
 * Downloads an image from the URL passed in the "mCode" extra and shows it in an ImageView, scaled
 * to a square. initViews starts ImageLoaderTask, which saves the file under Settings.PIC_PATH with
 * the fixed name "codebig", using a temp path while downloading. The task returns the saved path,
 * or null on failure. onPostExecute decodes the file on the UI thread and sets the bitmap only if
 * decoding succeeds.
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
public class MySecondCodeActivity extends BaseActivity {

	/** 工具栏 */
	private CommonTitlebar mCommonTitlebar;

	/** 二维码图片 */
	private ImageView mSecondIv;

	private String mCode;

	private RelativeLayout mNetErrRl;

	@Override
	protected void getIntentData() {

		// If the extra is missing, this is null; doInBackground then skips the download and no
		// image is shown.
		mCode = getIntent().getStringExtra("mCode");
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.my_second_code_layout);
		mNetErrRl = (RelativeLayout) this.findViewById(R.id.rl_include);
		mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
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
				// Because the file name is fixed, each download writes to the same saved path and
				// replaces the earlier file.
				parameter.setSaveFilePath(Settings.PIC_PATH + File.separator + mImageName);
				parameter.setTempFilePath(Settings.TEMP_PATH + File.separator + mImageName);
				DownloadAccessor accessor = new DownloadAccessor(mBaseActivity);

				// Runs on the background thread because it blocks until the download ends.
				Boolean result = accessor.execute(mImageUrl, parameter);

				// A null Boolean counts as a failed download, so the method returns null.
				if (result != null && result) {
					filePath = parameter.getSaveFilePath();
				}
			}
			return filePath;

		}

		@Override
		protected void onPostExecute(String result) {

			if (result != null) {

				// The target side is 254/640 of the screen width in integer arithmetic, e.g. 1080
				// px gives 1080*254/640 = 428.
				Bitmap bitmap = BitmapUtils.getBitmapFromFile(new File(result), Settings.DISPLAY_WIDTH * 254 / 640, Settings.DISPLAY_WIDTH * 254 / 640);
				if (bitmap != null) {
					mSecondIv.setImageBitmap(bitmap);
				}
			}
		}
	}

}
