/*
 * Holds one card's case, coupon, order, product and shop fields and lets the card travel between
 * Android components as a Parcelable. writeToParcel flattens every property in declaration order.
 * CREATOR.createFromParcel reads the values back in that same order and passes them positionally
 * to the primary constructor. The two sides share no state and only agree on field order and on
 * the type used for each field, so adding, removing or reordering a property means changing both
 * in step.
 */
package com.solletia.publisher.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property defaults to null, zero or false, so callers can set only the fields a given card
 * uses; the var properties can also be changed after construction.
 */
data class PublishCardItemVo(
    val cardId: String? = null,
    val cardType: Int = 0,
    val sortType: Int = 0,
    var showImgId: String? = null,
    var caseImageList: List<String>? = null,
    val caseImageNum: Int = 0,
    val caseName: String? = null,
    val caseStoreName: String? = null,
    val caseStoreImage: String? = null,
    val cityIdList: List<String>? = null,
    val cityNameList: List<String>? = null,
    val couponGetRegion: String? = null,//适用地区
    val couponName: String? = null,//代金券名称
    val couponStoreId: Int = 0,//商家id
    val couponStoreImage: String? = null,//商家图片
    val couponStoreName: String? = null,//商家名称
    val couponValue: String? = null,//活动价/到手价 代金券价值
    val entityId: String? = null,//团购套餐id,
    val orderId: String? = null,
    val isFull: Boolean = false,
    val orderCityName: String? = null,
    val orderTime: String? = null,
    val productImage: String? = null,
    val productName: String? = null,
    val productPrice: String? = null,
    val storeImage: String? = null,
    val storeName: String? = null,
    val moneyInfo: String? = null,
    var shopStar: Float = 0F,
    var noteSize: Int = 0,
    var shopAveragePrice: String? = null,
    var isFromActivity: Boolean = false,
    var contentIndustryId: String? = null,
    var shopAveragePriceSuffix: String? = null,
    var shopAveragePriceNum: String? = null,
    var currencySign: String? = null,
    val goodsPrice: String? = null,//原价,

) : Parcelable {

    /**
     * The order of these writes is the wire format: each one must line up with the read at the
     * same position in createFromParcel, or every later field is read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardId)
        parcel.writeInt(cardType)
        parcel.writeInt(sortType)
        parcel.writeString(showImgId)
        // A null list is written as a marker length, and createStringArrayList turns it back into
        // null rather than an empty list.
        parcel.writeStringList(caseImageList)
        parcel.writeInt(caseImageNum)
        parcel.writeString(caseName)
        parcel.writeString(caseStoreName)
        parcel.writeString(caseStoreImage)
        parcel.writeStringList(cityIdList)
        parcel.writeStringList(cityNameList)
        parcel.writeString(couponGetRegion)
        parcel.writeString(couponName)
        parcel.writeInt(couponStoreId)
        parcel.writeString(couponStoreImage)
        parcel.writeString(couponStoreName)
        parcel.writeString(couponValue)
        parcel.writeString(entityId)
        parcel.writeString(orderId)
        // Booleans are written as ints; the reader treats any nonzero value as true, so true goes
        // out as 1 and comes back as true.
        parcel.writeInt(if (isFull) 1 else 0)
        parcel.writeString(orderCityName)
        parcel.writeString(orderTime)
        parcel.writeString(productImage)
        parcel.writeString(productName)
        parcel.writeString(productPrice)
        parcel.writeString(storeImage)
        parcel.writeString(storeName)
        parcel.writeString(moneyInfo)
        // shopStar is the only Float, so it must be read with readFloat at the matching position.
        parcel.writeFloat(shopStar)
        parcel.writeInt(noteSize)
        parcel.writeString(shopAveragePrice)
        parcel.writeInt(if (isFromActivity) 1 else 0)
        parcel.writeString(contentIndustryId)
        parcel.writeString(shopAveragePriceSuffix)
        parcel.writeString(shopAveragePriceNum)
        parcel.writeString(currencySign)
        parcel.writeString(goodsPrice)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, and this named companion
     * object fills that role.
     */
    companion object CREATOR : Parcelable.Creator<PublishCardItemVo> {
        override fun createFromParcel(parcel: Parcel): PublishCardItemVo {
            // The arguments are positional, so their order must match both the constructor's
            // parameter list and the write order. For example, the twentieth value is isFull, read
            // as an int and compared with zero.
            return PublishCardItemVo(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives Android a typed array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<PublishCardItemVo?> {
            return arrayOfNulls(size)
        }
    }
}
