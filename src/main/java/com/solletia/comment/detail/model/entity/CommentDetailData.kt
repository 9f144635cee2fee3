/*
 * Holds one comment's detail: author, content blocks, replies, linked product, share text and a
 * bottom button, all as nullable mutable properties that default to null.
 */
package com.solletia.comment.detail.model.entity

import com.solletia.comment.mylist.model.entity.ProductVo

/**
 * Counts such as favour_times and reply_total, and flags such as is_favour and is_webview, are
 * kept as strings; time alone is numeric.
 */
data class CommentDetailData(
        var remark_id: String? = null,
        var is_favour: String? = null,
        var time: Long? = null,
        var favour_times: String? = null,
        var reply_times: String? = null,
        var type_name: String? = null,
        var template_id: String? = null,
        var type: String? = null,
        var user: UserVo? = null,
        var contents: List<CommentContentsVo>? = null,
        var reply_list: List<CommentReplyVo>? = null,
        var reply_total: String? = null,
        var item_id: String? = null,
        var product: ProductVo? = null,
        var is_webview: String? = null,
        var link: String? = null,   //外链地址
        var store_product_info: StoreProductInfo? = null,
        var share_content: ShareVo? = null,
        var btn_bottom: BtnBottom? = null
) {
    /**
     * Nested name-and-link pair held in btn_bottom.
     */
    data class BtnBottom(

            var name: String? = null,
            var link: String? = null
    )
}
