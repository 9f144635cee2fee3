/*
 * Turns an ImageView's touches into a transform built from two matrices: mBaseMatrix fits the
 * drawable, centered, inside the view, and mSuppMatrix holds the user's zoom and pan on top of it.
 * Pinch, drag and double tap each change mSuppMatrix. Then checkAndDisplayMatrix corrects its
 * translation so the image stays centered or edge to edge, and it pushes base followed by supp to
 * the view. A new image or a change in layout bounds resets both matrices through
 * updateBaseMatrix. The constructor takes over the view's scale type and touch listener, and it
 * adds a layout listener.
 */
package com.cyterel.lib.activity.photoviewpager;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * 让 ImageView 支持双指缩放、拖动、双击放大/还原：图片先等比适应视图居中（缩放 1），
 * 缩放范围 1 ~ {@link #MAX_SCALE}，拖动时图片边缘不离开视图。
 */
public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {

	/**
	 * Upper bound of mSuppMatrix's scale; the lower bound is 1, the fitted size.
	 */
	private static final float MAX_SCALE = 3.0f;

	/**
	 * A double tap zooms to this scale from anything below it, and returns to 1 from anything at
	 * or above it.
	 */
	private static final float MID_SCALE = 2.0f;

	private final ImageView mImageView;

	private final Matrix mBaseMatrix = new Matrix();

	private final Matrix mSuppMatrix = new Matrix();

	/**
	 * Scratch product of base then supp, rebuilt before each setImageMatrix call.
	 */
	private final Matrix mDrawMatrix = new Matrix();

	/**
	 * Reused buffer for reading matrix values in getScale.
	 */
	private final float[] mValues = new float[9];

	private final ScaleGestureDetector mScaleDetector;

	private final GestureDetector mGestureDetector;

	public PhotoViewAttacher(ImageView imageView) {
		mImageView = imageView;
		// The MATRIX scale type makes the view draw through setImageMatrix, and every transform in
		// this class depends on that.
		imageView.setScaleType(ImageView.ScaleType.MATRIX);
		imageView.setOnTouchListener(this);
		imageView.addOnLayoutChangeListener(this);
		mScaleDetector = new ScaleGestureDetector(imageView.getContext(),
				new ScaleGestureDetector.SimpleOnScaleGestureListener() {
					@Override
					public boolean onScale(ScaleGestureDetector detector) {
						float factor = detector.getScaleFactor();
						// Clamps the result to the range 1 to MAX_SCALE by replacing the factor:
						// at scale 2.5, a factor of 1.4 would give 3.5, so the factor becomes 3 /
						// 2.5 = 1.2.
						float target = getScale() * factor;
						if (target < 1f) {
							factor = 1f / getScale();
						} else if (target > MAX_SCALE) {
							factor = MAX_SCALE / getScale();
						}
						mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
						checkAndDisplayMatrix();
						return true;
					}
				});
		mGestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				// Panning is skipped while a pinch is in progress, so only the scale detector
				// moves the image then.
				if (mScaleDetector.isInProgress()) {
					return false;
				}
				// distanceX and distanceY are the old position minus the new one, so they are
				// negated to move the image with the finger.
				mSuppMatrix.postTranslate(-distanceX, -distanceY);
				checkAndDisplayMatrix();
				return true;
			}

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				// Below MID_SCALE this zooms to MID_SCALE around the tap point; otherwise it
				// returns to 1, where checkAndDisplayMatrix recenters the image.
				float scale = getScale() < MID_SCALE ? MID_SCALE : 1f;
				float factor = scale / getScale();
				mSuppMatrix.postScale(factor, factor, e.getX(), e.getY());
				checkAndDisplayMatrix();
				return true;
			}
		});
	}

	/** 当前相对适应视图时的缩放倍数 */
	public float getScale() {
		// Only the X scale of mSuppMatrix is read, which equals the zoom because every postScale
		// here uses the same factor on both axes and nothing rotates.
		mSuppMatrix.getValues(mValues);
		return mValues[Matrix.MSCALE_X];
	}

	/** 图片换了之后重新适应视图 */
	public void update() {
		updateBaseMatrix();
	}

	@Override
	public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
			int oldRight, int oldBottom) {
		// Only a real change of bounds refits the image, because each refit also throws away the
		// user's zoom and pan.
		if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
			updateBaseMatrix();
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// With no drawable the touch is not consumed, so it passes on to the parent.
		if (mImageView.getDrawable() == null) {
			return false;
		}
		if (v.getParent() != null) {
			// 放大后拖动图片时不让 ViewPager 翻页
			v.getParent().requestDisallowInterceptTouchEvent(getScale() > 1f || event.getPointerCount() > 1);
		}
		mScaleDetector.onTouchEvent(event);
		mGestureDetector.onTouchEvent(event);
		// Both detectors see every event, and the touch is always consumed so this view receives
		// the whole gesture.
		return true;
	}

	private void updateBaseMatrix() {
		Drawable d = mImageView.getDrawable();
		// The fit area leaves out the padding on each side.
		int viewWidth = mImageView.getWidth() - mImageView.getPaddingLeft() - mImageView.getPaddingRight();
		int viewHeight = mImageView.getHeight() - mImageView.getPaddingTop() - mImageView.getPaddingBottom();
		mBaseMatrix.reset();
		// Resetting supp as well drops any zoom and pan, so a new image starts at scale 1.
		mSuppMatrix.reset();
		// With no drawable, a view not yet laid out, or a drawable without an intrinsic size,
		// there is nothing to fit, so the identity matrix is shown.
		if (d == null || viewWidth <= 0 || viewHeight <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
			mImageView.setImageMatrix(mBaseMatrix);
			return;
		}
		RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		RectF dst = new RectF(0, 0, viewWidth, viewHeight);
		// CENTER keeps the aspect ratio: a 1000x500 image in a 500x500 area is scaled by 0.5 to
		// 500x250 and moved down by 125.
		mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
		checkAndDisplayMatrix();
	}

	/** 限制拖动：图片比视图小时居中，比视图大时边缘不留空 */
	private void checkAndDisplayMatrix() {
		Drawable d = mImageView.getDrawable();
		if (d == null) {
			return;
		}
		// Mapping the drawable's bounds through base then supp gives where the image would be
		// drawn, in view pixels.
		mDrawMatrix.set(mBaseMatrix);
		mDrawMatrix.postConcat(mSuppMatrix);
		RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		mDrawMatrix.mapRect(rect);
		int viewWidth = mImageView.getWidth();
		int viewHeight = mImageView.getHeight();
		float dx = 0;
		float dy = 0;
		// On each axis, an image no wider than the view is centered, and a wider one is pulled
		// back when a gap opens at either edge; for example, with a view 500 wide and an image 800
		// wide at left 50, dx is -50.
		if (rect.width() <= viewWidth) {
			dx = (viewWidth - rect.width()) / 2f - rect.left;
		} else if (rect.left > 0) {
			dx = -rect.left;
		} else if (rect.right < viewWidth) {
			dx = viewWidth - rect.right;
		}
		if (rect.height() <= viewHeight) {
			dy = (viewHeight - rect.height()) / 2f - rect.top;
		} else if (rect.top > 0) {
			dy = -rect.top;
		} else if (rect.bottom < viewHeight) {
			dy = viewHeight - rect.bottom;
		}
		// The correction goes into mSuppMatrix so later gestures start from the corrected
		// position, and then the draw matrix is rebuilt from it.
		mSuppMatrix.postTranslate(dx, dy);
		mDrawMatrix.set(mBaseMatrix);
		mDrawMatrix.postConcat(mSuppMatrix);
		mImageView.setImageMatrix(mDrawMatrix);
	}
}
