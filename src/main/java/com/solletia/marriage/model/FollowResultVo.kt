/*
 * Holds the result of a follow action as two integer codes: the nickname-change type and the
 * relation.
 */
package com.solletia.marriage.model

data class FollowResultVo(
    var changeNickNameType: Int,// 变更昵称
    var relation: Int
)
