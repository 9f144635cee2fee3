/*
 * Shows the cover image in a view whose aspect ratio is set from the injected width and height.
 * The image is loaded with Fresco at that size and center-cropped to fill the view.
 */
package com.solletia.mv.album.ui.photo;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mv.R;
import com.solletia.mv.R2;

public class PInvCropPhotoCoverFragment extends JHBaseDialogFragment {
	@Autowired(name = "KEY_MV_COVER_PATH")

	String mPath;
	@Autowired(name = "KEY_WIDTH")
	int mWidth;
	@Autowired(name = "KEY_HEIGHT")
	int mHeight;

	@BindView(R2.id.sdv_image)
	SimpleDraweeView mSdvImage;

	@Override
	public int layoutId() {
		return R.layout.mv_preview_photo_cover_fragment;
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		// Injection must come first, because the ratio and the load below read mWidth, mHeight and
		// mPath.
		ARouter.getInstance().inject(this);

		// 通过设置 dimensionRatio 设置宽高比
		// 例如： 1:1 设置宽高是 1:1， 1:2 设置宽高是 1:2；
		ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mSdvImage.getLayoutParams();
		// Example: a width of 750 and a height of 1000 give the ratio string "750:1000".
		layoutParams.dimensionRatio = mWidth + ":" + mHeight;
		// The requested size matches the ratio, and center-crop fills the box without
		// letterboxing.
		FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvImage)
				.setUrl(mPath, mWidth, mHeight)
				.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
				.builder();
	}

	@Override
	public void initData() {
	}

}
