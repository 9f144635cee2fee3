/*
 * A ViewPager whose height follows the registered page at the current position rather than its
 * largest page, and whose paging can be switched off. Callers register page views by position,
 * then call resetHeight with the selected position. The next measure pass measures that page with
 * unbounded height, raises it to minHeight when set, and fixes the pager to exactly that height.
 */
package com.solletia.home.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class CustomViewpager extends ViewPager {

    /**
     * Position whose registered view decides the height; 0 until resetHeight sets it.
     */
    private int current;
    private int height = 0;
    private int minHeight = 0;
    /**
     * A second put for the same position replaces the earlier view.
     */
    private HashMap<Integer, View> mChildrenViews = new LinkedHashMap<Integer, View>();

    public CustomViewpager(Context context) {
        super(context);
    }

    public CustomViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = mChildrenViews.get(current);
        // With no view registered for current, the last computed height is reused, which is 0
        // before any page was measured.
        if (child != null) {
            // UNSPECIFIED lets the page report its full content height, e.g. 1200 px even inside a
            // 600 px pager.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED));
            height = child.getMeasuredHeight();
            if (minHeight > 0 ) {
                // Example: minHeight 800 and a page measuring 500 gives 800; a page of 1200 keeps
                // 1200.
                height = height > minHeight ? height : minHeight;
            }
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    /**
     * Applies the height cached from the previous measure to the layout params; setLayoutParams
     * then triggers a new measure that uses the new current.
     */
    public  void resetHeight(int current){
        this.current = current;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams==null){
            layoutParams =new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height);
        }else{
            layoutParams.height = height;
        }
        setLayoutParams(layoutParams);

    }
    /**
     * 保存position与对于的View
     *
     * @param view
     * @param position
     */
    public void setObjectForPosition(View view, int position) {
        mChildrenViews.put(position, view);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    private boolean scrollble = true;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With paging off, touches are never intercepted, so child views still receive them.
        if (scrollble) {
            return super.onInterceptTouchEvent(ev);
        }else {
            return false;
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollble) {
            return super.onTouchEvent(ev);
        }
        // Consuming the event without passing it on stops swipes on the pager from changing pages.
        return true;
    }

    public boolean isScrollble() {
        return scrollble;
    }

    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }
}
