/*
 * Lets the user fill six photo slots from the camera or the gallery, uploads each picked image,
 * and keeps the server's image id for each slot in contract_imgs. Tapping an empty slot records
 * its number in mImageNum and opens the photograph dialog. onActivityResult then decodes the
 * returned image into mBitmap, copies gallery picks into the temp directory, and starts an
 * UploadImageTask. On success the task stores the returned id and shows the bitmap in the slot it
 * captured. Deleting a slot restores the add icon and clears its id.
 */
package com.obnolin.jhgl.my;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.communication.http.MapJSONAccessor;
import com.cyterel.lib.util.BitmapUtils;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.util.FileUtils;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.BaseFragment;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.UploadImageParam;
import com.obnolin.jhgl.result.CancelCashResult;
import com.obnolin.jhgl.result.UploadImageResult;
import com.obnolin.jhgl.utils.BitmapUtilLj;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.PhotographDialog;

import java.io.File;
import java.util.UUID;

public class UploadWeddingFragment extends BaseFragment implements
		View.OnClickListener
{
	private EditText mGoodsNameEt;
	private EditText mOrderMoneyEt;
	private RelativeLayout mRl1;
	private RelativeLayout mRl2;
	private RelativeLayout mRl3;
	private RelativeLayout mRl4;
	private RelativeLayout mRl5;
	private RelativeLayout mRl6;
	private ImageView mImageView1;
	private ImageView mImageView2;
	private ImageView mImageView3;
	private ImageView mImageView4;
	private ImageView mImageView5;
	private ImageView mImageView6;
	private ImageView mDeleteIv1;
	private ImageView mDeleteIv2;
	private ImageView mDeleteIv3;
	private ImageView mDeleteIv4;
	private ImageView mDeleteIv5;
	private ImageView mDeleteIv6;

	/**
	 * 创建 UploadImageTask
	 */
	private UploadImageTask mUploadImageTask;

	/**
	 * 图片文件文件
	 */
	private File tempFile;
	/**
	 * 相册上传的返回值集合
	 */
	private String[] contract_imgs = new String[6];
	/**
	 * 记录上传图片，当前是那一个ImageView
	 */
	private int mImageNum;

	/**
	 * Preview of the image being added to the current slot. onActivityResult sets it, each new
	 * UploadImageTask captures it, and it is set back to null after a successful upload.
	 */
	private Bitmap mBitmap = null;
	/**
	 * 上传对话框
	 */
	private PhotographDialog mPhotographDialog;

    /**
     * Only AddOrderTask.stop reads this field, and it cancels and clears whatever task it holds.
     */
    private AddOrderTask mAddOrderTask;

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container,
							  Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.upload_wedding_fragment, null);
		mGoodsNameEt = (EditText) view.findViewById(R.id.et_goods_name);
		mOrderMoneyEt = (EditText) view.findViewById(R.id.et_order_money);
		mRl1 = (RelativeLayout) view.findViewById(R.id.rl1);
		mRl2 = (RelativeLayout) view.findViewById(R.id.rl2);
		mRl3 = (RelativeLayout) view.findViewById(R.id.rl3);
		mRl4 = (RelativeLayout) view.findViewById(R.id.rl4);
		mRl5 = (RelativeLayout) view.findViewById(R.id.rl5);
		mRl6 = (RelativeLayout) view.findViewById(R.id.rl6);

		// Each slot row is a third of the display width less 72 dp, so three rows fit side by
		// side; for example, with a width of 1080 and dp2px returning 216, each height is (1080 −
		// 216) / 3 = 288 pixels.
		mRl1.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils
				.dp2px(mBaseActivity, 72)) / 3;
		mRl2.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils
				.dp2px(mBaseActivity, 72)) / 3;
		mRl3.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils
				.dp2px(mBaseActivity, 72)) / 3;
		mRl4.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils
				.dp2px(mBaseActivity, 72)) / 3;
		mRl5.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils
				.dp2px(mBaseActivity, 72)) / 3;
		mRl6.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils
				.dp2px(mBaseActivity, 72)) / 3;

		mImageView1 = (ImageView) view.findViewById(R.id.iv_image1);
		mImageView2 = (ImageView) view.findViewById(R.id.iv_image2);
		mImageView3 = (ImageView) view.findViewById(R.id.iv_image3);
		mImageView4 = (ImageView) view.findViewById(R.id.iv_image4);
		mImageView5 = (ImageView) view.findViewById(R.id.iv_image5);
		mImageView6 = (ImageView) view.findViewById(R.id.iv_image6);

		mDeleteIv1 = (ImageView) view.findViewById(R.id.iv_delete1);
		mDeleteIv2 = (ImageView) view.findViewById(R.id.iv_delete2);
		mDeleteIv3 = (ImageView) view.findViewById(R.id.iv_delete3);
		mDeleteIv4 = (ImageView) view.findViewById(R.id.iv_delete4);
		mDeleteIv5 = (ImageView) view.findViewById(R.id.iv_delete5);
		mDeleteIv6 = (ImageView) view.findViewById(R.id.iv_delete6);

		return view;
	}

	@Override
	protected void addListeners()
	{
		mImageView1.setOnClickListener(this);
		mImageView2.setOnClickListener(this);
		mImageView3.setOnClickListener(this);
		mImageView4.setOnClickListener(this);
		mImageView5.setOnClickListener(this);
		mImageView6.setOnClickListener(this);

		mDeleteIv1.setOnClickListener(this);
		mDeleteIv2.setOnClickListener(this);
		mDeleteIv3.setOnClickListener(this);
		mDeleteIv4.setOnClickListener(this);
		mDeleteIv5.setOnClickListener(this);
		mDeleteIv6.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		// Each image/delete pair maps to one slot: slot n uses mImageViewn, mDeleteIvn and
		// contract_imgs[n − 1].
		switch (v.getId())
		{
			case R.id.iv_image1:
			{
				// A hidden delete icon means the slot is empty, so tapping a filled slot does
				// nothing. The slot number must be stored before the dialog opens, because
				// onActivityResult and setImage read mImageNum later.
				if (mDeleteIv1.getVisibility() == View.INVISIBLE)
				{
					mImageNum = 1;
					if (mPhotographDialog != null
							&& !mPhotographDialog.isShowing())
					{
						mPhotographDialog.show();
					}
				}
				break;
			}

			case R.id.iv_delete1:
			{
				// Puts the slot back into its empty state, so its next tap opens the dialog again
				// and its id is no longer held.
				mImageView1.setImageResource(R.drawable.my_evaluation_add_icon);
				mDeleteIv1.setVisibility(View.INVISIBLE);
				contract_imgs[0] = null;
				break;
			}

			case R.id.iv_image2:
			{
				if (mDeleteIv2.getVisibility() == View.INVISIBLE)
				{
					mImageNum = 2;
					if (mPhotographDialog != null
							&& !mPhotographDialog.isShowing())
					{
						mPhotographDialog.show();
					}
				}
				break;
			}

			case R.id.iv_delete2:
			{
				mImageView2.setImageResource(R.drawable.my_evaluation_add_icon);
				mDeleteIv2.setVisibility(View.INVISIBLE);
				contract_imgs[1] = null;
				break;
			}

			case R.id.iv_image3:
			{
				if (mDeleteIv3.getVisibility() == View.INVISIBLE)
				{
					mImageNum = 3;
					if (mPhotographDialog != null
							&& !mPhotographDialog.isShowing())
					{
						mPhotographDialog.show();
					}
				}
				break;
			}

			case R.id.iv_delete3:
			{
				mImageView3.setImageResource(R.drawable.my_evaluation_add_icon);
				mDeleteIv3.setVisibility(View.INVISIBLE);
				contract_imgs[2] = null;
				break;
			}

			case R.id.iv_image4:
			{
				if (mDeleteIv4.getVisibility() == View.INVISIBLE)
				{
					mImageNum = 4;
					if (mPhotographDialog != null
							&& !mPhotographDialog.isShowing())
					{
						mPhotographDialog.show();
					}
				}
				break;
			}

			case R.id.iv_delete4:
			{
				mImageView4.setImageResource(R.drawable.my_evaluation_add_icon);
				mDeleteIv4.setVisibility(View.INVISIBLE);
				contract_imgs[3] = null;
				break;
			}

			case R.id.iv_image5:
			{
				if (mDeleteIv5.getVisibility() == View.INVISIBLE)
				{
					mImageNum = 5;
					if (mPhotographDialog != null
							&& !mPhotographDialog.isShowing())
					{
						mPhotographDialog.show();
					}
				}
				break;
			}

			case R.id.iv_delete5:
			{
				mImageView5.setImageResource(R.drawable.my_evaluation_add_icon);
				mDeleteIv5.setVisibility(View.INVISIBLE);
				contract_imgs[4] = null;
				break;
			}

			case R.id.iv_image6:
			{
				if (mDeleteIv6.getVisibility() == View.INVISIBLE)
				{
					mImageNum = 6;
					if (mPhotographDialog != null
							&& !mPhotographDialog.isShowing())
					{
						mPhotographDialog.show();
					}
				}
				break;
			}

			case R.id.iv_delete6:
			{
				mImageView6.setImageResource(R.drawable.my_evaluation_add_icon);
				mDeleteIv6.setVisibility(View.INVISIBLE);
				contract_imgs[5] = null;
				break;
			}
		}
	}

	@Override
	protected void initViews()
	{
		initPhotographDialog();
	}

	/**
	 * The dialog is created once here and reused by every empty-slot tap; before initViews runs,
	 * the null checks in onClick keep taps from doing anything.
	 */
	private void initPhotographDialog()
	{
		mPhotographDialog = new PhotographDialog(mBaseActivity);
		mPhotographDialog.setWindowParams();
	}

	@Override
	protected void requestonViewCreated()
	{
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// The current slot is reset to the add icon with its delete icon hidden before the result
		// is examined, so a cancelled or failed pick leaves that slot shown as empty.
		mBitmap = BitmapUtilLj.drawableToBitmap(getResources().getDrawable(R.drawable.my_evaluation_add_icon));
		setImage(mBitmap, View.INVISIBLE);
		// Cleared so that only a file produced by this result can pass the upload check below.
		tempFile = null;
		// 拍照返回
		if (1000 == requestCode)
		{
			if (Activity.RESULT_OK == resultCode)
			{
				// Both camera branches read the same temp file, TEMP_PATH/PICTURE_TMPURL. Only
				// when the intent carries no "data" extra is the file checked for existence and
				// decoded with degree adjustment.
				if (data != null && data.hasExtra("data"))
				{
					tempFile = new File(
							Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
					mBitmap = BitmapUtils.getBitmapFromFile(tempFile,
							DensityUtils.dp2px(mBaseActivity, 107),
							DensityUtils.dp2px(mBaseActivity, 107));
				} else
				{
					tempFile = new File(
							Settings.TEMP_PATH, Settings.PICTURE_TMPURL);

					if (tempFile.exists())
					{
						mBitmap = BitmapUtilLj
								.getBitmapFromFileAdjustDegree(tempFile,
										DensityUtils.dp2px(mBaseActivity, 107),
										DensityUtils.dp2px(mBaseActivity, 107));
					}
				}
			}
			// 相册选择
		} else if (1001 == requestCode)
		{
			if (Activity.RESULT_OK == resultCode)
			{
				// A fresh random name is stored in the shared Settings.PICTURE_TMPURL, so each
				// gallery pick is copied to its own file in TEMP_PATH.
				String imgPath = UUID.randomUUID().toString();
				Settings.PICTURE_TMPURL = imgPath + "image.jpg";
				Uri u = data.getData();
				String picpath = null;
				String scheme = u.getScheme();
				// A file URI gives the path directly, and a content URI is looked up through its
				// DATA column. Any other scheme, a missing column (index −1) or an empty cursor
				// leaves picpath null, so no copy or upload happens.
				if (ContentResolver.SCHEME_FILE.equals(scheme))
				{			
					picpath = u.getPath();
				}
				else if (ContentResolver.SCHEME_CONTENT.equals(scheme))
				{
					Cursor cursor = mBaseActivity
							.getContentResolver()
							.query(u, null, null,
									null, null);
					int dataIndex = cursor
							.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
					if (dataIndex >= 0 && cursor.moveToFirst())
					{
						picpath = cursor.getString(dataIndex);
					}
					cursor.close();
				}
				if (picpath != null && picpath.length() > 0)
				{
					File sourcefile = new File(picpath);
					tempFile = new File(
							Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
					// The bitmap is decoded only when the copy succeeds; a failed copy leaves
					// tempFile pointing at a file that may not exist, and the exists() check below
					// then skips the upload.
					if (FileUtils.copyFile(sourcefile, tempFile))
					{
						mBitmap = BitmapUtilLj
								.getBitmapFromFileAdjustDegree(tempFile, 107, 107);
					}
				}
			}

		}
		// This runs only for an OK camera or gallery result that produced a file, and uploads
		// that file.
		if ((1000 == requestCode || 1001 == requestCode)
				&& Activity.RESULT_OK == resultCode
				&& tempFile != null && tempFile.exists())
		{
			mUploadImageTask = new UploadImageTask(tempFile);
			mUploadImageTask.execute();
		}
	}
	

	/**
	 * 上传图片
	 */
	private class UploadImageTask extends AsyncTask<Void, Void, UploadImageResult>
	{
		/**
		 * Set to null by stop, so each task can use its accessor for only one request.
		 */
		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 3);

		private File mFile;

		// The slot and bitmap chosen when this upload was created.
		private final int mSlot = mImageNum;
		private final Bitmap mSlotBitmap = mBitmap;

		public UploadImageTask(File file)
		{
			this.mFile = file;
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
		}

		@Override
		protected UploadImageResult doInBackground(Void... params)
		{
			// Builds the upload parameters, signs them for a POST to the upload URL, attaches the
			// file, and returns the response parsed as UploadImageResult.
			accessor.enableJsonLog(true);
			UploadImageParam param = new UploadImageParam(mBaseActivity);
			RequestUtil.setAppUsign("POST", Settings.COMMON_UPLOAD_IMAGE,
					param);
			param.setUpload(mFile);
			return accessor.execute(Settings.COMMON_UPLOAD_IMAGE, param,
					UploadImageResult.class);
		}

		@Override
		protected void onPostExecute(UploadImageResult result)
		{
			super.onPostExecute(result);
			// Releases the accessor and this task's reference before the result is handled.
			stop();
			new ResultHandler<UploadImageResult>(mBaseActivity, result,
					new ResultHandler.ResultCodeListener<UploadImageResult>()
					{
						@Override
						public void resultCodeOk(UploadImageResult result)
						{
							if (result.getData() != null)
							{
								// mImageNum 从 1 开始，数组下标从 0 开始
								if (mSlot > 0)
								{
									contract_imgs[mSlot - 1] = result.getData()
											.getImg_id();
								}
								// setImage picks its slot from mImageNum, so the field is pointed
								// at this task's slot for the call and then restored, leaving any
								// slot the user picked meanwhile untouched.
								int current = mImageNum;
								mImageNum = mSlot;
								setImage(mSlotBitmap, View.VISIBLE);
								mImageNum = current;
								mBitmap = null;
							}
						}

						@Override
						public void networkUnavailable()
						{

						}
					});
		}

		private void stop()
		{
			if (accessor != null)
			{
				accessor.stop();
				accessor = null;
			}

			// Clears the field only when it still refers to this task, so a newer upload started
			// afterwards is not cancelled.
			if (mUploadImageTask == UploadImageTask.this)
			{
				mUploadImageTask.cancel(true);
				mUploadImageTask = null;
			}
		}
	}
	
	/**
	 * Shows the bitmap in the slot given by mImageNum and sets that slot's delete icon visibility.
	 * A value outside 1 to 6, such as the initial 0, changes nothing.
	 */
	private void setImage(Bitmap bitmap, int visibility)
	{
		switch (mImageNum)
		{
			case 1:
			{
				mImageView1.setImageBitmap(bitmap);
				mDeleteIv1.setVisibility(visibility);
				break;
			}

			case 2:
			{
				mImageView2.setImageBitmap(bitmap);
				mDeleteIv2.setVisibility(visibility);
				break;
			}

			case 3:
			{
				mImageView3.setImageBitmap(bitmap);
				mDeleteIv3.setVisibility(visibility);
				break;
			}

			case 4:
			{
				mImageView4.setImageBitmap(bitmap);
				mDeleteIv4.setVisibility(visibility);
				break;
			}

			case 5:
			{
				mImageView5.setImageBitmap(bitmap);
				mDeleteIv5.setVisibility(visibility);
				break;
			}

			case 6:
			{
				mImageView6.setImageBitmap(bitmap);
				mDeleteIv6.setVisibility(visibility);
				break;
			}
		}
	}


	/**
	 * Runs behind the activity's loading dialog; cancelling that dialog calls stop.
	 */
	private class AddOrderTask extends
			AsyncTask<Void, Void, CancelCashResult>
	{
		MapJSONAccessor accessor = new MapJSONAccessor(mBaseActivity, 1);

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			// The dialog is shown only if it exists and is not already showing, and the cancel
			// listener is attached to it first so that a cancel always reaches stop.
			if (((BaseActivity) mBaseActivity).mLoadingDialog != null
					&& !((BaseActivity) mBaseActivity).mLoadingDialog
					.isShowing())
			{
				((BaseActivity) mBaseActivity).mLoadingDialog
						.setOnCancelListener(new DialogInterface.OnCancelListener()
						{
							@Override
							public void onCancel(DialogInterface dialog)
							{
								stop();
							}
						});
				((BaseActivity) mBaseActivity).mLoadingDialog.show();
			}
		}

		@Override
		protected CancelCashResult doInBackground(Void... params)
		{
			return null;
		}

		@Override
		protected void onPostExecute(CancelCashResult result)
		{
			super.onPostExecute(result);
			((BaseActivity) mBaseActivity).mLoadingDialog.dismiss();
			stop();
			new ResultHandler<CancelCashResult>(mBaseActivity, result,
					new ResultHandler.ResultCodeListener<CancelCashResult>()
					{
						@Override
						public void resultCodeOk(CancelCashResult result)
						{
							// A toast is shown only when the data, status and message are all
							// present and the status equals "ok"; in every other case nothing is
							// shown.
							if (result.getData() != null
									&& result.getData().getStatus() != null
									&& result.getData().getStatus().equals("ok")
									&& result.getData().getMsg() != null)
							{
								mBaseActivity.showToast(result.getData()
										.getMsg());
							}
						}

						@Override
						public void networkUnavailable()
						{
							
						}
					});
		}

		/**
		 * Frees the accessor and cancels and clears whatever task the fragment holds in
		 * mAddOrderTask.
		 */
		private void stop()
		{
			if (accessor != null)
			{
				accessor.stop();
				accessor =null;
			}

			if (mAddOrderTask != null)
			{
				mAddOrderTask.cancel(true);
				mAddOrderTask = null;
			}
		}
	}

}
