/*
 * Carries one content item's tracking fields (counts, id strings, tags and times) as an immutable
 * value that can pass through an Android Parcel. writeToParcel writes every field in declaration
 * order, and the Parcel constructor reads them back in that same order. Because of this, the two
 * lists must always change together: reordering or adding a field on only one side shifts every
 * later read. The CREATOR companion is what the framework calls to rebuild instances from a
 * Parcel.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Counts are non-null Ints, while ids, names and times are nullable Strings; industry_id is the
 * only nullable number, so it needs its own encoding.
 */
data class ContentDetailTrackingVo(
        /***
         * 案例数
         */
        val album_case_counts: Int,
        /**
         * 案例id
         */
        val album_case_ids: String?,
        /**
         * 内容作者ID
         */
        val author_id: String?,
        /**
         * 内容作者名称
         */
        val author_name: String?,
        /**
         * 内容频道索引
         */
        val channel_index: String?,
        /**
         * 内容所在频道名称
         */
        val channel_name: String?,
        /**
         * 内容ID
         */
        val content_id: String?,
        /**
         * 内容等级
         */
        val content_level: String?,
        /**
         * 内容名称
         */
        val content_name: String?,
        /**
         * 内容来源
         */
        val content_source: String?,
        /**
         * 内容类型
         */
        val content_type_name: String?,
        /**
         * 优惠券个数
         */
        val coupon_counts: Int,
        /**
         * 优惠券id
         */
        val coupon_ids: String?,
        /**
         * 商品个数
         */
        val goods_counts: Int,
        /**
         * 商品id
         */
        val goods_ids: String?,
        /**
         * 行业ID
         */
        val industry_id: Long?,
        /**
         * 订单个数
         */
        val order_counts: Int,
        /**
         * 订单id
         */
        val order_ids: String?,
        /**
         * 内容发布时间
         */
        val publish_time: String?,
        /**
         * 内容展示时间
         */
        val show_time: String?,
        /**
         * 店铺个数
         */
        val store_counts: Int,
        /**
         * 店铺id
         */
        val store_ids: String?,
        /**
         * 系统 一级标签
         */
        val system_add_first_tag: String?,
        /**
         * 系统 二级标签
         */
        val system_add_sub_tag: String?,
        /**
         * 用户 一级标签
         */
        val user_add_first_tag: String?,
        /**
         * 用户 二级标签
         */
        val user_add_sub_tag: String?
) : Parcelable {

    /**
     * Reads by position, so the argument order mirrors writeToParcel exactly. For industry_id an
     * Int is read first: 0 yields null without consuming a Long, and any other value is followed
     * by a Long read. For example, a written 1 then 42L gives 42.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt()==0) null else parcel.readLong(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    /**
     * Returns 0 because no field is a file descriptor; every field is an Int, a String or a Long.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is not consulted and every field is written unconditionally. writeString accepts null
     * Strings by itself, so only the nullable Long needs a marker.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(album_case_counts)
        parcel.writeString(album_case_ids)
        parcel.writeString(author_id)
        parcel.writeString(author_name)
        parcel.writeString(channel_index)
        parcel.writeString(channel_name)
        parcel.writeString(content_id)
        parcel.writeString(content_level)
        parcel.writeString(content_name)
        parcel.writeString(content_source)
        parcel.writeString(content_type_name)
        parcel.writeInt(coupon_counts)
        parcel.writeString(coupon_ids)
        parcel.writeInt(goods_counts)
        parcel.writeString(goods_ids)
        // Null marker first, then the value
        if (industry_id == null)parcel.writeInt(0) else {
            parcel.writeInt(1)
            // Reached only after marker 1 is written, so the non-null Long always directly follows
            // it, which is the pairing the constructor relies on.
            parcel.writeLong(this.industry_id)
        }
        // This and every later field is read correctly only if the marker and optional Long above
        // were consumed in step.
        parcel.writeInt(order_counts)
        parcel.writeString(order_ids)
        parcel.writeString(publish_time)
        parcel.writeString(show_time)
        parcel.writeInt(store_counts)
        parcel.writeString(store_ids)
        parcel.writeString(system_add_first_tag)
        parcel.writeString(system_add_sub_tag)
        parcel.writeString(user_add_first_tag)
        parcel.writeString(user_add_sub_tag)
    }

    companion object CREATOR : Parcelable.Creator<ContentDetailTrackingVo> {
        /**
         * Delegates to the Parcel constructor, so the Parcel must be positioned at the start of
         * data produced by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): ContentDetailTrackingVo {
            return ContentDetailTrackingVo(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<ContentDetailTrackingVo?> {
            return arrayOfNulls(size)
        }
    }
}
