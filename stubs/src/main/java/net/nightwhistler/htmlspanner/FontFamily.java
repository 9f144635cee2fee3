// Stand-in for HtmlSpanner (not served by the registry): only what this project calls.
package net.nightwhistler.htmlspanner;

import android.graphics.Typeface;

/** A named typeface used by FontFamilySpan. */
public class FontFamily {
    private final String name;
    private final Typeface defaultTypeface;

    public FontFamily(String name, Typeface defaultTypeface) {
        this.name = name;
        this.defaultTypeface = defaultTypeface;
    }

    public String getName() {
        return name;
    }

    public Typeface getDefaultTypeface() {
        return defaultTypeface;
    }
}
