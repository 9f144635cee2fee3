/*
 * Every property has a default (status 0, draft and newNoteData null), so it can be built with no
 * arguments.
 */
package com.solletia.galvitix.model

import com.solletia.publisher.model.NoteDetailsVo

data class PostStatusVo(
    var status: Int = 0,
    var draft: NoteDetailsVo? = null,
    var newNoteData: NoteCreatedVo? = null,
)
