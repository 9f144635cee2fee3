/*
 * Wraps a nullable list of users to follow, with a next-page flag and page number, as one adapter
 * item; each nested entry describes one user.
 */
package com.solletia.marriage.model

import com.norrorio.adapter.model.TypeItem

data class CommunityFollowHeaderVo(val followRecommendList: ArrayList<CommunityFollowVo>?,
                                   val hasNextPage: Boolean,
                                   val page: Int) : TypeItem {
    // Adapter item type of the follow recommendation header
    override fun getItemType() = -1

    /**
     * relationStatus is the only mutable field, so it can change after construction, and it
     * defaults to 0 when omitted.
     */
    data class CommunityFollowVo(val identityIcon: String?, val noteCount: Long, val userIcon: String?,
                                 val userId: String?, val userRole: String?,
                                 val contentSource: String?,
                                 val userName: String?,
                                 val userWeddingStatus: String?,
                                 var relationStatus: Int = 0)
}
