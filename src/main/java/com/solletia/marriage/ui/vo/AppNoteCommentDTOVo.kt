/*
 * Describes one comment on a note: its content, writer, replied-to user and linked note, parent,
 * reply and shop ids.
 */
package com.solletia.marriage.ui.vo

/**
 * Every field is nullable with a null default, so partial data still builds; commentListSize is an
 * Int while the other counts are strings.
 */
data class AppNoteCommentDTOVo(
    val commentCount: String? = null,
    val commentId: String? = null,
    val commentList: List<String>? = null,
    val commentListSize: Int? = null,
    val content: String? = null,
    val createdAt: Long? = null,
    val identityIcon: String? = null,
    val isAuthor: Boolean? = null,
    val isTarget: Boolean? = null,
    val noteId: String? = null,
    val officialFlag: Int? = null,
    val parentId: String? = null,
    val replyId: String? = null,
    val replyUserId: String? = null,
    val replyUserName: String? = null,
    val shopId: String? = null,
    val subCommentNumRemain: String? = null,
    val userAvatar: String? = null,
    val userId: String? = null,
    val userName: String? = null
)
