/*
 * Turns post text with topic tags and mentioned users into a bracket-markup string. The positioned
 * tag and user spans are merged with the uncovered gaps of the text, which are cut out as plain
 * blocks. Everything is then ordered by start offset and written out in sequence.
 */
package com.solletia.publisher.model

//【多彩文字支持】关注对象，话题tag，文本内容
data class PublishTextContentVo(var text: String,
                                var tags: MutableList<SpanInfoVo<TagVo.SecondTag>>,
                                var followedUsers: MutableList<SpanInfoVo<FollowedUser>>) {

    /**
     * When matched against text positions, start is inclusive and end is exclusive, and the -1
     * defaults match no position.
     */
    data class SpanInfoVo<T>(var span: T, var start: Int = -1, var end: Int = -1)

    fun toRichTextString(): String {
        val allSpanInfoVos = formatAllRichBlock()
        var result = StringBuilder()
        allSpanInfoVos.forEach {
            when (val span = it.span) {
                is String -> {
                    result.append("[text]" + span + "[/text]")
                }
                is TagVo.SecondTag -> {
                    result.append("[topic=" + span.tagId + "]#" + span.tagName + "[/topic]")
                }
                is FollowedUser -> {
                    result.append("[user=" + span.userId + "]@" + span.nickName + "[/user]")
                }
            }
        }
        return result.toString()
    }

    private fun formatAllRichBlock(): List<SpanInfoVo<*>> {
        val allRichList = mutableListOf<SpanInfoVo<*>>()
        // distinct drops spans that are equal in value, so the same tag at the same offsets is
        // emitted only once.
        tags.distinct().forEach {
            allRichList.add(it)
        }
        followedUsers.distinct().forEach {
            allRichList.add(it)
        }

        //0：colorful 1：text
        var currentSpanType: Int
        var currentSpanInfoVo: SpanInfoVo<String>? = null
        val textSpanInfoVoList = mutableListOf<SpanInfoVo<String>>()
        // The loop runs up to text.length inclusive so that a trailing plain run is closed on the
        // extra step, and empty text yields no plain block.
        for (i in 0..text.length) {
            var realSpanInfo = allRichList.find {
                it.start <= i && i < it.end
            }
            if (realSpanInfo != null) {
                currentSpanType = 0
            } else {
                currentSpanType = 1
            }
            when (currentSpanType) {
                //colorful
                0 -> {
                    if (currentSpanInfoVo != null) {
                        //截取原text一部分作为文本信息
                        currentSpanInfoVo.end = i
                        // A plain run ends where a rich span begins; for example, "hi #t" with a
                        // tag at 3..5 gives the plain block "hi " (0..3).
                        currentSpanInfoVo.span = text.substring(currentSpanInfoVo.start, currentSpanInfoVo.end)
                        textSpanInfoVoList.add(currentSpanInfoVo)
                        currentSpanInfoVo = null
                    }
                }
                //普通文本
                1 -> {
                    if (currentSpanInfoVo == null) {
                        currentSpanInfoVo = SpanInfoVo("")
                        currentSpanInfoVo.start = i
                    } else if (i == text.length) {
                        currentSpanInfoVo.end = i
                        currentSpanInfoVo.span = text.substring(currentSpanInfoVo.start, currentSpanInfoVo.end)
                        textSpanInfoVoList.add(currentSpanInfoVo)
                        currentSpanInfoVo = null
                    }
                }
            }
        }
        // In toRichTextString, rich spans render their own names rather than the covered text, and
        // sortedBy keeps list order for equal starts.
        return (allRichList + textSpanInfoVoList).sortedBy {
            it.start
        }
    }
}
