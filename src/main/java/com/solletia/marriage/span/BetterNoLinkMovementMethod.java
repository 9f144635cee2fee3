/*
 * Keeps BetterLinkMovementMethod's link click handling but overrides highlightUrl with an empty
 * body, so pressed links get no highlight.
 */
package com.solletia.marriage.span;

import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

public class BetterNoLinkMovementMethod extends BetterLinkMovementMethod {
    @Override
    protected void highlightUrl(@NonNull TextView view, @NonNull ClickableSpan span, @NonNull Spannable spannable) {

    }
}
