/*
 * Holds one page of a paged note list: the page's items, plus the current page, the total and
 * whether another page follows, all mutable and defaulted.
 */
package com.solletia.mall.store.vo

import com.norrorio.adapter.model.TypeItem

data class StoreNoteListVo(
        var currentPage: Int = 0,
        var dataList: List<NoteListItemVo>? = null,
        var hasNextPage: Boolean = false,
        var total: Int = 0) {
    /**
     * Text fields default to null and numeric fields to 0.
     */
    data class NoteListItemVo(
            var id: String? = null,
            var faceImg: String? = null,
            var faceImgHeight: Int = 0,
            var faceImgWidth: Int = 0,
            var faceType: Int = 0,
            var subAvatar: String? = null,
            var subName: String? = null,
            var title: String? = null,
            var identityIcon: String? = null,
            var forwardUrl: String? = null,
            var contentId: String? = null,
            var industryId: String? = null
    ):TypeItem{
        /**
         * Every item returns the same type, 1.
         */
        override fun getItemType(): Int {
            return 1
        }
    }
}
