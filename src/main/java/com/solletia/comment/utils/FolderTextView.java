/*
 * Shows text that folds when it runs past a set number of lines. setContent stores the full text,
 * then either builds the display now or marks it stale and calls invalidate. onDraw rebuilds stale
 * text in resetText, which measures the full text with a StaticLayout at the view's current width
 * and spacing. Text longer than mPreFoldLine lines is shown either cut after mFoldLine lines with
 * "全文" appended (mIsFold true), or in full with "收起" appended (mIsFold false). Shorter text is
 * shown unchanged. Tapping the suffix toggles between the two, or opens another page, depending on
 * the click type.
 */
package com.solletia.comment.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.solletia.comment.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FolderTextView extends AppCompatTextView {
    private static final String UNFOLD_TEXT = "全文";
    private static final String FOLD_TEXT = "收起";
    private boolean mIsFold = false;
    private String mFullText;
    private boolean mIsDrawed = false;
    private boolean mIsInner = false;
    private UnFoldContent mUnFoldContent;
    private float mSpacingMult = 1.0f;
    private float mSpacingAdd = 0.0f;
    private int mPreFoldLine;
    private int mFoldLine;
    /**
     * Covers the body text. A tap calls the listener set through setUnFoldOnClick, and the span
     * paints the body in service_cl_333333.
     */
    ClickableSpan mTextClickSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            mUnFoldContent.onClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.service_cl_333333));
        }
    };
    /**
     * "0" makes the suffix toggle folding; "1" makes it call the setUnFoldOnClick listener.
     */
    private String mClickType = "0";//0:展开收起；1：跳页面
    /**
     * Covers only the suffix. In mode "0" it flips mIsFold and clears mIsDrawed so the next onDraw
     * rebuilds the text, reports the new state to the setIsFoldListener listener, and then
     * requests a redraw.
     */
    ClickableSpan mClickSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            if ("0".equals(mClickType)) {
                mIsFold = !mIsFold;
                mIsDrawed = false;
                mGetIsFold.getIsFoldValue(mIsFold);
                invalidate();
            } else if ("1".equals(mClickType)) {
                mUnFoldContent.onClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(mFontColor);
        }
    };
    private GetIsFold mGetIsFold;
    private int mFontColor;

    public void setIsFold(boolean mIsFold) {
        this.mIsFold = mIsFold;
    }

    /**
     * Reads the attributes, falling back to 5 for the pre-fold line count, 3 for the fold line
     * count, and service_cl_FF6363 for the suffix color.
     */
    public FolderTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Comment_FolderTextView, defStyle, 0);
        mPreFoldLine = typedArray.getInt(R.styleable.Comment_FolderTextView_comment_pre_fold_line, 5);
        mFoldLine = typedArray.getInt(R.styleable.Comment_FolderTextView_comment_fold_line, 3);
        mFontColor = typedArray.getColor(R.styleable.Comment_FolderTextView_comment_font_color, getResources().getColor(R
                .color.service_cl_FF6363));
        typedArray.recycle();
    }


    public FolderTextView(Context context) {
        this(context, null);
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 内部调用的setText()方法，主要区分用户调用的setText()
     *
     * @param text
     */
    private void setUpdateText(CharSequence text) {
        // The flag stays true until the next onDraw clears it. While it is true, setContent keeps
        // an already stored mFullText instead of replacing it with the text passed in.
        mIsInner = true;
        setText(text);
    }

    @Override
    public void setText(final CharSequence text, BufferType type) {
        super.setText(text, type);
    }

    /**
     * 调用此方法设置内容
     *
     * @param text
     * @param isInitialState
     */
    public void setContent(final CharSequence text, final boolean isInitialState) {

        // The full text is replaced only when none is stored yet or no internal setText is
        // pending. String.valueOf turns a null text into the string "null".
        if (TextUtils.isEmpty(mFullText) || !mIsInner) {
            mFullText = String.valueOf(text);
        }

        // Building right away requires the view to already have a width, because resetText
        // measures with getWidth(). Marking the view drawn stops the first onDraw from building
        // the text a second time.
        if (isInitialState) {
            mIsDrawed = true;
            resetText();
        } else {
            mIsDrawed = false;
            invalidate();
        }
    }


    @Override
    public void setLineSpacing(float add, float mult) {
        //记录间距设置
        this.mSpacingAdd = add;
        this.mSpacingMult = mult;
        super.setLineSpacing(add, mult);
    }

    public int getFoldLine() {
        return mFoldLine;
    }

    public void setFoldLine(int mFoldLine) {
        this.mFoldLine = mFoldLine;
    }

    public int getPreFoldLine() {
        return mPreFoldLine;
    }

    public void setPreFoldLine(int mPreFoldLine) {
        this.mPreFoldLine = mPreFoldLine;
    }

    public int getFontColor() {
        return mFontColor;
    }

    public void setFontColor(int mFontColor) {
        this.mFontColor = mFontColor;
    }

    /**
     * 生成Layout
     *
     * @return 生成的Layout
     */
    private Layout makeTextLayout(String text) {
        // Uses the width inside the padding, which is the width the TextView wraps its text to.
        int textWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        return new StaticLayout(text,
                getPaint(),
                textWidth,
                Layout.Alignment.ALIGN_NORMAL,
                mSpacingMult, mSpacingAdd, false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rebuild happens only when the text is stale, because resetText calls setText, which
        // leads to another draw. Setting the flag after drawing stops that draw from rebuilding
        // again.
        if (!mIsDrawed) {
            resetText();
        }
        super.onDraw(canvas);
        mIsDrawed = true;
        mIsInner = false;
    }

    /**
     * 设置文字处理
     */
    private void resetText() {
        String showText = mFullText;
        Layout layout = makeTextLayout(showText);
        int lineCount = layout.getLineCount();
        // With the defaults of 5 and 3, a text that wraps to 7 lines becomes 3 lines plus "全文"
        // when folded, or all 7 lines plus "收起" when not. A text of 5 lines or fewer gets only the
        // body span.
        if (lineCount > getPreFoldLine()) {
            if (mIsFold) {
                setUpdateText(createFoldSpan(showText));
            } else {
                setUpdateText(createUnFoldSpan(showText));
            }
        } else {
            SpannableString spanString = new SpannableString(mFullText);
            spanString.setSpan(mTextClickSpan, 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(spanString);
        }
        // Without LinkMovementMethod the ClickableSpans never receive taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 对外提供的接口，收起全文点击事件
     *
     * @param listener 监听
     */
    public void setUnFoldOnClick(UnFoldContent listener) {
        mUnFoldContent = listener;
    }

    private SpannableString createUnFoldSpan(String text) {
        String foldStr = text + "\n" + FOLD_TEXT;
        // FOLD_TEXT is two characters, so the suffix span starts two characters before the end.
        // The body span stops at spanBegin - 1, which leaves the newline out. For example, "abc"
        // becomes "abc\n收起" (length 6): the body span is 0 to 3 and the suffix span is 4 to 6.
        int spanBegin = foldStr.length() - 2;
        int spanEnd = foldStr.length();
        SpannableString spanString = new SpannableString(foldStr);
        spanString.setSpan(mTextClickSpan, 0, spanBegin - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(mClickSpan, spanBegin, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    /**
     * 添加“全文”后缀
     */
    private SpannableString createFoldSpan(String text) {
        String showText = tailorText(text);
        // When tailorText cut nothing, spanBegin equals the length, so the suffix span is empty.
        int spanBegin = showText.contains(UNFOLD_TEXT) ? showText.length() - 2 : showText.length();
        int spanEnd = showText.length();
        SpannableString spanString = new SpannableString(showText);
        spanString.setSpan(mTextClickSpan, 0, spanBegin - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(mClickSpan, spanBegin, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    /**
     * 裁剪文字
     *
     * @return 剪好文字
     */
    private String tailorText(String text) {
        Layout layout = makeTextLayout(text);
        int lineCount = layout.getLineCount();
        if (lineCount > getPreFoldLine()) {
            // getLineEnd gives the character offset just past line mFoldLine - 1, counted from
            // zero, so the kept part is exactly the first mFoldLine lines. mFoldLine must be at
            // least 1.
            int index = layout.getLineEnd(getFoldLine() - 1);
            text = text.substring(0, index) + "\n" + UNFOLD_TEXT;
        }
        return text;
    }

    /**
     * 文字点击事件处理
     *
     * @param type 0 展开收起；1 跳详情
     */
    public void setClickType(String type) {
        // Any value other than "0" or "1" makes a tap on the suffix do nothing except the click
        // tracking.
        this.mClickType = type;
    }

    /**
     * 获取是否展开状态
     *
     * @param getIsFold 进行下一步处理
     */
    public void setIsFoldListener(GetIsFold getIsFold) {
        this.mGetIsFold = getIsFold;
    }

    public interface UnFoldContent {
        void onClick();
    }

    public interface GetIsFold {
        void getIsFoldValue(boolean isFold);
    }

    public void resetState() {
        // Returns the view to the unfolded state and marks it stale. Because mIsInner is also
        // cleared, the next setContent replaces the stored full text.
        this.mIsFold = false;
        this.mIsDrawed = false;
        this.mIsInner = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
