/*
 * Holds one community feed entry with nested records for read, report and share details, and
 * exposes its dynamicType as the item type through TypeItem. Only position, likeFlag and likeNum
 * can change after construction; every other field is fixed.
 */
package com.solletia.marriage.model

import com.norrorio.adapter.model.TypeItem

/**
 * Because this is a data class, equals and hashCode include the var fields, so changing likeNum,
 * likeFlag or position also changes the entry's equality and hash.
 */
data class CommunityDynamicVo(
    var position: Long,
    val contentId: Long,
    val contentIdStr: String?,
    val contentType: Int,
    val commentNum: Long,
    val dataReadDTO: DataReadDTO?,
    val dataReportDTO: DataReportDTO?,
    val dynamicContent: String?,
    val dynamicForwardUrl: String?,
    val dynamicTag: String?,
    val dynamicTagUrl: String?,
    val dynamicTitle: String?,
    val dynamicType: Int,
    val dynamicTypeDescV2: String?,
    val faceImage: String?,
    //封面id
    val generateObjectId: Long?,
    val imageList: List<String>?,
    var likeFlag: Int,
    var likeNum: Long,
    val objectId: Long?,
    val priorityScore: Int?,//排序得分，得分越高，位置越靠前
    val shareInfoDTO: ShareInfoDTO?,
    val startDate: String?,
    val subjectId: Long?,
    val userAvatar: String?,
    val userHomeUrl: String?,
    val userId: String?,
    val userIdentityIcon: String?,//身份图标,为空则不展示
    val userInfoSplice: String?,
    val userName: String?,
    val userPlanId: Long?,//租户id
    val userPlanUrl: String?,
    val isAd:Boolean?
):TypeItem{
    /**
     * Integer codes 1 to 5, one for each activity kind named in the comments.
     */
    companion object{
        //发布笔记
        const val TYPE_PUBLISH_NOTE = 1
        //点赞笔记
        const val TYPE_LIKE_NOTE = 2
        //收藏笔记
        const val TYPE_COLLECT_NOTE = 3
        //评论笔记
        const val TYPE_COMMENT_NOTE = 4
        //收藏套餐
        const val TYPE_COLLECT_RECORD_NOTE = 5
    }
    data class DataReadDTO(
        val contentId: String?
    )
    data class DataReportDTO(
        val contentId: String?,
        val contentType: String?,
        val contentTypeName: String?
    )
    data class ShareInfoDTO(
        val content: String?,
        val entityId: Long?,
        val imgUrl: String?,
        val shareType: Int,
        val targetUrl: String?,
        val title: String?
    )

    /**
     * Returns dynamicType unchanged, so an entry with dynamicType 3 reports item type 3, the value
     * of TYPE_COLLECT_NOTE.
     */
    override fun getItemType(): Int {
        return dynamicType
    }

}
