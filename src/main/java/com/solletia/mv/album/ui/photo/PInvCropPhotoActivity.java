/*
 * Lets the user crop the first picked image to the element's aspect ratio and size, shown next to
 * a preview of the cover. When cropping finishes, the cropped file path is either returned to the
 * caller or sent through a chain of view-model requests. That chain is OSS authorization, then a
 * background upload with a progress dialog, then a domain lookup that yields mOssPath, then a
 * content review. The observers registered in initViews hand the shared fields mCropPath and
 * mOssPath from one step to the next. A passed review saves the item locally, posts the address
 * and finishes; a failed one reopens the crop.
 */
package com.solletia.mv.album.ui.photo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import bolts.Task;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.album.model.MediaItem;
import com.solletia.component.utils.ParseUtil;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.helper.BizCodeEnum;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.invitation.base.Event;
import com.solletia.invitation.inv.vm.InvViewModel;
import com.solletia.lib.oss.adapter.OssManager;
import com.solletia.lib.oss.adapter.model.IConfig;
import com.solletia.lib.oss.service.vo.OssVoucherVo;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.album.crop.ui.MvCrop;
import com.solletia.mv.album.model.ImageItem;
import com.solletia.mv.album.model.ImageItem_Table;
import com.solletia.mv.ui.fragment.MvUploadProgressFragment;
import com.solletia.mv.utils.MvReviewUtil;
import com.solletia.tracker.lifecycle.PageName;
import com.norrorio.lib.utils.AFragmentUtils;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropFragmentCallback;
import com.yalantis.ucrop.UCropResult;
import com.yalantis.ucrop.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

@PageName("pic_inv_photo_clipper")
public class PInvCropPhotoActivity extends JHBaseActivity implements UCropFragmentCallback {
	@BindView(R2.id.v_root)
	ViewGroup mVRoot;

	/**
	 * Filled by injection in getIntentData, and initViews finishes at once when it is empty.
	 */
	@Autowired(name = "KEY_MEDIA_ITEMS")
	ArrayList<MediaItem> mMediaItems;

	private PInvCropPhotoFragment mPInvCropPhotoFragment;
	@Autowired(name = "KEY_MEDIA_SUFFIX")
	String mSuffix;
	private MvUploadProgressFragment mMvUploadProgressFragment;
	/**
	 * Path of the latest crop output, set in onCropFinish and read by the authorization observer;
	 * it stays null until a crop succeeds.
	 */
	String mCropPath = null;
	private InvViewModel mViewModel;
	/**
	 * Kept so the review observer parses the answer against the same parameters that
	 * imageReviewParams sent.
	 */
	private MvReviewUtil.ReviewParam mImageReviewParam;
	@Autowired(name = "KEY_RETURN_ORIGINAL")
	boolean mReturnOriginal;
	/**
	 * Set after a rejected review so that reopening the crop skips the low-quality toast once;
	 * changeCropFragment clears it again.
	 */
	boolean mBlock;

	@Autowired(name = "KEY_MV_COVER_PATH")
	String mPath;
	@Autowired(name = "KEY_WIDTH")
	int mCoverWidth;
	@Autowired(name = "KEY_HEIGHT")
	int mCoverHeight;

	/**
	 * Target element size: it sets the crop ratio and the maximum output size, and it is the
	 * threshold for the quality toast.
	 */
	@Autowired(name = "KEY_ELEMENT_WIDTH")
	int mElementWidth;
	@Autowired(name = "KEY_ELEMENT_HEIGHT")
	int mElementHeight;

	@Override
	public int layoutId() {
		return R.layout.mv_crop_photo_activity;
	}


	@Override
	public void initData() {

	}

