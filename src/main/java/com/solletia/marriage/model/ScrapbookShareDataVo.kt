/*
 * Carries a scrapbook share payload: a user's profile fields, order count and total amount, plus
 * two optional lists of nested parcelable items, and flattens it into a Parcel and back. As an
 * adapter item it reports type 2. makeScrapbookShareUser copies the seven profile fields into a
 * separate ScrapbookShareUserVo, which parcels only those. Each class's private Parcel constructor
 * must read fields in exactly the order its writeToParcel writes them, or every later field is
 * misread.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable

import com.norrorio.adapter.model.TypeItem

class ScrapbookShareDataVo(
    var overviewList: List<ScrapbookIndustryVo>? = null,
    val nickName: String?,
    val redirectUrl: String? = null,
    val orderNum: Int,
    val totalAmount: Long,
    val totalAmountStr: String?,
    val userIcon: String?,
    val userId: String?,
    val weddingPlace: String?,
    val topScrapbookList: List<ScrapbookTempVo>? = null
) : TypeItem, Parcelable {

    /**
     * Type 2 lets an adapter tell this item apart from ScrapbookTemplate entries, which report 1.
     */
    override fun getItemType(): Int {
        return 2
    }

    /**
     * Overwrites the target's seven profile fields in place; overviewList, redirectUrl and
     * topScrapbookList are not carried over.
     */
    fun makeScrapbookShareUser(scrapbookShareUserVo: ScrapbookShareUserVo) {
        scrapbookShareUserVo.nickName = this.nickName
        scrapbookShareUserVo.orderNum = this.orderNum
        scrapbookShareUserVo.totalAmount = this.totalAmount
        scrapbookShareUserVo.totalAmountStr = this.totalAmountStr
        scrapbookShareUserVo.userIcon = this.userIcon
        scrapbookShareUserVo.userId = this.userId
        scrapbookShareUserVo.weddingPlace = this.weddingPlace
    }

    data class ScrapbookShareUserVo(
        var nickName: String? = null,
        var orderNum: Int = 0,
        var totalAmount: Long = 0,
        var totalAmountStr: String? = null,
        var userIcon: String? = null,
        var userId: String? = null,
        var weddingPlace: String? = null
    ) : Parcelable {

        /**
         * Reads the seven values in the same order writeToParcel writes them.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(nickName)
            parcel.writeInt(orderNum)
            parcel.writeLong(totalAmount)
            parcel.writeString(totalAmountStr)
            parcel.writeString(userIcon)
            parcel.writeString(userId)
            parcel.writeString(weddingPlace)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so it is exposed as the static CREATOR field that Parcelable lookup
         * expects.
         */
        companion object CREATOR : Parcelable.Creator<ScrapbookShareUserVo> {
            override fun createFromParcel(parcel: Parcel): ScrapbookShareUserVo {
                return ScrapbookShareUserVo(parcel)
            }

            override fun newArray(size: Int): Array<ScrapbookShareUserVo?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Each list is written as a presence flag, then its size, then its items
    private constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }?.run {
            // Flag 1 and size 3 give a list presized to 3 and filled by three reads; flag 0 gives
            // null, and the size is never read.
            ArrayList<ScrapbookIndustryVo>(this).apply {
                // Inside apply, this is the list, so this@run names the item count.
                repeat(this@run){
                    add(ScrapbookIndustryVo.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }?.run {
            ArrayList<ScrapbookTempVo>(this).apply {
                repeat(this@run){
                    add(ScrapbookTempVo.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A local copy of the var property lets the null check smart-cast it; topScrapbookList, a
        // val, needs no copy.
        val overviewList = this.overviewList
        if (overviewList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(overviewList.size)
            overviewList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // From here the order matches the constructor's reads after the first list.
        parcel.writeString(nickName)
        parcel.writeString(redirectUrl)
        parcel.writeInt(orderNum)
        parcel.writeLong(totalAmount)
        parcel.writeString(totalAmountStr)
        parcel.writeString(userIcon)
        parcel.writeString(userId)
        parcel.writeString(weddingPlace)
        if (topScrapbookList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(topScrapbookList.size)
            topScrapbookList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel delegates to the private constructor; newArray returns an all-null array of
     * the given size.
     */
    companion object CREATOR : Parcelable.Creator<ScrapbookShareDataVo> {
        override fun createFromParcel(parcel: Parcel): ScrapbookShareDataVo {
            return ScrapbookShareDataVo(parcel)
        }

        override fun newArray(size: Int): Array<ScrapbookShareDataVo?> {
            return arrayOfNulls(size)
        }
    }
}
