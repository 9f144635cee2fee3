/*
 * Holds one collection note entry as a parcelable, mostly nullable record that a list adapter can
 * use through TypeItem. Note, author, cover and trace data sit in read-only fields, while industry
 * names, counters, like and collect flags, share info and the divider toggle are var fields that
 * can be updated in place. Attached images and cards travel as nullable lists.
 */
package com.solletia.marriage.ui.fragment

import android.os.Parcelable
import com.solletia.marriage.model.ShareInfoVo
import com.norrorio.adapter.model.TypeItem
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every primary constructor property to the parcel, including the var ones.
 * ShareInfoVo and CardVo must therefore be parcelable too. imgList and cardList have no defaults
 * and follow defaulted parameters, so callers pass them by name or give every earlier argument.
 * Because this is a data class, changing a var such as likeNum also changes equals and hashCode.
 */
@Parcelize
data class CollectionNoteItemVo(val scrapbookId: String?,//	笔记ID
                                val scrapbookForwardUrl:String?,//笔记跳转链接
                                val subDesc: String?,//笔记副标题
                                var industryName: String? = null,
                                var secIndustryName: String? = null,
                                var secIndustryId: String? = null,
                                val periodName: String? = null,
                                val desc: String? = null,//笔记描述
                                val subForwardUrl: String? = null,
                                val subAvatar: String? = null,//	订阅人头像
                                val subName: String? = null,//	订阅人名称
                                val subIcon: String? = null,//	订阅人标识
                                val authorId: String? = null, // 作者id
                                val contentId: String? = null,//	作品ID
                                val contentTypeName: String? = null,//	作品分类
                                val recommendTraceId: String? = null,//	埋点id
                                val recommendTraceInfo: String? = null,//	埋点信息
                                val contentName: String? = null,//	作品名称
                                val content: String? = null,//	作品描述
                                val faceImg: String? = null,//	作品封面
                                val faceImgWidth: Int = 0,  // 作品封面宽
                                val faceImgHeight: Int = 0, // 作品封面高
                                val id: String? = null,//	唯一id
                                val strategyId: String? = null,//伪攻略id
                                val entityType: Int = 0,//	实体类型
                                val forwardUrl: String? = null, // 跳转链接
                                var commentNum: Long = 0,  // 评论数
                                var likeNum: Long = 0, // 点赞数
                                var collectNum: Long = 0, // 收藏数
                                var likeFlag: Int = 0,  // 是否点赞
                                var collectFlag: Int = 0,  // 是否收藏
                                var shareInfoDTO: ShareInfoVo? = null, // 分享信息
                                 val imgList: ArrayList<String>?,
                                val cardList: ArrayList<CardVo>?,
                                var hideBottomDiv: Boolean = false,  // 是否隐藏底部分割线
) : Parcelable, TypeItem {
    // Every instance reports type 1, whatever its entityType or content.
    override fun getItemType(): Int = 1

    // Has its own Parcelize so that the cardList elements can be parcelled with the outer item.
    @Parcelize
    data class CardVo(val cardName: String?,
                      val forwardUrl: String?): Parcelable

}
