/*
 * Lets the user write a text review with a star score and up to six photos, then posts it as a new
 * review (type 1) or as an edit of an existing one, whose detail is loaded first when type is 2.
 * Photos come from the camera (request 1000) or the gallery (request 1001) through
 * PhotographDialog. Each photo is EXIF-rotated into a temp file and uploaded by UploadImageTask,
 * and the returned ids go into mImageId. Thumbnails sit in two rows of three, mImgContainer1 and
 * mImgContainer2, ending with an "add" tile; mCount, the number of uploaded images, decides which
 * row a new tile goes in. mCurImg and the static CheckImgBean state carry the current tile and the
 * pending gallery paths between dialog, activity result and upload callbacks.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RatingBar;
import android.widget.RatingBar.OnRatingBarChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.util.BitmapUtils;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.util.FileUtils;
import com.cyterel.lib.util.ImageLoader;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.bean.CheckImgBean;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.DpDetailParam;
import com.obnolin.jhgl.param.UploadImageParam;
import com.obnolin.jhgl.result.DpDetailResult;
import com.obnolin.jhgl.result.OrderCommentResult;
import com.obnolin.jhgl.result.UploadImageResult;
import com.obnolin.jhgl.utils.BitmapUtilLj;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonDialog;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.DpDetailVo;
import com.obnolin.jhgl.vo.ImgObjectBase;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class OrderCommentActivity extends BaseActivity {

	// 标题栏
	private CommonTitlebar mTitle;
	// 评论
	private EditText mComment;
	// item的数量
	private int mCount = 0;
	// 评论图片个数限制
	private int imgLimit = 6;
	/**
	 * Each task's own stop() cancels the task held here and sets it back to null once the task has
	 * posted its result.
	 */
	private OrderCommentTask mOrderCommentTask;
	private ReOrderCommentTask mReOrderCommentTask;
	private UploadImageTask mUploadImageTask;
	private GetDPDetailTask mGetDPDetailTask;
	/**
	 * The image being processed: a camera output file or a gallery copy, rewritten in place by
	 * rotateImg and then uploaded.
	 */
	private File tempFile;
	/**
	 * Taken from the intent; sent only with a new review, while an edit sends remark_id instead.
	 */
	private int mReserveId;
	/**
	 * Whole-number score sent to the server; the constructor sets it to 1, so it is 1 if the user
	 * never touches the rating bar.
	 */
	private int mScore;

	private RatingBar mRatingBar;
	private TextView mTvScore;

	private final String UNIT = "分";
	/**
	 * Gallery paths gathered on each gallery return; cleared when the gallery returns no picks.
	 */
	private List<String> mImgUrl;
	/**
	 * Server image ids in upload or load order; entry i is sent as datas[i + 2]. Deleting a tile
	 * removes the id stored as that tile's container tag.
	 */
	private List<String> mImageId;
	/**
	 * Thumbnail shown in the tile once its upload succeeds; it is set back to null after use, so a
	 * failed decode leaves the tile without a bitmap.
	 */
	private Bitmap mBitmap;
	// 图片的容器
	private LinearLayout mImgContainer1;
	private LinearLayout mImgContainer2;
	/**
	 * The tile now being filled. getImageView(…, mCurImg) points its view fields at the new tile
	 * it builds, so after each upload this object refers to the fresh add tile. initDpDetailData
	 * also uses it to pass url and id.
	 */
	private ImageObject mCurImg;
	/**
	 * 1 posts a new review, 2 loads and then edits an existing one; any other value also submits
	 * through the edit task but loads nothing.
	 */
	private int mType;
	private String remark_id;

	/**
	 * Holds the views of one tile, plus the url and id used to build a tile that shows an image
	 * already on the server.
	 */
	private class ImageObject {
		public RelativeLayout container;
		public ImageView img;
		public ImageView del;
		public String id;
		public String img_url = null;
	}

	public OrderCommentActivity() {
		mScore = 1;
	}

	@Override
	protected void getIntentData() {
		// Defaults to 0 when the extra is missing.
		mReserveId = getIntent().getIntExtra("reserve_id", 0);
		mType = getIntent().getIntExtra("type", 0);
		remark_id = getIntent().getStringExtra("remark_id");
		System.out.println("remark_id --- " + remark_id);
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		mCurImg = new ImageObject();
		mImgUrl = new ArrayList<String>();
		mImageId = new ArrayList<String>();
		setContentView(R.layout.ordercomment_layout);
		mTitle = (CommonTitlebar) findViewById(R.id.ttb_ordercomment);
		mComment = (EditText) findViewById(R.id.et_ordercomment_comment);
		mRatingBar = (RatingBar) findViewById(R.id.rb_ordercomment);
		mTvScore = (TextView) findViewById(R.id.tv_ordercomment_score);
		mImgContainer1 = (LinearLayout) findViewById(R.id.ll_memo_write_img1);
		mImgContainer2 = (LinearLayout) findViewById(R.id.ll_memo_write_img2);
	}

	@Override
	protected void addListeners() {
		// 标题栏左按钮返回

		mTitle.setLeftTextOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		mTitle.setRightTextOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				System.out.print("mComment" + mComment.getTextSize());
				// 评论内容不得少于20字
				if (mComment.getText().toString().length() < 20)
					showToast("内容不得少于20字");
				else if (mType == 1) {
					// Reached only when the text has at least 20 characters; a new task is created
					// per tap because an AsyncTask can run only once.
					mOrderCommentTask = new OrderCommentTask();
					mOrderCommentTask.execute();
				} else {
					mReOrderCommentTask = new ReOrderCommentTask();
					mReOrderCommentTask.execute();
				}
			}
		});

		mRatingBar.setOnRatingBarChangeListener(new OnRatingBarChangeListener() {

			@Override
			public void onRatingChanged(RatingBar ratingBar, float rating,
					boolean fromUser) {
				// Rounds half stars up, so a rating of 3.5 is stored and shown as 4分.
				mScore = Math.round(rating);
				mTvScore.setText(String.valueOf(mScore) + UNIT);
			}
		});
	}

	// 屏幕初始化
	@Override
	protected void initViews() {
		// 评论框的高
		mComment.getLayoutParams().height = Settings.DISPLAY_HEIGHT * 422
				/ 1164;
	}

	// 进来加网络
	@Override
	protected void requestOnCreate() {
		/**
		 * 请求网络
		 */
		if (mType == 2) {
			// Edit mode: the right title button reads as "modify", and the detail request fills
			// the text, score and tiles before the add tile is placed.
			mTitle.getRightTextView().setText("修改");
			if (mGetDPDetailTask != null) {
				mGetDPDetailTask.stop();
			}
			mGetDPDetailTask = new GetDPDetailTask();
			mGetDPDetailTask.execute();
		} else {
			// A new review starts with a single add tile in the first row. findViews must have run
			// first, because it creates the lists and containers.
			mImgContainer1.addView(getImageView(null, null));
		}

	}

	/**
	 * 初始化图片
	 */
	private View getImageView(final ImgObjectBase item,
			ImageObject image_object) {

		// Builds one tile: an image view aligned bottom-left and a delete icon aligned top-right
		// in the margin left over. The image's tag tells its state: the bg_addimg resource id
		// marks an add tile, -1 marks a loaded image, and an id string marks an uploaded image.
		final RelativeLayout convertView = new RelativeLayout(mBaseActivity);
		final ImageView image = new ImageView(mBaseActivity);
		final ImageView del = new ImageView(mBaseActivity);

		// 将item中的实例传到imgObject中
		if (image_object != null) {
			image_object.container = convertView;
			image_object.del = del;
			image_object.img = image;
		}

		// Splits the screen width, less 24dp of padding, into three columns. Example: width 720
		// and dp2px(24) = 48 give 672 / 3 = 224, so each tile is 210 square with a 14 px right
		// margin.
		int width = Settings.DISPLAY_WIDTH
				- DensityUtils.dp2px(mBaseActivity, 24);

		width = width / 3;
		LayoutParams lp = new LayoutParams(width - 14, width - 14);

		// 右边距14
		lp.setMargins(0, 0, 14, 0);

		convertView.setLayoutParams(lp);
		// The image is smaller by width * 18 / 640 (20 px at width 720, giving 190 px), which
		// leaves room at the top-right for the delete icon.
		RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(width
				- 14 - Settings.DISPLAY_WIDTH * 18 / 640, width - 14
				- Settings.DISPLAY_WIDTH * 18 / 640);
		lp1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		lp1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		image.setLayoutParams(lp1);
		image.setImageResource(R.drawable.bg_addimg);
		image.setTag(R.drawable.bg_addimg);
		image.setScaleType(ScaleType.FIT_XY);
		image.setClickable(true);
		image.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only add tiles open the dialog. Tiles whose tag is -1 or an id string ignore
				// taps, so a filled tile cannot be replaced this way.
				if (image.getTag() instanceof Integer) {
					Integer v_tag = (Integer) image.getTag();
					System.out.println("v.tag --- " + image.getTag());
					if (v_tag.intValue() == R.drawable.bg_addimg) {
						mCurImg.container = convertView;
						mCurImg.del = del;
						mCurImg.img = image;

						// 设置dialog的图片限制
						CheckImgBean.Limit = imgLimit - mCount;
						// Just before this, the picker limit is set to the free slots, 6 - mCount;
						// with 4 images the gallery may pick 2 more.
						PhotographDialog dialog = new PhotographDialog(
								mBaseActivity);
						dialog.setWindowParams();
						dialog.show();
					}
				}
			}
		});

		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		lp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		del.setLayoutParams(lp2);
		// 标记所在行：1为第一排，2为第二排
		if (mCount >= 3) {
			// Row marker read on delete. mCount >= 3 means the first row already holds three
			// images, so this tile belongs to the second row.
			del.setTag(2);
		} else {
			del.setTag(1);
		}
		del.setImageResource(R.drawable.my_evaluation_add_delete_icon);
		del.setVisibility(View.INVISIBLE);
		// Rebalances the two rows after a delete so that row 1 stays full before row 2 is used.
		// mCount still counts the image being removed, and the final decrement runs in every
		// branch.
		del.setOnClickListener(new OnClickListener() { // 图片删除

			@Override
			public void onClick(View v) {
				// At most two images: all of them and the add tile are in row 1, so removing the
				// tile is enough.
				if (mCount <= 2) {
					mImgContainer1.removeView(convertView);
					mImageId.remove((String) convertView.getTag());
					Log.i("imgid", (String) convertView.getTag());

				} else if (mCount == 3) {
					// 删除
					mImgContainer1.removeView(convertView);
					mImageId.remove((String) convertView.getTag());
					// 添加功能按钮
					RelativeLayout view = (RelativeLayout) getImageView(null, null);
					view.getChildAt(view.getChildCount() - 1).setTag(1);
					mImgContainer1.addView(view);
					// 删除第二行
					mImgContainer2.removeAllViews();
				} else if (mCount > 3 && mCount < 6) {
					// Example: row 1 A B C, row 2 D and the add tile. Deleting B moves D up,
					// giving A C D, and leaves only the add tile in row 2.
					if (del.getTag().equals(1)) {
						// 如果删除的为前三个中的图片，则将后三个中第一个图片移到前三个中
						mImgContainer1.removeView(convertView);
						RelativeLayout view = (RelativeLayout) mImgContainer2
								.getChildAt(0);
						ImageView imgDel = (ImageView) view.getChildAt(view
								.getChildCount() - 1);
						imgDel.setTag(1);
						mImgContainer2.removeView(view);
						mImgContainer1.addView(view);

					} else if (del.getTag().equals(2)) {
						// 直接从后三个中减去就行了
						mImgContainer2.removeView(convertView);
					}
					mImageId.remove((String) convertView.getTag());
				} else if (mCount == 6) {
					// With six images there is no add tile, so after the same shift one is
					// appended to row 2; at mCount 6 it gets delete tag 2.
					if (del.getTag().equals(1)) {
						// 如果删除的为前三个中的图片，则将后三个中第一个图片移到前三个中
						mImgContainer1.removeView(convertView);

						RelativeLayout view = (RelativeLayout) mImgContainer2
								.getChildAt(0);
						ImageView imgDel = (ImageView) view.getChildAt(view
								.getChildCount() - 1);
						imgDel.setTag(1);
						mImgContainer2.removeView(view);
						mImgContainer1.addView(view);
						mImgContainer2.addView(getImageView(null, null));

					} else if (del.getTag().equals(2)) {
						// 直接从后三个中减去就行了
						mImgContainer2.removeView(convertView);
						mImgContainer2.addView(getImageView(null, null));
					}
					mImageId.remove((String) convertView.getTag());
				}
				mCount--;
			}
		});

		// 添加图片
		convertView.addView(image);
		convertView.addView(del);

		// Path for a server image given as an ImgObjectBase: a placeholder is shown and the delete
		// icon appears once the bitmap loads.
		if (item != null) {
			image.setImageResource(R.drawable.image_defult);
			image.setTag(-1);
			mImageLoader.loadImage(item.getImg_url(), image,
					new ImageLoader.OnLoadListener() {
						@Override
						public void onLoad(Bitmap bitmap, View targetView) {
							((ImageView) targetView).setImageBitmap(bitmap);

							del.setVisibility(View.VISIBLE);
						}
					});
			convertView.setTag(item.getImg_id());
		}

		// Path for a review image loaded by initDpDetailData: its delete icon is visible at once,
		// and its id is kept as the container tag for delete.
		if (image_object != null && image_object.img_url != null) {
			del.setVisibility(View.VISIBLE);
			image.setTag(-1);
			convertView.setTag(image_object.id);
			System.out.println("img_url ---+- " + image_object.img_url);
			mImageLoader.loadImage(image_object.img_url, image,
					new ImageLoader.OnLoadListener() {
						@Override
						public void onLoad(Bitmap bitmap, View targetView) {
							if (bitmap != null) {
								((ImageView) targetView).setImageBitmap(bitmap);
							}
						}
					});
		}
		return convertView;
	}

	/**
	 * 从拍照选择图片activity中返回
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed pickers fall through and change nothing.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 1000:
				// 相机取回，存入文件
				if (data != null && data.hasExtra("data")) {
					// The camera was told to write to TEMP_PATH/PICTURE_TMPURL when the dialog
					// launched it, so this file name must not change before the result arrives.
					tempFile = new File(Settings.TEMP_PATH,
							Settings.PICTURE_TMPURL);
					mBitmap = BitmapUtils.getBitmapFromFile(tempFile,
							DensityUtils.dp2px(mBaseActivity, 107),
							DensityUtils.dp2px(mBaseActivity, 107));
				} else {
					// Without a "data" extra, the thumbnail is read from the file the camera
					// wrote, but only if that file exists.
					tempFile = new File(Settings.TEMP_PATH,
							Settings.PICTURE_TMPURL);
					if (tempFile.exists()) {
						mBitmap = BitmapUtilLj.getBitmapFromFileAdjustDegree(
								tempFile, DensityUtils.dp2px(mBaseActivity, 107),
								DensityUtils.dp2px(mBaseActivity, 107));
					}
				}

				showLoadingDialog();
				// Rotation rewrites tempFile before upload, so the server gets upright pixels.
				rotateImg();
				mUploadImageTask = new UploadImageTask(tempFile);
				mUploadImageTask.execute();
				break;
			case 1001:
				// 相册取回，存入文件

				if (CheckImgBean.getImgBean().getListImg().size() > 0) {
					// The first pending path is removed and uploaded here; the others stay in the
					// shared list and are taken one at a time after each upload succeeds.
					mImgUrl.addAll(CheckImgBean.getImgBean().getListImg());
					String path = (String) CheckImgBean.getImgBean().getListImg().remove(0);

					showLoadingDialog();
					// Each pick is copied to a new uuid-named temp file, so rotateImg rewrites the
					// copy and never the picked file.
					String uuid = UUID.randomUUID().toString();
					Settings.PICTURE_TMPURL = uuid + "image.jpg";
					tempFile = new File(Settings.TEMP_PATH,
							Settings.PICTURE_TMPURL);
					// If the copy fails, mBitmap keeps its earlier value, which is null after a
					// finished upload.
					if (FileUtils.copyFile(new File(path), tempFile)) {
						mBitmap = BitmapUtilLj
								.getBitmapFromFileAdjustDegree(tempFile, 107, 107);
					}

					rotateImg();
					mUploadImageTask = new UploadImageTask(tempFile);
					mUploadImageTask.execute();
				}else{
					// No picks came back, so the gathered paths are dropped.
					mImgUrl.clear();
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 图片旋转
	 */
	private void rotateImg() {
		try {
			// Decodes the whole file at full size, then maps the EXIF orientation to 90, 180 or
			// 270 degrees; any other value leaves rotate at 0.
			Bitmap temp_bitmap = BitmapFactory.decodeFile(tempFile.getPath());
			ExifInterface exif = new ExifInterface(tempFile.getPath());
			int result = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_UNDEFINED);
			int rotate = 0;
			switch (result) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				rotate = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				rotate = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				rotate = 270;
				break;
			}
			if (rotate > 0) {
				temp_bitmap = BitmapUtilLj.rotateBitmap(temp_bitmap, rotate);
			}
			// The file is re-encoded as JPEG quality 100 even when no rotation was needed, as long
			// as decoding succeeded; a failed decode leaves the file untouched.
			if (temp_bitmap != null) {
				BufferedOutputStream bos = new BufferedOutputStream(
						new FileOutputStream(tempFile));
				temp_bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
				bos.flush();
				bos.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 显示进度款
	 */
	private void showLoadingDialog() {
		// Checking isShowing keeps repeated calls, such as from onActivityResult and then
		// onPreExecute, from showing the dialog twice.
		if (this.mLoadingDialog != null && !this.mLoadingDialog.isShowing()) {
			this.mLoadingDialog.show();
		}
	}

	/**
	 * 关闭进度框
	 */
	private void dismissLoadingDialog() {
		if (this.mLoadingDialog != null && this.mLoadingDialog.isShowing()) {
			this.mLoadingDialog.dismiss();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The picked paths and Limit are static, so they are reset here to keep stale picks from
		// reaching the next screen.
		CheckImgBean.getImgBean().getListImg().clear();
		CheckImgBean.getImgBean().getIdList().clear();
		CheckImgBean.Limit = imgLimit;
	}

	/**
	 * 提交点评
	 */
	private class OrderCommentTask extends
			AsyncTask<Void, Void, OrderCommentResult> {

		private JSONAccessor accessor;

		public OrderCommentTask() {
			this.accessor = new JSONAccessor(OrderCommentActivity.this.mBaseActivity,
					1);
		}

		@Override
		protected void onPreExecute() {
			showLoadingDialog();
		}

		@Override
		protected OrderCommentResult doInBackground(Void... params) {
			this.accessor.enableJsonLog(true);
			// Form fields: datas[1] is the text entry, skipped if the text is only whitespace, and
			// datas[2] on are image ids. With ids a and b this gives datas[2]="type:2,res_id:a"
			// and datas[3]="type:2,res_id:b".
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("reserve_id", mReserveId);
			map.put("score", mScore);
			if (mComment.getText().toString().trim().length() != 0) {
				map.put("datas[1]",
						"type:1,content:" + mComment.getText().toString());
			}

			for (int i = 0; i < mImageId.size(); i++) {
				map.put("datas[" + (i + 2) + "]", "type:2,res_id:"
						+ mImageId.get(i));
			}
			// The map returned by getAppUsign is what gets posted, not the raw map.
			HashMap<String, Object> result = RequestUtil.getAppUsign("POST",
					Settings.MALL_MY_DP_ADD_RESERVE, map,
					OrderCommentActivity.this.mBaseActivity);
			return this.accessor.execute(Settings.MALL_MY_DP_ADD_RESERVE_URL,
					result, OrderCommentResult.class);
		}

		@Override
		protected void onPostExecute(final OrderCommentResult result) {
			// Clears the task and accessor before the result is handled, so a new submit can start
			// even if this one failed.
			stop();
			dismissLoadingDialog();
			new ResultHandler<OrderCommentResult>(OrderCommentActivity.this.mBaseActivity,
					result, new ResultHandler.ResultCodeListener<OrderCommentResult>() {

						@Override
						public void resultCodeOk(final OrderCommentResult result) {
							if (result.getData() != null) {
								// Result code 1009 is set only when the response carries data; the
								// screen then closes.
								setResult(1009);
								showToast(result.getData()
										.getMsg());

								finish();
							}
						}

						@Override
						public void networkUnavailable() {
						}
					});

		}

		/**
		 * Stops the accessor and releases the outer reference; cancel on a task that has already
		 * finished does nothing.
		 */
		private void stop() {
			if (this.accessor != null) {
				this.accessor.stop();
				this.accessor = null;
			}
			if (mOrderCommentTask != null) {
				mOrderCommentTask.cancel(true);
				mOrderCommentTask = null;
			}
		}
	}

	/**
	 * 修改点评
	 */
	private class ReOrderCommentTask extends
			AsyncTask<Void, Void, OrderCommentResult> {

		private JSONAccessor accessor;

		public ReOrderCommentTask() {
			this.accessor = new JSONAccessor(OrderCommentActivity.this.mBaseActivity,
					1);
		}

		@Override
		protected OrderCommentResult doInBackground(Void... params) {
			this.accessor.enableJsonLog(true);
			HashMap<String, Object> map = new HashMap<String, Object>();
			// Same payload as OrderCommentTask, with remark_id in place of reserve_id and posted
			// to the edit endpoint.
			map.put("remark_id", remark_id);
			map.put("score", mScore);
			if (mComment.getText().toString().trim().length() != 0) {
				map.put("datas[1]",
						"type:1,content:" + mComment.getText().toString());
			}

			for (int i = 0; i < mImageId.size(); i++) {
				map.put("datas[" + (i + 2) + "]", "type:2,res_id:"
						+ mImageId.get(i));
			}

			System.out.println("mImageId -- " + mImageId.size());

			// Signed the same way as a new review, but with the RE_DP_DETAIL key.
			HashMap<String, Object> result = RequestUtil.getAppUsign("POST",
					Settings.RE_DP_DETAIL, map, OrderCommentActivity.this.mBaseActivity);
			return this.accessor.execute(Settings.RE_DP_DETAIL_URL, result,
					OrderCommentResult.class);
		}

		@Override
		protected void onPreExecute() {
			showLoadingDialog();
		}

		@Override
		protected void onPostExecute(final OrderCommentResult result) {
			stop();
			dismissLoadingDialog();
			new ResultHandler<OrderCommentResult>(OrderCommentActivity.this.mBaseActivity,
					result, new ResultHandler.ResultCodeListener<OrderCommentResult>() {

						@Override
						public void resultCodeOk(final OrderCommentResult result) {
							if (result.getData() != null) {
								setResult(1009);
								showToast(result.getData()
										.getMsg());

								finish();
							}
						}

						@Override
						public void networkUnavailable() {
						}
					});

		}

		private void stop() {
			if (this.accessor != null) {
				this.accessor.stop();
				this.accessor = null;
			}
			if (mReOrderCommentTask != null) {
				mReOrderCommentTask.cancel(true);
				mReOrderCommentTask = null;
			}
		}
	}

	/**
	 * 上传图片
	 */
	private class UploadImageTask extends
			AsyncTask<Void, Void, UploadImageResult> {

		private JSONAccessor accessor;
		private File mFile;

		/**
		 * The accessor is built with mode 3, while the JSON requests use 1 and 2.
		 */
		public UploadImageTask(File f) {
			this.accessor = new JSONAccessor(OrderCommentActivity.this.mBaseActivity,
					3);
			this.mFile = f;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			showLoadingDialog();
		}

		@Override
		protected UploadImageResult doInBackground(Void... params) {
			this.accessor.enableJsonLog(true);
			final UploadImageParam param = new UploadImageParam(OrderCommentActivity.this.mBaseActivity);
			// Signs the request before the file is attached to the param.
			RequestUtil.setAppUsign("POST", Settings.COMMON_UPLOAD_IMAGE,
					param);
			param.setUpload(this.mFile);
			return this.accessor.execute(Settings.COMMON_UPLOAD_IMAGE_URL,
					param, UploadImageResult.class);
		}

		@Override
		protected void onPostExecute(final UploadImageResult result) {
			super.onPostExecute(result);
			stop();
			dismissLoadingDialog();
			new ResultHandler<UploadImageResult>(OrderCommentActivity.this.mBaseActivity,
					result, new ResultHandler.ResultCodeListener<UploadImageResult>() {

						@Override
						public void networkUnavailable() {
						}

						@Override
						public void resultCodeOk(final UploadImageResult result) {
							// An empty or missing img_id counts as a failed upload: nothing is
							// added, and the pending gallery paths are not processed.
							if (result.getData() != null
									&& !TextUtils.isEmpty(result.getData()
											.getImg_id())) {
								// The id is trimmed before use, since it is also the key for
								// removal on delete.
								String id = result.getData().getImg_id().trim();
								mImageId.add(id);
								mCount++;

								// Turns the tapped add tile into a filled tile; the id string tag
								// stops it from reopening the dialog.
								mCurImg.img.setImageBitmap(mBitmap);
								mCurImg.del.setVisibility(View.VISIBLE);
								mCurImg.img.setTag(id);
								mCurImg.container.setTag(id);

								// The count was already raised, so 1 to 2 images put the next add
								// tile in row 1 and 3 to 5 put it in row 2. At 6 no add tile is
								// made and the limit is reached.
								if(mCount <= 2){
									mImgContainer1.addView(getImageView(null, mCurImg));
								
								}else if(mCount > 2 && mCount < 6){
									mImgContainer2.addView(getImageView(null, mCurImg));
								
								}
								
								// Released so that a failed copy in the next step cannot show this
								// image again.
								mBitmap = null;
								// 继续上传相册中剩余的图片
								if (CheckImgBean.getImgBean().getListImg().size() > 0) {
									
										// Chains the next gallery pick: uploads run one after
										// another, each started from the previous one's success.
										String path = (String) CheckImgBean.getImgBean().getListImg().remove(0);
										String uuid = UUID.randomUUID().toString();
										Settings.PICTURE_TMPURL = uuid + "image.jpg";
										tempFile = new File(Settings.TEMP_PATH,
												Settings.PICTURE_TMPURL);
										if (FileUtils.copyFile(new File(path), tempFile)) {
											mBitmap = BitmapUtilLj
													.getBitmapFromFileAdjustDegree(tempFile, 107, 107);
										}

										rotateImg();
										mUploadImageTask = new UploadImageTask(tempFile);
										mUploadImageTask.execute();
									
								}
							}
						}

					});
		}

		private void stop() {
			if (this.accessor != null) {
				this.accessor.stop();
				this.accessor = null;
			}
			if (mUploadImageTask != null) {
				mUploadImageTask.cancel(true);
				mUploadImageTask = null;
			}
		}
	}

	/**
	 * 获取点评详情
	 */
	private class GetDPDetailTask extends AsyncTask<Void, Void, DpDetailResult> {

		private JSONAccessor accessor;

		public GetDPDetailTask() {
			this.accessor = new JSONAccessor(OrderCommentActivity.this.mBaseActivity,
					2);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The dialog is set to non-cancelable before it is shown, and the cancel listener
			// would stop this request.
			if (OrderCommentActivity.this.mLoadingDialog != null
					&& !OrderCommentActivity.this.mLoadingDialog
							.isShowing()) {
				OrderCommentActivity.this.mLoadingDialog.setCancelable(false);
				OrderCommentActivity.this.mLoadingDialog
						.setOnCancelListener(new DialogInterface.OnCancelListener() {

							@Override
							public void onCancel(DialogInterface dialog) {
								stop();
							}
						});

				OrderCommentActivity.this.mLoadingDialog.show();
			}
		}

		@Override
		protected DpDetailResult doInBackground(Void... params) {
			this.accessor.enableJsonLog(true);
			// Only remark_id identifies the review to load.
			DpDetailParam param = new DpDetailParam(OrderCommentActivity.this.mBaseActivity);
			param.setRemark_id(remark_id);
			RequestUtil.setAppUsign("GET", Settings.DP_DETAIL, param);
			return this.accessor.execute(Settings.DP_DETAIL_URL, param,
					DpDetailResult.class);
		}

		@Override
		protected void onPostExecute(final DpDetailResult result) {
			super.onPostExecute(result);
			stop();
			OrderCommentActivity.this.mLoadingDialog.dismiss();
			new ResultHandler<DpDetailResult>(
					OrderCommentActivity.this.mBaseActivity, result,
					new ResultHandler.ResultCodeListener<DpDetailResult>() {

						@Override
						public void resultCodeOk(final DpDetailResult result) {
							// Only a successful response fills the form; otherwise the edit screen
							// stays empty and has no add tile.
							initDpDetailData(result);
						}

						@Override
						public void networkUnavailable() {
						}
					});
		}

		private void stop() {
			if (this.accessor != null) {
				this.accessor.stop();
				this.accessor = null;
			}
			if (mGetDPDetailTask != null) {
				mGetDPDetailTask.cancel(true);
				mGetDPDetailTask = null;
			}
		}
	}

	/**
	 * 对评论内容进行预览
	 * 
	 * @param result
	 */
	private void initDpDetailData(DpDetailResult result) {

		// The score is sent as a string and parsed to an int, so mScore matches what is shown and
		// an unchanged rating is resent as is.
		if(result.getData().getScore() != null){
			mScore = Integer.parseInt(result.getData().getScore());
			mRatingBar.setRating(Integer.parseInt(result.getData().getScore()));
			mTvScore.setText(result.getData().getScore() + UNIT);
		}
		// The content is parsed as HTML, so markup in the stored text is rendered, not shown as
		// tags.
		mComment.setText(Html.fromHtml(result.getData().getContent()));

		if (result.getData().getPics() != null
				&& result.getData().getPics().size() > 0) {

			// Each image goes into row 1 while mCount, checked before it is raised, is 0 to 2, and
			// into row 2 for 3 to 5. Four pics give row 1 with three and row 2 with one plus the
			// add tile.
			for (int i = 0; i < result.getData().getPics().size(); i++) {
				// url and id are set only for the getImageView call, then cleared, so later tiles
				// built with mCurImg come out as add tiles.
				mCurImg.img_url = ((DpDetailVo.Pic) result.getData().getPics().get(i)).getSmall();
				mCurImg.id = ((DpDetailVo.Pic) result.getData().getPics().get(i)).getImg_id();
				mImageId.add(mCurImg.id);
				if(mCount <= 2){
					mImgContainer1.addView(getImageView(null, mCurImg));
				
				}else if(mCount > 2 && mCount < 6){
					mImgContainer2.addView(getImageView(null, mCurImg));
				
				}
				mCount++;
				mCurImg.id = null;
				mCurImg.img_url = null;
			}
			
			// The add tile follows the last image, and none is added once six images are in place.
			if (mCount <= 2) {
				// 从第一排的添加按钮添加
				mImgContainer1.addView(getImageView(null, null));
			} else if (mCount > 2 && mCount < 6) {
				// 从第二排的添加按钮添加
				mImgContainer2.addView(getImageView(null, null));
			} 
		} else {
			// No stored images: one add tile in row 1, as for a new review.
			mImgContainer1.addView(getImageView(null, null));
		}
	}

	// 拍照或者相册选择dialog
	public class PhotographDialog extends CommonDialog {

		private Activity mContext;

		public PhotographDialog(Activity context) {
			super(context, R.style.dim_dialog);
			mContext = context;
		}

		public PhotographDialog(Activity context, int theme) {
			super(context, theme);
			mContext = context;
		}

		public PhotographDialog(Activity context, boolean cancelable,
				DialogInterface.OnCancelListener cancelListener) {
			super(context, cancelable, cancelListener);
			mContext = context;
		}

		/**
		 * Must run before show(), because the buttons are looked up only after this layout is set.
		 */
		public void setWindowParams() {
			super.setWindowParams(R.layout.photograph_dialog_layout,
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
					Gravity.BOTTOM, true, true);
			Button takephoto = (Button) findViewById(R.id.btn_take_photo);
			Button selectphoto = (Button) findViewById(R.id.btn_select_photo);
			Button cancel = (Button) findViewById(R.id.btn_cancel);
			takephoto.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// A new uuid name for each shot. It is stored in the static PICTURE_TMPURL so
					// that onActivityResult can find the file the camera writes.
					String uuid = UUID.randomUUID().toString();
					Settings.PICTURE_TMPURL = uuid + "image.jpg";
					File tempFile = new File(Settings.TEMP_PATH,
							Settings.PICTURE_TMPURL);
					Intent intent = new Intent(
							MediaStore.ACTION_IMAGE_CAPTURE);
					// With EXTRA_OUTPUT the camera writes the full image to the file rather than
					// returning only a small bitmap.
					intent.putExtra(MediaStore.EXTRA_OUTPUT,
							Uri.fromFile(tempFile));
					mContext.startActivityForResult(intent,
							1000);
					PhotographDialog.this.dismiss();
				}
			});
			selectphoto.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The gallery screen is started from the outer activity, so request 1001 comes
					// back to its onActivityResult.
					Intent intent = new Intent(OrderCommentActivity.this.mBaseActivity,
							GalleryActivitys.class);
					startActivityForResult(intent, 1001);
					PhotographDialog.this.dismiss();
				}
			});
			cancel.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					PhotographDialog.this.dismiss();
				}
			});
		}

	}
}
