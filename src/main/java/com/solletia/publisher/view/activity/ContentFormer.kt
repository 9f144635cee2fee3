/*
 * Converts markup holding topic, user and plain-text blocks into display text, plus the positions
 * of the topic and user spans within that text. Each of the three parsers scans the whole source
 * with its own regex and returns spans placed at where the match sits in the source. The public
 * function merges these spans, orders them by that source position, then appends each span's
 * display text and rewrites its start and end to offsets in the built string. Span objects are
 * changed in place, so the offsets from parsing serve only for ordering.
 */
package com.solletia.publisher.view.activity

import com.solletia.publisher.model.FollowedUser
import com.solletia.publisher.model.PublishTextContentVo
import com.solletia.publisher.model.TagVo
import timber.log.Timber

/**
 * Turns markup such as [topic=id]#title#[/topic], [user=id]@name[/user] and [text]...[/text]
 * into plain text, with the positions of topic and user spans in that text.
 */
fun String.formToContentVo(): PublishTextContentVo {
    // Characters outside the three kinds of blocks are never appended, so they do not appear in
    // the result.
    val formContent = StringBuilder()
    var startIndex = 0
    val spanInfoList = mutableListOf<PublishTextContentVo.SpanInfoVo<Any>>().apply {
        addAll(this@formToContentVo.parseTag())
        addAll(this@formToContentVo.parseAit())
        addAll(this@formToContentVo.parseText())
        // sortedBy returns a new list but holds the same span objects, so offsets written here
        // show up in spanInfoList, which stays in tags, users, texts order. Example: [text]Hi
        // [/text][user=7]@Ann[/user] gives content "Hi @Ann", a text span 0 to 3 and a user span 3
        // to 7; end is exclusive here, unlike the inclusive range.last set while parsing.
        sortedBy { it.start }.forEach {
            it.start = startIndex
            when (val span = it.span) {
                is TagVo.SecondTag -> {
                    formContent.append(span.showText)
                    startIndex += span.showText.length
                }
                is FollowedUser -> {
                    formContent.append(span.showText)
                    startIndex += span.showText.length
                }
                is String -> {
                    formContent.append(span)
                    startIndex += span.length
                }
            }
            it.end = startIndex
        }
    }
    return PublishTextContentVo(
        formContent.toString(),
        spanInfoList.filter { it.span is TagVo.SecondTag } as MutableList<PublishTextContentVo.SpanInfoVo<TagVo.SecondTag>>,
        spanInfoList.filter { it.span is FollowedUser } as MutableList<PublishTextContentVo.SpanInfoVo<FollowedUser>>
    )
}

private fun String.parseTag(): MutableList<PublishTextContentVo.SpanInfoVo<TagVo.SecondTag>> {
    val mutableList = mutableListOf<PublishTextContentVo.SpanInfoVo<TagVo.SecondTag>>()
    val find = Regex("\\[topic+.*?\\]([\\s\\S]*?)\\[/topic*?\\]").findAll(this)
    Timber.e(find.toString())
    find.forEach {
        val findResult = it.value
        // The id is everything between the first '=' and the first ']' of the match, so
        // [topic=12]#Food#[/topic] gives 12.
        val index1 = it.value.indexOfFirst { it.toString() == "=" } + 1
        val index2 = findResult.indexOfFirst { it.toString() == "]" }
        val id = findResult.substring(index1, index2)
        // index3 to index4 is the body, from just after the opening tag to the '[' that starts the
        // closing tag.
        val index3 = it.value.indexOfFirst { it.toString() == "]" } + 1
        val index4 = it.value.indexOfLast { it.toString() == "[" }

        var title = it.value.substring(index3, index4)
        // Only the title drops the surrounding # signs; showText keeps them, so the built content
        // shows #Food# and the span covers its full length.
        title = title.removePrefix("#").removeSuffix("#")
        val tag = TagVo.SecondTag(id, title).also { tag ->
            tag.showText = it.value.substring(index3, index4)
        }
        mutableList.add(PublishTextContentVo.SpanInfoVo(tag, it.range.first, it.range.last))
    }
    Timber.e(mutableList.toString())
    return mutableList
}

private fun String.parseAit(): MutableList<PublishTextContentVo.SpanInfoVo<FollowedUser>> {
    val mutableList = mutableListOf<PublishTextContentVo.SpanInfoVo<FollowedUser>>()
    val find = Regex("\\[user+.*?\\]([\\s\\S]*?)\\[/user*?\\]").findAll(this)
    Timber.e(find.toString())
    find.forEach {
        val findResult = it.value
        val index1 = it.value.indexOfFirst { it.toString() == "=" } + 1
        val index2 = findResult.indexOfFirst { it.toString() == "]" }
        val id = findResult.substring(index1, index2)
        val index3 = it.value.indexOfFirst { it.toString() == "]" } + 1
        val index4 = it.value.indexOfLast { it.toString() == "[" }

        var name = it.value.substring(index3, index4)
        // The @ is stripped from the nickname only; showText keeps it, so the mention appears with
        // its @ in the content.
        name = name.removePrefix("@")
        val followedUser = FollowedUser(userId = id, nickName = name).also { tag ->
            tag.showText = it.value.substring(index3, index4)
        }
        mutableList.add(PublishTextContentVo.SpanInfoVo(followedUser, it.range.first, it.range.last))
    }
    Timber.e(mutableList.toString())
    return mutableList
}

private fun String.parseText(): MutableList<PublishTextContentVo.SpanInfoVo<String>> {
    val mutableList = mutableListOf<PublishTextContentVo.SpanInfoVo<String>>()
    val find = Regex("\\[text+.*?\\]([\\s\\S]*?)\\[/text*?\\]").findAll(this)
    Timber.e(find.toString())
    find.forEach {
        // Text blocks carry no id; the body is cut out the same way as for topics and users, with
        // no trimming.
        val index1 = it.value.indexOfFirst { it.toString() == "]" } + 1
        val index2 = it.value.indexOfLast { it.toString() == "[" }
        val text = it.value.substring(index1, index2)
        mutableList.add(PublishTextContentVo.SpanInfoVo(text, it.range.first, it.range.last))
    }
    Timber.e(mutableList.toString())
    return mutableList
}
