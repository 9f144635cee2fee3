/*
 * Wraps one fixed-size PopupWindow around a given view, with a transparent background, no focus
 * and no dismissal on outside touches. show and dismiss both check isShowing, so repeated calls do
 * nothing, and the same popup and view are reused for every display.
 */
package com.solletia.im.ui.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 包装一个固定大小、透明背景的 PopupWindow（录音提示等）
 */
public class PopupWindowFactory {

    private final Context mContext;
    private final PopupWindow mPop;

    public PopupWindowFactory(Context context, View view, int width, int height) {
        this.mContext = context;
        mPop = new PopupWindow(view, width, height);
        // A transparent drawable leaves only the content view's own background visible.
        mPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPop.setOutsideTouchable(false);
        mPop.setFocusable(false);
    }

    /**
     * 显示在 parent 所在窗口的指定位置；已显示时不重复显示
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (mPop.isShowing()) {
            return;
        }
        mPop.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        // Checking isShowing first makes extra dismiss calls harmless.
        if (mPop.isShowing()) {
            mPop.dismiss();
        }
    }
}
