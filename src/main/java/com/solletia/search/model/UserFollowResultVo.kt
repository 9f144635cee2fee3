/*
 * Carries two plain integer codes; neither has a default, so both must be supplied.
 */
package com.solletia.search.model

data class UserFollowResultVo(
        /**
         * 粉丝关系
         */
        var relation: Int,
        /**
         * changeNickNameType
         * 0-跳转昵称编辑页1-自主跳转微信2-不做修改
         */
        var changeNickNameType: Int
)
