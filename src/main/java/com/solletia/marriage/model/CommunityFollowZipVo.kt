/*
 * Pairs a nullable follow header with a nullable page of community dynamics.
 */
package com.solletia.marriage.model

import com.solletia.componentservice.base.page.NewPageVo

data class CommunityFollowZipVo(
        val communityFollowHeaderVo: CommunityFollowHeaderVo?,
        val page: NewPageVo<CommunityDynamicVo>?
)
