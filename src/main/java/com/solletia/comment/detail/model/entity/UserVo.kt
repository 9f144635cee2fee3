/*
 * Carries a user's id, name and icon fields, with is_vip defaulting to false.
 */
package com.solletia.comment.detail.model.entity

data class UserVo(
    var uid: String?=null,
    var name: String?=null,
    var face_id: String?=null,
    var identity_icon: String?=null,
    var is_vip: Boolean = false
)
