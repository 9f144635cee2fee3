/*
 * Detects a navigation bar by comparing the display's full size with the size given to apps.
 */
package com.solletia.componentservice.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

/**
 * 底部虚拟导航栏相关
 */
public class NavigationBarUtils {

    private NavigationBarUtils() {
    }

    /**
     * 虚拟导航栏是否正在显示：屏幕真实尺寸比应用可用尺寸多出一条边时，多出的部分即导航栏
     */
    public static boolean isShowNavBar(Context context) {
        if (context == null) {
            return false;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return false;
        }
        Display display = windowManager.getDefaultDisplay();
        Point realSize = new Point();
        Point size = new Point();
        display.getRealSize(realSize);
        display.getSize(size);
        // Either axis counts, because in landscape the bar can sit at the side. For example, real
        // 1080x2340 against 1080x2214 has a larger y, so the result is true.
        return realSize.y > size.y || realSize.x > size.x;
    }
}
