/*
 * Floats like icons up a FrameLayout. addLikeView creates a SimpleDraweeView, sets either the
 * default heart resource or a random URL from mLikeImages, pins the view bottom-centre and starts
 * a ValueAnimator. The animator moves the icon along a cubic Bezier curve through translation,
 * scales it up briefly and fades it out. Each icon has its own animator and is removed when its
 * animation ends, so several can be in flight at once. Child clipping is turned off so icons can
 * draw outside their own bounds.
 */
package com.solletia.live.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.live.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 直播间点赞飘心：每次 addLikeView 在底部中间加一个图标，沿随机的贝塞尔曲线飘到顶部，
 * 途中放大后逐渐透明，结束后移除。
 * <p>
 * 图标默认是红心；changeLikeDrawables 传入图片地址后从中随机取一张。
 */
public class FlowLikeView extends FrameLayout {

    private static final long DURATION = 2500;

    private final Random mRandom = new Random();
    private final List<String> mLikeImages = new ArrayList<>();
    /**
     * Icon side in px for 36 dp, also used as the minimum extent while the view hasn't been laid
     * out.
     */
    private final int mIconSize;

    public FlowLikeView(Context context) {
        this(context, null);
    }

    public FlowLikeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLikeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mIconSize = AbDisplayUtil.dip2px(36);
        setClipChildren(false);
    }

    /**
     * 更换飘心图标；为空时恢复默认红心
     */
    public void changeLikeDrawables(@Nullable List<String> images) {
        // Only non-null, non-empty URLs are kept, so a list of blanks falls back to the default
        // heart.
        mLikeImages.clear();
        if (images != null) {
            for (String image : images) {
                if (image != null && !image.isEmpty()) {
                    mLikeImages.add(image);
                }
            }
        }
    }

    /**
     * 添加一个飘心
     */
    public void addLikeView() {
        final SimpleDraweeView likeView = new SimpleDraweeView(getContext());
        if (mLikeImages.isEmpty()) {
            likeView.setActualImageResource(R.drawable.service_live_ic_float_heart);
        } else {
            // A uniform random pick among the kept URLs; the same image can come up several times
            // in a row.
            String url = mLikeImages.get(mRandom.nextInt(mLikeImages.size()));
            FrescoLoaderUtils.getInstance().getFrescoBuilder(likeView)
                    .setUrl(url, ImgCropRuleEnum.RULE_150)
                    .setPlaceHolder(R.drawable.service_live_ic_float_heart)
                    .builder();
        }
        // Bottom-centre gravity makes the translation origin match the start point (0,0) used in
        // startAnimation.
        LayoutParams params = new LayoutParams(mIconSize, mIconSize);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        addView(likeView, params);
        startAnimation(likeView);
    }

    private void startAnimation(final View target) {
        // Falls back to minimum sizes before layout; for example, a 0x0 view with a 108 px icon
        // gives a width of 108 and a height of 432.
        int width = Math.max(getWidth(), mIconSize);
        int height = Math.max(getHeight(), mIconSize * 4);
        // 以底部中间为原点（与 LayoutParams 一致），向上为负
        final PointF start = new PointF(0, 0);
        // The end point sits one icon height below the top edge, so the icon finishes inside the
        // view; negative y means upward.
        final PointF end = new PointF(randomX(width), -(height - mIconSize));
        // The control points rise in two bands. The first lies between a quarter and half of the
        // height up, and the second between a half and three quarters. For example, height 1000
        // puts them at -250..-499 and -500..-749.
        final PointF control1 = new PointF(randomX(width), -height / 4f - mRandom.nextInt(Math.max(1, height / 4)));
        final PointF control2 = new PointF(randomX(width), -height / 2f - mRandom.nextInt(Math.max(1, height / 4)));

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        // Accelerate-decelerate timing eases the start and the end of the flight.
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            float u = 1 - t;
            // Evaluates the cubic Bezier u^3 P0 + 3u^2t P1 + 3ut^2 P2 + t^3 P3 on every frame,
            // with t as the interpolated fraction.
            float x = u * u * u * start.x + 3 * u * u * t * control1.x + 3 * u * t * t * control2.x + t * t * t * end.x;
            float y = u * u * u * start.y + 3 * u * u * t * control1.y + 3 * u * t * t * control2.y + t * t * t * end.y;
            target.setTranslationX(x);
            target.setTranslationY(y);
            // 前 15% 从小放大，之后逐渐透明
            float scale = t < 0.15f ? 0.4f + 0.6f * (t / 0.15f) : 1f;
            // Example: at t 0.075 the scale is 0.7, and from t 0.15 on it stays 1 while alpha
            // falls linearly, reaching 0.4 at t 0.6.
            target.setScaleX(scale);
            target.setScaleY(scale);
            target.setAlpha(1f - t);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing each icon when its animation ends keeps finished icons from piling up
                // as children.
                removeView(target);
            }
        });
        animator.start();
    }

    /**
     * 相对中线的随机横向偏移，保持在本 View 宽度内
     */
    private float randomX(int width) {
        // The range is half the free width and at least 1, so offsets fall in -range..range. For
        // example, width 1000 with a 100 px icon gives -450..450, which keeps the icon inside the
        // view.
        int range = Math.max(1, (width - mIconSize) / 2);
        return mRandom.nextInt(range * 2 + 1) - range;
    }
}
