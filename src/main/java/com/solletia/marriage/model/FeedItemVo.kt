/*
 * Holds one feed entry's fields as a mutable data class and reports a single fixed adapter view
 * type through TypeItem. Every instance is therefore laid out as the same row kind, whatever its
 * feedType, contentType or is_ad values are.
 */
package com.solletia.marriage.model

import com.norrorio.adapter.model.TypeItem

/**
 * The defaulted fields (zhuangchang, isShowAdMarker, is_ad) sit among required ones. Callers that
 * want to skip them must pass the later fields by name.
 */
data class FeedItemVo(

        var desc: String?,
        var entityType: Int,
        var faceImg: String?,
        var faceImgHeight: Int,
        var faceImgWidth: Int,
        var faceType: Int,
        var feedType: Int,
        var forwardUrl: String?,
        var zhuangchang: Boolean = false,
        var id: String?,
        var industryName: String?,
        var likeNum: Long,
        var likeFlag: Int,
        var price: String?,
        var subAvatar: String?,
        var subName: String?,
        var title: String?,
        var contentId: String?,
        var contentType: Int,
        var contentTypeName: String?,
        var identityIcon: String?,
        var planStatus: Int,
        var advertisementType: Int,
        var isShowAdMarker: Boolean = false,

        var recommendTraceId: String?,
        var recommendTraceInfo: String?,
        var industryId: String?,

        //自定的参数，用来标识是否是广告
        var is_ad: Boolean = false,

        var position: Int
) : TypeItem {

    companion object {
        /* type, 12:笔记的 */
        const val ADAPTER_TYPE_NOTE_RE = 12

        /* type, 11:笔记的头部*/
        const val ADAPTER_TYPE_NOTE_RE_TITLE = 11

        /**
         * This is declared beside 11 and 12 but is not returned by this class.
         */
        const val ADAPTER_TYPE_NO_MORE_NOTE_RE = 13
    }

    /**
     * Ignores every field and always returns 12, so an instance never reports 11 or 13.
     */
    override fun getItemType(): Int {
        return ADAPTER_TYPE_NOTE_RE
    }
}
