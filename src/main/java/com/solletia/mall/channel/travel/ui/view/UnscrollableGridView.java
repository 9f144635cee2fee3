package com.solletia.mall.channel.travel.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 自定义Gridview
 *
 */
public class UnscrollableGridView extends GridView {

    public UnscrollableGridView(Context context)
    {
        super(context);
    }

    /**
     * Instantiates a new Nested GridView.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public UnscrollableGridView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public UnscrollableGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    // Measure with the largest possible height so all rows are shown and the grid never scrolls itself
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps the mode in the top two bits, so the size is shifted right to fit the
        // remaining 30 bits: 2147483647 >> 2 gives 536870911.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
