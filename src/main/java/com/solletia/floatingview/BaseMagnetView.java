package com.solletia.floatingview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 悬浮窗容器的基类，由 {@link FloatingView} 挂到页面上。
 * Subclasses decide how they move and when they count a touch as a click; FloatingView tells
 * them when they are shown on a page (onShow) and when they are removed for good (onRemove).
 */
public abstract class BaseMagnetView extends FrameLayout {

    public BaseMagnetView(@NonNull Context context) {
        super(context);
    }

    public BaseMagnetView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public abstract void setMagnetViewListener(MagnetViewListener magnetViewListener);

    /**
     * 挂到页面上显示时调用
     */
    public abstract void onShow();

    /**
     * 被 FloatingView 彻底移除时调用
     */
    public abstract void onRemove();
}
