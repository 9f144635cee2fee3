// Stand-in for FillBlankView (com.xw.repo.fillblankview, not served by the registry): only what this project calls.
package com.xw.repo.fillblankview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText shown as a row of six boxes that fill with the typed digits, one per box. After
 * every change the listener is told the filled text and whether all boxes are filled.
 */
public class FillBlankView extends EditText {
    private static final int BLANK_COUNT = 6;

    /** Told after each change; isMatched is true when every blank is filled. */
    public interface OnTextMatchedListener {
        void matched(boolean isMatched, String filledText);
    }

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint charPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final float density;
    private OnTextMatchedListener onTextMatchedListener;

    public FillBlankView(Context context) {
        this(context, null);
    }

    public FillBlankView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public FillBlankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(BLANK_COUNT)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        boxPaint.setColor(0xFFCCCCCC);
        charPaint.setColor(Color.BLACK);
        charPaint.setTextAlign(Paint.Align.CENTER);
        charPaint.setTextSize(20 * getResources().getDisplayMetrics().scaledDensity);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (getSelectionEnd() != s.length()) {
                    setSelection(s.length());
                }
                if (onTextMatchedListener != null) {
                    onTextMatchedListener.matched(s.length() == BLANK_COUNT, s.toString());
                }
            }
        });
    }

    public void setOnTextMatchedListener(OnTextMatchedListener listener) {
        onTextMatchedListener = listener;
    }

    /** The digits typed so far. */
    public String getFilledText() {
        Editable text = getText();
        return text == null ? "" : text.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int boxSize = (int) (44 * density);
        int gap = (int) (8 * density);
        int width = getPaddingLeft() + BLANK_COUNT * boxSize + (BLANK_COUNT - 1) * gap + getPaddingRight();
        int height = getPaddingTop() + boxSize + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The boxes replace the EditText's own text and cursor drawing.
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float gap = 8 * density;
        float boxWidth = Math.max(0, (contentWidth - gap * (BLANK_COUNT - 1)) / BLANK_COUNT);
        float boxHeight = Math.min(contentHeight, boxWidth * 1.2f);
        float top = getPaddingTop() + (contentHeight - boxHeight) / 2f;
        String text = getFilledText();
        Paint.FontMetrics metrics = charPaint.getFontMetrics();
        float half = boxPaint.getStrokeWidth() / 2f;
        for (int i = 0; i < BLANK_COUNT; i++) {
            float left = getPaddingLeft() + i * (boxWidth + gap);
            box.set(left + half, top + half, left + boxWidth - half, top + boxHeight - half);
            boxPaint.setColor(i == text.length() && isFocused() ? 0xFF666666 : 0xFFCCCCCC);
            canvas.drawRoundRect(box, 4 * density, 4 * density, boxPaint);
            if (i < text.length()) {
                float baseline = box.centerY() - (metrics.ascent + metrics.descent) / 2f;
                canvas.drawText(text.substring(i, i + 1), box.centerX(), baseline, charPaint);
            }
        }
    }
}
