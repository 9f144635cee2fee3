/*
 * Colors the activity's status bar or makes it transparent, passing every call to
 * StatusBarCompatLollipop on API 21 and above and doing nothing on older versions. The
 * two-argument color setter is the base path, and the alpha variant first blends its color into an
 * opaque value before using it. The single-argument translucent call passes false, so the status
 * bar background is not hidden.
 */
package com.solletia.component.widgets.titlebar;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;

/**
 * 状态栏工具类
 */
public class StatusBarCompat {
    /**
     * 设置状态栏颜色
     *
     * @param activity
     * @param color    状态栏颜色值
     * @param alpha    透明度 0~255 其中0代表透明，255代表不透明。
     */
    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        // The alpha is folded into the color here, so the bar always gets a fully opaque color.
        setStatusBarColor(activity, calculateStatusBarColor(color, alpha));
    }

    /**
     * 设置状态栏颜色
     *
     * @param activity
     * @param color    颜色值
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            StatusBarCompatLollipop.setStatusBarColor(activity, color);
        }
    }

    /**
     * 设置状态栏全透明
     *
     * @param activity
     */
    public static void translucentStatusBar(Activity activity) {
        translucentStatusBar(activity, false);
    }

    /**
     * 设置状态栏透明
     *
     * @param activity
     * @param hideStatusBarBackground 是否隐藏状态栏底图
     */
    public static void translucentStatusBar(Activity activity, boolean hideStatusBarBackground) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            StatusBarCompatLollipop.translucentStatusBar(activity, hideStatusBarBackground);
        }
    }

    /**
     * 针对有延伸Toolbar或者CollapsingToolbarLayout的Activity的状态栏着色方法
     *
     * @param activity
     * @param appBarLayout
     * @param collapsingToolbarLayout
     * @param toolbar
     * @param color                   状态颜色
     */
    public static void setStatusBarColorForCollapsingToolbar(Activity activity,
                                                             AppBarLayout appBarLayout,
                                                             CollapsingToolbarLayout collapsingToolbarLayout,
                                                             Toolbar toolbar,
                                                             int color) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            StatusBarCompatLollipop.setStatusBarColorForCollapsingToolbar(activity,
                    appBarLayout,
                    collapsingToolbarLayout,
                    toolbar,
                    color);
        }
    }

    private static int calculateStatusBarColor(int color, int alpha) {
        // a is the fraction of each channel that survives: alpha 0 gives 1, leaving the color
        // unchanged, and alpha 255 gives 0, which produces black.
        float a = 1 - alpha / 255f;
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;
        // Each channel is scaled toward zero and rounded by adding 0.5 before truncation. For
        // example, red 200 with alpha 51 gives a = 0.8, and 200 * 0.8 + 0.5 = 160.5, so red
        // becomes 160.
        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);
        // Any alpha in the input color is discarded and replaced with 0xff.
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }
}
