/*
 * An OnTouchListener that lets a TextView fire ClickableSpan links itself. findSpan maps a touch
 * point to a character offset through the TextView's Layout and returns the first ClickableSpan at
 * that offset. ACTION_DOWN on a link records it in mPressedSpan and claims the gesture, moving off
 * that link drops it, and ACTION_UP on the same link calls onClick. Returning false in every other
 * case leaves the event to the TextView's own handling and to its parents.
 */
package com.solletia.live.widget;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 置顶消息中链接（ClickableSpan）的点击处理：只有按在链接上的触摸被消费并在抬起时触发链接，
 * 其余触摸交还给 TextView 及其父布局（列表照常滚动、条目照常点击）。
 */
public class TopMsgTouchListener implements View.OnTouchListener {

    /**
     * 按下时命中的链接，抬起时仍在同一链接上才触发
     */
    private ClickableSpan mPressedSpan;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // When attached to anything other than a TextView it never consumes events.
        if (!(v instanceof TextView)) {
            return false;
        }
        TextView textView = (TextView) v;
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mPressedSpan = findSpan(textView, event);
                // Returning true only when a link was hit is what makes the rest of the gesture
                // come here; touches anywhere else pass through.
                return mPressedSpan != null;
            case MotionEvent.ACTION_MOVE:
                if (mPressedSpan != null && findSpan(textView, event) != mPressedSpan) {
                    mPressedSpan = null;
                }
                // Once the finger leaves the link the gesture is no longer consumed, and moving
                // back can't regain the press, because mPressedSpan is set only on down.
                return mPressedSpan != null;
            case MotionEvent.ACTION_UP:
                ClickableSpan span = mPressedSpan;
                // Cleared before the check, so a press that doesn't end in a click can't fire
                // during a later gesture.
                mPressedSpan = null;
                if (span != null && findSpan(textView, event) == span) {
                    span.onClick(textView);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
                mPressedSpan = null;
                // A cancel, for example when a scrolling parent takes over, forgets the press
                // without clicking.
                return false;
            default:
                return false;
        }
    }

    private ClickableSpan findSpan(TextView textView, MotionEvent event) {
        CharSequence text = textView.getText();
        Layout layout = textView.getLayout();
        if (!(text instanceof Spanned) || layout == null) {
            return null;
        }
        // Converts view coordinates into layout coordinates by subtracting the total padding,
        // which includes compound drawables, and adding the scroll offsets.
        int x = (int) event.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
        int y = (int) event.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
        if (y < 0 || y > layout.getHeight()) {
            return null;
        }
        int line = layout.getLineForVertical(y);
        // Rejects touches in the empty space left or right of a line's text, which
        // getOffsetForHorizontal would otherwise snap to the nearest character.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = ((Spanned) text).getSpans(offset, offset, ClickableSpan.class);
        // When spans overlap, the first one returned by getSpans wins.
        return spans.length > 0 ? spans[0] : null;
    }
}
