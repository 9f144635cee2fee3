/*
 * Draws a round checkbox whose look follows one progress value: a white ringed circle at 0, a
 * coloured disc with a white tick at 1, and a growing disc in between. setSelected and toggle both
 * go through setChecked, which keeps the selected flag in step and calls animateTo. Each animator
 * frame stores the progress and redraws. When the view is not attached, or is detached
 * mid-animation, progress jumps straight to the end value.
 */
package com.solletia.loginv2;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * @desc: 圆形勾选框（协议勾选），选中时填充主色并画出对勾，切换时带缩放动画。
 * The login pages toggle it through setSelected, so the selected state and the checked state are
 * the same thing here.
 */
public class SmoothCheckBox extends View implements Checkable {

    private static final int DEFAULT_SIZE_DP = 18;
    private static final long ANIM_DURATION = 200;

    private static final int COLOR_CHECKED = Color.parseColor("#FF3A5B");
    private static final int COLOR_TICK = Color.WHITE;
    private static final int COLOR_UNCHECKED = Color.WHITE;
    private static final int COLOR_UNCHECKED_STROKE = Color.parseColor("#DFDFDF");

    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mTickPath = new Path();

    private boolean mChecked;
    /** 0 = unchecked look, 1 = checked look; animated between the two. */
    private float mProgress;
    private ValueAnimator mAnimator;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mStrokePaint.setStyle(Paint.Style.STROKE);
        // At least one pixel, so the ring stays visible on low-density screens; the tick is 1.5
        // times as thick with its own floor.
        mStrokePaint.setStrokeWidth(Math.max(1f, density));
        mStrokePaint.setColor(COLOR_UNCHECKED_STROKE);
        mFillPaint.setStyle(Paint.Style.FILL);
        mTickPaint.setStyle(Paint.Style.STROKE);
        mTickPaint.setStrokeCap(Paint.Cap.ROUND);
        mTickPaint.setStrokeJoin(Paint.Join.ROUND);
        mTickPaint.setColor(COLOR_TICK);
        mTickPaint.setStrokeWidth(Math.max(1.5f, density * 1.5f));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 18 dp at density 3 gives 54.5, truncated to 54 px, plus padding. resolveSize
        // keeps an exact size from the parent and caps the result at an at-most limit.
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density + 0.5f);
        int w = resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float contentW = getWidth() - getPaddingLeft() - getPaddingRight();
        float contentH = getHeight() - getPaddingTop() - getPaddingBottom();
        // Half the stroke is subtracted so the ring stays inside the content box. A 54 px box with
        // a 3 px stroke gives radius 25.5.
        float radius = Math.min(contentW, contentH) / 2f - mStrokePaint.getStrokeWidth() / 2f;
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + contentW / 2f;
        float cy = getPaddingTop() + contentH / 2f;

        // Unchecked: white circle with a grey ring.
        mFillPaint.setColor(COLOR_UNCHECKED);
        canvas.drawCircle(cx, cy, radius, mFillPaint);
        canvas.drawCircle(cx, cy, radius, mStrokePaint);

        // Checked: the coloured disc grows from the centre, then the tick is drawn on it.
        if (mProgress > 0f) {
            mFillPaint.setColor(COLOR_CHECKED);
            // At progress 1 the disc reaches radius plus half the stroke (27 in the example),
            // covering the grey ring completely.
            canvas.drawCircle(cx, cy, radius * mProgress + mStrokePaint.getStrokeWidth() / 2f * mProgress, mFillPaint);
            mTickPath.reset();
            mTickPath.moveTo(cx - radius * 0.45f, cy);
            mTickPath.lineTo(cx - radius * 0.1f, cy + radius * 0.35f);
            mTickPath.lineTo(cx + radius * 0.45f, cy - radius * 0.3f);
            // The tick fades in with progress. Its points are fractions of the radius, so it
            // scales with the view.
            mTickPaint.setAlpha((int) (255 * mProgress));
            canvas.drawPath(mTickPath, mTickPaint);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setChecked(selected);
    }

    @Override
    public void setChecked(boolean checked) {
        if (mChecked == checked) {
            return;
        }
        mChecked = checked;
        // Calls super.setSelected because this.setSelected would call back into setChecked; the
        // equality check above also stops repeat calls.
        if (isSelected() != checked) {
            super.setSelected(checked);
        }
        animateTo(checked ? 1f : 0f);
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    private void animateTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Not attached yet (e.g. state restored before layout): jump straight to the end state.
        if (!isAttachedToWindow()) {
            mProgress = target;
            invalidate();
            return;
        }
        // Starting from the current progress lets a toggle during an animation reverse from where
        // it is instead of jumping.
        mAnimator = ValueAnimator.ofFloat(mProgress, target);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
            // A cancelled animation would leave a half-drawn state, so progress snaps to the value
            // that matches mChecked for when the view is attached again.
            mProgress = mChecked ? 1f : 0f;
        }
        super.onDetachedFromWindow();
    }
}
