/*
 * Carries one note's title, content, cover image and size, image list, video id and two id lists
 * as a plain value; every field is nullable and defaults to null, so partial data still
 * constructs.
 */
package com.solletia.marriage.ui.vo

data class NoteContentDTO (

    val animateCover: String? = null,

    val catchUserIdList: List<String>? = null,

    val content: String? = null,

    val coverHeight: Int? = null,

    val coverImageUrl: String? = null,

    val coverWidth: Int? = null,

    val imageList: List<String>? = null,

    val noteId: String? = null,

    val noteType: Int? = null,

    val subjectIdList: List<String>? = null,

    val title: String? = null,

    val videoId: String? = null

)
