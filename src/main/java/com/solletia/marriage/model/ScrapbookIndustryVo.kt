/*
 * Holds the totals, change and contract amounts, display names, colours and budget proportion for
 * one industry entry, plus an optional nested list, and serialises them to an Android Parcel.
 * writeToParcel emits the fields in a fixed order, and the private Parcel constructor, reached via
 * CREATOR, consumes them in that same order. Nullable numbers and the list are preceded by a 0 or
 * 1 marker int, because Parcel has no null form for a long or a double. ScrapbookDetailDataVo
 * embeds these records inline, so any layout change shifts everything that parent reads after its
 * overview list.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable

class ScrapbookIndustryVo : Parcelable {
    var totalAmount: Long
    var totalAmountStr: String?
    var changeAmount: Long
    var changeAmountStr: String?
    var contractAmount: Long
    var contractAmountStr: String?
    var industryId: Long?
    var industryName: String? = null
    var industryIcon: String? = null
    var budgetProportionName: String? = null
    /**
     * Also nullable, so it uses the same marker scheme as industryId.
     */
    var budgetProportionNum: Double? = null
    var industryNameColor: String? = null
    var industryBgColor: String? = null
    var scrapbookList: List<ScrapbookTempVo>? = null

    /**
     * The amount pairs and industryId must be passed; the display and list fields default to null.
     */
    constructor(
        totalAmount: Long,
        totalAmountStr: String?,
        changeAmount: Long,
        changeAmountStr: String?,
        contractAmount: Long,
        contractAmountStr: String?,
        industryId: Long?,
        industryName: String? = null,
        industryIcon: String? = null,
        budgetProportionName: String? = null,
        budgetProportionNum: Double? = null,
        industryNameColor: String? = null,
        industryBgColor: String? = null,
        scrapbookList: List<ScrapbookTempVo>? = null
    ) {
        this.totalAmount = totalAmount
        this.totalAmountStr = totalAmountStr
        this.changeAmount = changeAmount
        this.changeAmountStr = changeAmountStr
        this.contractAmount = contractAmount
        this.contractAmountStr = contractAmountStr
        this.industryId = industryId
        this.industryName = industryName
        this.industryIcon = industryIcon
        this.budgetProportionName = budgetProportionName
        this.budgetProportionNum = budgetProportionNum
        this.industryNameColor = industryNameColor
        this.industryBgColor = industryBgColor
        this.scrapbookList = scrapbookList

    }


    /**
     * Nothing here checks the layout, so a read that differs from writeToParcel shifts every later
     * field.
     */
    private constructor(parcel: Parcel) {
        totalAmount = parcel.readLong()
        totalAmountStr = parcel.readString()
        changeAmount = parcel.readLong()
        changeAmountStr = parcel.readString()
        contractAmount = parcel.readLong()
        contractAmountStr = parcel.readString()
        // Marker 0 means null; 1 means a long follows.
        if (parcel.readInt() == 0) {
            industryId = null
        } else {
            industryId = parcel.readLong()
        }
        industryName = parcel.readString()
        industryIcon = parcel.readString()
        budgetProportionName = parcel.readString()
        // Same presence marker, followed by a double when it is 1.
        if (parcel.readInt() == 0) {
            budgetProportionNum = null
        } else {
            budgetProportionNum = parcel.readDouble()
        }
        industryNameColor = parcel.readString()
        industryBgColor = parcel.readString()
        // Marker, then size, then that many ScrapbookTempVo records built through its CREATOR; an
        // empty list round-trips as empty, not null.
        if (parcel.readInt() == 0) {
            scrapbookList = null
        } else {
            val scrapbookListSize = parcel.readInt()
            val scrapbookListI = ArrayList<ScrapbookTempVo>(scrapbookListSize)
            for (i in 0 until scrapbookListSize) {
                scrapbookListI.add(ScrapbookTempVo.CREATOR.createFromParcel(parcel))
            }
            scrapbookList = scrapbookListI
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(totalAmount)
        parcel.writeString(totalAmountStr)
        parcel.writeLong(changeAmount)
        parcel.writeString(changeAmountStr)
        parcel.writeLong(contractAmount)
        parcel.writeString(contractAmountStr)
        // Example: industryId 7 writes 1 then 7, while null writes only 0, so the reader consumes
        // one int and no long.
        if (industryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(industryId!!)
        }
        parcel.writeString(industryName)
        parcel.writeString(industryIcon)
        parcel.writeString(budgetProportionName)
        if (budgetProportionNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(budgetProportionNum!!)
        }
        parcel.writeString(industryNameColor)
        parcel.writeString(industryBgColor)
        // Elements are written inline through their own writeToParcel and carry no class name,
        // which matches the reader's direct CREATOR call.
        if (scrapbookList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(scrapbookList!!.size)
            for (mItem in scrapbookList!!) {
                mItem.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * ScrapbookDetailDataVo's reader calls this directly for each overview entry; the static field
     * also lets Android unmarshal this type on its own.
     */
    companion object CREATOR : Parcelable.Creator<ScrapbookIndustryVo> {
        override fun createFromParcel(parcel: Parcel): ScrapbookIndustryVo {
            return ScrapbookIndustryVo(parcel)
        }

        override fun newArray(size: Int): Array<ScrapbookIndustryVo?> {
            return arrayOfNulls(size)
        }
    }
}
