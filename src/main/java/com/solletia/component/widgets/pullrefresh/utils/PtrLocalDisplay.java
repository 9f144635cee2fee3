/*
 * Caches the screen's width, height and density in static fields and uses the density to turn dp
 * into whole pixels.
 */
package com.solletia.component.widgets.pullrefresh.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen metrics read once by init, used to convert dp values.
 */
public class PtrLocalDisplay {
    public static int SCREEN_WIDTH_PIXELS;
    public static int SCREEN_HEIGHT_PIXELS;
    public static float SCREEN_DENSITY;

    /**
     * 读取屏幕宽高与密度，在Application中调用一次
     */
    public static void init(Context context) {
        // A null context leaves the fields as they were.
        if (context == null) {
            return;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        SCREEN_WIDTH_PIXELS = dm.widthPixels;
        SCREEN_HEIGHT_PIXELS = dm.heightPixels;
        SCREEN_DENSITY = dm.density;
    }

    /**
     * dp转px；init之前调用时按密度1计算
     */
    public static int dp(float dp) {
        // Before init the density is 0, so 1 is used instead.
        float density = SCREEN_DENSITY > 0 ? SCREEN_DENSITY : 1f;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel. Example: 10 dp
        // at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
        return (int) (dp * density + 0.5f);
    }

    /**
     * dp转px，四舍五入为整数像素，同 {@link #dp(float)}
     */
    public static int dp2px(float dp) {
        return dp(dp);
    }
}
