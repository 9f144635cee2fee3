/*
 * Pairs two nullable mutable lists, one of SimpleNoteTopVo and one of SimpleNoteVo items, in one
 * value.
 */
package com.solletia.marriage.model

import java.util.ArrayList

data class NoteIdComposeVo(
    var simpleNoteTopList: ArrayList<SimpleNoteTopVo>?,
    var simpleNoteList: ArrayList<SimpleNoteVo>?
)
