/*
 * One reply with text, author and a string creation time.
 */
package com.solletia.comment.detail.model.entity

data class CommentReplyVo(
        var content: String? = null, var create_time: String? = null,
        var user: UserVo? = null
)
