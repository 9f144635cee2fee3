/*
 * Mutable holder for one album goods entry; every field is nullable and defaults to null, so
 * partial data still constructs.
 */
package com.solletia.mall.research.vo

data class ResearchAlbumGoodVo(
        var imgUrl : String? = null,
        var title : String? = null,
        var num: Int? = null,
        var tag: List<String>? = null,
        var link: String? = null,
        var id : String? = null,
        var contentTypeName: String? = null
)
