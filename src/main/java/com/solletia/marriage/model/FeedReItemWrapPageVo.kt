package com.solletia.marriage.model

import java.util.ArrayList

/**
 * 推荐 订阅 返回的数据格式
 */
data class FeedReItemWrapPageVo<T>(
        var currentPage: Int,
        var dataList: ArrayList<T>?,
        var hasNextPage: Boolean,
        var industryName: String?,
        var scrollId: String?,
        var total: Int
)
