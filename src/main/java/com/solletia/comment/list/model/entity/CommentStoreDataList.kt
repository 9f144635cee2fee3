/*
 * Groups a store's comment summary, labels, comment entries, share content and button info into
 * one TypeItem.
 */
package com.solletia.comment.list.model.entity

import com.solletia.comment.detail.model.entity.CommentDetailData
import com.norrorio.adapter.model.TypeItem

/**
 * Counts default to 0 and isShowTitle to true.
 */
data class CommentStoreDataList(
    var average: String?=null,
    var title: String?=null,
    var score_avg_word: String?=null,
    var dp_user_count_desc: String?=null,
    var dp_user_count: Int=0,
    var total: Int=0,
    var labels: List<LabelVo>?=null,
    var lists: List<CommentDetailData>? = null,
    var share_content: ShareContent? =null,
    var commentBtnInfo: CommentBtnVo? =null,
    var isShowTitle: Boolean = true
) : TypeItem {
    /**
     * Always returns 0, so every instance reports the same item type.
     */
    override fun getItemType(): Int {
        return 0
    }
}
