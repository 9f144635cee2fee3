/*
 * Status bar setup for Lollipop and later, in three modes. The first is a solid color with content
 * laid out below the bar. The second draws content under a transparent or dimmed bar. The third
 * uses a collapsing toolbar whose bar turns from transparent to a color as it collapses. Each mode
 * swaps the translucent-status flag for FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, sets the decor view's
 * layout flags and the fitsSystemWindows flags, then requests insets again.
 */
package com.solletia.component.widgets.titlebar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lollipop 及以上的状态栏实现，由 {@link StatusBarCompat} 按系统版本调用。
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class StatusBarCompatLollipop {

    /** 不隐藏状态栏底图时，内容延伸到状态栏下方所用的半透明黑色。 */
    private static final int TRANSLUCENT_STATUS_COLOR = 0x40000000;

    /**
     * 设置状态栏颜色：内容留在状态栏下方，状态栏画成给定颜色。
     */
    static void setStatusBarColor(Activity activity, int statusColor) {
        Window window = activity.getWindow();
        // setStatusBarColor has no visible effect while FLAG_TRANSLUCENT_STATUS is set, or unless
        // the window draws system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
        // 内容不再画到状态栏下，由系统留出状态栏高度
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        View contentChild = getContentChild(activity);
        if (contentChild != null) {
            // The content root stops padding itself for system bars; requestApplyInsets asks for
            // insets to be dispatched again so the changed flag takes effect.
            contentChild.setFitsSystemWindows(false);
            ViewCompat.requestApplyInsets(contentChild);
        }
    }

    /**
     * 内容延伸到状态栏下方；hideStatusBarBackground 为 true 时状态栏全透明，否则为半透明黑色。
     */
    static void translucentStatusBar(Activity activity, boolean hideStatusBarBackground) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(hideStatusBarBackground ? Color.TRANSPARENT : TRANSLUCENT_STATUS_COLOR);
        // LAYOUT_FULLSCREEN lets content draw behind the status bar; LAYOUT_STABLE keeps the
        // reported insets the same whether or not the bar is shown.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        View contentChild = getContentChild(activity);
        if (contentChild != null) {
            contentChild.setFitsSystemWindows(false);
            ViewCompat.requestApplyInsets(contentChild);
        }
    }

    /**
     * 展开时状态栏透明、图片延伸到状态栏下；折叠到 scrim 出现时状态栏变成给定颜色。
     */
    static void setStatusBarColorForCollapsingToolbar(Activity activity,
                                                      final AppBarLayout appBarLayout,
                                                      final CollapsingToolbarLayout collapsingToolbarLayout,
                                                      Toolbar toolbar,
                                                      final int statusColor) {
        final Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        View contentChild = getContentChild(activity);
        if (contentChild != null) {
            contentChild.setFitsSystemWindows(false);
        }
        // The app bar, the collapsing layout and its first child receive the status bar inset so
        // the header reaches under the bar. The toolbar is excluded so it is not also padded by
        // the bar height.
        appBarLayout.setFitsSystemWindows(true);
        collapsingToolbarLayout.setFitsSystemWindows(true);
        if (collapsingToolbarLayout.getChildCount() > 0) {
            collapsingToolbarLayout.getChildAt(0).setFitsSystemWindows(true);
        }
        if (toolbar != null) {
            toolbar.setFitsSystemWindows(false);
        }
        // CollapsingToolbarLayout paints this scrim color over the status bar area once its scrim
        // is shown.
        collapsingToolbarLayout.setStatusBarScrimColor(statusColor);
        ViewCompat.requestApplyInsets(appBarLayout);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
                // Collapsed means the scroll has gone past the height at which the scrim appears.
                // Example: height 600, trigger 200 and offset -450 give 450 > 400, so the bar
                // takes statusColor.
                boolean collapsed = Math.abs(verticalOffset)
                        > layout.getHeight() - collapsingToolbarLayout.getScrimVisibleHeightTrigger();
                int color = collapsed ? statusColor : Color.TRANSPARENT;
                // This fires on every scroll step, so the window color is only set when it
                // actually differs.
                if (window.getStatusBarColor() != color) {
                    window.setStatusBarColor(color);
                }
            }
        });
    }

    private static View getContentChild(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Returns null when the content frame is missing or empty; every caller checks for null
        // before using it.
        return content != null && content.getChildCount() > 0 ? content.getChildAt(0) : null;
    }
}
