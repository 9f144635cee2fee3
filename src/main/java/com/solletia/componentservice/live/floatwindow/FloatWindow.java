/*
 * Shows one view as a system overlay window. Dragging, snapping and returning all work by changing
 * the WindowManager layout params directly. Builder collects the settings, and build() destroys
 * any previous window, constructs a new one and shows it; get() and destroy() act on that static
 * instance. The view's touch listener records the start on DOWN, moves the window on MOVE once
 * past the touch slop, and clicks or animates on release. Unless desktop showing is on, a
 * lifecycle callback counts started activities, hiding the window in the background and restoring
 * it in the foreground.
 */
package com.solletia.componentservice.live.floatwindow;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.solletia.componentservice.application.JHActivityLifecycleCallbacks;

/**
 * 系统级悬浮窗（如直播小窗）：内容 View 通过 WindowManager 显示在所有页面之上，需要悬浮窗权限。
 * <p>
 * Only one window exists at a time: with(context)...build() creates and shows it, get() returns it
 * (null when there is none), destroy() removes it. The move type decides how it follows a drag:
 * {@link #MOVE_TYPE_FIXED} and {@link #MOVE_TYPE_INACTIVE} stay put, {@link #MOVE_TYPE_ACTIVE}
 * moves freely, {@link #MOVE_TYPE_SLIDE} snaps to the nearer side edge on release and
 * {@link #MOVE_TYPE_BACK} returns to where it started. A touch that does not move is a click.
 */
public class FloatWindow {

    /**
     * The values are ordered: the touch listener moves the window only for MOVE_TYPE_ACTIVE and
     * above.
     */
    public static final int MOVE_TYPE_FIXED = 0;
    public static final int MOVE_TYPE_INACTIVE = 1;
    public static final int MOVE_TYPE_ACTIVE = 2;
    public static final int MOVE_TYPE_SLIDE = 3;
    public static final int MOVE_TYPE_BACK = 4;

    /**
     * The current window, replaced by build() and cleared by destroy().
     */
    private static FloatWindow sInstance;

    private final Context                    mContext;
    private final View                       mView;
    private final WindowManager              mWindowManager;
    private final WindowManager.LayoutParams mParams;
    private final int                        mMoveType;
    private final int                        mSlideLeftMargin;
    private final int                        mSlideRightMargin;
    private final ViewClickListener          mClickListener;
    private final boolean                    mDesktopShow;
    /**
     * Whether the view is visible right now; it differs from mWantShow while the app is in the
     * background.
     */
    private boolean                          mShowing;
    /**
     * True once WindowManager accepted the view. Position updates, foreground restore and removal
     * all depend on it.
     */
    private boolean                          mAdded;
    /**
     * 调用方要求显示（show）；不在桌面显示时，应用回到前台会据此恢复
     */
    private boolean                          mWantShow;
    /**
     * The snap or return animation, cancelled on a new DOWN and by release().
     */
    private ValueAnimator                    mAnimator;
    private Application.ActivityLifecycleCallbacks mForegroundCallbacks;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * 当前的悬浮窗，没有时为 null
     */
    public static FloatWindow get() {
        return sInstance;
    }

    /**
     * 移除并销毁当前的悬浮窗
     */
    public static void destroy() {
        if (sInstance != null) {
            sInstance.release();
            sInstance = null;
        }
    }

    private FloatWindow(Builder builder) {
        // The application context keeps the window free of the page that built it, and lets
        // watchForeground register its callbacks.
        mContext = builder.context.getApplicationContext();
        mView = builder.view;
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mMoveType = builder.moveType;
        mSlideLeftMargin = builder.slideLeftMargin;
        mSlideRightMargin = builder.slideRightMargin;
        mClickListener = builder.clickListener;
        mDesktopShow = builder.desktopShow;

        mParams = new WindowManager.LayoutParams();
        // From API level O, app overlays must use TYPE_APPLICATION_OVERLAY; older levels use
        // TYPE_PHONE.
        mParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        mParams.format = PixelFormat.RGBA_8888;
        // The window takes no key focus, and touches outside it reach the windows below.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // With top-left gravity, x and y are offsets from the top-left corner of the screen, which
        // the drag and snap math relies on.
        mParams.gravity = Gravity.START | Gravity.TOP;
        mParams.width = builder.width;
        mParams.height = builder.height;
        mParams.x = builder.x;
        mParams.y = builder.y;

        mView.setOnTouchListener(new MoveTouchListener());
        if (!mDesktopShow) {
            // Only windows that hide on the desktop need foreground tracking.
            watchForeground();
        }
    }

