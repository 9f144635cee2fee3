/*
 * Generic page of results carrying its items, a next-page flag and lastFollowId.
 */
package com.solletia.mine.model

data class CollectionPageVo<T>(
    var hasNextPage: Boolean,
    var lastFollowId: String,
    var dataList: List<T>
)
