package com.solletia.bbs.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Unread badge on a tab title: white text on a red pill whose corners are half its height, so a
 * single digit shows as a circle and longer text as a rounded bar. An empty badge is a dot.
 */
public class MsgView extends AppCompatTextView {
    private final GradientDrawable mBackground = new GradientDrawable();
    private int mBackgroundColor = Color.parseColor("#FFF15A4A");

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
        setBackground(mBackground);
        mBackground.setColor(mBackgroundColor);
    }

    @Override
    public void setBackgroundColor(int color) {
        mBackgroundColor = color;
        mBackground.setColor(color);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mBackground.setCornerRadius(h / 2f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Never narrower than tall, so one digit is a circle.
        if (getMeasuredWidth() < getMeasuredHeight()) {
            setMeasuredDimension(getMeasuredHeight(), getMeasuredHeight());
        }
    }
}
