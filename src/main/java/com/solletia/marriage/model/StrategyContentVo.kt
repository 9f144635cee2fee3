/*
 * Carries one strategy's content, author, share and tracking details, and makes it a Parcelable so
 * Android can pass it in a Parcel. writeToParcel writes the fields in declaration order, and the
 * parcel constructor, reached through CREATOR, reads them back in exactly that order, so the two
 * must always change together. ShareInfoVo and ContentDetailTrackingVo are written inline after a
 * presence flag. initTrackData copies the tracking object's values into a caller's string map
 * under fixed keys.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable

/**
 * contentTop is the only var, so it can change after construction, and a later writeToParcel
 * carries the new value; isStoreType, relationStoreId and contentTop have no defaults and must be
 * passed.
 */
data class StrategyContentVo(
    val accountId: Long? = null,
    val isStoreType: Boolean,
    val content: String? = null,
    val guidanceId: String? = null,
    val title: String? = null,
    val commentOnOff: Int = 0,
    val relationStoreId: Long,
    val shareInfo: ShareInfoVo? = null,
    val isShowAskBtn: Boolean = false,
    var contentTop: Int?,
    val contentIdStr: String? = null,
    val contentDetailTrackingDTO: ContentDetailTrackingVo?,
    val userName: String? = null,
    val userIcon: String? = null,
    val identityIcon: String? = null, //身份标签
) : Parcelable {
    // Nullable fields are preceded by an int flag: 0 = null, 1 = present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else ShareInfoVo.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) ContentDetailTrackingVo.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: accountId 42 writes 1 then 42; null writes only 0, so the constructor's first
        // readInt sees 0 and skips readLong.
        if (accountId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(accountId)
        }
        // Booleans go out as 1 or 0 and come back through readInt() != 0.
        parcel.writeInt(if (isStoreType) 1 else 0)
        // Strings take no flag because writeString and readString carry null themselves.
        parcel.writeString(content)
        parcel.writeString(guidanceId)
        parcel.writeString(title)
        // commentOnOff and relationStoreId are non-null, so they are written without a flag.
        parcel.writeInt(commentOnOff)
        parcel.writeLong(relationStoreId)
        if (shareInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written inline rather than with writeParcelable, so no class name precedes it; after
            // the flag, the reader calls ShareInfoVo.CREATOR directly.
            shareInfo.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isShowAskBtn) 1 else 0)
        // The local val is needed because Kotlin cannot smart-cast a var property to non-null for
        // writeInt.
        val contentTop = contentTop
        if (contentTop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contentTop)
        }
        parcel.writeString(contentIdStr)
        if (contentDetailTrackingDTO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Same inline scheme; the reader treats any nonzero flag as present and calls
            // ContentDetailTrackingVo.CREATOR.
            contentDetailTrackingDTO.writeToParcel(parcel, flags)
        }
        parcel.writeString(userName)
        parcel.writeString(userIcon)
        // identityIcon is written last and read last; new fields must be added at the same place
        // in both methods.
        parcel.writeString(identityIcon)
    }

    /**
     * Returns 0, declaring that no file descriptors are among the written values.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Does nothing when there is no tracking object, and leaves the map untouched. Otherwise it
     * puts 25 keys and overwrites any entries already under those keys. Null strings become "",
     * while industry_id and the count fields go through toString().
     */
    fun initTrackData(mTrackData: HashMap<String, String>) {
        // Because the field is a val, this early return lets every later access smart-cast to
        // non-null without ?.
        if (contentDetailTrackingDTO == null) return
        //作者名称
        mTrackData.put("author_name", contentDetailTrackingDTO.author_name ?: "")
        //作者ID
        mTrackData.put("author_id", contentDetailTrackingDTO.author_id ?: "")
        //主题ID
        mTrackData.put("channel_index", contentDetailTrackingDTO.channel_index ?: "")
        //主题名称
        mTrackData.put("channel_name", contentDetailTrackingDTO.channel_name ?: "")
        //内容ID
        mTrackData.put("content_id", contentDetailTrackingDTO.content_id ?: "")
        //内容标题
        mTrackData.put("content_name", contentDetailTrackingDTO.content_name ?: "")
        //用户添加的子标签
        mTrackData.put("user_add_sub_tag", contentDetailTrackingDTO.user_add_sub_tag ?: "")
        //系统添加的子标签
        mTrackData.put("system_add_sub_tag", contentDetailTrackingDTO.system_add_sub_tag ?: "")
        //用户添加的一级标签
        mTrackData.put("user_add_first_tag", contentDetailTrackingDTO.user_add_first_tag ?: "")
        //系统添加的一级标签
        mTrackData.put("system_add_first_tag", contentDetailTrackingDTO.system_add_first_tag ?: "")
        //笔记类型
        mTrackData.put("content_type_name", contentDetailTrackingDTO.content_type_name ?: "")
        //作者层级
        mTrackData.put("content_level", contentDetailTrackingDTO.content_level ?: "")
        //笔记渠道
        mTrackData.put("content_source", contentDetailTrackingDTO.content_source ?: "")
        //所属一级行业ID
        mTrackData.put("industry_id", contentDetailTrackingDTO.industry_id.toString())
        //内容中关联商品
        mTrackData.put("goods_ids", contentDetailTrackingDTO.goods_ids ?: "")
        //内容中关联商品个数
        mTrackData.put("goods_counts", contentDetailTrackingDTO.goods_counts.toString())
        //内容中关联服务机构id
        mTrackData.put("store_ids", contentDetailTrackingDTO.store_ids ?: "")
        //内容中关联服务机构id个数
        mTrackData.put("store_counts", contentDetailTrackingDTO.store_counts.toString())
        //内容中关联订单id
        mTrackData.put("order_ids", contentDetailTrackingDTO.order_ids ?: "")
        //内容中关联订单id个数
        mTrackData.put("order_counts", contentDetailTrackingDTO.order_counts.toString())
        //内容中关联文章id
        mTrackData.put("album_case_ids", contentDetailTrackingDTO.album_case_ids ?: "")
        //内容中关联文章id个数
        mTrackData.put("album_case_counts", contentDetailTrackingDTO.album_case_counts.toString())
        //内容中关联优惠券id
        mTrackData.put("coupon_ids", contentDetailTrackingDTO.coupon_ids ?: "")
        //内容中关联优惠券个数
        mTrackData.put("coupon_counts", contentDetailTrackingDTO.coupon_counts.toString())
        //发布时间
        mTrackData.put("publish_time", contentDetailTrackingDTO.publish_time ?: "")
    }

    /**
     * Four nullable strings, written and read in the order title, desc, link, imgUrl with no
     * flags.
     */
    data class ShareInfoVo(
        val title: String?,
        val desc: String?,
        val link: String?,
        val imgUrl: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(desc)
            parcel.writeString(link)
            parcel.writeString(imgUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes it as the static field Android's Parcel reading
         * looks up; it rebuilds through the parcel constructor.
         */
        companion object CREATOR : Parcelable.Creator<ShareInfoVo> {
            override fun createFromParcel(parcel: Parcel): ShareInfoVo {
                return ShareInfoVo(parcel)
            }

            /**
             * Returns an all-null array for the caller to fill.
             */
            override fun newArray(size: Int): Array<ShareInfoVo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Rebuilds a StrategyContentVo through the parcel constructor, which must mirror
     * writeToParcel's order.
     */
    companion object CREATOR : Parcelable.Creator<StrategyContentVo> {
        override fun createFromParcel(parcel: Parcel): StrategyContentVo {
            return StrategyContentVo(parcel)
        }

        override fun newArray(size: Int): Array<StrategyContentVo?> {
            return arrayOfNulls(size)
        }
    }
}
