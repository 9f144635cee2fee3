/*
 * Decides where a paging RecyclerView comes to rest after a scroll, building on PagerSnapHelper.
 * findSnapView chooses the item to settle on, and calculateDistanceToFinalSnap turns that item
 * into a scroll distance through distanceToGravity. distanceToGravity measures against the
 * container centre for CENTER, or against the padded start edge for LEFT. Only LEFT gravity with a
 * LinearLayoutManager uses the custom choice in getStartView; every other case keeps
 * PagerSnapHelper's choice. The orientation helpers are created on first use and reused
 * afterwards.
 */
package com.solletia.mall.album.transformer;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class GravityPagerSnapHelper extends PagerSnapHelper {

    private Gravity gravity;
    private OrientationHelper mVerticalHelper;
    private OrientationHelper mHorizontalHelper;
    /**
     * When true, getStartView keeps the leading item even once the end of the list is completely
     * visible, instead of moving one row on.
     */
    private boolean snapLastItem;
    /**
     * Extra pixels subtracted in the LEFT distance, so the snapped item stops this far past the
     * padded start edge.
     */
    private int padding;

    public GravityPagerSnapHelper() {
        this(Gravity.CENTER);
    }

    public GravityPagerSnapHelper(Gravity gravity) {
        this.gravity = gravity;
    }

    @Override
    @Nullable
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        // The horizontal entry is measured only when the layout manager can scroll horizontally.
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToGravity(layoutManager, targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = out[0] = distanceToGravity(layoutManager, targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    @Override
    public int[] calculateScrollDistance(int velocityX, int velocityY) {
        return super.calculateScrollDistance(velocityX, velocityY);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // GridLayoutManager passes this instanceof check because it subclasses
        // LinearLayoutManager.
        if (gravity == Gravity.LEFT && layoutManager instanceof LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally()) {
                return getStartView(layoutManager, getHorizontalHelper(layoutManager));
            } else if (layoutManager.canScrollVertically()) {
                return getStartView(layoutManager, getVerticalHelper(layoutManager));
            }
        }
        return super.findSnapView(layoutManager);
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
    }

    private OrientationHelper getVerticalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (mVerticalHelper == null) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return mVerticalHelper;
    }

    private OrientationHelper getHorizontalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (mHorizontalHelper == null) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHorizontalHelper;
    }


    /**
     * Takes the item at the leading edge (the last visible one when the layout is reversed) and
     * keeps it if more than half of it is still on screen; otherwise it moves one row further,
     * where a row is spanCount items for a grid. Example: an item 300 px wide whose decorated end
     * is at 200 px gives frac 0.67 and is kept; an end at 100 px gives 0.33, so the view at pos +
     * spanSize is returned.
     */
    private View getStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) layoutManager);
            boolean reverse = linearLayoutManager.getReverseLayout();
            View view;
            int pos = reverse ? ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() : ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            int spanSize = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
            if (pos == RecyclerView.NO_POSITION) return null;
            view = layoutManager.findViewByPosition(pos);
            float frac = ((float) helper.getDecoratedEnd(view)) / ((float) helper.getDecoratedMeasurement(view));
            // isLast is true once the final adapter item is completely visible (position 0 when
            // reversed); from then on the frac test no longer picks the item, and snapLastItem
            // decides.
            boolean isLast = !reverse ? linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1
                    : linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0;
            if (frac > 0.5f && !isLast) {
                return view;
            } else if (snapLastItem && isLast) {
                return view;
            } else {
                return reverse ? layoutManager.findViewByPosition(pos - spanSize) : layoutManager.findViewByPosition(pos + spanSize);
            }
        } else {
            return super.findSnapView(layoutManager);
        }
    }


    /**
     * Returns the signed pixel distance to scroll so that targetView lands on the gravity line; a
     * negative value scrolls back. CENTER example with clipToPadding, start padding 0 and 1000 px
     * of space: the centre is 500, and a child starting at 100 with width 300 gives 100 + 150 -
     * 500 = -250. TOP, BOTTOM and RIGHT return 0, so they produce no snap movement.
     */
    private int distanceToGravity(RecyclerView.LayoutManager layoutManager, View targetView, OrientationHelper helper) {
        int offset = helper.getDecoratedStart(targetView);
        int childSize = helper.getDecoratedMeasurement(targetView);
        int containerSize;
        // containerSize holds the container centre, not its size: the centre inside the padding
        // when children are clipped to it, otherwise half of the end coordinate.
        if (layoutManager.getClipToPadding()) {
            containerSize = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        } else {
            containerSize = helper.getEnd() / 2;
        }
        switch (gravity) {
            case CENTER:
            default:
                return offset + childSize / 2 - containerSize;
            case LEFT:
                // Example: child start 120, start padding 0 and padding 20 give 100, leaving the
                // item 20 px from the edge.
                int out = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding() - padding;
                Log.e("pager", "out is -> " + out);
                return out;
            case TOP:
            case BOTTOM:
            case RIGHT:
                return 0;
        }
    }


    public void setSnapLastItem(boolean snapLastItem) {
        this.snapLastItem = snapLastItem;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public enum Gravity {
        BOTTOM,
        CENTER,
        LEFT,
        RIGHT,
        TOP
    }
}
