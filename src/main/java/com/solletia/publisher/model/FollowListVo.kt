/*
 * Holds a nullable FollowedUser list plus home type, next-page flag and count.
 */
package com.solletia.publisher.model

data class FollowListVo(
    var list: MutableList<FollowedUser>?,
    var homeType: Int,
    var hasNextPage: Boolean,
    var count: Long
)
