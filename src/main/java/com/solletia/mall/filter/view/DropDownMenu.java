/*
 * Keeps a selected-text color for a LinearLayout of tabs and pushes it to child views on request.
 * The constructors only chain down to the three-argument LinearLayout constructor.
 */
package com.solletia.mall.filter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下拉筛选菜单的标签栏：选中的标签文字用 setTextSelectedColor 设置的颜色显示。
 */
public class DropDownMenu extends LinearLayout {

    private int mTextSelectedColor;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextSelectedColor(int textSelectedColor) {
        mTextSelectedColor = textSelectedColor;
        // Only TextView children selected at the moment of the call are recolored. Views selected
        // later keep their own color, although the value stays stored in mTextSelectedColor.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView && child.isSelected()) {
                ((TextView) child).setTextColor(mTextSelectedColor);
            }
        }
    }
}
