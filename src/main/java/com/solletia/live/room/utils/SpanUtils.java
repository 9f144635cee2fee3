/*
 * Builds SpannableStringBuilder text for the live room. It can join two strings with the leading
 * one colored or resized, put a color or style span over a range, or embed an image or a blank
 * gap. To embed, it inserts the placeholder REPLACE and covers that single character with a
 * VerticalImageSpan. addImageOnStar runs mixedDrawable at index 0 and then mixedRightMargin at
 * index 1, which gives image, gap, text. The overloads that take a builder change that builder and
 * return it.
 */
package com.solletia.live.room.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.solletia.component.config.BaseLibConfig;
import com.norrorio.lib.utils.VerticalImageSpan;

public class SpanUtils {

    /**
     * This is the one-character placeholder under each image span, so each insertion shifts later
     * text by one index.
     */
    public static final String REPLACE = "a";

    /**
     * 拼接两个不同颜色字体
     * @param content1 第二段
     * @param content2 第一段
     * @param colorResId1 第一段颜色
     */
    public static SpannableStringBuilder addColorTextOnStar(Context mContext, String content1, String content2,
                              int colorResId1) {

        // content2 comes first and is the only part colored; with content2 "12" and content1 "
        // likes", indices 0 to 2 are colored.
        SpannableStringBuilder span = new SpannableStringBuilder();

        span.append(content2)
                .append(content1);
        span.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(colorResId1)), 0,
                content2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * 拼接两段不同尺寸
     */
    public static SpannableStringBuilder addSizeTextOnStar(Context mContext, String content1, String content2) {

        SpannableStringBuilder span = new SpannableStringBuilder();

        span.append(content2)
                .append(content1);
        // The size 10 is in pixels, because the one-argument AbsoluteSizeSpan constructor is not
        // dip-based, and it applies only to content2.
        span.setSpan(new AbsoluteSizeSpan(10), 0,
                content2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * 为指定区间设置颜色
     * @param colorId 颜色
     */
    public static SpannableStringBuilder addColorSpan(SpannableStringBuilder spanContent, int start, int end,
                                                int colorId) {
        // The color is resolved through the shared BaseLibConfig.context, not a passed Context.
        // start and end must lie within the builder, or setSpan throws.
        spanContent.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseLibConfig.context,
                colorId)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanContent;
    }

    /**
     * 添加样式
     * @param styleId 样式ID
     */
    public static SpannableStringBuilder addStyleSpan(SpannableStringBuilder spanContent, int start, int end, int styleId) {
        // styleId is a Typeface style such as Typeface.BOLD.
        spanContent.setSpan(new StyleSpan(styleId), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanContent;
    }

    /**
     * 字太小,拼接图片
     * @param content 需要拼接的字段
     * @param drawableId 图片
     * @param contentPosition 图片与文字间的空白宽度
     */
    public static SpannableStringBuilder addImageOnStar(Context mContext, String content, int drawableId, int contentPosition) {

        // For "Hi" the image sits at index 0, the gap at 1 and the text at 2 to 3; contentPosition
        // is the gap width in pixels.
        SpannableStringBuilder builder = mixedDrawable(mContext, content, 0, drawableId);

        return mixedRightMargin(mContext, builder, 1, contentPosition);
    }

    /**
     * 字太小,拼接图片
     * @param builder builder数据
     * @param drawableId 图片
     * @param contentPosition 图片与文字间的空白宽度
     */
    public static SpannableStringBuilder addImageOnStar(Context mContext, SpannableStringBuilder builder, int drawableId, int contentPosition) {

        // Same layout as the String overload, but the passed builder is changed in place, so
        // offsets into its text move right by two.
        SpannableStringBuilder returnSpan = mixedDrawable(mContext, builder, 0, drawableId);

        return mixedRightMargin(mContext, returnSpan, 1, contentPosition);
    }

    /**
     * 左侧 - 混合文字
     * @param drawableId 需要拼接的图片
     */
    public static SpannableStringBuilder mixedDrawable(Context mContext, String text, int position,
                                                        int drawableId) {
        // position must be between 0 and the text length. The bounds are set to the intrinsic size
        // so the span has a size to lay out.
        SpannableStringBuilder spanText = new SpannableStringBuilder(text);
        spanText.insert(position, REPLACE);
        Drawable drawable = mContext.getResources().getDrawable(drawableId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        VerticalImageSpan span = new VerticalImageSpan(drawable);

        spanText.setSpan(span, position, position + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanText;
    }

    /**
     * 左侧 - 混合文字
     * @param drawableId 需要拼接的图片
     */
    public static SpannableStringBuilder mixedDrawable(Context mContext, SpannableStringBuilder spanText, int position,
                                                        int drawableId) {
        // Inserts into the caller's builder, not a copy.
        spanText.insert(position, REPLACE);
        Drawable drawable = mContext.getResources().getDrawable(drawableId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        VerticalImageSpan span = new VerticalImageSpan(drawable);

        spanText.setSpan(span, position, position + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanText;
    }

    /**
     * SpannableStringBuilder 插入空白
     */
    public static SpannableStringBuilder mixedRightMargin(Context mContext, SpannableStringBuilder spanText,
                                                          int position, int contentPosition) {
        // The gap is a GradientDrawable given only a size, contentPosition wide and 1 high, so it
        // adds horizontal space; 20 gives a 20 by 1 pixel gap.
        spanText.insert(position, REPLACE);

        GradientDrawable drawable = new GradientDrawable();
        drawable.setSize(contentPosition, 1);// 插入空白尺寸

        // GradientDrawable reports the size set above as its intrinsic width and height, so these
        // bounds equal that size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        VerticalImageSpan verticalImageSpan = new VerticalImageSpan(drawable);
        Drawable drawable1 = verticalImageSpan.getDrawable();

        spanText.setSpan(verticalImageSpan, position,
                position + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanText;
    }
}
