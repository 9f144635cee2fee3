/*
 * Groups a photo note's item, expanded detail, comment page and related feed page, each of which
 * may be null.
 */
package com.solletia.marriage.model

import com.solletia.componentservice.base.page.PageVo

data class PhotoNoteDetailVo(
    val noteItemVo: NoteItemVo?,
    val noteDetailExpandVo: NoteDetailExpandVo?,
    val commentPage: PageVo<CommentItemVo>?,
    val reFeedPage: FeedReItemWrapPageVo<FeedItemVo>?
)
