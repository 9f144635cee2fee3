// Stand-in for HtmlSpanner (not served by the registry): only what this project calls.
package net.nightwhistler.htmlspanner.spans;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import net.nightwhistler.htmlspanner.FontFamily;

/** Draws text in a font family, optionally bold. */
public class FontFamilySpan extends MetricAffectingSpan {
    private final FontFamily fontFamily;
    private boolean bold;

    public FontFamilySpan(FontFamily fontFamily) {
        this.fontFamily = fontFamily;
    }

    public FontFamily getFontFamily() {
        return fontFamily;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private void apply(Paint paint) {
        Typeface base = fontFamily != null ? fontFamily.getDefaultTypeface() : paint.getTypeface();
        Typeface typeface = Typeface.create(base, bold ? Typeface.BOLD : Typeface.NORMAL);
        paint.setTypeface(typeface);
        // Fall back to fake bold when the typeface has no bold face of its own.
        paint.setFakeBoldText(bold && (typeface == null || !typeface.isBold()));
    }
}
