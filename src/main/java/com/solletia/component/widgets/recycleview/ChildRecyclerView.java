package com.solletia.component.widgets.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * description: 放在 {@link ParentRecyclerView} 最后一个条目中的内层列表。Scrolling is shared with the
 * outer list through nested scrolling; a downward fling that reaches the top of this list goes on
 * in the outer list.
 **/
public class ChildRecyclerView extends RecyclerView {
    /**
     * Runs alongside this list's own downward fling so the speed left at the top can be handed to
     * the outer list.
     */
    private final OverScroller mFlingTracker;
    private boolean mFlingToParent;

    public ChildRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ChildRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChildRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mFlingTracker = new OverScroller(context);
        setNestedScrollingEnabled(true);
    }

    private ParentRecyclerView findParentRecyclerView() {
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof ParentRecyclerView) {
                return (ParentRecyclerView) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        ParentRecyclerView parent = findParentRecyclerView();
        // Already at the top: a downward fling belongs to the outer list right away.
        if (velocityY < 0 && parent != null && !canScrollVertically(-1)) {
            return parent.fling(0, velocityY);
        }
        boolean handled = super.fling(velocityX, velocityY);
        mFlingToParent = handled && velocityY < 0 && parent != null;
        if (mFlingToParent) {
            mFlingTracker.fling(0, 0, 0, velocityY, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        return handled;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (mFlingToParent && !canScrollVertically(-1)) {
            mFlingToParent = false;
            mFlingTracker.computeScrollOffset();
            int velocity = (int) mFlingTracker.getCurrVelocity();
            mFlingTracker.abortAnimation();
            stopScroll();
            ParentRecyclerView parent = findParentRecyclerView();
            if (parent != null && velocity > 0) {
                parent.fling(0, -velocity);
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_DRAGGING) {
            // A new drag ends any hand-off still waiting from an earlier fling.
            mFlingToParent = false;
        }
    }
}
