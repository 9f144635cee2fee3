/*
 * Single-method callback, so callers can pass it as a lambda.
 */
package com.solletia.componentservice.live.floatwindow;

import android.view.View;

/**
 * 悬浮窗被点击（拖动不算点击），view 为悬浮窗的内容
 */
public interface ViewClickListener {
    void onClick(View view);
}
