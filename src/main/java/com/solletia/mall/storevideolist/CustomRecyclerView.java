/*
 * A RecyclerView that multiplies its vertical fling velocity by a factor set from outside and
 * leaves horizontal fling unchanged.
 */
package com.solletia.mall.storevideolist;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {

    /**
     * Defaults to 0.0, so until setflingScale is called every vertical fling starts with zero
     * velocity.
     */
    private double scale;

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 设置fling初始速度的因子
    public void setflingScale(double scale) {
        this.scale = scale;
    }

    // 按比例缩放纵向fling速度
    @Override
    public boolean fling(int velocityX, int velocityY) {
        // The product is truncated toward zero: a scale of 0.5 turns 3000 into 1500 and 1001 into
        // 500.
        return super.fling(velocityX, (int) (velocityY * scale));
    }

}
