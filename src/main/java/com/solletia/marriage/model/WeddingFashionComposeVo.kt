/*
 * Bundles optional top-block data with an optional paged feed into one value.
 */
package com.solletia.marriage.model

import com.solletia.componentservice.base.page.NewPageVo

data class WeddingFashionComposeVo(val topBlockData:WeddingFashionVo?, val feedPageData:NewPageVo<WeddingFashionFeedVo>?)
