/*
 * Makes a window draw behind transparent system bars and gives views the bar sizes back as padding
 * through window-insets listeners. The setTranslucent methods prepare the Window, while
 * applyNavigationInsets and applyStatusBarInsets install a listener that adds bar heights to the
 * padding the view had when the listener was installed. dispatchApplyWindowInsets forwards the
 * same insets to every child of a container. Each installer ends with
 * requestApplyInsetsWhenAttached, so the listener runs even when it is installed before the view
 * reaches a window.
 */
package com.solletia.component.base;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * <pre>
 *     desc   : 沉浸式与系统栏安全区域
 * </pre>
 * The window is drawn behind the system bars, and views take the bar sizes back as padding.
 */
public interface IWindowInset {

    /**
     * 状态栏与导航栏全透明，状态栏使用深色图标
     */
    default void setTranslucentAll(Window window) {
        setTranslucentAll(window, true);
    }

    /**
     * 状态栏与导航栏全透明，内容延伸到两者之下
     *
     * @param isBlackStatusBar true 为深色状态栏图标
     */
    default void setTranslucentAll(Window window, boolean isBlackStatusBar) {
        if (window == null) {
            return;
        }
        // Lets the content lay out under both bars; without it the transparent colours below would
        // only show the window background and no content.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // The legacy translucent flags would add their own scrim.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what makes the setStatusBarColor and
        // setNavigationBarColor calls take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        // A "light" appearance means dark icons, so true gives dark status bar icons. The
        // navigation bar icons on the next line are always dark here.
        controller.setAppearanceLightStatusBars(isBlackStatusBar);
        controller.setAppearanceLightNavigationBars(true);
    }

    /**
     * 只透明状态栏，内容延伸到状态栏之下，导航栏保持不变
     *
     * @param isBlackStatusBar true 为深色状态栏图标
     */
    default void setTranslucentStatusBar(Window window, boolean isBlackStatusBar) {
        if (window == null) {
            return;
        }
        // Unlike setTranslucentAll, this does not call setDecorFitsSystemWindows and does not
        // touch the navigation bar colour or icons.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        // Layout-stable flags keep the navigation bar area outside the content.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        WindowCompat.getInsetsController(window, decorView).setAppearanceLightStatusBars(isBlackStatusBar);
    }

    /**
     * 底部安全区域，内容保持沉浸在状态栏之下
     */
    default void applyNavigationInsets(View view) {
        applyNavigationInsets(view, true);
    }

    /**
     * 底部加上导航栏高度的 padding
     *
     * @param isNeedImmersion true 时顶部不处理，内容延伸到状态栏之下；false 时顶部同时加上状态栏高度
     */
    default void applyNavigationInsets(View view, boolean isNeedImmersion) {
        if (view == null) {
            return;
        }
        // The padding set in the layout is kept and the bar sizes are added on top of it, so
        // repeated inset dispatches do not accumulate.
        final int left = view.getPaddingLeft();
        final int top = view.getPaddingTop();
        final int right = view.getPaddingRight();
        final int bottom = view.getPaddingBottom();
        // Worked example: a layout bottom padding of 16 and a navigation bar of 48 give a bottom
        // padding of 64 on every dispatch, because the captured 16 is always the base.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            int navigation = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            // In immersive mode the top keeps only its layout padding, so content still slides
            // under the status bar.
            int status = isNeedImmersion ? 0 : insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            v.setPadding(left, top + status, right, bottom + navigation);
            // The insets are returned unconsumed, so the view's children and later views still
            // receive them.
            return insets;
        });
        requestApplyInsetsWhenAttached(view);
    }

    /**
     * 顶部加上状态栏高度的 padding
     */
    default void applyStatusBarInsets(View view) {
        if (view == null) {
            return;
        }
        final int left = view.getPaddingLeft();
        final int top = view.getPaddingTop();
        final int right = view.getPaddingRight();
        final int bottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            int status = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            v.setPadding(left, top + status, right, bottom);
            return insets;
        });
        requestApplyInsetsWhenAttached(view);
    }

    /**
     * 将 window insets 分发给每个子 View，
     * 用于会消费 insets 的容器（如 ViewPager2 内部的 RecyclerView），让后添加的子 View 也能收到
     */
    default void dispatchApplyWindowInsets(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return;
        }
        ViewCompat.setOnApplyWindowInsetsListener(viewGroup, (v, insets) -> {
            // The cast holds because this listener is only installed on the ViewGroup passed in.
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each child gets the same insets, whatever an earlier child did with them.
                ViewCompat.dispatchApplyWindowInsets(group.getChildAt(i), insets);
            }
            return insets;
        });
        // Children attached later, e.g. new pages, ask for the insets again.
        viewGroup.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // A newly added child asks for a fresh dispatch, which reaches it through the
                // parent's listener above.
                ViewCompat.requestApplyInsets(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        requestApplyInsetsWhenAttached(viewGroup);
    }

    /**
     * 触发 window 重新 onApplyWindowInsets；未 attach 时等 attach 后再触发
     */
    default void requestApplyInsetsWhenAttached(View view) {
        // Insets requested on a detached view are not delivered, so the request waits for the
        // attach.
        if (ViewCompat.isAttachedToWindow(view)) {
            ViewCompat.requestApplyInsets(view);
        } else {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Removed on the first attach, so the request fires once and later
                    // re-attachments do not trigger it again.
                    v.removeOnAttachStateChangeListener(this);
                    ViewCompat.requestApplyInsets(v);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }
}
