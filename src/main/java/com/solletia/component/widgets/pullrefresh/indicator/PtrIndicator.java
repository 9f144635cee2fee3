/*
 * Tracks a pull-to-refresh header's vertical offset and the finger movement that drives it.
 * onPressDown starts a gesture, and each onMove records the step since the previous event for a
 * caller to read through getOffsetX and getOffsetY. The caller reports the header's new offset
 * through setCurrentPos, which also keeps the previous value, so the just-left and just-back
 * checks compare one update with the one before. The refresh threshold is the header height times
 * a ratio, 1.2 by default.
 */
package com.solletia.component.widgets.pullrefresh.indicator;

/**
 * Tracks the header offset of a PtrFrameLayout while it is dragged or scrolled back.
 */
public class PtrIndicator {
    public final static int POS_START = 0;

    private int mCurrentPos = POS_START;
    private int mLastPos = POS_START;
    private int mHeaderHeight;
    private float mLastMoveX, mLastMoveY;
    private float mOffsetX, mOffsetY;
    private float mRatioOfHeaderHeightToRefresh = 1.2f;
    private float mResistance = 1.7f;
    private boolean mIsUnderTouch = false;

    public void onPressDown(float x, float y) {
        mIsUnderTouch = true;
        mLastMoveX = x;
        mLastMoveY = y;
        mOffsetX = 0;
        mOffsetY = 0;
    }

    /**
     * The finger's vertical move is divided by the resistance, so the header follows slower than
     * the finger.
     */
    public void onMove(float x, float y) {
        mOffsetX = x - mLastMoveX;
        // Example: a 34 px downward move with resistance 1.7 gives an offset of 20. The horizontal
        // step is not scaled.
        mOffsetY = (y - mLastMoveY) / mResistance;
        // Each step is measured from the previous event, not from the press point.
        mLastMoveX = x;
        mLastMoveY = y;
    }

    public void onRelease() {
        mIsUnderTouch = false;
    }

    public boolean isUnderTouch() {
        return mIsUnderTouch;
    }

    public float getOffsetX() {
        return mOffsetX;
    }

    public float getOffsetY() {
        return mOffsetY;
    }

    public void setResistance(float resistance) {
        mResistance = resistance;
    }

    public void setRatioOfHeaderHeightToRefresh(float ratio) {
        mRatioOfHeaderHeightToRefresh = ratio;
    }

    public int getOffsetToRefresh() {
        // Example: with a 100 px header and ratio 1.2 this gives 120. The fraction is truncated.
        return (int) (mHeaderHeight * mRatioOfHeaderHeightToRefresh);
    }

    public void setHeaderHeight(int height) {
        mHeaderHeight = height;
    }

    public int getHeaderHeight() {
        return mHeaderHeight;
    }

    public void setCurrentPos(int current) {
        // Calling this twice with the same value makes the last and current positions equal, which
        // turns both hasJust checks false.
        mLastPos = mCurrentPos;
        mCurrentPos = current;
    }

    public int getCurrentPosY() {
        return mCurrentPos;
    }

    public int getLastPosY() {
        return mLastPos;
    }

    public boolean isInStartPosition() {
        return mCurrentPos == POS_START;
    }

    public boolean hasLeftStartPosition() {
        return mCurrentPos > POS_START;
    }

    public boolean hasJustLeftStartPosition() {
        // True only on the first update that moves off 0.
        return mLastPos == POS_START && hasLeftStartPosition();
    }

    public boolean hasJustBackToStartPosition() {
        return mLastPos != POS_START && isInStartPosition();
    }

    public boolean isOverOffsetToRefresh() {
        return mCurrentPos >= getOffsetToRefresh();
    }

    public boolean isOverHeaderHeight() {
        return mCurrentPos >= mHeaderHeight;
    }

    /**
     * 当前下拉距离与头部高度的比例，例如拉到头部一半高度时为0.5
     */
    public float getCurrentPercent() {
        // Returns 0 while the header height is still 0, which avoids dividing by zero.
        return mHeaderHeight == 0 ? 0 : mCurrentPos * 1f / mHeaderHeight;
    }

    public boolean willOverTop(int to) {
        // A negative target would put the header above its start position.
        return to < POS_START;
    }
}
