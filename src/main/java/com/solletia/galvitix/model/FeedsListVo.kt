/*
 * Holds one page of a paged feed response: the page cursor fields, the item list, and lists of tag
 * and sort options. Each item implements TypeItem and reports its entityType as its view type, so
 * a list adapter can pick a layout for each item. All fields of the outer class and the item class
 * are var, so code that holds them can change values such as likes or selection in place.
 */
package com.solletia.galvitix.model

import com.norrorio.adapter.model.TypeItem

/**
 * [scrollId]传递给下一页的游标
 * [scrollTime]传递给下一页的时间戳
 * [currentPage]当前的页码
 * [hasNextPage]是否有下一页
 * [total]委托列表总条数
 */
data class FeedsListVo(
        var currentPage: Int,
        var dataList: MutableList<FeedsItemVo>?,
        var hasNextPage: Boolean?,
        var scrollId: String?,
        var scrollTime: Long?,
        var total: Int,
        var capsuleEnd: Boolean,
        var tagList: List<TagVo>?,
        var sortList: List<TagVo>?,
) {

    /**
     * isSortTag and isSelected default to false and can be changed, so selection can be toggled in
     * local state. tagId and tagName are read-only.
     */
    data class TagVo(
            var isSortTag: Boolean = false,
            var isSelected: Boolean = false,
            val tagId: String,
            val tagName: String,
    )

    /**
     * zhuangchang, is_ad and isShowAdMarker default to false and tagList defaults to null, so a
     * caller may leave them out. Every other parameter must be passed.
     */
    data class FeedsItemVo(
            var crowdId: String?,
            var crowdName: String?,
            var desc: String?,
            var entityType: Int,//0:项目，1:标签2:话题3:伪装控评
            var faceImg: String?,
            var faceImgHeight: Int,
            var faceImgWidth: Int,
            var faceType: Int,
            var feedType: Int,
            var forwardUrl: String?,
            var videoUrl: String?,
            var videoDuration: Long,
            var zhuangchang: Boolean = false,
            var id: String?,
            var industryName: String?,
            var likeNum: Int,
            var likeFlag: Int,
            var price: String?,
            var subAvatar: String?,
            var subName: String?,
            var title: String?,
            var contentId: String?,//微计划id
            var contentType: Int,//微计划类型
            var contentTypeName: String?,//微计划类型名称
            var identityIcon: String?, //显示图标
            var recommendTraceId: String?, //算法埋点ID
            var recommendTraceInfo:String?,
            var recommendMatchInfo:String?,//算法匹配
            var is_ad: Boolean = false,
            var planStatus: Int,
            var weddingPlanIndustryList: ArrayList<AppFeedWeddingPlanIndustryVo>?,
            var industryId: String?,
            var advertisementType: Int,
            var isShowAdMarker: Boolean = false,
            var noteSize: Int,

            var tagList :List<Tag>? = null,
    ) : TypeItem {

        // Both fields are nullable and default to null, so Tag() with no arguments is valid.
        data class Tag(
                var tag_id :String? = null,
                var tag_name:String? = null
        )

        // All fields are read-only. industryId here is a nullable Long, while
        // FeedsItemVo.industryId is a String.
        data class AppFeedWeddingPlanIndustryVo(
                val faceImg: String?,
                val faceImgHeight: Int,
                val faceImgWidth: Int,
                val industryId: Long?,
                val industryName: String?
        )


        // entityType is returned unchanged, with no mapping or range check. For example, an item
        // with entityType 2 (a topic, per the field comment) gets item type 2.
        override fun getItemType(): Int = entityType
    }
}
