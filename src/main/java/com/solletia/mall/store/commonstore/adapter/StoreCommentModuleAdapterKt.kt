/*
 * Styles every run of digits in a text so the numbers stand out, for example the counts in the
 * store comment header.
 */
@file:JvmName("StoreCommentModuleAdapterKt")

package com.solletia.mall.store.commonstore.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

import androidx.core.content.res.ResourcesCompat

import com.solletia.font.FontTypeFace

import java.util.regex.Pattern

internal fun matchDigit(context: Context, dp: String): SpannableString {
    val builder = SpannableString(dp)
    //正则表达式匹配数字结果，放入Matcher
    val matcher = Pattern.compile("\\d+").matcher(dp)
    // Each match is one run of digits: in "a 12 b 345" the ranges are 2–4 and 7–10; text without
    // digits is returned without spans.
    while (matcher.find()){
        val start = matcher.start()
        val end = matcher.end()
        builder.setSpan(ResourcesCompat.getFont(context, FontTypeFace.FONT_MEDIUM), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The second argument (true) makes 13 a dp size, so the digits scale with screen density.
        builder.setSpan(AbsoluteSizeSpan(13, true),start,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    }
    return builder
}
