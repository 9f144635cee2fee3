/*
 * Holds one note as a list row and as a Parcelable value: the primary constructor carries the
 * note's fields, writeToParcel flattens them into a Parcel, and the companion CREATOR rebuilds a
 * NoteItemVo by reading the same values back in the same order. The nested NoteCardVo and
 * NoteDetailUserInfoVo classes follow the same write-then-read pattern and are written inline
 * inside the note's parcel. Each nullable object, card list and nullable Int is preceded by an int
 * marker, 0 for null and 1 for present. initTrackData copies the nested tracking object into a
 * caller's string map, and getItemType reports the adapter row type.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable
import com.norrorio.adapter.model.TypeItem

/**
 * Every constructor parameter has a default, so NoteItemVo() builds an empty note. Only
 * constructor parameters take part in the data-class equals, hashCode, copy and toString, and only
 * they are parcelled. The five Boolean UI flags at the end are included in both.
 */
data class NoteItemVo(
    //服务端
    var noteId : Long = 0,           //笔记id
    var noteType : Int = 0,           //1视频，2图文
    var shopId: Long = 0,
    var userIcon : String? = null,         //作者头像
    var userName : String? = null,         //作者名称
    var accountId: Long =0,
    var coverImageUrl : String? = null,    //封面
    var coverWidth : Int = 0,        //封面宽（视频笔记也会有封面宽高）
    var coverHeight : Int = 0,       //封面高
    var videoId : Long = 0,        //视频id
    var videoDuration : Long = 0,    //视频时长（暂不提供）
    var videoUrl : String? = null,         //视频播放地址，h5直接播放用
    var viewNum: Long = 0,
    var imageList: ArrayList<String>? = null,      //图文数组
    var waterImageList: ArrayList<String>? = null, //带水印图片数组
    var title : String? = null,            //标题
    var content : String? = null,          //正文
    var cardList: ArrayList<NoteCardVo?>? = null,
    var newCardList: ArrayList<NoteCardVo?>? = null,
    var cardSign: Int = 0,           //笔记卡片标志 0不是 1是
    var linkUrl : String? = null,          //笔记外链
    var linkInfo : String? = null,         //链接到的信息
    var shareInfoDTO : ShareInfoVo? = null, //分享信息
    var likeFlag : Int = 0,           //是否已经点赞 1是 0否
    var collectFlag : Int = 0,        //是否已经收藏 1是 0否
    var updateAt : Long = 0,         //更新时间 毫秒
    var publishTimeStr: String? = null,       //发布时间,转换好的字符串
    var commentNum: Long = 0,//评论数；
    var likeNum: Long = 0,//点赞数；
    var collectNum: Long = 0,//收藏数；
    var officialFlag: Int = 0,//是否是官方笔记 0：非官方笔记  1：官方笔记
    //1 是自己发布的  2 来自邀请
    val createType: Int = 0,
    /**
     *     0发布中 1发布失败 2使用中, 3已关闭（废弃） 5待审核 6审核未通过,9提交，审核中',',8待编辑'
     */
    val noteStatus: Int = 0,
    //审核失败描述信息
    val auditRemark: String? = null,
    //关联店铺id
    val relationStoreId: Long = 0,
    //所属订单id，有值时表示该笔记关联订单使用中
    //关联订单id
    val orderId: String? = null,
    //关联订单名称
    val orderName: String? = null,
    //关联订单店铺id
    val orderStoreId: String? = null,
    //发现里的作者信息
    val appNoteDetailUserInfoDTO: NoteDetailUserInfoVo? = null,
    val contentIdStr: String? = null,
    //数据埋点
    val contentDetailTrackingDTO: ContentDetailTrackingVo? = null,
    //用户身份icon
    var identityIcon: String?=null,
    var contentTop: Int? = 0, //是否置顶 0：否 1：是
    var userType: Int? = 0,  //1 商家 2个人用户
    var accountUserType: Int? = 0, //1 商家 2个人用户
    //ui 是否显示过card
    var cardHasShow: Boolean = false,
    //是否手动关闭过卡片
    var cardClose: Boolean = false,
    //是否已经统计过2s 完整浏览
    var hasRead2Second: Boolean = false,
    //是否已经点击过 未出预算
    var hasReportPhoto: Boolean = false,
    //是否显示咨询问老板
    var isShowAskBtn: Boolean = false

) : TypeItem, Parcelable {
    /** A note list's reading state of the row: read once past hasReadWeight percent, the video's position, its start and complete traces. */
    var hasRead: Boolean = false
    // Like hasRead above, these body properties sit outside the primary constructor. writeToParcel
    // skips them, createFromParcel leaves them at their defaults (false or 0), and two notes that
    // differ only in them compare equal.
    var hasReadWeight: Int = 0
    var currentVideoPosition: Long = 0
    var traceStartRead: Boolean = false
    var traceCompleteRead: Boolean = false

    // The companion holds the row type, the noteType and noteStatus codes, and the CREATOR that
    // undoes writeToParcel.
    companion object {
        //适配器类型定义
        const val ADAPTER_TYPE_NOTE  = 10  //笔记


        /**
         * These match the noteType codes in that field's comment: 1 is a video note and 2 is an
         * image-and-text note.
         */
        const val TYPE_VIDEO = 1
        const val TYPE_PHOTO = 2

        @JvmField
        val CREATOR: Parcelable.Creator<NoteItemVo> = object : Parcelable.Creator<NoteItemVo> {
            // The arguments are positional and must follow both the constructor order and the
            // write order in writeToParcel. Reading one value too many or too few shifts every
            // later field onto the wrong bytes.
            override fun createFromParcel(parcel: Parcel) = NoteItemVo(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readLong(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                //底层透传字段
                if(parcel.readInt() == 0){
                    // A leading 0 means writeToParcel saw a null cardList, so no size or elements
                    // follow.
                    null
                }else{
                    // The size was written right after the 1 marker and is also used as the
                    // ArrayList's initial capacity.
                    val size = parcel.readInt()
                    ArrayList<NoteCardVo?>(size).apply {
                        // 1..size runs exactly size times and is empty when size is 0, which
                        // yields an empty but non-null list. For example, the list [cardA, null]
                        // is stored as 1, 2, 1, cardA's fields, 0.
                        for (i in 1..size){
                            if(parcel.readInt() == 0){
                                add(null)
                            }else{
                                // The card is read with NoteCardVo.CREATOR directly and no class
                                // name is stored, so the bytes must come from
                                // NoteCardVo.writeToParcel being called inline, as the writer
                                // does.
                                add(NoteCardVo.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                if(parcel.readInt() == 0){
                    // newCardList uses the same marker, size and per-element marker layout as
                    // cardList, and is read right after it.
                    null
                }else{
                    val size = parcel.readInt()
                    ArrayList<NoteCardVo?>(size).apply {
                        for (i in 1..size){
                            if(parcel.readInt() == 0){
                                add(null)
                            }else{
                                add(NoteCardVo.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    // A 0 marker means no ShareInfoVo bytes follow. Otherwise the share object's
                    // own fields start immediately.
                    null
                } else {
                    ShareInfoVo.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else NoteDetailUserInfoVo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ContentDetailTrackingVo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
            // Returns an array of nulls for the framework to fill when it unparcels an array of
            // notes.
            override fun newArray(size: Int) = arrayOfNulls<NoteItemVo>(size)
        }

        /**
         * 笔记状态 0:发布中,1:发布失败,2:使用中,3:已关闭,5 待审核,6 审核未通过,8 待编辑,9 提交，审核中',
         */


        const val NOTE_STATUS_PUBLISH_IN = 0
        const val NOTE_STATUS_PUBLISH_FAILED = 1
        const val NOTE_STATUS_IN_USE = 2
        const val NOTE_STATUS_CLOSE = 3
        const val NOTE_STATUS_WAIT_AUDIT = 5
        const val NOTE_STATUS_AUDIT_FAILED = 6
        const val NOTE_STATUS_WAIT_EDIT = 8
        const val NOTE_STATUS_AUDIT_IN = 9
    }
 
    // The write order here is the read order in CREATOR.createFromParcel. A field added, removed
    // or moved must change both places at the same position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(noteId)
        parcel.writeInt(noteType)
        parcel.writeLong(shopId)
        parcel.writeString(userIcon)
        parcel.writeString(userName)
        parcel.writeLong(accountId)
        parcel.writeString(coverImageUrl)
        parcel.writeInt(coverWidth)
        parcel.writeInt(coverHeight)
        parcel.writeLong(videoId)
        parcel.writeLong(videoDuration)
        parcel.writeString(videoUrl)
        parcel.writeLong(viewNum)
        // Parcel's string-list helpers keep a null list distinct from an empty one, so imageList
        // and waterImageList come back null when they went in null.
        parcel.writeStringList(imageList)
        parcel.writeStringList(waterImageList)
        parcel.writeString(title)
        parcel.writeString(content)
        //底层透传字段
        if(this.cardList == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // cardList is a mutable property, so Kotlin cannot smart-cast it after the null check;
            // the !! asserts what that check already found.
            parcel.writeInt(cardList!!.size)
            cardList!!.forEach{
                // Each element gets its own 0/1 marker because the list type allows null entries.
                if(it == null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    it.writeToParcel(parcel,flags)
                }

            }
        }
        // Uses the same layout as cardList. It must be written after cardList, because the reader
        // reads the two lists in that order.
        if(this.newCardList == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(newCardList!!.size)
            newCardList!!.forEach{
                if(it == null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    it.writeToParcel(parcel,flags)
                }

            }
        }
        parcel.writeInt(cardSign)
        parcel.writeString(linkUrl)
        parcel.writeString(linkInfo)
        // The marker mirrors the reader's check. After a 1, ShareInfoVo's own writeToParcel
        // appends its fields inline.
        if( shareInfoDTO==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            shareInfoDTO?.writeToParcel(parcel, flags)
        }
        parcel.writeInt(likeFlag)
        parcel.writeInt(collectFlag)
        parcel.writeLong(updateAt)
        parcel.writeString(publishTimeStr)
        parcel.writeLong(commentNum)
        parcel.writeLong(likeNum)
        parcel.writeLong(collectNum)
        parcel.writeInt(officialFlag)
        // createType and noteStatus are vals but are parcelled like the vars, so a read-only field
        // still round-trips.
        parcel.writeInt(createType)
        parcel.writeInt(noteStatus)
        parcel.writeString(auditRemark)
        parcel.writeLong(relationStoreId)
        parcel.writeString(orderId)
        parcel.writeString(orderName)
        parcel.writeString(orderStoreId)
        // appNoteDetailUserInfoDTO is a val, so after the null check it can be called on directly
        // without !!.
        if(appNoteDetailUserInfoDTO == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            appNoteDetailUserInfoDTO.writeToParcel(parcel,flags)
        }
        parcel.writeString(contentIdStr)
        // contentDetailTrackingDTO uses the same 0/1 marker. Its bytes sit between contentIdStr
        // and identityIcon.
        if(contentDetailTrackingDTO == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            contentDetailTrackingDTO.writeToParcel(parcel,flags)
        }
        parcel.writeString(identityIcon)
        // contentTop, userType and accountUserType default to 0 but are nullable. The marker lets
        // a null come back as null instead of 0: null writes just 0, while 1 writes 1 and then 1.
        if(contentTop == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            contentTop!!.let { parcel.writeInt(it) }
        }

        if(userType == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            userType!!.let { parcel.writeInt(it) }
        }

        if(accountUserType == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            accountUserType!!.let { parcel.writeInt(it) }
        }

        // Booleans are stored as 1 or 0 and read back with != 0, so any non-zero int would read as
        // true.
        parcel.writeInt(if (cardHasShow) 1 else 0)
        parcel.writeInt(if (cardClose) 1 else 0)
        parcel.writeInt(if (hasRead2Second) 1 else 0)
        parcel.writeInt(if (hasReportPhoto) 1 else 0)
        parcel.writeInt(if (isShowAskBtn) 1 else 0)



    }


    // 0 declares that the parcel carries no file descriptors.
    override fun describeContents() = 0

    //获取类型
    override fun getItemType() = ADAPTER_TYPE_NOTE

    /**
     * 获取数据埋点数据
     */
    fun initTrackData(mTrackData: HashMap<String, String>){
        // If there is no tracking object, the method returns and leaves the caller's map
        // untouched. Otherwise it overwrites these 26 keys and leaves any other entries in place.
        if(contentDetailTrackingDTO == null){
            return
        }
        // Because contentDetailTrackingDTO is a val, the null check above lets each line read its
        // properties without !!. Each null string is stored as an empty string.
        mTrackData["author_name"] = contentDetailTrackingDTO.author_name ?: ""
        mTrackData["author_id"] = contentDetailTrackingDTO.author_id ?: ""
        mTrackData["channel_index"] = contentDetailTrackingDTO.channel_index ?: ""
        mTrackData["channel_name"] = contentDetailTrackingDTO.channel_name ?: ""
        mTrackData["content_id"] = contentDetailTrackingDTO.content_id ?: ""
        mTrackData["content_name"] = contentDetailTrackingDTO.content_name ?: ""
        mTrackData["user_add_sub_tag"] = contentDetailTrackingDTO.user_add_sub_tag ?: ""
        mTrackData["system_add_sub_tag"] = contentDetailTrackingDTO.system_add_sub_tag ?: ""
        mTrackData["user_add_first_tag"] = contentDetailTrackingDTO.user_add_first_tag ?: ""
        mTrackData["system_add_first_tag"] = contentDetailTrackingDTO.system_add_first_tag ?: ""
        mTrackData["content_type_name"] = contentDetailTrackingDTO.content_type_name ?: ""
        mTrackData["content_level"] = contentDetailTrackingDTO.content_level ?: ""
        mTrackData["content_source"] = contentDetailTrackingDTO.content_source ?: ""
        // The count and industry fields go through toString() rather than the ?: "" default used
        // for the string fields. For example, a goods count of 3 is stored as "3".
        mTrackData["industry_id"] = contentDetailTrackingDTO.industry_id.toString()
        mTrackData["goods_ids"] = contentDetailTrackingDTO.goods_ids ?: ""
        mTrackData["goods_counts"] = contentDetailTrackingDTO.goods_counts.toString()
        mTrackData["store_ids"] = contentDetailTrackingDTO.store_ids ?: ""
        mTrackData["store_counts"] = contentDetailTrackingDTO.store_counts.toString()
        mTrackData["order_ids"] = contentDetailTrackingDTO.order_ids ?: ""
        mTrackData["order_counts"] = contentDetailTrackingDTO.order_counts.toString()
        mTrackData["album_case_ids"] = contentDetailTrackingDTO.album_case_ids ?: ""
        mTrackData["album_case_counts"] = contentDetailTrackingDTO.album_case_counts.toString()
        mTrackData["coupon_ids"] = contentDetailTrackingDTO.coupon_ids ?: ""
        mTrackData["coupon_counts"] = contentDetailTrackingDTO.coupon_counts.toString()
        mTrackData["publish_time"] = contentDetailTrackingDTO.publish_time ?: ""
        mTrackData["show_time"] = contentDetailTrackingDTO.show_time ?: ""
    }




    // This is one card attached to a note. Its constructor parameters have no defaults, so every
    // value must be supplied, and its parcel layout is written inline inside NoteItemVo's parcel.
    data class NoteCardVo(
        var noteId : Long,//long(15)，必须；所属笔记id
        var cardId : Long,//long(15)，必须；笔记卡片id
        var cardType: Int,//integer(8)，必须；卡片类型 BUSINESS_CARD(1, "商家卡片"),PRODUCT_CARD(2, "套餐卡片"),GOODS_CARD(3, "商品卡片"),相当于大类
        var cardTypeName: String?, //string(20)，卡片类型名称:例如婚宴酒店、卡片样式1、婚宴妆造
        var subType: Int,//integer(8)，必须；卡片样式 6样式1 7样式2 8样式3,相当于小类k
        var entityId : Long,//long(15)，必须；实体id；根据类型指向不同 --商家id/套餐id/商品id
        var entityName : String?,//string(100)，必须；实体名称
        var entityImage : String?,//string(100)，必须；实体图片
        var currencySign : String?,//string(20)；货币符号
        var goodsPrice:String?,//套餐、商品---‘价格单位’,float转string
        var shopStar:Float,//商家---商家评价星级,0,1,2,3,4,5
        var shopAveragePrice:String?,//商家-----,integer(12)，必须；人均消费价格,新增 当shopAveragePriceType为2时,有值保证接口返回数字类型转string
        var shopAveragePriceNum:String?,//人均 均价 显示方式为：人均"￥"200——>新增"人均"前缀
        var shopAveragePriceSuffix:String?,//人均 均价 显示方式为：人均￥"200"——>新增"200"后缀
        var noteSize:Int,//integer(8)，必须；被多少篇有关联
        var orderCityName : String?,//预约-城市名称
        var orderTime : String?,//预约-预约时间
        var storeName : String?,//预约-店铺名称
        var moneyInfo : String?,//预约-预计预算(若为0不显示),转string
        var ticketValue : String?,//优惠券-优惠券券值size,转string
        var ticketShopName : String?,//优惠券-适用商家名称
        var ticketNeed : String?,//优惠券-满多少元可用
        var ticketShopId : Long?,//优惠券-商家id
        val keyStore : Boolean,//优惠券-是否重点店铺
        var storeLogo : String?,//优惠券-logo地址
        var shopCommentNum : String?,//optional 商家卡片-商家评价数量
        var storeId : String?//商品卡片关联的店铺id
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NoteCardVo> = object : Parcelable.Creator<NoteCardVo> {
                // The arguments are read in the exact order writeToParcel below writes them.
                override fun createFromParcel(parcel: Parcel) = NoteCardVo(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readFloat(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt()==0){
                        // A 0 marker means ticketShopId was null and no long follows.
                        null
                    }else{
                        parcel.readLong()
                    } ,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                    )
                override fun newArray(size: Int) = arrayOfNulls<NoteCardVo>(size)
            }
        }

        // 0 declares that there are no file descriptors in the card's parcel.
        override fun describeContents() = 0

        // The order must match createFromParcel above. NoteItemVo relies on this method writing no
        // class header, because it reads cards back with NoteCardVo.CREATOR directly.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(noteId)
            parcel.writeLong(cardId)
            parcel.writeInt(cardType)
            parcel.writeString(cardTypeName)
            parcel.writeInt(subType)
            parcel.writeLong(entityId)
            parcel.writeString(entityName)
            parcel.writeString(entityImage)
            parcel.writeString(currencySign)
            parcel.writeString(goodsPrice)
            parcel.writeFloat(shopStar)
            parcel.writeString(shopAveragePrice)
            parcel.writeString(shopAveragePriceNum)
            parcel.writeString(shopAveragePriceSuffix)
            parcel.writeInt(noteSize)
            parcel.writeString(orderCityName)
            parcel.writeString(orderTime)
            parcel.writeString(storeName)
            parcel.writeString(moneyInfo)
            parcel.writeString(ticketValue)
            parcel.writeString(ticketShopName)
            parcel.writeString(ticketNeed)

            // ticketShopId is a nullable Long, so the 0/1 marker comes first and the long is
            // written only after a 1.
            if(ticketShopId==null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeLong(ticketShopId!!)
            }
            // keyStore is a non-null Boolean stored as 1 or 0, with no presence marker.
            parcel.writeInt(if (keyStore) 1 else 0)
            parcel.writeString(storeLogo)
            parcel.writeString(shopCommentNum)
            parcel.writeString(storeId)
        }
    }

    // Holds the single nullable string shown with the author in the note detail, parcelled as one
    // string.
    data class NoteDetailUserInfoVo(
        val info: String?//笔记详情页面，在用户姓名下面的信息，目前用于展示用户IP属地
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NoteDetailUserInfoVo> = object : Parcelable.Creator<NoteDetailUserInfoVo> {
                // A null info written by writeString is read back as null.
                override fun createFromParcel(parcel: Parcel) = NoteDetailUserInfoVo(
                    parcel.readString(),
                )
                override fun newArray(size: Int) = arrayOfNulls<NoteDetailUserInfoVo>(size)
            }
        }

        /**
         * 0 declares that there are no file descriptors in this parcel.
         */
        override fun describeContents() = 0

        /**
         * Writes only info, with no class header, matching how NoteItemVo reads this object inline
         * through the CREATOR.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(info)
        }

    }
}
