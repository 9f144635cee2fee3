/*
 * Supplies default UI helpers that forward text reading and writing, toasts and emptiness checks
 * to the app's utility classes, and resolve colors, fonts and drawables through AndroidX compat
 * calls. Implementers mix it in to call these without naming the utilities, and no state is kept
 * between calls.
 */
package com.solletia.component.base;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FontRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.TextUtils;

import java.util.Collection;

public interface IUiHandler {
    default String getTextStr(TextView textView) {
        return TextUtils.getText(textView);
    }

    default String getTextStr(TextView textView, boolean isTrim) {
        return TextUtils.getText(textView, isTrim);
    }

    default void setText(TextView textView, CharSequence text) {
        TextUtils.setText(textView, text);
    }

    default void setTextGoneIfEmpty(TextView textView, CharSequence text) {
        TextUtils.setTextGoneIfEmpty(textView, text);
    }

    default void setText(TextView textView, CharSequence text, CharSequence text2) {
        TextUtils.setText(textView, text, text2);
    }

    default void showToast(String toast) {
        AbToast.show(toast);
    }

    default void showToast(@StringRes int resId) {
        AbToast.show(resId);
    }

    default void showLongToast(String toast) {
        AbToast.showLong(toast);
    }

    default void showLongToast(@StringRes int resId) {
        AbToast.showLong(resId);
    }

    default boolean isEmpty(CharSequence text) {
        return android.text.TextUtils.isEmpty(text);
    }

    /**
     * Counts as empty when the text read through getTextStr is null or has length zero.
     */
    default boolean isEmpty(TextView textView) {
        return android.text.TextUtils.isEmpty(getTextStr(textView));
    }

    /**
     * 判断集合是否为空
     */
    default boolean isEmpty(Collection<?> list) {
        // Returns the negation of checkNotEmptyList, so a collection that check accepts counts as
        // non-empty.
        return !AbPreconditions.checkNotEmptyList(list);
    }

    default  void setTextColor(TextView textView,@ColorRes int colorId) {
        // The color is resolved against the view's own context, so it follows that context's theme
        // and resources.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorId));
    }

    default  int getCompatColor(Context context, @ColorRes int id){
        return ContextCompat.getColor(context, id);
    }

    default Typeface getCompatFont(Context context, @FontRes int id){
        return ResourcesCompat.getFont(context, id);
    }

    default  Drawable getCompatDrawable(Context context,@DrawableRes int resId){
        return ContextCompat.getDrawable(context, resId);
    }

    default int dip2px(Context context, float dpValue) {
        // Converts density-independent pixels into a whole pixel count for the given context's
        // display.
        return AbDisplayUtil.dip2px(context, dpValue);
    }

    default  CharSequence nullToEmpty(CharSequence charSequence){
        // Returns the same instance when it is not null, so only null is replaced by an empty
        // string.
        return charSequence == null ? "" : charSequence;
    }
}
