/*
 * Builds the live-stream floating button and registers it with FloatingView. It inflates the float
 * layout and loads the icon into its image view, using a placeholder chosen by likeNum. It then
 * pins the view to the right edge below the top and passes it, with the activity filter and
 * listener, to FloatingView.get(), whose add() call puts it on screen.
 */
package com.solletia.componentservice.live.floatingview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.componentservice.R;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;

/**
 * @Additional 直播列表初始化浮窗 helper
 */

public class LiveFloatViewHelper {

    /**
     * 初始化直播浮窗
     *
     * @param context
     * @param likeNum 点赞数
     * @param icon    点赞icon
     */
    public static void initLiveFloat(Context context, int likeNum, String icon, String[] filterActivity
            , MagnetViewListener listener) {
        // Inflated with the library-wide context and no parent; the FrameLayout params built below
        // are handed to FloatingView separately, so none are needed from a parent here.
        View view = LayoutInflater.from(BaseLibConfig.getContext())
                .inflate(R.layout.service_live_float_view, null);
        SimpleDraweeView ivLike = view.findViewById(R.id.iv_like);
        // Only a likeNum of exactly 2 picks the service_live_ic_float_like placeholder; any other
        // value, such as 0 or 5, falls to the heart placeholder. Both branches load the same icon
        // URL with the same crop rule and scale type.
        if (likeNum == 2) {
            //新版口红浮窗
            new FrescoLoaderUtils
                    .FrescoBuilder(ivLike)
                    .setPlaceHolder(R.drawable.service_live_ic_float_like)
                    .setUrl(icon, ImgCropRuleEnum.RULE_150)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
                    .builder();
        } else {
            //旧版爱心浮窗
            new FrescoLoaderUtils
                    .FrescoBuilder(ivLike)
                    .setPlaceHolder(R.drawable.service_live_ic_float_heart)
                    .setUrl(icon, ImgCropRuleEnum.RULE_150)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
                    .builder();
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT
                , FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.RIGHT;
        // 84dp from the top and 12dp from the right, converted to pixels for the current screen
        // density.
        params.topMargin = AbDisplayUtil.dip2px(84.0F);
        params.rightMargin = AbDisplayUtil.dip2px(12.0F);
        FloatingView.get()
                .customView(view).layoutParams(params)
                .setFilter(true, filterActivity).listener(listener).add();
    }
}
