/*
 * An ImageView that hands its touch gestures to a PhotoViewAttacher created in its constructor;
 * each setImageDrawable or setImageBitmap call makes the attacher refit the new image to the view.
 */
package com.cyterel.lib.activity.photoviewpager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 可缩放、拖动、双击放大的图片（由 {@link PhotoViewAttacher} 处理手势），换图后重新适应视图
 */
public class PhotoView extends ImageView {

	private PhotoViewAttacher mAttacher;

	public PhotoView(Context context) {
		this(context, null);
	}

	public PhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mAttacher = new PhotoViewAttacher(this);
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		// ImageView's own constructor can call setImageDrawable, for example for a src attribute,
		// before mAttacher is assigned, so the attacher may still be null here.
		if (mAttacher != null) {
			mAttacher.update();
		}
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		if (mAttacher != null) {
			mAttacher.update();
		}
	}
}
