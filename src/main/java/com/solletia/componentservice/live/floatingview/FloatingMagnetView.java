/*
 * Decides for each gesture whether a touch is a tap or a drag. The DOWN point is recorded, and
 * children still get the touch until it moves past the touch slop; then the container intercepts
 * the gesture and follows the finger. On release, a drag animates the view to the nearer side edge
 * and a tap goes to the listener. A new DOWN cancels any snap still running.
 */
package com.solletia.componentservice.live.floatingview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * 可拖动、松手后吸附到左右边缘的悬浮容器，由 FloatingView 挂到当前页面上。
 * <p>
 * A tap (a touch that moved less than the touch slop) goes to the MagnetViewListener. Subclasses
 * react to being shown on a page, hidden when that page leaves the foreground, and removed for
 * good, through onShow, onDissMiss and onRemove.
 */
public class FloatingMagnetView extends FrameLayout {

    /**
     * Gap from the side edge in dp; moveToEdge turns it into pixels with the screen density.
     */
    private static final int MARGIN_EDGE_DP = 12;
    private static final int ANIMATION_DURATION = 200;

    private final int          mTouchSlop;
    private MagnetViewListener mMagnetViewListener;
    private boolean            mTouchMove = true;
    private float              mOriginalRawX;
    private float              mOriginalRawY;
    private float              mOriginalX;
    private float              mOriginalY;
    /**
     * Set once a move passes the slop, and reset on each DOWN, UP and CANCEL. On release it
     * decides between snapping and clicking.
     */
    private boolean            mIsDragging;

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

    public void setMagnetViewListener(MagnetViewListener magnetViewListener) {
        mMagnetViewListener = magnetViewListener;
    }

    /**
     * 挂到名为 fromActivityName 的页面上并显示时调用
     */
    public void onShow(String fromActivityName) {
    }

    /**
     * 名为 fromActivityName 的页面离开前台、悬浮窗从该页面取下时调用
     */
    public void onDissMiss(String fromActivityName) {
    }

    /**
     * 悬浮窗被彻底移除时调用
     */
    public void onRemove() {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 拖动时由自己处理，点击仍交给子 View
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Returning false on DOWN lets a child still receive the press, so taps on child
            // buttons keep working.
            recordOriginal(ev);
            return false;
        }
        // Once the finger passes the slop, returning true takes the rest of the gesture: the child
        // gets CANCEL and later events come to onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_MOVE && mTouchMove && movedBeyondSlop(ev)) {
            mIsDragging = true;
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child consumed the DOWN; it records the same start point as the
                // intercept path.
                recordOriginal(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // mIsDragging is already true when the intercept took the gesture, so the slop is
                // not tested again.
                if (mTouchMove && (mIsDragging || movedBeyondSlop(event))) {
                    mIsDragging = true;
                    // The new position is the start position plus the finger's offset in screen
                    // coordinates, so it does not depend on where inside the view the finger
                    // rests.
                    setX(mOriginalX + event.getRawX() - mOriginalRawX);
                    // Only Y is held inside the parent; X is settled by moveToEdge on release.
                    setY(clampY(mOriginalY + event.getRawY() - mOriginalRawY));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mIsDragging) {
                    moveToEdge();
                } else if (mMagnetViewListener != null) {
                    mMagnetViewListener.onClick(this);
                }
                mIsDragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mIsDragging) {
                    moveToEdge();
                }
                mIsDragging = false;
                break;
            default:
                break;
        }
        // Always true, so the container keeps receiving the gesture after DOWN.
        return true;
    }

    private void recordOriginal(MotionEvent event) {
        mOriginalX = getX();
        mOriginalY = getY();
        mOriginalRawX = event.getRawX();
        mOriginalRawY = event.getRawY();
        mIsDragging = false;
        // Stops a running snap animation so it does not pull the view away while a new touch
        // starts.
        animate().cancel();
    }

    private boolean movedBeyondSlop(MotionEvent event) {
        return Math.abs(event.getRawX() - mOriginalRawX) > mTouchSlop
                || Math.abs(event.getRawY() - mOriginalRawY) > mTouchSlop;
    }

    private float clampY(float y) {
        View parent = (View) getParent();
        if (parent == null) {
            return y;
        }
        // Example: a parent 1920 high and a view 300 high give a max of 1620, so a y of -50
        // becomes 0 and 1700 becomes 1620. A view taller than its parent gets a negative max, and
        // the result is 0.
        float max = parent.getHeight() - getHeight();
        return Math.max(0, Math.min(y, max));
    }

    /**
     * 松手后吸附到离得近的一侧
     */
    private void moveToEdge() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        // Example: 12 dp at density 3 is 36 px.
        float margin = MARGIN_EDGE_DP * getResources().getDisplayMetrics().density;
        float center = getX() + getWidth() / 2f;
        // Example: parent 1080 wide, view 200 wide. A centre at 400 is left of 540, so targetX is
        // 36; a centre at 800 goes to 1080 - 200 - 36 = 844.
        float targetX = center < parent.getWidth() / 2f ? margin : parent.getWidth() - getWidth() - margin;
        animate().x(targetX).setDuration(ANIMATION_DURATION).start();
    }
}
