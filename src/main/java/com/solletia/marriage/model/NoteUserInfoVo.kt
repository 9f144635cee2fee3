/*
 * Immutable value whose text and icon list fields default to null, so only relationStatus must be
 * given.
 */
package com.solletia.marriage.model

data class NoteUserInfoVo(
    val info: String? = null,
    val list: List<AppIdentityIconDTO>? = null,
    val nickname: String? = null,
    val relationStatus: Int,
    val userIcon: String? = null
)
