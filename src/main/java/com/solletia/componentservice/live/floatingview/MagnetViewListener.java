/*
 * Tap callback for FloatingMagnetView, called when a touch ends without a drag.
 */
package com.solletia.componentservice.live.floatingview;

/**
 * 悬浮窗的点击回调（拖动不算点击）
 */
public interface MagnetViewListener {
    void onClick(FloatingMagnetView magnetView);
}
