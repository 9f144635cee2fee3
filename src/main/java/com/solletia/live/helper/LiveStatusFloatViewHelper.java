/*
 * Builds and shows a draggable floating badge that advertises a live room's status.
 * showLiveStatusFloatView returns early when the floating player window is on screen or no live
 * URL exists. Otherwise initLiveFloat inflates the badge, styles it by status, and registers it
 * with the FloatingView singleton, together with a filter of activities where it stays hidden.
 * Only after that does attach place it on the given activity. Tapping the badge opens the live
 * URL.
 */
package com.solletia.live.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.TextUtils;
import com.solletia.componentservice.R;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.PCiwHelper;
import com.solletia.componentservice.live.LiveEntranceVo;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.floatingview.FloatingView;
import com.solletia.floatingview.MagnetViewListener;
import com.solletia.live.widget.floatwindow.FloatWindow;

public class LiveStatusFloatViewHelper {

    /**
     * Type 2 selects the "live now" styling with the status icon shown. Any other value, including
     * unknown statuses, gets the sign-up styling with the icon hidden.
     */
    private static void initLiveFloat(Context context, int type, String image, String title, String[] noShowActivity, MagnetViewListener listener) {

        View liveFloatView = LayoutInflater.from(BaseLibConfig.getContext()).inflate(R.layout.service_live_float_view, null);
        SimpleDraweeView simpleDraweeViewLike = liveFloatView.findViewById(R.id.iv_like);
        SimpleDraweeView tvStatusIcon = liveFloatView.findViewById(R.id.tv_status_icon);
        TextView tvLiveStatus = liveFloatView.findViewById(R.id.tv_live_status);
        TextView tvTitle = liveFloatView.findViewById(R.id.tv_title);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(tvStatusIcon)
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                .setUrl(FrescoLoaderUtils.getInstance().getResUrl(R.drawable.service_ic_live_status), ImgCropRuleEnum.RULE_150)
                .builder();
        int urlId;
        if (type == 2) {  // 直播中
            urlId = R.drawable.service_ic_living_float_bg;
            tvStatusIcon.setVisibility(View.VISIBLE);
            tvLiveStatus.setText("直播中");
            tvLiveStatus.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            tvTitle.setTextColor(ContextCompat.getColor(context,R.color.service_cl_FF414D));
        } else { // 直播报名中
            urlId = R.drawable.service_ic_preheat_float_bg;
            tvStatusIcon.setVisibility(View.GONE);
            tvLiveStatus.setText("直播报名中");
            tvLiveStatus.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
            tvTitle.setTextColor(ContextCompat.getColor(context,R.color.service_cl_9500C0));
        }
        // The status background is loaded first, so the badge has an image even when image is
        // empty. A non-empty image then replaces it on the same view.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(simpleDraweeViewLike)
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                .setUrl(FrescoLoaderUtils.getInstance().getResUrl(urlId), ImgCropRuleEnum.RULE_150)
                .builder();
        if (!TextUtils.isEmpty(image)) {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(simpleDraweeViewLike)
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                    .setUrl(image, ImgCropRuleEnum.RULE_150)
                    .builder();
        }
        if (title != null) {
            // Turns literal backslash-n sequences in the title into real line breaks, so "A\\nB"
            // shows on two lines. A null title leaves the layout's default text in place.
            tvTitle.setText(title.replace("\\n","\n"));
        }
        // Anchors the badge at the bottom-right corner, 300dp up from the bottom and 12dp in from
        // the right, with both margins converted to pixels.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END | Gravity.BOTTOM;
        params.bottomMargin = AbDisplayUtil.dip2px(300);
        params.rightMargin = AbDisplayUtil.dip2px(12);
        FloatingView.get().customView(liveFloatView)
                .layoutParams(params)
                .setFilter(true, noShowActivity)
                .listener(listener).add();
    }

    public static void showLiveStatusFloatView(Activity activity, LiveEntranceVo liveEntranceVo, String[] noShowActivity) {
        // No badge is added while the FloatWindow is on screen. A null FloatWindow counts as not
        // showing.
        if (FloatWindow.get() != null && FloatWindow.get().isShowing()) {
            return;
        }
        // The click handler opens the live URL, so a null entry or an empty URL shows nothing at
        // all.
        if (liveEntranceVo == null || TextUtils.isEmpty(liveEntranceVo.getLive_url())) return;
        initLiveFloat(activity, liveEntranceVo.getLive_status(), liveEntranceVo.getLive_icon(), liveEntranceVo.getTitle(), noShowActivity, view ->
                PCiwHelper.startActivity(liveEntranceVo.getLive_url()));
        // Runs after initLiveFloat has added the view, so the badge just configured is the one
        // placed on this activity.
        FloatingView.get().attach(activity);
    }
}
