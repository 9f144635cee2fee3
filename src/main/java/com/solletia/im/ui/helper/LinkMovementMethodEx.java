/*
 * Link handling for a TextView that fires a link only when the finger lifts within 500 ms of
 * pressing it, and routes URL spans to an optional listener. On ACTION_DOWN over a clickable span
 * it records the press time and selects the span. On ACTION_UP it checks the elapsed time, then
 * either passes the URL and its visible text to the listener or calls the span's own onClick.
 * Touches away from any span clear the selection and go to the base class; the time field links
 * each press to its release.
 */
package com.solletia.im.ui.helper;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkMovementMethodEx extends LinkMovementMethod {

    /**
     * Time in ms of the last ACTION_DOWN on a span; it stays 0 until the first press.
     */
    private long time = 0;
    private LinkClickListener listener;

    public LinkMovementMethodEx(LinkClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // Converts the touch point to layout coordinates by removing padding and adding
            // scroll, so the line and offset lookup matches the text under the finger.
            int x = (int) event.getX();
            int y = (int) event.getY();

            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // A zero-width range at the offset returns the spans covering that character; only the
            // first is used.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    if (link[0] instanceof URLSpan) {
                        URLSpan urlSpan = (URLSpan) link[0];
                        int start = buffer.getSpanStart(urlSpan);
                        int end = buffer.getSpanEnd(urlSpan);
                        CharSequence sequence = buffer.subSequence(start, end);

                        if (null != listener) {
                            // For example, a press at 1000 ms and a release at 1400 ms gives 400 <
                            // 500, so the listener fires; a release at 1600 ms does not. The
                            // listener's boolean result is ignored.
                            if (System.currentTimeMillis() - time < 500) {
                                listener.onLinkClick(urlSpan.getURL(), sequence);
                            }

                            // With a listener, the URL span's own onClick never runs; the
                            // selection is cleared and the event consumed, even when the release
                            // was too late.
                            Selection.removeSelection(buffer);
                            return true;
                        } else {
                            // Without a listener, a URL span opens only on a release within
                            // 500 ms of the press.
                            if ((System.currentTimeMillis() - time) < 500) {
                                link[0].onClick(widget);
                            }
                        }
                    } else {
                        // 仅在按下500ms内抬起时触发点击
                        if ((System.currentTimeMillis() - time) < 500) {
                            link[0].onClick(widget);
                        }
                    }
                } else if (action == MotionEvent.ACTION_DOWN) {
                    time = System.currentTimeMillis();
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));
                }
                // A press or release over a span is consumed here, so LinkMovementMethod never
                // sees it; on the paths without a listener, the selection set on press remains
                // after release.
                return true;
            } else {
                Selection.removeSelection(buffer);
            }
        }
        // Moves, cancels, other actions and touches off any span fall through to
        // LinkMovementMethod.
        return super.onTouchEvent(widget, buffer, event);
    }

    public interface LinkClickListener {
        boolean onLinkClick(String link, CharSequence name);
    }
}
