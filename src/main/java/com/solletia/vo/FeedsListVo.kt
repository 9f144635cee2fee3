/*
 * Holds one feed page as mutable data classes: a nullable title, a nullable list of nested item
 * records, and a total count.
 */
package com.solletia.vo

/**
 * The total is set on its own and is never computed from the list, so it can differ from the
 * list's size.
 */
data class FeedsListVo(var title: String?, var list: List<FeedsItemVo>?, var total: Int) {
    data class FeedsItemVo(var exposure_position: Int, var item_id: String?, var link: String?, var desc: String?, var img_url: String?, var price: String?,
                           var industry_id: String?, var content_type: String?, var content_id: String?, var content_type_name: String?,
                           var recommend_trace_id: String?, var recommend_trace_info: String?, var title: String?)
}
