/*
 * An EditText that draws its own hint. The hint from XML is saved into a field and cleared from
 * the view, and onDraw paints it right-aligned against the right padding while the text is empty.
 * The hint paint takes the text size once, at construction. On each draw it takes its color from
 * the hint color list for the current drawable state.
 */
package com.solletia.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.solletia.R;

public class FixedCursorEditText extends androidx.appcompat.widget.AppCompatEditText {

   public FixedCursorEditText(Context context) {
      this(context, null);
   }

   public FixedCursorEditText(Context context, AttributeSet attrs) {
      // Delegates with the editTextStyle theme attribute as the default style.
      this(context, attrs, R.attr.editTextStyle);
   }

   public FixedCursorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      init(context, attrs, defStyleAttr);
   }

   private Paint mHintPaint; // 绘制 hint的画笔
   private CharSequence mHint; // 提示文字
   private int mCurHintTextColor;

   private void init(Context context, AttributeSet attrs, int defStyleAttr) {
      mHint = getHint();
      // Clearing the built-in hint keeps the framework from drawing it a second time. The saved
      // copy in mHint is what onDraw draws.
      setHint("");
      mHintPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
      mHintPaint.setTextSize(getTextSize());
      // With RIGHT alignment, the x passed to drawText is the right edge of the hint.
      mHintPaint.setTextAlign(Paint.Align.RIGHT);
   }

   @Override
   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // 绘制 hint 文字
      if (!TextUtils.isEmpty(mHint) && TextUtils.isEmpty(getText())) {
         canvas.save();
         ColorStateList textColors = getHintTextColors();

         if (textColors != null) {
            int currentTextColor = textColors.getColorForState(getDrawableState(), 0);
            // The paint is updated only when the resolved color differs from the cached one.
            if (currentTextColor != mCurHintTextColor) {
               mCurHintTextColor = currentTextColor;

               mHintPaint.setColor(mCurHintTextColor);
            }
         }

         Paint.FontMetricsInt fontMetricsInt = mHintPaint.getFontMetricsInt();
         // Centers the font box vertically, where top is negative. For example, height 100, top
         // -28 and bottom 7 give (100-7-28)/2 = 32, and 32+28 = 60 as the baseline.
         int baseline =
                 (getHeight() - fontMetricsInt.bottom + fontMetricsInt.top) / 2 - fontMetricsInt.top;

         // x is the inner right edge plus scrollX, so the hint stays at the visible right edge
         // when the canvas is scrolled.
         canvas.drawText(mHint, 0, mHint.length(),
                 getWidth() - getPaddingRight() + getScrollX(), baseline, mHintPaint);
         canvas.restore();
      }
   }


}
