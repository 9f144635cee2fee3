/*
 * Extends GridView in two ways. onMeasure replaces the height spec with a very large AT_MOST, so
 * the grid lays out all its rows at once inside a scrolling parent. onTouchEvent checks each
 * ACTION_UP against item positions and reports taps that hit no item to the listener set through
 * setOnTouchInvalidPositionListener; without a listener, touch handling is plain GridView
 * behaviour.
 */
package com.solletia.comment.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * 高度随内容完全展开、自身不滚动的GridView。点在没有条目的空白处时通知
 * OnTouchInvalidPositionListener，列表里用它把空白处的点击转给整行。
 */
public class UnscrollableGridView extends GridView {

    private OnTouchInvalidPositionListener mOnTouchInvalidPositionListener;

    public UnscrollableGridView(Context context) {
        super(context);
    }

    public UnscrollableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnscrollableGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTouchInvalidPositionListener(OnTouchInvalidPositionListener listener) {
        mOnTouchInvalidPositionListener = listener;
    }

    /**
     * 以AT_MOST和最大尺寸测量高度，使GridView展开显示全部内容
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MAX_VALUE is shifted right by two because MeasureSpec keeps its mode in the top two
        // bits, and an unshifted size would overflow into them.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 抬起时落在空白处（没有条目）才算一次空白点击
        if (mOnTouchInvalidPositionListener != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
            int position = pointToPosition((int) event.getX(), (int) event.getY());
            if (position == AdapterView.INVALID_POSITION) {
                mOnTouchInvalidPositionListener.onTouchInvalidPosition();
                // Returning true keeps GridView from handling this UP as a click; the earlier DOWN
                // and MOVE events had already reached super.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 点击了没有条目的空白区域
     */
    public interface OnTouchInvalidPositionListener {
        void onTouchInvalidPosition();
    }
}
