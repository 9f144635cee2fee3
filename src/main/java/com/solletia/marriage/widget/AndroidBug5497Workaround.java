/*
 * Keeps an activity's content view above the soft keyboard by resizing its first child whenever
 * the visible window area shrinks or grows. The constructor reads the status bar height and
 * registers a global layout listener. On the first passes, the listener records the content's
 * original height and the root height without a keyboard. It then calls
 * possiblyResizeChildOfContent. That method compares the visible display frame with the
 * keyboard-free height and sets the child's layout height to either the shrunk size or the
 * original one.
 */
package com.solletia.marriage.widget;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * Activity底部被输入法遮挡的问题
 * <p>
 * 正确的使用姿势：
 * public class MainActivity extends Activity {
 *
 * protected void onCreate(Bundle savedInstanceState) {
 * AndroidBug5497Workaround.assistActivity(getWindow());
 * }
 *
 * }
 */
public class AndroidBug5497Workaround {

    private static final String TAG = "AndroidBug5497";

    // To use this class, invoke assistActivity() with a window whose content view is already set.

    public static void assistActivity(Window window) {
        // The instance is kept reachable only by the listener it registers, so callers of this
        // method cannot later call setEnable on it.
        new AndroidBug5497Workaround(window);
    }

    private View mChildOfContent;
    private int mUsableHeightPrevious;
    private FrameLayout.LayoutParams mFrameLayoutParams;
    private int mContentHeight;
    private boolean mEnable = true;
    private int mUsableHeightSansKeyboard; //无键盘时的根视图高度
    private int mStatusBarHeight;


    public AndroidBug5497Workaround(Window window) {
        //获取status_bar_height资源的ID
        int status_bar_height_id = window.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Pixel height of the platform status bar, added back when the keyboard is shown on KitKat
        // and later.
        mStatusBarHeight = window.getContext().getResources().getDimensionPixelSize(status_bar_height_id);
        FrameLayout content = (FrameLayout) window.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        ViewTreeObserver.OnGlobalLayoutListener globalLayout = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mEnable == false)
                    return;
                // A zero height means it has not been captured yet. A child that is still
                // unmeasured is sampled again on the next layout pass.
                if (mContentHeight == 0) {
                    mContentHeight = mChildOfContent.getHeight();
                }
                if (mUsableHeightSansKeyboard == 0) {
                    // The root height seen on the first pass is taken as the keyboard-free height
                    // for all later comparisons.
                    mUsableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
                }
                possiblyResizeChildOfContent();
            }
        };
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(globalLayout);
        // These params are changed in place later; the cast relies on the child's parent being the
        // FrameLayout content view.
        mFrameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // Only a change in visible height triggers a resize. Because the requestLayout below
        // leaves the visible frame unchanged, the pass it causes does nothing more.
        if (usableHeightNow != mUsableHeightPrevious) {
            int usableHeightHeight = mUsableHeightSansKeyboard;
            int heightDifference = usableHeightHeight - usableHeightNow;

            // Example: root 2000, visible 1200, difference 800 exceeds 2000 / 4 = 500, so the
            // keyboard counts as shown and the height becomes 1200 plus the status bar height.
            if (heightDifference > (usableHeightHeight / 4)) {
                // keyboard probably just became visible
                // 软键盘显示
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // 加上状态栏高度
                    mFrameLayoutParams.height = usableHeightHeight - heightDifference + mStatusBarHeight;
                } else {
                    mFrameLayoutParams.height = usableHeightHeight - heightDifference;
                }
            } else {
                // keyboard probably just became hidden
                // 软键盘隐藏，恢复原始高度
                mFrameLayoutParams.height = mContentHeight;
            }
            // Setting the height alone does not relayout the view, so a new layout pass is
            // requested.
            mChildOfContent.requestLayout();
            mUsableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        // The visible display frame excludes the area covered by the keyboard, so its height
        // shrinks while the keyboard is open.
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.height());
    }
}
