/*
 * Carries one note's data; every field is nullable and defaults to null, so it can be built
 * without arguments.
 */
package com.solletia.marriage.ui.vo

data class AppNote(
    val abstractInfo: String? = null,
    val appNoteCommentDTOList: List<AppNoteCommentDTOVo>? = null,
    val ciw: String? = null,
    val content: String? = null,
    val contentId: String? = null,
    val coverImageUrl: String? = null,
    val noteContentDTO: NoteContentDTO? = null,
    val noteId: String? = null,
    val noteType: Int? = null,
    val title: String? = null
)
