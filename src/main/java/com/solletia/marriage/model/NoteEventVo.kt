/*
 * Holds a note id, a count and an int flag as mutable values.
 */
package com.solletia.marriage.model

data class NoteEventVo(
    var noteId: Long,
    var num: Long,
    var flag: Int
)
