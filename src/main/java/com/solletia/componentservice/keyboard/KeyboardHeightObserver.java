package com.solletia.componentservice.keyboard;

/**
 * 软键盘高度变化的回调
 */
public interface KeyboardHeightObserver {
    /**
     * @param height      键盘高度（像素），收起时为 0；屏幕底部有导航栏等时可能为负值
     * @param orientation 当前屏幕方向，Configuration.ORIENTATION_PORTRAIT 或 ORIENTATION_LANDSCAPE
     */
    void onKeyboardHeightChanged(int height, int orientation);
}
