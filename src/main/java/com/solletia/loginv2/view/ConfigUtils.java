package com.solletia.loginv2.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zalvetia.sdk.AuthUIConfig;

/**
 * @desc: 一键登录授权页UI配置
 */
public class ConfigUtils {

    /**
     * 授权页配置：自定义布局铺满全屏，有虚拟导航栏时底部让出导航栏高度
     *
     * @param context             应用上下文
     * @param cusView             自定义布局（没有父布局，由授权页加入）
     * @param navigationBarIsShow 是否有虚拟导航栏
     * @param navigationBarHeight 虚拟导航栏高度（px）
     */
    public static AuthUIConfig getEConfig(Context context, View cusView, boolean navigationBarIsShow, int navigationBarHeight) {
        if (cusView != null) {
            // A view kept from an earlier attempt may still hang in the previous auth page.
            if (cusView.getParent() instanceof ViewGroup) {
                ((ViewGroup) cusView.getParent()).removeView(cusView);
            }
            int bottom = navigationBarIsShow && navigationBarHeight > 0 ? navigationBarHeight : 0;
            cusView.setPadding(cusView.getPaddingLeft(), cusView.getPaddingTop(), cusView.getPaddingRight(), bottom);
            if (context != null) {
                cusView.setMinimumHeight(context.getResources().getDisplayMetrics().heightPixels - bottom);
            }
        }
        return new AuthUIConfig.Builder().build();
    }
}
