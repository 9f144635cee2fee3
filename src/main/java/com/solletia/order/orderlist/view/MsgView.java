/*
 * Draws a badge text view on one GradientDrawable background. The constructors center white text
 * and remove font padding. onMeasure widens short content to a square, and onLayout sets the
 * corner radius to half the laid-out height. A square badge therefore renders as a circle and a
 * wider one as a pill.
 */
package com.solletia.order.orderlist.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 类描述：tab 上的消息提示（红点/未读数），圆角背景随控件高度变化，高度的一半作为圆角
 */
public class MsgView extends TextView {

    private final GradientDrawable mBackground = new GradientDrawable();

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setIncludeFontPadding(false);
        mBackground.setColor(Color.parseColor("#FF3B50"));
        setBackground(mBackground);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 文字较短时保持圆形：宽度不小于高度
        int height = getMeasuredHeight();
        // For example, a measured size of 20 wide by 30 high becomes 30 by 30; content wider than
        // it is tall keeps its width.
        if (getMeasuredWidth() < height) {
            setMeasuredDimension(height, height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Recomputed on every layout, so a change of height also updates the rounding; for
        // example, a height of 30 gives a radius of 15.
        mBackground.setCornerRadius((bottom - top) / 2f);
    }
}
