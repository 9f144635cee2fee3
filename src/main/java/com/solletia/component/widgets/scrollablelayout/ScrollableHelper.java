/*
 * Keeps the container whose scrollable view ScrollableLayout currently works with, and answers two
 * questions for the layout about that view: whether it is at its top, and how to pass it leftover
 * fling speed. The container is asked for its view on every call, so a view created after
 * registration is picked up without registering again.
 */
package com.solletia.component.widgets.scrollablelayout;

import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ScrollableLayout 与当前可滚动子视图（列表、ScrollView、WebView）之间的桥梁。
 * 页面切换 tab 时通过 setCurrentScrollableContainer 告诉布局现在该联动哪个视图。
 */
public class ScrollableHelper {

    /**
     * 提供可滚动视图的容器，一般由 tab 中的 Fragment 实现
     */
    public interface ScrollableContainer {
        /**
         * @return 当前可滚动的视图，可为 null（视图还未创建）
         */
        View getScrollableView();
    }

    /**
     * Null means there is no inner scroller; isTop then reports true and smoothScrollBy does
     * nothing.
     */
    private ScrollableContainer mCurrentScrollableContainer;

    public ScrollableContainer getCurrentScrollableContainer() {
        return mCurrentScrollableContainer;
    }

    /**
     * 设置当前联动的容器，传 null 表示没有内部滚动视图
     */
    public void setCurrentScrollableContainer(ScrollableContainer scrollableContainer) {
        this.mCurrentScrollableContainer = scrollableContainer;
    }

    /**
     * 当前容器的可滚动视图，没有容器时返回 null
     */
    public View getScrollableView() {
        if (mCurrentScrollableContainer == null) {
            return null;
        }
        return mCurrentScrollableContainer.getScrollableView();
    }

    /**
     * 内部视图是否已滚动到顶部；没有内部视图时视为在顶部
     */
    boolean isTop() {
        View view = getScrollableView();
        // A missing or hidden view counts as being at the top, so the layout's header can still
        // expand.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return true;
        }
        if (view instanceof AbsListView) {
            AbsListView listView = (AbsListView) view;
            // An empty list has nothing to scroll, so it counts as being at the top.
            if (listView.getChildCount() == 0) {
                return true;
            }
            View first = listView.getChildAt(0);
            // Example: the first visible position is 0 and its child's top is 0 with padding 0, so
            // it is at the top; a child top of -5 means the list is scrolled.
            return listView.getFirstVisiblePosition() == 0
                    && first.getTop() >= listView.getPaddingTop();
        }
        // For other views, canScrollVertically(-1) being false means they cannot move further up.
        return !view.canScrollVertically(-1);
    }

    /**
     * 布局滚到吸顶后把剩余的惯性速度交给内部视图继续滚动
     *
     * @param velocityY 竖直方向速度，正数表示内容向上滚动
     */
    void smoothScrollBy(int velocityY) {
        View view = getScrollableView();
        if (view == null) {
            return;
        }
        // Each view type needs its own fling call; for any other type the speed is dropped.
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).fling(0, velocityY);
        } else if (view instanceof AbsListView) {
            ((AbsListView) view).fling(velocityY);
        } else if (view instanceof ScrollView) {
            ((ScrollView) view).fling(velocityY);
        } else if (view instanceof NestedScrollView) {
            ((NestedScrollView) view).fling(velocityY);
        } else if (view instanceof WebView) {
            ((WebView) view).flingScroll(0, velocityY);
        }
    }
}
