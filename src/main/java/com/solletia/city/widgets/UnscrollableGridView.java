/*
 * A GridView that measures itself as tall as all of its rows, so it shows its whole content at
 * once and does not scroll by itself.
 */
package com.solletia.city.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
@desc 高度随内容完全展开、自身不滚动的GridView

 */

public class UnscrollableGridView extends GridView {
    public UnscrollableGridView(Context context) {
        super(context);
    }

    public UnscrollableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnscrollableGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 以AT_MOST和最大尺寸测量高度，使GridView展开显示全部内容
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A MeasureSpec keeps the mode in its top two bits and the size in the other 30, so
        // Integer.MAX_VALUE shifted right by 2 is the largest size that fits; with AT_MOST the
        // grid takes as much height as its rows need.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
