/*
 * A FrameLayout that gives each child the same window insets, where the usual dispatch stops at
 * the first child that consumes them. The layout first applies insets to itself through its
 * listener, or through onApplyWindowInsets without one, and then passes that result on.
 */
package com.solletia.component.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

/**
 * 把 window insets 原样分发给每个子 View 的 FrameLayout。
 * 系统默认在第一个消费 insets 的子 View 处停止分发，切换 Fragment 等场景下后面的子 View
 * 收不到状态栏/导航栏尺寸；这里每个子 View 都能收到，新加入的子 View 也会重新请求一次。
 */
public class WindowInsetsFrameLayout extends FrameLayout {
    private OnApplyWindowInsetsListener mInsetsListener;

    public WindowInsetsFrameLayout(Context context) {
        super(context);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        ViewCompat.requestApplyInsets(child);
    }

    @Override
    public void setOnApplyWindowInsetsListener(OnApplyWindowInsetsListener listener) {
        super.setOnApplyWindowInsetsListener(listener);
        // Stored because dispatchApplyWindowInsets below calls the listener itself instead of
        // going through View's own dispatch.
        mInsetsListener = listener;
    }

    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        // 自己的监听（如给根布局加导航栏 padding）优先，与 View 的默认行为一致
        WindowInsets result = mInsetsListener != null
                ? mInsetsListener.onApplyWindowInsets(this, insets)
                : onApplyWindowInsets(insets);
        for (int i = 0; i < getChildCount(); i++) {
            // A new copy per child means one child consuming insets leaves the next child's input,
            // and the returned result, unchanged.
            getChildAt(i).dispatchApplyWindowInsets(new WindowInsets(result));
        }
        return result;
    }
}
