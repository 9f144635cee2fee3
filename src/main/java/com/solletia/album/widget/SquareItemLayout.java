/*
 * Keeps a RelativeLayout square, sized from the width its parent offers.
 */
package com.solletia.album.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class SquareItemLayout extends RelativeLayout {
    public SquareItemLayout(Context context,AttributeSet attributeSet,int items) {
        super(context,attributeSet,items);
    }

    public SquareItemLayout(Context context,AttributeSet attributeSet) {
        super(context,attributeSet);
    }

    public SquareItemLayout(Context context) {
        super(context);
    }

    // Measures both sides with the width so the item stays square
    protected void onMeasure(int widthMeasureSpec,int heightMeasureSpec) {
        // First records default sizes to learn the width available, for example 300px from an
        // EXACTLY or AT_MOST spec.
        this.setMeasuredDimension(getDefaultSize(0,widthMeasureSpec),getDefaultSize(0,heightMeasureSpec));
        int measureSpec = View.MeasureSpec.makeMeasureSpec(this.getMeasuredWidth(),View.MeasureSpec.EXACTLY);
        // Passing that width as an EXACTLY spec on both axes lays the children out in a 300 by 300
        // box and replaces the first measurement.
        super.onMeasure(measureSpec,measureSpec);
    }
}
