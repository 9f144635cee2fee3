// Stand-in for MultiActionTextView (com.ajra.multiactiontextview, not served by the registry): only what this project calls.
package com.ajra.multiactiontextview;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Sends taps on {@link ClickableImageSpan}s and ClickableSpans to them. Touches elsewhere are
 * not consumed, so the TextView's own click and long-click listeners keep working.
 */
public class ClickableMovementMethod extends LinkMovementMethod {
    private static ClickableMovementMethod instance;

    public static ClickableMovementMethod getInstance() {
        if (instance == null) {
            instance = new ClickableMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getActionMasked();
        // Other actions return false here, where LinkMovementMethod hands them on to its scrolling
        // handling.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return false;
        }
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        if (layout == null) {
            return false;
        }
        int line = layout.getLineForVertical(y);
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            Selection.removeSelection(buffer);
            return false;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableImageSpan[] imageSpans = buffer.getSpans(offset, offset, ClickableImageSpan.class);
        ClickableSpan[] textSpans = buffer.getSpans(offset, offset, ClickableSpan.class);
        if (imageSpans.length == 0 && textSpans.length == 0) {
            Selection.removeSelection(buffer);
            return false;
        }
        // A press is consumed without selecting the span, unlike LinkMovementMethod, which selects
        // the link's text on ACTION_DOWN.
        if (action == MotionEvent.ACTION_UP) {
            if (imageSpans.length > 0) {
                imageSpans[0].onClick(widget);
            } else {
                textSpans[0].onClick(widget);
            }
        }
        return true;
    }
}
