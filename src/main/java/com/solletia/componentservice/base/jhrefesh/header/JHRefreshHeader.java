/*
 * Pull-to-refresh header that serves two refresh frameworks: the PtrUIHandler callbacks and the
 * SmartRefresh RefreshHeader callbacks both lead into the same few methods. While the user drags,
 * the pull percentage turns an icon inside rotateFrameLayout, and each new rotation starts from
 * the angle where the last one ended. When refreshing begins, the switcher shows roundFrameLayout
 * with a loaded animation and the GIF starts. Reset swaps the rotate layout back, cancels both
 * animations and stops the GIF. SmartRefresh state changes are mapped onto the Ptr prepare and
 * begin calls with a null frame, and onFinish reuses the reset.
 */
package com.solletia.componentservice.base.jhrefesh.header;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.widgets.pullrefresh.PtrFrameLayout;
import com.solletia.component.widgets.pullrefresh.PtrUIHandler;
import com.solletia.component.widgets.pullrefresh.indicator.PtrIndicator;
import com.solletia.component.widgets.pullrefresh.utils.SimpleViewSwitcher;
import com.solletia.componentservice.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class JHRefreshHeader extends FrameLayout implements PtrUIHandler, RefreshHeader {
    /**
     * roundAnimation runs on roundImageView while refreshing, and rotateAnimation follows the drag
     * on rotateImageView; each is nulled after cancel, so null means none is running.
     */
    private Animation roundAnimation;//旋转动画
    private Animation rotateAnimation;//旋转动画
    /**
     * Fraction of a full turn where the last rotation stopped, used as the next start angle;
     * onUIReset does not clear it, so a new pull continues from the previous angle.
     */
    private float mOldAnimPercent = 0;
    private ImageView rotateImageView;
    private ImageView roundImageView;
    /**
     * Two separate inflations of the same layout, so each frame owns its own ImageView and the
     * switcher can swap between them.
     */
    private FrameLayout rotateFrameLayout;
    private FrameLayout roundFrameLayout;
    private SimpleViewSwitcher svs_loadrefresh_progress;
    private GifImageView mGifImageView;

    public JHRefreshHeader(Context context) {
        super(context);
        initViews();
    }

    public JHRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public JHRefreshHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * 初始化头部视图
     */
    protected void initViews() {
        // Inflated with this header as the root, so the layout's views become children of this
        // FrameLayout.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.service_jh_refresh_layout, this);
        svs_loadrefresh_progress = (SimpleViewSwitcher) header.findViewById(R.id.svs_load_refresh_progress);
        mGifImageView = (GifImageView) header.findViewById(R.id.iv_loading);
        // The GIF is stopped at creation so that it plays only between onUIRefreshBegin and the
        // next reset.
        Drawable drawable = mGifImageView.getDrawable();
        if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).stop();
        }
        // Inflated without a parent because svs_loadrefresh_progress attaches whichever frame is
        // shown.
        rotateFrameLayout = (FrameLayout) View.inflate(getContext(), R.layout.service_jh_refresh_image, null);
        rotateImageView = (ImageView) rotateFrameLayout.findViewById(R.id.iv_progress);

        roundFrameLayout = (FrameLayout) View.inflate(getContext(), R.layout.service_jh_refresh_image, null);
        roundImageView = (ImageView) roundFrameLayout.findViewById(R.id.iv_progress);
    }

    private void initRotateAnimation(float percentage) {
        // The previous rotation is cleared and cancelled first so that only one animation drives
        // the icon per position update.
        rotateImageView.clearAnimation();
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
            rotateAnimation = null;
        }
        float percent = percentage * 360;
        // Example: with mOldAnimPercent 0.25 and percentage 0.5, the icon turns from 90 to 180
        // degrees about its centre, and setFillAfter keeps it at 180 afterwards.
        rotateAnimation = new RotateAnimation(mOldAnimPercent * 360, percent,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateImageView.startAnimation(rotateAnimation);
        mOldAnimPercent = percentage;
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        svs_loadrefresh_progress.setView(rotateFrameLayout);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        // A fresh animation is loaded each time, so repeated begin calls restart it rather than
        // stacking animations.
        roundImageView.clearAnimation();
        if (roundAnimation != null) {
            roundAnimation.cancel();
            roundAnimation = null;
        }
        roundAnimation = AnimationUtils.loadAnimation(BaseLibConfig.getContext(),
                R.anim.service_anim_loading);
        roundImageView.startAnimation(roundAnimation);
        svs_loadrefresh_progress.setView(roundFrameLayout);
        Drawable drawable = mGifImageView.getDrawable();
        if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).start();
        }
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        // Completion and reset share one path, so the header ends up in the same idle state either
        // way.
        onUIReset(frame);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        // The rotate frame is shown again so that the next pull starts with the drag icon.
        svs_loadrefresh_progress.setView(rotateFrameLayout);
        if (roundAnimation != null) {
            roundAnimation.cancel();
            roundAnimation = null;
        }
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
            rotateAnimation = null;
        }
        roundImageView.clearAnimation();
        rotateImageView.clearAnimation();
        Drawable drawable = mGifImageView.getDrawable();
        if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).stop();
        }
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // With a positive offset the full percent is used; otherwise only a third, so a percent of
        // 0.9 turns the icon to 108 degrees instead of 324.
        if (ptrIndicator.getOffsetY() > 0) {
            initRotateAnimation(ptrIndicator.getCurrentPercent());
        } else {
            initRotateAnimation(ptrIndicator.getCurrentPercent() / 3);
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Only finger drags turn the icon; moves after release leave the rotation where it was.
        if (isDragging) {
            if (offset > 0) {
                initRotateAnimation(percent);
            } else {
                initRotateAnimation(percent / 3);
            }
        }
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // Passing null is fine because onUIReset never reads its frame.
        onUIReset(null);
        return 10;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // None and ReleaseToRefresh leave the display unchanged; the return to idle comes through
        // onFinish.
        switch (newState) {
            case None:
                break;
            // Pulling shows the rotating icon; the loading animation and GIF start at Refreshing.
            // Neither callback reads its frame.
            case PullDownToRefresh:
                onUIRefreshPrepare(null);
                break;
            case Refreshing:
                onUIRefreshBegin(null);
                break;
            case ReleaseToRefresh:
                break;
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }
}
