/*
 * Converts publish text between three forms: a JSON string, a PublishTextContentVo and a
 * SpannableStringBuilder. JSON to spannable goes through Gson and then
 * PublishTextContentToSpanString. Spannable to JSON goes through EditableToPublishTextContent and
 * then Gson. Each call creates new Gson and mapper instances.
 */
package com.solletia.publisher.utils

import android.text.SpannableStringBuilder
import com.google.gson.Gson
import com.solletia.publisher.mapper.EditableToPublishTextContent
import com.solletia.publisher.mapper.PublishTextContentToSpanString
import com.solletia.publisher.model.PublishTextContentVo

/**
 * 將 json/結構化文本 轉換成 SpannableStringBuilder
 */
internal fun String.formatToSpannableString(): SpannableStringBuilder {
    // Resolves to the String overload because the receiver is a String.
    val publishTextContentVo = formatToStructuredData()
    return PublishTextContentToSpanString().map(publishTextContentVo)
}

/**
 * 將 SpannableStringBuilder 轉換成 json 字符串
 */
internal fun SpannableStringBuilder.formatToJson(): String {
    // Resolves to the SpannableStringBuilder overload because of the receiver type.
    val publishTextContentVo = formatToStructuredData()
    return Gson().toJson(publishTextContentVo)
}

/**
 * 將 json 轉換成 結構化文本
 */
internal fun String.formatToStructuredData(): PublishTextContentVo {
    return Gson().fromJson(this, PublishTextContentVo::class.java)
}

/**
 * 將 SpannableStringBuilder 轉換成 結構化文本
 */
internal fun SpannableStringBuilder.formatToStructuredData(): PublishTextContentVo {
    return EditableToPublishTextContent().map(this)
}
