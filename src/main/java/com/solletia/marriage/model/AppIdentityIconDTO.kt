/*
 * Describes one identity icon for a user; only the two text fields are nullable, defaulting to
 * null.
 */
package com.solletia.marriage.model

data class AppIdentityIconDTO(
    val contentIdentityAccountId: Int,
    val contract: Int,
    val identityIcon: String? = null,
    val identityId: Int,
    val identityName: String? = null,
    val identityShow: Int,
    val userId: Int
)
