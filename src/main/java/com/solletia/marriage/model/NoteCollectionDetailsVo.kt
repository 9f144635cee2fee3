/*
 * Holds the detail data for a note collection: cover, title, subtitle, author, industry and role
 * labels, share info, per-stage lists of StageItemVo, staged tab data, scrapbook records and user
 * info. The seven String fields are non-null and must be supplied; every other field is nullable
 * and defaults to null.
 */
package com.solletia.marriage.model

import com.solletia.componentservice.vo.CommonShareVo

data class NoteCollectionDetailsVo(
    val frontCover: String? = null,//笔记封面
    val orderStageList: List<StageItemVo>? = null,//下单准备列表
    val postsaleStageList: List<StageItemVo>? = null,//售后维权列表
    val recommendStageList: List<StageItemVo>? = null,//推荐服务列表
    val serviceStageList: List<StageItemVo>? = null,//预定服务阶段
    val subtitle: String,//笔记描述
    val title: String,//笔记标题
    val authorId: String,//用户id
    val authorName: String,//	用户名
    val industryId: String, //行业id
    val industryName: String, //行业名称
    val userRole: String, // 	用户标签
    val shareInfoDTO: CommonShareVo? = null,//分享信息

    //分阶段笔记
    val collDetailsNewSubVOS: List<NoteCollectionStageTabDataVo>? = null,

    @Deprecated("7.55.0废弃")
    val appScrapbookDTOS: List<HandAccountItemVo>? = null, //账本收集记录
    val appScrapbookNewDTO: ScrapbookTempVo? = null, //7.55对账本进行调整，原来为数组，目前为单个

    val appNoteDetailUserInfoDTO: NoteUserInfoVo? = null, //用户信息
)
