/*
 * Shows one live-video overlay view above all pages through WindowManager. The builder collects
 * the view, size, position, drag mode and page filter, then build() replaces any existing window
 * and calls show(). Visibility comes from two flags: the caller's wish, set by show() and hide(),
 * and the page permission, set by FloatLifecycle callbacks. updateVisibility combines the two and
 * adds the view to the window the first time it becomes visible. MoveTouchListener moves the
 * window by rewriting the shared LayoutParams x and y, and ends drags with animateTo in slide and
 * back modes.
 */
package com.solletia.live.widget.floatwindow;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * 直播画中画悬浮窗：内容 View 通过 WindowManager 显示在所有页面之上（需要悬浮窗权限）。
 * <p>
 * 同一时间只有一个：with(context)...build() 创建并显示，get() 取当前的（没有时为 null），
 * destroy() 移除。show()/hide() 是调用方的显示意愿；此外按 setFilter 的页面过滤在页面切换时
 * 自动显隐，setDesktopShow(false) 时回到桌面自动隐藏。拖动方式见 MOVE_TYPE_*，不移动的触摸算点击。
 */
public class FloatWindow implements LifecycleListener {

    /**
     * 固定不动
     */
    public static final int MOVE_TYPE_FIXED = 0;
    /**
     * 不可拖动（同固定，保留给调用方区分）
     */
    public static final int MOVE_TYPE_INACTIVE = 1;
    /**
     * 可任意拖动
     */
    public static final int MOVE_TYPE_ACTIVE = 2;
    /**
     * 拖动后吸附到较近的左右边缘
     */
    public static final int MOVE_TYPE_SLIDE = 3;
    /**
     * 拖动后回到原位
     */
    public static final int MOVE_TYPE_BACK = 4;

    /**
     * build() destroys the previous window before storing the new one here. The retry lambda
     * compares against this field to ignore a window that has since been destroyed.
     */
    private static FloatWindow sInstance;

    private final Context mContext;
    private final View mView;
    private final WindowManager mWindowManager;
    private final WindowManager.LayoutParams mParams;
    private final int mMoveType;
    private final int mSlideLeftMargin;
    private final int mSlideRightMargin;
    private final ViewClickListener mClickListener;
    private final boolean mDesktopShow;
    private final FloatLifecycle mFloatLifecycle;
    /**
     * 调用方要求显示
     */
    private boolean mWantShow;
    /**
     * 当前页面是否允许显示（页面过滤）
     */
    private boolean mPageAllowed = true;
    /**
     * True while the view is attached to WindowManager. When hidden, the view stays attached with
     * visibility GONE.
     */
    private boolean mAdded;
    private boolean mShowing;
    private ValueAnimator mAnimator;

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
        // The application context is kept so the static instance does not hold on to an activity.
        mContext = builder.context.getApplicationContext();
        mView = builder.view;
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mMoveType = builder.moveType;
        mSlideLeftMargin = builder.slideLeftMargin;
        mSlideRightMargin = builder.slideRightMargin;
        mClickListener = builder.clickListener;
        mDesktopShow = builder.desktopShow;

        mParams = new WindowManager.LayoutParams();
        // API 26 and later require TYPE_APPLICATION_OVERLAY for overlay windows; older releases
        // use TYPE_PHONE.
        mParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        mParams.format = PixelFormat.RGBA_8888;
        // NOT_FOCUSABLE leaves key input with the page below, and NOT_TOUCH_MODAL passes touches
        // outside the window through to it.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // START|TOP makes x and y offsets from the top-left corner, which the drag and slide maths
        // rely on.
        mParams.gravity = Gravity.START | Gravity.TOP;
        mParams.width = builder.width;
        mParams.height = builder.height;
        mParams.x = builder.x;
        mParams.y = builder.y;

