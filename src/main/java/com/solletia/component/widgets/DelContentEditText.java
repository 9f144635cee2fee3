/*
 * Edit text whose right compound drawable is chosen by updateIcon. The error icon shows when error
 * is on and an icon is set; otherwise the clear icon shows while the field is focused with
 * non-empty text; otherwise the slot is empty. Text changes, focus changes, setError and
 * setErrorIcon all call updateIcon, so the icon follows state. Releasing a touch over the clear
 * icon empties the text, which then hides the icon through the text watcher.
 */
package com.solletia.component.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.solletia.component.basiclib.R;

/**
 * 带一键清除按钮的输入框：获得焦点且有内容时右侧显示删除图标，点击清空内容。
 * 可通过 setError(true) 在右侧显示错误图标（如内容审核不通过）。
 */
public class DelContentEditText extends AppCompatEditText {
    private Drawable mDeleteIcon;
    private Drawable mErrorIcon;
    private boolean mError;

    public DelContentEditText(Context context) {
        super(context);
        init();
    }

    public DelContentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DelContentEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mDeleteIcon = ContextCompat.getDrawable(getContext(), R.drawable.clear);
        if (mDeleteIcon != null) {
            // Drawables passed to setCompoundDrawables need explicit bounds. Intrinsic size is
            // used here, and the touch check reads these bounds for the icon width.
            mDeleteIcon.setBounds(0, 0, mDeleteIcon.getIntrinsicWidth(), mDeleteIcon.getIntrinsicHeight());
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateIcon();
            }
        });
        // Sets the initial state; with error off and no focus yet, the right drawable starts
        // cleared.
        updateIcon();
    }

    /**
     * 设置错误状态时显示的图标
     */
    public void setErrorIcon(Drawable errorIcon) {
        mErrorIcon = errorIcon;
        if (mErrorIcon != null) {
            mErrorIcon.setBounds(0, 0, mErrorIcon.getIntrinsicWidth(), mErrorIcon.getIntrinsicHeight());
        }
        updateIcon();
    }

    /**
     * 是否显示错误图标，错误状态下不显示删除图标
     */
    public void setError(boolean error) {
        mError = error;
        updateIcon();
    }

    /**
     * 根据错误状态、焦点与内容刷新右侧图标
     */
    private void updateIcon() {
        Drawable right = null;
        if (mError && mErrorIcon != null) {
            right = mErrorIcon;
        } else if (isFocused() && getText() != null && getText().length() > 0) {
            right = mDeleteIcon;
        }
        Drawable[] drawables = getCompoundDrawables();
        // Only the right slot is replaced; left, top and bottom drawables already on the view are
        // kept.
        setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            Drawable right = getCompoundDrawables()[2];
            // Identity check: the error icon in the same slot never clears the text.
            if (right != null && right == mDeleteIcon) {
                // 点击区域落在删除图标上（含右内边距）时清空内容
                float x = event.getX();
                // The hit area starts at the icon's left edge, measured in from the right padding,
                // and runs to the view's right edge, so the right padding counts as part of the
                // target. Example: width 300, padding 16 and icon 24 give the range 260 to 300.
                int iconLeft = getWidth() - getPaddingRight() - right.getBounds().width();
                if (x >= iconLeft && x <= getWidth()) {
                    // The release is consumed here and is not passed on to the superclass.
                    setText("");
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