	@Override
	public void getIntentData(Intent intent) {
		// initViews dereferences mViewModel and reads the injected fields, so both must be set
		// before it runs.
		ARouter.getInstance().inject(this);
		mViewModel = new ViewModelProvider(this).get(InvViewModel.class);
		// The loading flag drives the request dialog; it is set true before the review request and
		// false when the review answers.
		mViewModel.getMDataLoading().observe((LifecycleOwner) mContext, aBoolean -> {
			if (aBoolean) {
				showRequestDialog();
			} else {
				dismissRequestDialog();
			}
		});
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		setTranslucentAll(getWindow(), false);
		applyNavigationInsets(mVRoot, false);
		// With nothing to crop the screen closes and returns before any observer is registered.
		if (isEmpty(mMediaItems)) {
			finish();
			return;
		}

		mViewModel.getOssAuthorizeData().observe(this, new Observer<Event<OssVoucherVo>>() {
			@Override
			public void onChanged(Event<OssVoucherVo> event) {
				if (event.hasError()) {
					return;
				}
				// An upload starts only when a crop path exists and the voucher has data. Errors
				// end the chain silently.
				if (!isEmpty(mCropPath) && event.getData() != null) {
					startUpload();
					if (event.getData() != null) {
						// The object key is built from the voucher's path and the local crop path
						// before the upload reads the voucher.
						event.getData().setObjectKey(event.getData().getPath(), mCropPath);
					}
					// The upload runs on a Bolts background thread, not on the UI thread.
					Task.callInBackground(new Callable<Boolean>() {
						@Override
						public Boolean call() throws Exception {
							uploadOss(mContext, event.getData(), mCropPath);
							return true;
						}
					});
				}
			}
		});
		mViewModel.getOssAuthorizeDomainData().observe(this, new Observer<Event<String>>() {
			@Override
			public void onChanged(Event<String> event) {
				if (event.hasError()) {
					return;
				}
				// The domain answer ends the upload phase, so the progress dialog is closed before
				// the review starts.
				if (mMvUploadProgressFragment != null) {
					mMvUploadProgressFragment.dismissAllowingStateLoss();
					mMvUploadProgressFragment = null;
				}
				// Stored before imageReviewParams runs, because that method reads it.
				mOssPath = event.getData();
				mViewModel.getMDataLoading().setValue(true);
				mViewModel.requestCoverReviewImage(imageReviewParams(), 0);
			}
		});
		mViewModel.getCoverReviewImageData().observe(this, event -> {
			mViewModel.getMDataLoading().setValue(false);
			// A failed review request is treated like a pass and still completes the flow.
			if (event.hasError()) {
				performImageReviewSuccess();
				return;
			}
			if (MvReviewUtil.parseReviewResult(mImageReviewParam, event.getData()) <= 0) { //内容审核通过
				performImageReviewSuccess();
				return;
			}

			// Rejected: the crop is rebuilt for item 0 with a fresh destination file, and the
			// review dialog explains why.
			mBlock = true;
			changeCropFragment(0);

			MvReviewUtil.showImageReviewDialog(mContext);
		});
		changeCropFragment(0);
		changePageView(0);
	}

	/**
	 * An explicit suffix wins as given, so "jpg" gives "jpg". Otherwise the text after the
	 * last dot is returned without a dot, so "/x/a.jpeg" gives "jpeg". A path with no dot yields
	 * the whole path. An empty path or a trailing dot falls back to ".png".
	 */
	public String getSuffix(String path, String suffix) {
		if (!TextUtils.isEmpty(suffix)) {
			return suffix;
		}
		if (TextUtils.isEmpty(path)) {
			return ".png";
		} else {
			path = path.substring(path.lastIndexOf(".") + 1);
			if (TextUtils.isEmpty(path)) {
				return ".png";
			} else {
				return path;
			}
		}
	}

	/**
	 * Example: with an element of 750x1000 and an item of 600x1200, the width 600 < 750 shows the
	 * toast. The crop is then locked to 750:1000 and the output is capped at 750x1000.
	 */
	private void changeCropFragment(int index) {
		MediaItem mediaItem = mMediaItems.get(index);
		if (!mBlock && (mediaItem.width < mElementWidth || mediaItem.height < mElementHeight)) {
			showLongToast(R.string.mv_It_is_recommended_that_you_upload_high_quality_pictures);
		}
		mBlock = false;
		UCrop.Options options = new UCrop.Options();
		options.setCompressionQuality(95);
		options.setHideBottomControls(true);
		options.withAspectRatio(mElementWidth, mElementHeight);
		options.withMaxResultSize(mElementWidth, mElementHeight);
		// The timestamp prefix gives each call a new file; for "/x/a.jpeg" with no mSuffix the
		// name is "<millis>crop.jpeg".
		String destinationFileName = System.currentTimeMillis() + "crop." + getSuffix(mediaItem.path, mSuffix);
		Uri destinationUri = Uri.fromFile(new File(getExternalCacheDir(), destinationFileName));
		mPInvCropPhotoFragment = MvCrop.of(mediaItem.uri, destinationUri)
				.withOptions(options)
				.getFragment();

		// The replacement commits synchronously and is allowed after state is saved, so a crop
		// rebuilt from an observer does not fail.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.fl_crop_photo, mPInvCropPhotoFragment)
				.commitNowAllowingStateLoss();
	}

