/*
 * Builds SpannableStringBuilder text with color, size, style and inline image spans. The image
 * helpers insert a one-character placeholder at a position and cover it with a VerticalImageSpan,
 * so the drawable is drawn in place of that character and centered on the text line.
 * addImageOnStar chains two such inserts: the icon at index 0, then a blank GradientDrawable at
 * index 1 whose width sets the gap before the text.
 */
package com.solletia.bbs.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.solletia.bbs.R;
import com.solletia.component.config.BaseLibConfig;

/**
 * Description: 字符串编辑功能类
 */

public class SpanUtils {

    /**
     * Placeholder character that each mixed* method inserts. Its glyph is not drawn because an
     * ImageSpan covers it.
     */
    public static final String REPLACE = "a";

    /**
     添加颜色到前缀文字
     @param textStr 文本
     @param prefixStr 前缀
     @param colorResId 颜色资源ID
     */
    public static SpannableStringBuilder addColorTextOnStar(Context context, String textStr, String prefixStr, int colorResId) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(prefixStr).append(textStr);//加入数据
        // Colors only the prefix, from index 0 to its length. EXCLUSIVE_EXCLUSIVE keeps text
        // inserted later at either edge out of the span. For example, prefix "★" and text "Hot"
        // give "★Hot" with only index 0 colored.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorResId)),
                0, prefixStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置样式
        return spannableStringBuilder;
    }

    /**
     添加字体大小到前缀文字
     @param textStr 文本
     @param prefixStr 前缀
     */
    public static SpannableStringBuilder addSizeTextOnStar(Context context, String textStr, String prefixStr) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(prefixStr).append(textStr);//加入数据
        // AbsoluteSizeSpan with one argument takes the size in pixels, so the prefix is drawn at
        // 10 px whatever the screen density.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(10), 0, prefixStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置样式
        return spannableStringBuilder;
    }

    /**
     * 字体颜色设置
     */
    public static SpannableStringBuilder addColorSpan(SpannableStringBuilder spannableStringBuilder, int start, int end, int colorId) {
        // Resolves the color through BaseLibConfig.context instead of a passed Context. start and
        // end must lie within the builder, or setSpan throws.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseLibConfig.context, colorId)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置样式
        return spannableStringBuilder;
    }

    /**
     * 字体样式设置
     */
    public static SpannableStringBuilder addStyleSpan(SpannableStringBuilder spannableStringBuilder, int start, int end, int style) {
        // style is a Typeface style constant such as Typeface.BOLD, and it applies to the
        // characters from start to end - 1.
        spannableStringBuilder.setSpan(new StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置样式
        return spannableStringBuilder;
    }

    /**
     * 在开头插入图片，并在图片后加入边距
     * @param resId     图片资源ID
     * @param widthSize 图片与文本的距离
     */
    public static SpannableStringBuilder addImageOnStar(Context context, String textStr, int resId, int widthSize) {
        SpannableStringBuilder spannableStringBuilder = mixedDrawable(context, textStr, 0, resId);
        // Index 1 is the position just after the icon placeholder. Tracing "Hi": mixedDrawable
        // gives "aHi" with the icon on [0,1), and this step gives "aaHi" with the gap on [1,2), so
        // the result is two characters longer than the input.
        spannableStringBuilder = mixedRightMargin(context, spannableStringBuilder, 1, R.drawable.bbs_shape_white_margin_view, widthSize);
        return spannableStringBuilder;
    }

    /**
     * 在开头插入图片，并在图片后加入边距
     */
    public static SpannableStringBuilder addImageOnStar(Context context, SpannableStringBuilder spannableStringBuilder, int resId, int widthSize) {
        // Unlike the String overload, this one modifies the passed builder and returns that same
        // builder.
        spannableStringBuilder = mixedDrawable(context, spannableStringBuilder, 0, resId);
        spannableStringBuilder = mixedRightMargin(context, spannableStringBuilder, 1, R.drawable.bbs_shape_white_margin_view, widthSize);
        return spannableStringBuilder;
    }


    /**
     * <p> 插入占位字符a并替换为图片
     * 图文混排透明处理
     * 0 开始结束+1
     */
    public static SpannableStringBuilder mixedDrawable(Context context, String textStr, int startLocation, int resId) {
        // 显示图片的代码
        SpannableStringBuilder ssb = new SpannableStringBuilder(textStr);
        // Inserting first shifts all later text and spans one place right, so the span set below
        // covers exactly the new character.
        ssb.insert(startLocation, REPLACE);
        Drawable drawable = context.getResources().getDrawable(resId);
        // A Drawable draws into its bounds, which start empty, and ImageSpan also takes the width
        // of the span from these bounds.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan imageSpan = new VerticalImageSpan(drawable);
        ssb.setSpan(imageSpan, startLocation, startLocation + 1, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);//设置spannableString要替换的文字的下标
        return ssb;
    }

    /**
     * <p> SpannableStringBuilder
     * 图文混排透明处理
     * 0 开始结束+1
     */
    public static SpannableStringBuilder mixedDrawable(Context context, SpannableStringBuilder ssb, int startLocation, int resId) {
        // 显示图片的代码
        ssb.insert(startLocation, REPLACE);
        Drawable drawable = context.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan imageSpan = new VerticalImageSpan(drawable);
        ssb.setSpan(imageSpan, startLocation, startLocation + 1, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);//设置spannableString要替换的文字的下标

        return ssb;
    }

    /**
     * <p>  添加图片边距
     * 图文混排透明处理
     * 0 开始结束+1
     */
    public static SpannableStringBuilder mixedRightMargin(Context context, SpannableStringBuilder ssb, int startLocation, int resId, int widthSize) {
        // 显示图片的代码
        ssb.insert(startLocation, REPLACE);

        // The resource must inflate to a GradientDrawable for the cast on the next line. setSize
        // then gives it an intrinsic size of widthSize by 1 px, so the bounds set after it make
        // the span exactly widthSize pixels wide, which forms the gap.
        Drawable drawable = context.getResources().getDrawable(resId);

        ((GradientDrawable) drawable).setSize(widthSize, 1);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        VerticalImageSpan imageSpan = new VerticalImageSpan(drawable);
        imageSpan.getDrawable();
        ssb.setSpan(imageSpan, startLocation, startLocation + 1, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);//设置spannableString要替换的文字的下标

        return ssb;
    }
}
