/*
 * Pairs a nullable find-feed header with a nullable page of community dynamics.
 */
package com.solletia.marriage.model

import com.solletia.componentservice.base.page.NewPageVo

data class CommunityFindZipVo(
        val communityFindHeaderVo: CommunityFindHeaderVo?,
        val page: NewPageVo<CommunityDynamicVo>?
)
