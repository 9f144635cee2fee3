/*
 * Builds a horizontal quantity stepper in code: a minus label, a count label and a plus label
 * inside a thin rounded border, sized in dp. setCurrentNumber keeps mNumber between 1 and
 * mInventory, and every change goes through it. updateButtons then enables or greys each sign to
 * match the bounds. The click handlers step by one and report the new number to the listener,
 * while setCurrentNumber and setInventory update without calling it.
 */
package com.solletia.component.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 购买数量加减按钮：[-] 数量 [+]，数量范围 1 ~ 库存
 */
public class NumberButton extends LinearLayout {
    private static final int MIN_NUMBER = 1;
    /**
     * Colour of a sign that can be pressed and of the count text; COLOR_DISABLED greys a sign at
     * its bound.
     */
    private static final int COLOR_ENABLED = Color.parseColor("#333333");
    private static final int COLOR_DISABLED = Color.parseColor("#CCCCCC");

    private final TextView mSubButton;
    private final TextView mCountText;
    private final TextView mAddButton;
    /**
     * 库存，数量不能超过库存
     */
    private int mInventory = Integer.MAX_VALUE;
    private int mNumber = MIN_NUMBER;
    private OnClickButtonListener mOnClickButtonListener;

    /**
     * 点击加减按钮的回调，参数为点击后的数量
     */
    public interface OnClickButtonListener {
        void onClickSub(int number);

        void onClickAdd(int number);
    }

    public NumberButton(Context context) {
        this(context, null);
    }

    public NumberButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable border = new GradientDrawable();
        // The stroke is half a dp but at least 1px. Example: density 1.5 gives 0.75, which
        // truncates to 0 and is raised to 1.
        border.setStroke(Math.max(1, (int) (0.5f * density)), Color.parseColor("#DDDDDD"));
        border.setCornerRadius(2 * density);
        setBackground(border);

        // Converts dp by multiplying by the density and truncating; density 3 gives 84, 108 and 78
        // px.
        int buttonWidth = (int) (28 * density);
        int textWidth = (int) (36 * density);
        int height = (int) (26 * density);
        mSubButton = createText(context, "-");
        mCountText = createText(context, String.valueOf(mNumber));
        mAddButton = createText(context, "+");
        addView(mSubButton, new LayoutParams(buttonWidth, height));
        addView(mCountText, new LayoutParams(textWidth, height));
        addView(mAddButton, new LayoutParams(buttonWidth, height));

        mSubButton.setOnClickListener(v -> {
            // Checks the bound in code as well. The listener is told only when the value changed,
            // and it receives the updated number.
            if (mNumber > MIN_NUMBER) {
                setCurrentNumber(mNumber - 1);
                if (mOnClickButtonListener != null) {
                    mOnClickButtonListener.onClickSub(mNumber);
                }
            }
        });
        mAddButton.setOnClickListener(v -> {
            if (mNumber < mInventory) {
                setCurrentNumber(mNumber + 1);
                if (mOnClickButtonListener != null) {
                    mOnClickButtonListener.onClickAdd(mNumber);
                }
            }
        });
        // Starts with minus disabled, since the number begins at the minimum.
        updateButtons();
    }

    private TextView createText(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(COLOR_ENABLED);
        textView.setText(text);
        return textView;
    }

    /**
     * 设置库存上限，当前数量超过时调整为库存值
     */
    public void setInventory(int inventory) {
        // Inventory below 1 is raised to 1 so the range is never empty. Example: 0 gives a fixed
        // quantity of 1 with both signs disabled.
        mInventory = Math.max(MIN_NUMBER, inventory);
        if (mNumber > mInventory) {
            setCurrentNumber(mInventory);
        } else {
            updateButtons();
        }
    }

    /**
     * 设置当前数量，限制在 1 ~ 库存之间
     */
    public void setCurrentNumber(int number) {
        // Clamps both ways: with inventory 5, 9 becomes 5 and 0 becomes 1. No listener is called.
        mNumber = Math.max(MIN_NUMBER, Math.min(number, mInventory));
        mCountText.setText(String.valueOf(mNumber));
        updateButtons();
    }

    public int getNumber() {
        return mNumber;
    }

    public void setOnClickButtonListener(OnClickButtonListener onClickButtonListener) {
        mOnClickButtonListener = onClickButtonListener;
    }

    private void updateButtons() {
        boolean canSub = mNumber > MIN_NUMBER;
        boolean canAdd = mNumber < mInventory;
        mSubButton.setEnabled(canSub);
        mSubButton.setTextColor(canSub ? COLOR_ENABLED : COLOR_DISABLED);
        mAddButton.setEnabled(canAdd);
        mAddButton.setTextColor(canAdd ? COLOR_ENABLED : COLOR_DISABLED);
    }
}
