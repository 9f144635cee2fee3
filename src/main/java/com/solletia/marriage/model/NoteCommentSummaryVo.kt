/*
 * Holds the total comment count for a note.
 */
package com.solletia.marriage.model

data class NoteCommentSummaryVo(
    val commentCount: Long
)
