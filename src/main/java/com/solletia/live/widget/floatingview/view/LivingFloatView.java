/*
 * Floating icon pinned to the right, 84dp from the top and 12dp from the right edge, whose image
 * is loaded from a URL through the Fresco builder. The live status is fixed at construction. It
 * only decides which placeholder setIcon shows while the image loads. Crop rule and centre-inside
 * scaling are the same in both branches.
 */
package com.solletia.live.widget.floatingview.view;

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
import com.solletia.floatingview.FloatingMagnetView;

public class LivingFloatView extends FloatingMagnetView {

    private SimpleDraweeView mIvIcon;
    private int mLiveStatus;

    public LivingFloatView(Context context, int livestatus) {
        super(context);
        mLiveStatus = livestatus;
        initViews();
    }

    private void initViews() {
        // Inflated without a parent, so the wrapper's layout params set below control placement.
        View view = LayoutInflater.from(BaseLibConfig.getContext()).inflate(R.layout.service_live_float_view, null);
        mIvIcon = view.findViewById(R.id.iv_like);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.RIGHT;
        layoutParams.topMargin = AbDisplayUtil.dip2px(84);
        layoutParams.rightMargin = AbDisplayUtil.dip2px(12);
        setLayoutParams(layoutParams);
        addView(view);
    }

    public void setIcon(String url) {
        // Status 2 uses the like placeholder; every other value falls back to the heart
        // placeholder.
        if (mLiveStatus == 2) {
            new FrescoLoaderUtils.FrescoBuilder(mIvIcon)
                    .setPlaceHolder(R.drawable.service_live_ic_float_like)
                    .setUrl(url, ImgCropRuleEnum.RULE_150)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
                    .builder();
        } else {
            new FrescoLoaderUtils.FrescoBuilder(mIvIcon)
                    .setPlaceHolder(R.drawable.service_live_ic_float_heart)
                    .setUrl(url, ImgCropRuleEnum.RULE_150)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
                    .builder();
        }
    }
}
