/*
 * Rebuilds editable text from a PublishTextContentVo by putting each stored range back as a span
 * built from the item's display name, followed users first and then tags.
 */
package com.solletia.publisher.mapper

import android.text.Editable
import android.text.SpannableStringBuilder

import com.solletia.publisher.ait.SpanFactory
import com.solletia.publisher.model.FollowedUser
import com.solletia.publisher.model.PublishTextContentVo
import com.solletia.publisher.model.TagVo

class PublishTextContentToSpanString : Mapper<PublishTextContentVo, Editable> {

    override fun map(input: PublishTextContentVo): SpannableStringBuilder {
        val ssb = SpannableStringBuilder(input.text)
        input.followedUsers.forEach {
            // Each followedUsers entry must hold a FollowedUser and each tags entry a
            // TagVo.SecondTag, or the cast throws ClassCastException.
            val span = SpanFactory.newSpannable((it.span as FollowedUser).getSpannedName(), it.span)
            ssb.replace(it.start, it.end, span)
        }
        input.tags.forEach {
            val span = SpanFactory.newSpannable((it.span as TagVo.SecondTag).getSpannedName(), it.span)
            ssb.replace(it.start, it.end, span)
        }
        return ssb
    }
}
