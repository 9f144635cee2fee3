/*
 * Resizes a zoom target inside a CoordinatorLayout and keeps the platform's over-scroll effect
 * turned off. The target is either passed to setZoomView or, after inflation, taken as the first
 * child of the first child. The private rebound routine reads the target's current layout width
 * and height once. Over 200 ms it then moves them toward newW and newH, resetting margins on every
 * frame. The target's LayoutParams object is the state shared between inflation, the setter and
 * the animation.
 */
package com.solletia.mall.store.travelstoredetail;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Description : 顶部放大控制View
 */
public class MyCoordinatorLayout extends CoordinatorLayout {
    /**
     * Set by setZoomView or picked up in onFinishInflate; a view set before inflation finishes is
     * kept, because the lookup there runs only while this is null.
     */
    private View zoomView;
    /**
     * 是否正在放大
     */
    private boolean mScaling = false;
    /**
     * 手指按下的Y坐标
     */
    private float mFirstPosition = 0;

    private int verticalOffset = 0;
    /**
     * 用于执行回弹动画时的过渡
     */
    int newW = 0;
    /**
     * Target height for the rebound, paired with newW; both start at 0.
     */
    int newH = 0;

    public MyCoordinatorLayout(Context context) {
        super(context);
    }

    public MyCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Switches off the edge-glow and stretch over-scroll effects for this layout.
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Looks down only one level: if the first child is a ViewGroup with at least one child,
        // that child becomes the target; otherwise zoomView keeps its current value.
        if (getChildAt(0) != null && getChildAt(0) instanceof ViewGroup && zoomView == null) {
            ViewGroup childImg = (ViewGroup) getChildAt(0);
            if (childImg.getChildCount() > 0) {
                zoomView = childImg.getChildAt(0);
            }
        }
    }

    public void setZoomView(View view) {
        this.zoomView = view;
    }

    public void setVerticalOffset(int verticalOffset) {
        this.verticalOffset = verticalOffset;
    }

    /**
     * 回弹还原动画
     */
    private void replyImage() {

        // The live params object is kept so every frame mutates and reassigns the same instance.
        // The start size is captured once and may be a MATCH_PARENT or WRAP_CONTENT constant
        // rather than pixels.
        final ViewGroup.LayoutParams layoutParams = zoomView.getLayoutParams();
        final float width = zoomView.getLayoutParams().width;
        final float height = zoomView.getLayoutParams().height;
        // ofFloat with only values behaves as a plain ValueAnimator, producing a fraction from 0
        // to 1.
        ValueAnimator valueAnimator = ObjectAnimator.ofFloat(0, 1).setDuration(200);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                //控制放大镜大小的变化实现回弹效果
                layoutParams.width = (int) (width - (width - newW) * fraction);
                layoutParams.height = (int) (height - (height - newH) * fraction);
                // The cast needs the target's parent to supply MarginLayoutParams, or it throws
                // ClassCastException.
                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
                marginLayoutParams.setMargins(0, 0, 0, 0);
                // Reassigning the params requests a new layout, so the size change shows on each
                // frame.
                zoomView.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.start();
    }

}
