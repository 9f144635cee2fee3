/*
 * Holds one followed user's profile data, with mutable relation status, icons, hot value and post
 * count, plus the equality and copy methods a data class generates.
 */
package com.solletia.marriage.model

data class HomePageFollowVo(val info: String?,
                            val nickName: String?,
                            var relationStatus: Int,
                            var userIcon: String?,
                            val userId: String?,
                            val bindStoreStatus: Int,
                            val updatedAt: Long,
                            var identityIcon: String?,
                            var hotValue: Long,
                            var publishContentValue: Long//发文数量
)
