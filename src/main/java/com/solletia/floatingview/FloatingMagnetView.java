/*
 * A frame the user can drag once the finger passes the system touch slop; on release or cancel it
 * animates sideways to a margin off the nearer side of its parent. onInterceptTouchEvent leaves
 * taps to the children and takes the gesture only when a drag starts, after which onTouchEvent
 * moves the view and decides between snap and click. start() saves the gesture origin on each
 * down, in whichever of the two handlers sees it.
 */
package com.solletia.floatingview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

/**
 * 可拖动、松手后吸附到左右边缘的悬浮容器。
 * <p>
 * A touch that moves less than the touch slop is a click and goes to the MagnetViewListener;
 * child views still get their own clicks. Subclasses hear which page they are shown on
 * (onShow(String)), when that page leaves the foreground (onDissMiss) and when they are removed
 * for good (onRemove).
 */
public class FloatingMagnetView extends BaseMagnetView {

    private static final int MARGIN_EDGE_DP = 12;
    private static final int MOVE_DURATION = 200;

    private final int mTouchSlop;
    private MagnetViewListener mMagnetViewListener;
    private boolean mTouchMove = true;
    /**
     * Once set, moves keep tracking even if the finger comes back within the slop; it is cleared
     * at each down, up and cancel.
     */
    private boolean mDragging;
    /**
     * Raw screen coordinates are used because the view's own coordinates shift as it moves; a new
     * position is the one saved at down plus the raw offset since then.
     */
    private float mOriginalRawX;
    private float mOriginalRawY;
    private float mOriginalX;
    private float mOriginalY;

    public FloatingMagnetView(@NonNull Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    /**
     * 是否可以拖动，默认可以
     */
    public void setTouchMove(boolean touchMove) {
        mTouchMove = touchMove;
    }

    @Override
    public void setMagnetViewListener(MagnetViewListener magnetViewListener) {
        mMagnetViewListener = magnetViewListener;
    }

    @Override
    public void onShow() {
        setVisibility(VISIBLE);
    }

    /**
     * 挂到名为 activityName 的页面上时调用
     */
    public void onShow(String activityName) {
        onShow();
    }

    /**
     * 名为 activityName 的页面离开前台、悬浮窗从该页面取下时调用
     */
    public void onDissMiss(String activityName) {
        animate().cancel();
    }

    @Override
    public void onRemove() {
        animate().cancel();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                start(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mTouchMove && beyondSlop(ev)) {
                    mDragging = true;
                    // Returning true makes the framework cancel the children's gesture and send
                    // the rest of it to onTouchEvent.
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                start(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouchMove && (mDragging || beyondSlop(event))) {
                    mDragging = true;
                    setX(mOriginalX + event.getRawX() - mOriginalRawX);
                    setY(clampY(mOriginalY + event.getRawY() - mOriginalRawY));
                }
                break;
            case MotionEvent.ACTION_UP:
                // A touch that never passed the slop is a click even if it drifted a few pixels.
                if (mDragging) {
                    moveToEdge();
                } else if (mMagnetViewListener != null) {
                    mMagnetViewListener.onClick(this);
                }
                mDragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    moveToEdge();
                }
                mDragging = false;
                break;
            default:
                break;
        }
        return true;
    }

    private void start(MotionEvent event) {
        animate().cancel();
        mDragging = false;
        mOriginalX = getX();
        mOriginalY = getY();
        mOriginalRawX = event.getRawX();
        mOriginalRawY = event.getRawY();
    }

    private boolean beyondSlop(MotionEvent event) {
        return Math.abs(event.getRawX() - mOriginalRawX) > mTouchSlop
                || Math.abs(event.getRawY() - mOriginalRawY) > mTouchSlop;
    }

    private float clampY(float y) {
        View parent = (View) getParent();
        if (parent == null) {
            return y;
        }
        // With a parent 800 px high and a view 100 px high, y stays within 0 to 700; a view taller
        // than its parent is pinned to 0.
        return Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
    }

    /**
     * 吸附到离得近的一侧
     */
    private void moveToEdge() {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        float margin = MARGIN_EDGE_DP * getResources().getDisplayMetrics().density;
        // Compares centres: with a 1080 px parent, a 200 px view at x 400 has its centre at 500
        // and goes left; at x 500 its centre is 600 and it goes right, to 1080 minus 200 minus the
        // margin.
        boolean toLeft = getX() + getWidth() / 2f < parent.getWidth() / 2f;
        float targetX = toLeft ? margin : parent.getWidth() - getWidth() - margin;
        animate().x(targetX).setDuration(MOVE_DURATION).start();
    }
}
