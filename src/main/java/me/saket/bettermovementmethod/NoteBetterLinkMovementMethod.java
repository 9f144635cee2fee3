/*
 * A link movement method for note text that claims a touch only when it starts on a clickable
 * span.
 */
package me.saket.bettermovementmethod;

import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 笔记正文的链接点击：在 {@link BetterLinkMovementMethod} 基础上只处理落在链接上的触摸，
 * 其余触摸不消费，留给正文自己的手势处理（单击、双击等）。
 */
public class NoteBetterLinkMovementMethod extends BetterLinkMovementMethod {

    /**
     * The constructor is protected, so instances come from linkifyHtml or from a subclass.
     */
    protected NoteBetterLinkMovementMethod() {
        super();
    }

    /**
     * 让这些 TextView 中已有的 HTML 链接（URLSpan）可以点击，返回共用的实例以设置点击回调
     */
    public static NoteBetterLinkMovementMethod linkifyHtml(TextView... textViews) {
        // One instance is shared by every given TextView, so a click listener set on it covers
        // them all.
        NoteBetterLinkMovementMethod movementMethod = new NoteBetterLinkMovementMethod();
        for (TextView textView : textViews) {
            textView.setMovementMethod(movementMethod);
        }
        return movementMethod;
    }

    /**
     * 触点下的链接（没有则为 null），正文的触摸处理据此决定是否交给链接
     */
    @Override
    public ClickableSpan findClickableSpanUnderTouch(TextView textView, Spannable text, MotionEvent event) {
        // The lookup is declared public here, so the note body's touch handling can call it.
        return super.findClickableSpanUnderTouch(textView, text, event);
    }

    @Override
    public boolean onTouchEvent(TextView textView, Spannable text, MotionEvent event) {
        // Only the down event is tested; move, up and cancel events always reach the parent class.
        if (event.getAction() == MotionEvent.ACTION_DOWN
                && findClickableSpanUnderTouch(textView, text, event) == null) {
            // 不在链接上：不消费，交给正文的手势处理
            return false;
        }
        return super.onTouchEvent(textView, text, event);
    }
}
