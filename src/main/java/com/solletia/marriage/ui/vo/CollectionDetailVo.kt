package com.solletia.marriage.ui.vo

import com.solletia.componentservice.vo.CommonShareVo
import com.solletia.marriage.model.NoteUserInfoVo

/**
 * 采集单笔记
 */
data class CollectionDetailVo(
    val authorId: String? = null,
    val authorName: String? = null,
    val collectionId: String? = null,
    val frontCover: String? = null,
    val industryId: String? = null,
    val industryName: String? = null,//婚纱摄影
    val industryOrderList: List<IndustryOrder>? = null,
    val noteList: List<Note>? = null,
    val orderNum: String? = null,
    val orderNumName: String? = null,//份档期
    val scrapbookTotalAmount: String? = null,
    val shareInfoDTO: CommonShareVo? = null,
    val title: String? = null,//合作订单
    val weddingDate: String? = null,
    val userRole: String? = null, // 20-作者，30-观众
    val scrapbookTotalAmountStr: String? = null,//合作金额（元）：31000.00
    val weddingDateStr: String? = null,

    var updateTimeStr: String? = null,
    var bgMediaUrl: String? = null,//发布者个人中心背景视频
    var userHomePageCiw: String? = null,
    var collectFlag: Int? = null,//是否收藏（1-已收藏，0-未收藏）
    var noteNum: String? = null,
    var noteUserInfoVo: NoteUserInfoVo? = null,
    val orderNumStr: String? = null

)