    public boolean isShowing() {
        return mShowing;
    }

    public void show() {
        // Set before adding, so the foreground callback knows the caller wants the window shown.
        mWantShow = true;
        if (!mAdded) {
            try {
                // Taken off any former parent before it becomes the window's root view.
                if (mView.getParent() != null) {
                    ((ViewGroup) mView.getParent()).removeView(mView);
                }
                mWindowManager.addView(mView, mParams);
                mAdded = true;
            } catch (Exception e) {
                // 没有悬浮窗权限时系统会拒绝添加
                e.printStackTrace();
                // mAdded stays false, so a later show() tries to add the view again.
                return;
            }
        }
        mView.setVisibility(View.VISIBLE);
        mShowing = true;
    }

    public void hide() {
        // Cleared so that coming back to the foreground does not show the window again.
        mWantShow = false;
        // The view stays in the window manager and only its visibility changes, so a later show()
        // skips addView.
        mView.setVisibility(View.GONE);
        mShowing = false;
    }

    private void release() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Unregisters foreground tracking so that page changes after destroy neither show nor hide
        // this window.
        if (mForegroundCallbacks != null && mContext instanceof Application) {
            ((Application) mContext).unregisterActivityLifecycleCallbacks(mForegroundCallbacks);
        }
        if (mAdded) {
            try {
                // Removed synchronously, so the old view is gone before build() adds a new window.
                mWindowManager.removeViewImmediate(mView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mAdded = false;
        }
        mShowing = false;
    }

    private void updatePosition() {
        // Updates are skipped while the view is not in the window manager.
        if (mAdded) {
            mWindowManager.updateViewLayout(mView, mParams);
        }
    }

    /**
     * 不在桌面显示时：应用退到后台隐藏，回到前台按调用方的意愿恢复
     */
    private void watchForeground() {
        if (!(mContext instanceof Application)) {
            return;
        }
        mForegroundCallbacks = new Application.ActivityLifecycleCallbacks() {
            // Starts at 1 when the app is already in the foreground at build time, so the first
            // stop after that can hide the window.
            private int mStarted = JHActivityLifecycleCallbacks.isApplicationInForeground() ? 1 : 0;

            @Override
            public void onActivityStarted(Activity activity) {
                mStarted++;
                // Only the step from zero started activities to one means the app came to the
                // foreground.
                if (mStarted == 1 && mWantShow && mAdded) {
                    mView.setVisibility(View.VISIBLE);
                    mShowing = true;
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Example: going from one page to another starts the new page (2) before stopping
                // the old one (1), so the window stays. The last stop brings the count to 0 and
                // hides the window; the count never drops below zero.
                mStarted = Math.max(0, mStarted - 1);
                if (mStarted == 0 && mAdded) {
                    mView.setVisibility(View.GONE);
                    mShowing = false;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
        ((Application) mContext).registerActivityLifecycleCallbacks(mForegroundCallbacks);
    }

    private class MoveTouchListener implements View.OnTouchListener {
        private final int mTouchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();
        private float     mDownRawX;
        private float     mDownRawY;
        private int       mStartX;
        private int       mStartY;
        private boolean   mMoved;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A new touch stops a running snap so it does not fight the finger.
                    if (mAnimator != null) {
                        mAnimator.cancel();
                    }
                    mDownRawX = event.getRawX();
                    mDownRawY = event.getRawY();
                    // The window's start position, not the finger's; offsets from the DOWN point
                    // are added to it.
                    mStartX = mParams.x;
                    mStartY = mParams.y;
                    mMoved = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - mDownRawX;
                    float dy = event.getRawY() - mDownRawY;
                    // Once past the slop, the gesture counts as a move for all its remaining
                    // events, even if the finger comes back.
                    if (!mMoved && (Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop)) {
                        mMoved = true;
                    }
                    // FIXED and INACTIVE never change the position, but they still mark the move,
                    // so release does not click.
                    if (mMoved && mMoveType >= MOVE_TYPE_ACTIVE) {
                        mParams.x = (int) (mStartX + dx);
                        mParams.y = (int) (mStartY + dy);
                        updatePosition();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (!mMoved) {
                        // A CANCEL without movement is not a click.
                        if (event.getAction() == MotionEvent.ACTION_UP && mClickListener != null) {
                            mClickListener.onClick(v);
                        }
                    } else if (mMoveType == MOVE_TYPE_SLIDE) {
                        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
                        int center = mParams.x + v.getWidth() / 2;
                        // Example: screen 1080 wide, view 200 wide. An x of 300 gives a centre of
                        // 400, less than 540, so the window snaps to the left margin; an x of 700
                        // gives 800 and snaps to 1080 - 200 - right margin.
                        int target = center < metrics.widthPixels / 2
                                ? mSlideLeftMargin
                                : metrics.widthPixels - v.getWidth() - mSlideRightMargin;
                        // Only x changes; the dragged height is kept.
                        animateTo(target, mParams.y);
                    } else if (mMoveType == MOVE_TYPE_BACK) {
                        // Returns to where the window was at DOWN.
                        animateTo(mStartX, mStartY);
                    }
                    break;
                default:
                    break;
            }
            // Always consumes the touch, so clicks reach the caller only through mClickListener.
            return true;
        }
    }

    private void animateTo(int targetX, int targetY) {
        final int fromX = mParams.x;
        final int fromY = mParams.y;
        // Stored in the field so that a later DOWN or release() can cancel it.
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            // Linear interpolation; for example, from x 100 to 700 at fraction 0.5 gives 400.
            mParams.x = (int) (fromX + (targetX - fromX) * fraction);
            mParams.y = (int) (fromY + (targetY - fromY) * fraction);
            updatePosition();
        });
        mAnimator.start();
    }

    public static class Builder {
        private final Context     context;
        private View              view;
        private int               width  = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int               height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int               x;
        private int               y;
        /**
         * Defaults: wrap content at 0,0, snapping to the edges with zero margins, and hidden on
         * the desktop.
         */
        private int               moveType = MOVE_TYPE_SLIDE;
        private int               slideLeftMargin;
        private int               slideRightMargin;
        private ViewClickListener clickListener;
        private boolean           desktopShow;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setX(int x) {
            this.x = x;
            return this;
        }

        public Builder setY(int y) {
            this.y = y;
            return this;
        }

        /**
         * @param moveType         拖动方式，见 MOVE_TYPE_*
         * @param slideLeftMargin  吸附到左边时离左边的距离
         * @param slideRightMargin 吸附到右边时离右边的距离
         */
        public Builder setMoveType(int moveType, int slideLeftMargin, int slideRightMargin) {
            this.moveType = moveType;
            this.slideLeftMargin = slideLeftMargin;
            this.slideRightMargin = slideRightMargin;
            return this;
        }

        public Builder setViewClickListener(ViewClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        /**
         * 应用退到后台（回到桌面）时是否继续显示
         */
        public Builder setDesktopShow(boolean desktopShow) {
            this.desktopShow = desktopShow;
            return this;
        }

        /**
         * 创建并显示悬浮窗，替换已有的
         */
        public void build() {
            if (view == null) {
                throw new IllegalArgumentException("FloatWindow needs a view");
            }
            // Removes any existing window and its callbacks before the new one takes the static
            // slot.
            destroy();
            sInstance = new FloatWindow(this);
            // Shows at once. Without overlay permission, show() fails quietly and the instance
            // remains with no view added.
            sInstance.show();
        }
    }
}
