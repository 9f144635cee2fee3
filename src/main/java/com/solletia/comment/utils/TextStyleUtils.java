/*
 * Joins the labels into one line, separated by five spaces, and colors each label's text after its
 * first ':' in the given color. The passed list is changed in place: every entry except the last
 * gets the five spaces appended. Span offsets are first found inside each entry, then shifted by
 * the lengths of the entries before it, and finally applied to the joined string.
 */
package com.solletia.comment.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TextStyleUtils {

    private TextStyleUtils() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * Joins the labels with spaces and colors the part of each label after its ':'.
     */
    public static void labelChange(TextView textView, List<String> rulerList, int defineTxtColor) {
        for (int i = 0; i < rulerList.size(); i++) {
            if (i != rulerList.size() - 1) {
                rulerList.set(i, rulerList.get(i) + "     ");
            }
        }
        List<Integer> beginInt = new ArrayList<>();
        List<Integer> endInt = new ArrayList<>();
        for (int i = 0; i < rulerList.size(); i++) {
            int b = 0, e = 0;
            // The span starts at b + 1. A label without ':' (b = -1) is therefore colored from its
            // first character. The span ends at the padding, or at the end of the last entry.
            b = rulerList.get(i).indexOf(':');
            e = rulerList.get(i).indexOf("     ");
            if (e == -1) {
                e = rulerList.get(i).length();
            }
            // Example: for ["a:1", "b:2"] the first entry becomes "a:1     " (8 chars) with span 2
            // to 3. The second entry's span of 2 to 3 is shifted by 8, giving 10 to 11, so only
            // "1" and "2" are colored.
            for (int j = 0; j < i; j++) {
                b += rulerList.get(j).length();
                e += rulerList.get(j).length();
            }
            beginInt.add(b);
            endInt.add(e);
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < rulerList.size(); i++) {
            stringBuilder.append(rulerList.get(i));
        }
        String sig = stringBuilder.toString();
        SpannableString spannableString = new SpannableString(sig);
        for (int i = 0; i < beginInt.size(); i++) {
            spannableString.setSpan(new ForegroundColorSpan(defineTxtColor), beginInt.get(i) + 1, endInt.get(i), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
    }
}
