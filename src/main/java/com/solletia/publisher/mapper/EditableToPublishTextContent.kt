/*
 * Turns edited text into a PublishTextContentVo: the plain string plus every FollowedUser and
 * TagVo.SecondTag span with its start and end offsets, the reverse of
 * PublishTextContentToSpanString.
 */
package com.solletia.publisher.mapper

import android.text.SpannableStringBuilder

import com.solletia.publisher.ait.watcher.DirtySpanWatcher
import com.solletia.publisher.model.FollowedUser
import com.solletia.publisher.model.PublishTextContentVo
import com.solletia.publisher.model.TagVo

import timber.log.Timber

/**
 * @folder com.solletia.publisher.mapper
 */
class EditableToPublishTextContent : Mapper<SpannableStringBuilder, PublishTextContentVo> {

    override fun map(input: SpannableStringBuilder): PublishTextContentVo {
        input.run {
            // DirtySpanWatcher spans are only logged; the result does not depend on them.
            val ss = getSpans(0, this.length, DirtySpanWatcher::class.java)
            Timber.e(ss.joinToString { "\n-> $it" })
            val text = toString()
            // Offsets come from the same builder, so they index into the text taken just above.
            val followedUsers = getSpans(0, this.length, FollowedUser::class.java)
                .map {
                    val start = getSpanStart(it)
                    val end = getSpanEnd(it)

                    PublishTextContentVo.SpanInfoVo(it, start, end)
                }.toMutableList()

            val tags = getSpans(0, this.length, TagVo.SecondTag::class.java)
                .map {
                    val start = getSpanStart(it)
                    val end = getSpanEnd(it)

                    PublishTextContentVo.SpanInfoVo(it, start, end)
                }.toMutableList()

            // Tags are passed before followed users, matching the constructor's order.
            return PublishTextContentVo(text, tags, followedUsers)
        }
    }
}
