/*
 * Gives AppBarLayout's default behavior a scroller that this class holds, so a running fling can
 * be stopped during nested pre-scroll. The scroller is swapped in only by the inflation
 * constructor. With the no-argument constructor, mScroller1 stays null and only the offset check
 * runs.
 */
package com.solletia.mv.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

/**
 * Android8.0及以上设备，AppBarLayout存在上下滚动弹动现象，
 * 重写AppBarLayout的默认Behavior，并通过反射替换Behavior的“mScroller”成员变量
 */
public class FixBounceV26Behavior extends AppBarLayout.Behavior {
    private OverScroller mScroller1;

    public FixBounceV26Behavior() {
    }

    public FixBounceV26Behavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindScrollerValue(context);
    }

    private void bindScrollerValue(Context context) {
        if (mScroller1 != null) {
            return;
        }
        mScroller1 = new OverScroller(context);
        try {
            // Walks two classes up from the runtime class to reach the one that declares
            // mScroller, so a subclass of this behavior would look in the wrong class. Any failure
            // is swallowed and the original scroller stays in use.
            Field superField = getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
            superField.setAccessible(true);
            superField.set(this, mScroller1);
        } catch (Exception e) {

        }
    }

    @Override
    public void onNestedPreScroll(final CoordinatorLayout coordinatorLayout, final AppBarLayout child, final View target, final int dx, final int dy, final int[] consumed, final int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            //停止滑动，以免布局出现多余滑动区域
            if (mScroller1 != null && mScroller1.computeScrollOffset()) {
                mScroller1.abortAnimation();
            }
            //Appbar的偏移量已经为0,必须要停止滚动，让下面的recyclerView自己处理
            if (getTopAndBottomOffset() == 0) {
                ViewCompat.stopNestedScroll(target, type);
            }
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);

    }

}
