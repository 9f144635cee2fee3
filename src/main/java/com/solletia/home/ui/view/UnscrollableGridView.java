/*
 * GridView that measures to its full content height, so every row shows inside an outer scrolling
 * parent.
 */
package com.solletia.home.ui.view;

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

  public UnscrollableGridView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // A huge AT_MOST bound lets the grid report its whole content height; >> 2 keeps the size
    // clear of the two top bits a measure spec uses for its mode.
    int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
    super.onMeasure(widthMeasureSpec, expandSpec);
  }
}
