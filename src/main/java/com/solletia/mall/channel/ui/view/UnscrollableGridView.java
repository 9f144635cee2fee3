/*
 * A grid that measures tall enough for all its rows instead of scrolling them within a bounded
 * height.
 */
package com.solletia.mall.channel.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class UnscrollableGridView extends GridView {
  public UnscrollableGridView(Context context) {
    super(context);
  }

  public UnscrollableGridView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public UnscrollableGridView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, because its top two bits
    // carry the mode. AT_MOST with that size lets the grid report its full content height.
    heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
