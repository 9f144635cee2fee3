/*
 * Caps its measured height at mMaxHeight by rewriting the height spec before RecyclerView
 * measures. Short content wraps, while taller content is held at the cap and scrolls inside. The
 * cap comes from android:maxHeight and defaults to a third of the display height.
 */
package com.solletia.component.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 限制最大高度的 RecyclerView：内容不足时按内容高度显示，超过后固定为最大高度并在内部滚动。
 * 最大高度取布局中的 android:maxHeight，未设置时为屏幕高度的三分之一。
 */
public class MaxHeightRecyclerView extends RecyclerView {
    private int mMaxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int defaultMaxHeight = context.getResources().getDisplayMetrics().heightPixels / 3;
        mMaxHeight = defaultMaxHeight;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxHeight});
            // Reads the single requested attribute at index 0; the default applies when the layout
            // omits it.
            mMaxHeight = a.getDimensionPixelSize(0, defaultMaxHeight);
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int heightSize = MeasureSpec.getSize(heightSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);
        if (mMaxHeight > 0) {
            // An unspecified height becomes at-most the cap. A larger bound keeps its mode with
            // the size lowered, so an exact 900 with a cap of 600 measures exactly 600.
            if (heightMode == MeasureSpec.UNSPECIFIED) {
                heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
            } else if (heightSize > mMaxHeight) {
                heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, heightMode);
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
