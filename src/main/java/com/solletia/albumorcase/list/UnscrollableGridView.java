/*
 * GridView that asks to be as tall as all its rows, so it can sit inside a scrolling list and show
 * every item without scrolling on its own.
 */
package com.solletia.albumorcase.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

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
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Measure with the full content height so the grid never scrolls itself
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);

        // Integer.MAX_VALUE >> 2 is the largest size that fits beside the mode bits of a measure
        // spec; with AT_MOST the grid takes its full content height. Only the height spec is
        // replaced, and the width keeps the parent's constraint.
        super.onMeasure(widthMeasureSpec, expandSpec);

    }
}
