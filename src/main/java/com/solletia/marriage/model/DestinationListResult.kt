/*
 * Models a nested destination listing: labelled groups of destination items, plus a recommendation
 * section whose categories hold recommended destinations, each with its own product entries. Every
 * field is nullable or has a default (ids and name_lines start at 0), so any of these classes can
 * be built with no arguments.
 */
package com.solletia.marriage.model

class DestinationListResult(
        var dest: List<DestinationListVo>? = null,
        val recommend_dest: DestRecommendVo? = null
){
    /* 目的地 */
    data class DestinationListVo(
            var label: String? = null,
            val data: ArrayList<DestinationListItemVo>? = null
    )

    data class DestinationListItemVo(
            var dest_id: Long = 0,
            val dest_name: String? = null,
            val img_url: String? = null,
            val price: String? = null
    )

    /* 目的地推荐 */
    data class DestRecommendVo(
            var title: String? = null,
            val data: List<DestRecommendCateItemVo>? = null
    )

    /**
     * Because title is private, outside code cannot read it, but the data class still uses it in
     * equals, hashCode and toString.
     */
    data class DestRecommendCateItemVo(
            private var title: String? = null,
            val recommend_dest: ArrayList<RecommendDesItemVo>? = null
    )

    data class RecommendDesItemVo(
            var dest_id: Long = 0,
            val dest_name: String? = null,
            val img_url: String? = null,
            val price: String? = null,
            val rec_scenic: String? = null,
            val product: List<DesCommendProductVo>? = null
    )

    /**
     * Prices and ids here are kept as strings rather than numbers.
     */
    data class DesCommendProductVo(
            var product_id: String? = null,
            val product_name: String? = null,
            val img_url: String? = null,
            val store_id: String? = null,
            val store_name: String? = null,
            val price: String? = null,
            val name_lines: Int = 0,
            val hasVideo: String? = null
    )
}
