/*
 * Holds the fields of one list entry and reports a single fixed item type through the TypeItem
 * interface; most text and list fields are nullable, while counts, sizes and flags are non-null
 * primitives.
 */
package com.solletia.mine.model

import com.norrorio.adapter.model.TypeItem

/**
 * As a data class, equality, hashCode and copy cover all listed properties; imgList is the only
 * non-null list, so construction needs at least an empty list.
 */
data class CollectionNoteItemVo(
        val advertisementType: String?,
        val city_id: List<String>?,
        val contentId: String?,
        val contentType: Int,
        val contentTypeName: String?,
        val desc: String?,
        val entityType: Int,
        val faceImg: String?,
        val faceImgHeight: Int,
        val faceImgWidth: Int,
        val faceType: Int,
        val feedType: Int,
        val first_tag_id_list: List<String>?,
        val forwardH5Url: String?,
        val forwardUrl: String?,
        val hotScore: String?,
        val id: String?,
        val identityIcon: String?,
        val imgList: List<String>,
        val industryId: String?,
        val industryName: String?,
        val innerIndustryId: String?,
        val isShowAdMarker: String?,
        val is_ad: Boolean,
        val likeFlag: Int,
        val likeNum: Int,
        val planStatus: String?,
        val price: String?,
        val publishUserId: String?,
        val recommendTraceId: String?,
        val recommendTraceInfo: String?,
        val second_tag_id_list: List<String>?,
        val strategyId: String?,
        val strategyType: String?,
        val subAvatar: String?,
        val subName: String?,
        val title: String?,
        val updateTime: String?,
        val viewNum: String?,
        val weddingPlanIndustryList: String?,
        val zcContent: String?,
        val zcTitle: String?,
        val zhuangchang: Boolean
) : TypeItem {

    /**
     * Always returns 1, whatever the field values, so every instance reports the same type.
     */
    override fun getItemType() = 1

}
