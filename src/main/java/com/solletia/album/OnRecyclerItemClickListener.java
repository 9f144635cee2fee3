/*
 * Turns raw touches on a RecyclerView into item taps and long presses. Every event reaching
 * onInterceptTouchEvent is fed to a GestureDetectorCompat. Its listener finds the child under the
 * touch point and passes that child's ViewHolder to the subclass's onItemClick or onItemLongClick.
 * Because it never intercepts, the RecyclerView keeps scrolling and the children keep their own
 * click handling.
 */
package com.solletia.album;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 已选图片列表的点击与长按：按触点找到条目，把它的 ViewHolder 交给 onItemClick / onItemLongClick
 */
public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private final GestureDetectorCompat mGestureDetector;
    private final RecyclerView mRecyclerView;

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mGestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new ItemGestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Only watches the events; scrolling and the children's own clicks keep working.
        mGestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private class ItemGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Coordinates are relative to the RecyclerView, as findChildViewUnder expects; a tap
            // on padding or on a gap between items finds no child and is ignored.
            View childView = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
            if (childView != null) {
                onItemClick(mRecyclerView.getChildViewHolder(childView));
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // GestureDetector reports no tap-up for a press that became a long press, so one
            // gesture ends in either onItemClick or onItemLongClick.
            View childView = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
            if (childView != null) {
                onItemLongClick(mRecyclerView.getChildViewHolder(childView));
            }
        }
    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    public abstract void onItemLongClick(RecyclerView.ViewHolder vh);
}
