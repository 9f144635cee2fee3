/*
 * One page of albums; hasNextPage flags a following page, and list may be null.
 */
package com.solletia.publisher.model

data class AlbumListVo(
    var hasNextPage: Boolean,
    var list: List<AlbumVo>?
)
