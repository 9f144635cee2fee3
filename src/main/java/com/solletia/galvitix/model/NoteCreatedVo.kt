/*
 * Pairs a noteId string with an integer changeNickNameType code.
 */
package com.solletia.galvitix.model

data class NoteCreatedVo(
    var changeNickNameType: Int,
    var noteId: String,
)
