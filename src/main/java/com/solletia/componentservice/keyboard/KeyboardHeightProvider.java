/*
 * The constructor attaches a global-layout listener to the popup's content view. Each relayout of
 * the popup, as the input method shows, hides or resizes, then runs handleOnGlobalLayout. That
 * method turns the visible frame into a height and forwards only changed values to the current
 * observer. start shows the popup, setKeyboardHeightObserver swaps the receiver, and close drops
 * the receiver and dismisses the window.
 */
package com.solletia.componentservice.keyboard;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 测量软键盘高度：在页面上放一个不可见、宽度为 0、高度铺满的 PopupWindow，输入法弹出时它被
 * 顶起（adjustResize），屏幕高度减去它的可见区域底部即键盘高度，每次变化通知 observer。
 * <p>
 * start 须在页面的根布局完成布局后调用（如 post 到根布局），close 在页面销毁时调用。
 */
public class KeyboardHeightProvider extends PopupWindow {

    private final Activity               mActivity;
    private final View                   mPopupView;
    private final View                   mParentView;
    private       KeyboardHeightObserver mObserver;
    /**
     * MIN_VALUE can never be a measured height, so the first layout is always reported, even when
     * the height is 0.
     */
    private       int                    mLastHeight = Integer.MIN_VALUE;

    public KeyboardHeightProvider(Activity activity) {
        super(activity);
        mActivity = activity;
        mPopupView = new View(activity);
        setContentView(mPopupView);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mParentView = activity.findViewById(android.R.id.content);
        // Zero width keeps the popup from covering the page. Full height lets its visible frame
        // follow the keyboard.
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));
        mPopupView.getViewTreeObserver().addOnGlobalLayoutListener(this::handleOnGlobalLayout);
    }

    /**
     * 开始测量：显示不可见的 PopupWindow
     */
    public void start() {
        // This needs the content view to be attached, which is when a window token exists. Called
        // earlier, it does nothing; called while already showing, it is ignored.
        if (!isShowing() && mParentView != null && mParentView.getWindowToken() != null) {
            setBackgroundDrawable(new ColorDrawable(0));
            showAtLocation(mParentView, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    /**
     * 结束测量，释放 PopupWindow
     */
    public void close() {
        mObserver = null;
        dismiss();
    }

    /**
     * 设置回调；传 null 停止回调（如页面 onPause 时）
     */
    public void setKeyboardHeightObserver(KeyboardHeightObserver observer) {
        mObserver = observer;
    }

    private void handleOnGlobalLayout() {
        Point screenSize = new Point();
        mActivity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        Rect rect = new Rect();
        mPopupView.getWindowVisibleDisplayFrame(rect);
        // Example: on a screen 2000px tall whose visible frame ends at 1200px, the result is 2000
        // − 1200 = 800.
        int keyboardHeight = screenSize.y - rect.bottom;
        if (keyboardHeight == mLastHeight) {
            return;
        }
        mLastHeight = keyboardHeight;
        // The height is recorded even when no observer is set. An observer attached later
        // therefore hears only about the next change, not the current height.
        if (mObserver != null) {
            mObserver.onKeyboardHeightChanged(keyboardHeight, mActivity.getResources().getConfiguration().orientation);
        }
    }
}
