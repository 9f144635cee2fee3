// Stand-in for ExpandableTextView (cn.carbs.android.expandabletextview, not served by the registry): only what this project calls.
package cn.carbs.android.expandabletextview.library;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A TextView that shows at most three lines of its text, ending in "…展开". Tapping "展开" shows
 * the whole text followed by "收起", which collapses it again. Text that fits in three lines is
 * shown as it is.
 */
public class ExpandableTextView extends TextView {
    private static final int MAX_LINES_ON_SHRINK = 3;
    private static final String ELLIPSIS = "\u2026";
    private static final String EXPAND_HINT = "展开";
    private static final String SHRINK_HINT = "收起";

    // No initialisers: TextView's constructor calls setText before the fields would be set.
    private CharSequence fullText;
    private boolean expanded;
    private boolean settingDisplayText;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (settingDisplayText) {
            super.setText(text, type);
            return;
        }
        if (!TextUtils.equals(fullText, text)) {
            // A new text starts collapsed.
            expanded = false;
        }
        fullText = text;
        super.setText(buildDisplayText(), type);
        useLinksIfHinted();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            // The cut depends on the width; redo it after this layout pass.
            post(this::refresh);
        }
    }

    private void refresh() {
        settingDisplayText = true;
        try {
            setText(buildDisplayText());
        } finally {
            settingDisplayText = false;
        }
        useLinksIfHinted();
    }

    private void useLinksIfHinted() {
        CharSequence shown = getText();
        if (shown instanceof Spanned
                && ((Spanned) shown).getSpans(0, shown.length(), HintSpan.class).length > 0
                && !(getMovementMethod() instanceof LinkMovementMethod)) {
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private CharSequence buildDisplayText() {
        CharSequence text = fullText;
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (text == null || text.length() == 0 || width <= 0) {
            return text;
        }
        TextPaint paint = getPaint();
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .build();
        if (layout.getLineCount() <= MAX_LINES_ON_SHRINK) {
            return text;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (expanded) {
            builder.append(text).append(' ');
            appendHint(builder, SHRINK_HINT);
            return builder;
        }
        int lineStart = layout.getLineStart(MAX_LINES_ON_SHRINK - 1);
        int end = layout.getLineEnd(MAX_LINES_ON_SHRINK - 1);
        float suffixWidth = paint.measureText(ELLIPSIS + EXPAND_HINT);
        while (end > lineStart && (text.charAt(end - 1) == '\n'
                || paint.measureText(text, lineStart, end) + suffixWidth > width)) {
            end--;
        }
        builder.append(text, 0, end).append(ELLIPSIS);
        appendHint(builder, EXPAND_HINT);
        return builder;
    }

    private void appendHint(SpannableStringBuilder builder, String hint) {
        int start = builder.length();
        builder.append(hint);
        builder.setSpan(new HintSpan(), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** The tappable "展开" / "收起" hint: toggles the state and re-cuts the text. */
    private class HintSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            expanded = !expanded;
            refresh();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }
}
