package com.solletia.floatingview;

/**
 * 悬浮窗回调：点击（拖动不算点击），以及悬浮窗自己要求移除（如通知倒计时结束）。
 */
public interface MagnetViewListener {

    void onClick(BaseMagnetView magnetView);

    /**
     * Called by a view that ends itself; listeners that keep the view until it is tapped need not
     * implement it.
     */
    default void onRemove() {
    }
}
