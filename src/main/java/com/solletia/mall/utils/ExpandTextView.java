/*
 * Shows text folded to a line limit with an ellipsis and an expand marker, or in full with a
 * collapse marker. setText keeps the caller's text in mOriginText, and setMaxLines records the
 * limit. Both then call updateText, which measures mOriginText with a StaticLayout at mWidth and
 * writes the displayed version back through super.setText while mUpdating is set. Nothing changes
 * until initWidth has given a positive width. initWidth and the marker setters do not re-layout
 * existing text; the next setText or setMaxLines applies them.
 */
package com.solletia.mall.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * 可折叠的文本：超过最大行数时截断为“…”加展开箭头，行数放开后显示全文加收起箭头。
 * 需先用initWidth给出文本宽度（px）；setAppendText决定箭头前是否加“展开/收起”文字
 */
public class ExpandTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "…";

    private int mWidth;
    /**
     * The current line limit. Integer.MAX_VALUE means no limit, so nothing is folded.
     */
    private int mMaxLines = Integer.MAX_VALUE;
    /**
     * 折叠时的行数：设置过的最小最大行数
     */
    private int mFoldLines = Integer.MAX_VALUE;
    private boolean mAppendText = true;
    /**
     * Drawable resource ids for the two markers; 0 means no icon is appended.
     */
    private int mRes;
    private int mResFold;
    /**
     * The full caller text, never the decorated one; null is stored as "".
     */
    private CharSequence mOriginText = "";
    /**
     * True only during updateText's own super.setText. The setText override then passes that call
     * straight through instead of saving the decorated text as the original and recursing.
     */
    private boolean mUpdating;

    public ExpandTextView(Context context) {
        super(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 文本可用宽度（px），用来计算行数
     */
    public void initWidth(int width) {
        mWidth = width;
    }

    /**
     * 箭头前是否加“展开”/“收起”文字
     */
    public void setAppendText(boolean appendText) {
        mAppendText = appendText;
    }

    /**
     * 折叠时末尾的展开箭头
     */
    public void setRes(int res) {
        mRes = res;
    }

    /**
     * 展开时末尾的收起箭头
     */
    public void setResFold(int resFold) {
        mResFold = resFold;
    }

    @Override
    public void setMaxLines(int maxLines) {
        mMaxLines = maxLines;
        // The fold limit only shrinks. A larger limit set later raises mMaxLines but never
        // mFoldLines.
        mFoldLines = Math.min(mFoldLines, maxLines);
        // Sets the TextView's own line cap too, so the view and the folded text, which is built to
        // fit mMaxLines lines, agree.
        super.setMaxLines(maxLines);
        updateText();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!mUpdating) {
            mOriginText = text == null ? "" : text;
            // Shows the original first, so the view still has text when updateText returns early.
            super.setText(text, type);
            updateText();
        } else {
            // Re-entrant call from updateText: display only, and mOriginText is left alone.
            super.setText(text, type);
        }
    }

    private void updateText() {
        // StaticLayout needs a positive width to count lines, and empty text has nothing to fold.
        if (mWidth <= 0 || TextUtils.isEmpty(mOriginText)) {
            return;
        }
        Layout layout = createLayout(mOriginText);
        int lineCount = layout.getLineCount();
        CharSequence result;
        // Three cases. Over the current limit, the text is folded. Within it but over mFoldLines,
        // the expanded text gets a collapse marker. Otherwise it is shown unchanged. Example: fold
        // limit 3, limit now unlimited, and a text of 5 lines takes the middle case.
        if (lineCount > mMaxLines) {
            // 折叠：保留前mMaxLines行，最后一行让出“…”和箭头的位置
            CharSequence tail = buildTail(true);
            // The character offset just past the last allowed line (index mMaxLines - 1), so cut
            // holds exactly the first mMaxLines lines.
            int end = layout.getLineEnd(mMaxLines - 1);
            CharSequence cut = mOriginText.subSequence(0, end);
            while (end > 0 && createLayout(new SpannableStringBuilder(cut).append(ELLIPSIS).append(tail)).getLineCount() > mMaxLines) {
                end--;
                cut = mOriginText.subSequence(0, end);
            }
            result = new SpannableStringBuilder(cut).append(ELLIPSIS).append(tail);
        } else if (lineCount > mFoldLines) {
            // 已展开且原文超过折叠行数：末尾加收起箭头
            result = new SpannableStringBuilder(mOriginText).append(buildTail(false));
        } else {
            // Fits the current limit and never exceeded a smaller one, so no marker is added.
            result = mOriginText;
        }
        // Set only around this one call. If it stayed true, later caller text would bypass being
        // saved as the original.
        mUpdating = true;
        super.setText(result, BufferType.SPANNABLE);
        mUpdating = false;
    }

    /**
     * Builds the marker: the optional word, then one space carrying an ImageSpan of the drawable.
     * With no word and no usable drawable it is empty, so only the ellipsis is added.
     */
    private CharSequence buildTail(boolean fold) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (mAppendText) {
            builder.append(fold ? "展开" : "收起");
        }
        int res = fold ? mRes : mResFold;
        // 0 means no resource was set.
        if (res != 0) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), res);
            if (drawable != null) {
                int size = (int) getTextSize();
                // A drawable's bounds default to empty, so without this nothing is drawn. Example:
                // a 42px text size gives a 42x42 icon matching the line height.
                drawable.setBounds(0, 0, size, size);
                int start = builder.length();
                // The space is the character the ImageSpan replaces with the icon.
                builder.append(" ");
                builder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), start, builder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    private Layout createLayout(CharSequence text) {
        // Uses the view's paint, line spacing and font padding, so the counted lines match what
        // the view draws. mWidth is used as the text's own width.
        return new StaticLayout(text, getPaint(), mWidth, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }
}
