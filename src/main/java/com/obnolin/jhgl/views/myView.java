package com.obnolin.jhgl.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * 裁剪图片的控件：把图片等比缩放显示，上面有一个可拖动的正方形裁剪框（框外变暗），
 * getBitmap 返回原图中裁剪框所框住的部分。
 */
public class myView extends View {

	private final Bitmap mBitmap;

	private final Paint mShadePaint = new Paint();

	private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	/** 图片在视图中的显示区域 */
	private final RectF mImageRect = new RectF();

	/** 裁剪框（视图坐标） */
	private final RectF mCropRect = new RectF();

	private float mLastX;

	private float mLastY;

	public myView(Context context, Bitmap bitmap) {
		super(context);
		mBitmap = bitmap;
		mShadePaint.setColor(Color.argb(128, 0, 0, 0));
		mFramePaint.setStyle(Paint.Style.STROKE);
		mFramePaint.setColor(Color.WHITE);
		mFramePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (mBitmap == null || w == 0 || h == 0) {
			return;
		}
		float scale = Math.min((float) w / mBitmap.getWidth(), (float) h / mBitmap.getHeight());
		float iw = mBitmap.getWidth() * scale;
		float ih = mBitmap.getHeight() * scale;
		mImageRect.set((w - iw) / 2f, (h - ih) / 2f, (w + iw) / 2f, (h + ih) / 2f);
		float side = Math.min(iw, ih) * 0.8f;
		mCropRect.set(mImageRect.centerX() - side / 2f, mImageRect.centerY() - side / 2f,
				mImageRect.centerX() + side / 2f, mImageRect.centerY() + side / 2f);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (mBitmap == null) {
			return;
		}
		canvas.drawBitmap(mBitmap, null, mImageRect, null);
		canvas.drawRect(0, 0, getWidth(), mCropRect.top, mShadePaint);
		canvas.drawRect(0, mCropRect.bottom, getWidth(), getHeight(), mShadePaint);
		canvas.drawRect(0, mCropRect.top, mCropRect.left, mCropRect.bottom, mShadePaint);
		canvas.drawRect(mCropRect.right, mCropRect.top, getWidth(), mCropRect.bottom, mShadePaint);
		canvas.drawRect(mCropRect, mFramePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mLastX = event.getX();
			mLastY = event.getY();
			return true;
		case MotionEvent.ACTION_MOVE:
			float dx = event.getX() - mLastX;
			float dy = event.getY() - mLastY;
			mLastX = event.getX();
			mLastY = event.getY();
			// 裁剪框只在图片范围内移动
			dx = Math.max(mImageRect.left - mCropRect.left, Math.min(dx, mImageRect.right - mCropRect.right));
			dy = Math.max(mImageRect.top - mCropRect.top, Math.min(dy, mImageRect.bottom - mCropRect.bottom));
			mCropRect.offset(dx, dy);
			invalidate();
			return true;
		}
		return super.onTouchEvent(event);
	}

	/** 原图中裁剪框所框住的部分；视图还没有尺寸时返回整张图 */
	public Bitmap getBitmap() {
		if (mBitmap == null || mImageRect.width() == 0) {
			return mBitmap;
		}
		float scale = mBitmap.getWidth() / mImageRect.width();
		Rect src = new Rect((int) ((mCropRect.left - mImageRect.left) * scale),
				(int) ((mCropRect.top - mImageRect.top) * scale),
				(int) ((mCropRect.right - mImageRect.left) * scale),
				(int) ((mCropRect.bottom - mImageRect.top) * scale));
		src.intersect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
		return Bitmap.createBitmap(mBitmap, src.left, src.top, Math.max(1, src.width()), Math.max(1, src.height()));
	}
}