	private void changePageView(int index) {
		// The preview fragment receives the cover path and size, which it reads as its arguments.
		Fragment coverFragment = (Fragment) ARouter.getInstance().build("/hbh_inv/invitation/PInvCropPhotoCoverFragment")
				.withParcelableArrayList("KEY_MEDIA_ITEMS", mMediaItems)
				.withString("KEY_MV_COVER_PATH", mPath)
				.withInt("KEY_HEIGHT", mCoverHeight)
				.withInt("KEY_WIDTH", mCoverWidth)
				.navigation();
		AFragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.fl_preview_cover, coverFragment);
	}

	/**
	 * Time the crop loader appeared, used only to log how long it stayed visible.
	 */
	private long mDuring;

	@Override
	public void loadingProgress(boolean showLoader) {
		if (showLoader) {
			mDuring = System.currentTimeMillis();
			showRequestDialog();
		} else {
			Log.e(TAG_LOG, "mDuring:" + (System.currentTimeMillis() - mDuring));
			dismissRequestDialog();
		}
	}

	@Override
	public void onCropFinish(UCropResult result) {
		// Only RESULT_ERROR takes its own branch; every other result code reads the output Uri in
		// the default branch.
		switch (result.mResultCode) {
			default:
				Uri output = UCrop.getOutput(result.mResultData);
				if (output == null) {
					showLongToast("裁剪异常，请重试");
					return;
				}
				// Converts the output Uri to a file path; an empty path stops the flow with no
				// message.
				mCropPath = FileUtils.getPath(mContext, output);
				Log.e(TAG_LOG, mCropPath);

				if (!isEmpty(mCropPath)) {
					// The caller gets a one-element list under "SELECTED_PHOTOS" with RESULT_OK
					// and no upload happens.
					if (mReturnOriginal) {
						ArrayList<String> list = new ArrayList<>();
						list.add(mCropPath);
						Intent intent = new Intent();
						intent.putExtra("SELECTED_PHOTOS", list);
						setResult(RESULT_OK, intent);
						finish();
					} else {
						// Starts the upload chain; the authorization observer picks up mCropPath.
						mViewModel.requestOssAuthorize(getOssAuthorizeParams(), 0);
					}
				}
				break;
			case UCrop.RESULT_ERROR:
				showLongToast("裁剪异常，请重试");
				break;
		}
	}

	/**
	 * The dialog is kept in a field so the domain observer or the upload failure can close it.
	 */
	private void startUpload() {
		mMvUploadProgressFragment = (MvUploadProgressFragment) ARouter.getInstance().build("/hbh_inv/invitation/MvUploadProgressFragment")
				.withBoolean("KEY_UPLOAD", true)
				.navigation();
		mMvUploadProgressFragment.smartShowNow(getSupportFragmentManager());
	}

	/**
	 * The config is given type 1 before uploading. On success, the returned address goes to the
	 * domain request, whose observer continues the chain. On failure, only the progress dialog is
	 * closed and cleared, with no retry or message.
	 */
	final void uploadOss(Context context, IConfig config, String imagePath) {
		config.setType(1);
		OssManager.INSTANCE.uploadOss(context, config, imagePath, new OssManager.UploadListener() {
			@Override
			public void onSuccess(IConfig config, String ossPath) {
				HashMap<String, Object> params = new HashMap<>();
				params.put("type", 1);
				params.put("url", ossPath);
				mViewModel.requestOssAuthorizeDomain(params, 0);
			}


			@Override
			public void onProgress(float percentage) {
				mMvUploadProgressFragment.setProgress(percentage);
			}

			@Override
			public void onFailure(Exception e) {
				if (mMvUploadProgressFragment != null) {
					mMvUploadProgressFragment.smartDismiss();
					mMvUploadProgressFragment = null;
				}
			}
		});
	}


	/**
	 * Address returned by the domain request; it becomes both the review input and the posted
	 * result.
	 */
	private String mOssPath;


	/**
	 * 图片审核成功
	 */
	private void performImageReviewSuccess() {
		// The history row is written only when the parsed user id is positive.
		final long userId = ParseUtil.parseLong(UserInfoPreference.getInstance().getUserId());
		if (!isEmpty(mMediaItems) && userId > 0) {
			MediaItem mediaItem = mMediaItems.get(0);
			ImageItem imageItem = new ImageItem(userId, System.currentTimeMillis(), mediaItem);
			// Looks up an existing row by user id and path, so a re-upload only refreshes
			// uploadTime instead of adding a duplicate.
			ImageItem savedItem = SQLite.select().from(ImageItem.class).
					where(ImageItem_Table.userId.eq(userId), ImageItem_Table.path.eq(imageItem.path)).querySingle();
			if (savedItem == null) {
				imageItem.insert();
			} else {
				savedItem.uploadTime = imageItem.uploadTime;
				savedItem.update();
			}
		}

		// The same one-element list carrying mOssPath is posted under both codes before the screen
		// finishes with an empty RESULT_OK intent.
		ArrayList<String> result = new ArrayList<>();
		result.add(mOssPath);//照片上传oss的地址
		post(-1001, result);//bus交给别的页面更新
		post(-1000, result);//bus交给别的页面更新

		setResult(RESULT_OK, new Intent());
		finish();
	}

	private HashMap<String, Object> getOssAuthorizeParams() {
		HashMap<String, Object> params = new HashMap<>();
		params.put("bizcode", BizCodeEnum.INVITATION.getValue());
		params.put("type", 1);
		return params;
	}

	/**
	 * Wraps mOssPath in a list, keeps the built parameter for parsing the answer, and returns its
	 * request map.
	 */
	private HashMap<String, Object> imageReviewParams() {
		ArrayList<String> list = new ArrayList<>();
		list.add(mOssPath);
		mImageReviewParam = MvReviewUtil.getImageReviewParam(list);
		return mImageReviewParam.map;
	}
}