        mView.setOnTouchListener(new MoveTouchListener());
        // mPageAllowed starts true, so the show() made by build() displays at once until the first
        // page switch applies the filter.
        mFloatLifecycle = new FloatLifecycle(mContext, builder.showInFilter, builder.filterActivities, this);
    }

    public boolean isShowing() {
        return mShowing;
    }

    /**
     * 显示悬浮窗；当前页面被过滤时，等到允许的页面再显示
     */
    public void show() {
        mWantShow = true;
        updateVisibility();
    }

    public void hide() {
        mWantShow = false;
        updateVisibility();
    }

    @Override
    public void onShow() {
        mPageAllowed = true;
        updateVisibility();
    }

    @Override
    public void onHide() {
        mPageAllowed = false;
        updateVisibility();
    }

    @Override
    public void onBackToDesktop() {
        // When desktop showing is allowed this changes nothing. Otherwise the next resumed page
        // sets mPageAllowed again through onShow or onHide.
        if (!mDesktopShow) {
            mPageAllowed = false;
            updateVisibility();
        }
    }

    private void updateVisibility() {
        // Visible only when both the caller and the page allow it. For example, show() on a
        // filtered page stays hidden until onShow. A failed add forces false, so isShowing reports
        // the real state.
        boolean visible = mWantShow && mPageAllowed;
        if (visible && !addToWindow()) {
            visible = false;
        }
        // Before the first successful add, no view is in the window to change, so hiding only
        // records the state.
        if (mAdded) {
            mView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        mShowing = visible;
    }

    /**
     * @return 是否已加到窗口上；没有权限时系统拒绝添加，等下一个页面 resume（如从设置页返回）时重试
     */
    private boolean addToWindow() {
        if (mAdded) {
            return true;
        }
        try {
            // A view can have only one parent, and addView throws if the content view is still
            // inside another layout.
            if (mView.getParent() != null) {
                ((ViewGroup) mView.getParent()).removeView(mView);
            }
            mWindowManager.addView(mView, mParams);
            mAdded = true;
        } catch (Exception e) {
            LogUtil.e("add float window failed: " + e);
            // The retry runs once, on the next resume, and is skipped if this window was destroyed
            // or replaced or the permission is still missing.
            mFloatLifecycle.setResumedListener(() -> {
                if (sInstance == FloatWindow.this && PermissionUtil.hasPermission(mContext)) {
                    updateVisibility();
                }
            });
        }
        return mAdded;
    }

    private void release() {
        // Stopping the animator first halts further updateViewLayout calls on the view being
        // removed.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Unregistering stops show and hide callbacks reaching a destroyed window.
        mFloatLifecycle.release();
        if (mAdded) {
            try {
                mWindowManager.removeViewImmediate(mView);
            } catch (Exception e) {
                LogUtil.e("remove float window failed: " + e);
            }
            mAdded = false;
        }
        mShowing = false;
    }

    private void updatePosition() {
        if (mAdded) {
            mWindowManager.updateViewLayout(mView, mParams);
        }
    }

    private void animateTo(int targetX, int targetY) {
        final int fromX = mParams.x;
        final int fromY = mParams.y;
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            // Linear interpolation from the start to the target. Example: x from 100 to 20 at
            // fraction 0.5 gives 60. The int cast truncates in-between values.
            mParams.x = (int) (fromX + (targetX - fromX) * fraction);
            mParams.y = (int) (fromY + (targetY - fromY) * fraction);
            updatePosition();
        });
        mAnimator.start();
    }

    private class MoveTouchListener implements View.OnTouchListener {
        /**
         * Movement within this distance on both axes still counts as a tap.
         */
        private final int mTouchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();
        private float mDownRawX;
        private float mDownRawY;
        private int mStartX;
        private int mStartY;
        private boolean mMoved;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    if (mAnimator != null) {
                        mAnimator.cancel();
                    }
                    // Raw coordinates are screen-based, so they stay valid while the window moves
                    // under the finger.
                    mDownRawX = event.getRawX();
                    mDownRawY = event.getRawY();
                    mStartX = mParams.x;
                    mStartY = mParams.y;
                    mMoved = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - mDownRawX;
                    float dy = event.getRawY() - mDownRawY;
                    if (!mMoved && (Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop)) {
                        mMoved = true;
                    }
                    // Modes from ACTIVE upward (ACTIVE, SLIDE, BACK) follow the finger. FIXED and
                    // INACTIVE still track the slop, so a drag is not reported as a click, but
                    // they never move.
                    if (mMoved && mMoveType >= MOVE_TYPE_ACTIVE) {
                        mParams.x = (int) (mStartX + dx);
                        mParams.y = (int) (mStartY + dy);
                        updatePosition();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (!mMoved) {
                        if (mClickListener != null) {
                            mClickListener.onClick(v);
                        }
                    } else if (mMoveType == MOVE_TYPE_SLIDE) {
                        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
                        // Example: screen 1080 px wide, view 200 px, x 300. The centre 400 is left
                        // of 540, so the window snaps to the left margin. At x 700 the centre is
                        // 800, so the target is 1080 - 200 - right margin.
                        int center = mParams.x + v.getWidth() / 2;
                        int target = center < metrics.widthPixels / 2
                                ? mSlideLeftMargin
                                : metrics.widthPixels - v.getWidth() - mSlideRightMargin;
                        animateTo(target, mParams.y);
                    } else if (mMoveType == MOVE_TYPE_BACK) {
                        // Returns to the position recorded at ACTION_DOWN.
                        animateTo(mStartX, mStartY);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    if (mMoved && mMoveType == MOVE_TYPE_BACK) {
                        animateTo(mStartX, mStartY);
                    }
                    break;
                default:
                    break;
            }
            // Consuming every event is what lets MOVE and UP reach this listener. Taps are
            // therefore reported through mClickListener, not through the view's own click
            // handling.
            return true;
        }
    }

    public static class Builder {
        private final Context context;
        private View view;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int x;
        private int y;
        /**
         * Defaults give wrap-content size at 0,0, slide mode with no margins, a hide-mode filter
         * with no pages (shown everywhere), and hiding on the desktop.
         */
        private int moveType = MOVE_TYPE_SLIDE;
        private int slideLeftMargin;
        private int slideRightMargin;
        private boolean showInFilter;
        private Class<?>[] filterActivities = new Class<?>[0];
        private ViewClickListener clickListener;
        private boolean desktopShow;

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

        /**
         * @param show       true：只在这些页面显示；false：在这些页面隐藏
         * @param activities 页面
         */
        public Builder setFilter(boolean show, Class<?>... activities) {
            this.showInFilter = show;
            // A null list is accepted; FloatLifecycle stores it as empty.
            this.filterActivities = activities;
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
            // Destroying first removes the previous window and its lifecycle callbacks before the
            // new one registers its own.
            destroy();
            sInstance = new FloatWindow(this);
            sInstance.show();
        }
    }
}
