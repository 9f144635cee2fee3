/*
 * ImageView that draws its image clipped to the largest centred circle and then strokes a border
 * ring over the edge. The border is white and about 2 dp wide by default; setBorderColor changes
 * its colour and redraws.
 */
package com.obnolin.jhgl.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片：图片裁成内切圆显示，外圈画一道边框（颜色用 setBorderColor 设置）
 */
public class CircleImageView extends ImageView {

	private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private final Path mClipPath = new Path();

	private int mBorderWidth;

	public CircleImageView(Context context) {
		super(context);
		init();
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		// 2 dp in pixels, truncated to an int; 2.75 density gives 5.
		mBorderWidth = (int) (2 * getResources().getDisplayMetrics().density);
		mBorderPaint.setStyle(Paint.Style.STROKE);
		mBorderPaint.setStrokeWidth(mBorderWidth);
		mBorderPaint.setColor(Color.WHITE);
		// Centre crop fills the whole square behind the circle, leaving no empty corners inside
		// it.
		setScaleType(ScaleType.CENTER_CROP);
	}

	public void setBorderColor(int borderColor) {
		mBorderPaint.setColor(borderColor);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		float radius = Math.min(getWidth(), getHeight()) / 2f;
		mClipPath.reset();
		mClipPath.addCircle(cx, cy, radius, Path.Direction.CW);
		// save and restore confine the clip to the image, so the border drawn afterwards is not
		// clipped.
		canvas.save();
		canvas.clipPath(mClipPath);
		super.onDraw(canvas);
		canvas.restore();
		if (mBorderWidth > 0) {
			// Pulling the radius in by half the stroke keeps the ring inside the view: a 100 px
			// view with a 4 px border strokes from 46 to 50 px from the centre.
			canvas.drawCircle(cx, cy, radius - mBorderWidth / 2f, mBorderPaint);
		}
	}
}
