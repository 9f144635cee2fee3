/*
 * Carries the amounts, titles, head link fields and nested lists of a scrapbook detail, and
 * flattens them into an Android Parcel so the object can be passed between components.
 * writeToParcel writes every field in a fixed sequence, and the private Parcel constructor,
 * reached through CREATOR.createFromParcel, reads them back in exactly that sequence. The nested
 * lists and the expenses object are written inline and preceded by an int marker that tells null
 * apart from present. Any field that is added or moved must change at the same position in both
 * methods, or every later read picks up the wrong values.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable
import com.solletia.componentservice.vo.CommonShareVo
import com.solletia.marriage.ui.vo.RecordableVo
import com.solletia.marriage.ui.vo.ScrapbookExpensesDTO

class ScrapbookDetailDataVo : Parcelable {

    /**
     * Read-only after construction, and the only field marshalled with writeParcelable, so its
     * class name travels with it and Parcel itself handles a null.
     */
    val shareInfoDTO: CommonShareVo?               //公用分享
    var overviewList: List<ScrapbookIndustryVo>? = null //各个模块分布花费
    var recordableList: List<RecordableVo>? = null  //可记账模块
    var recordableListTitle: String? = null
    var scrapbookExpensesDTO: ScrapbookExpensesDTO? = null
    var userId: String?
    var changeAmount: Long //变动金额
    var changeAmountStr: String?
    var totalAmount: Long  //当前账本总花费
    var totalAmountStr: String?
    var orderNum: Int
    var headInfo: String?
    var headLinkName: String?
    var headLinkUrl: String?
    var totalAmountTitle: String? = null //总金额标题
    var budget: Long = 0L
    var budgetStr: String? = null
    var scrapBookTitle: String? = null
    var budgetTitle: String? = null

    /**
     * Callers must pass recordableListTitle, userId, the amount pairs, orderNum and the head
     * fields, which have no defaults; nothing is validated, and the lists are kept by reference.
     */
    constructor(
        shareInfoDTO: CommonShareVo? = null,
        overviewList: List<ScrapbookIndustryVo>? = null,
        recordableList: List<RecordableVo>? = null,
        recordableListTitle: String?,
        userId: String?,
        changeAmount: Long,
        changeAmountStr: String?,
        totalAmount: Long,
        totalAmountStr: String?,
        orderNum: Int,
        headInfo: String?,
        headLinkName: String?,
        headLinkUrl: String?,
        totalAmountTitle: String? = null,
        scrapbookExpensesDTO: ScrapbookExpensesDTO? = null,
        budget: Long = 0L, budgetStr: String? = null,
        scrapBookTitle: String? = null,
        budgetTitle: String? = null
    ) {
        this.shareInfoDTO = shareInfoDTO
        this.overviewList = overviewList
        this.recordableList = recordableList
        this.recordableListTitle = recordableListTitle
        this.userId = userId
        this.changeAmount = changeAmount
        this.changeAmountStr = changeAmountStr
        this.totalAmount = totalAmount
        this.totalAmountStr = totalAmountStr
        this.orderNum = orderNum
        this.headInfo = headInfo
        this.headLinkName = headLinkName
        this.headLinkUrl = headLinkUrl
        this.totalAmountTitle = totalAmountTitle
        this.scrapbookExpensesDTO = scrapbookExpensesDTO
        this.budget = budget
        this.budgetStr = budgetStr
        this.scrapBookTitle = scrapBookTitle
        this.budgetTitle = budgetTitle

    }

    /**
     * Only CREATOR.createFromParcel calls this; each read must mirror writeToParcel step for step.
     */
    private constructor(parcel: Parcel) {
        shareInfoDTO = parcel.readParcelable(ScrapbookDetailDataVo::class.java.classLoader)
        // A 0 marker means the list was null; otherwise a size follows, then that many
        // ScrapbookIndustryVo records read inline. A list written as empty comes back as an empty
        // ArrayList, not null.
        if (parcel.readInt() == 0) {
            overviewList = null
        } else {
            val oviewListSize = parcel.readInt()
            val oviewListI = ArrayList<ScrapbookIndustryVo>(oviewListSize)
            for (i in 0 until oviewListSize) {
                oviewListI.add(ScrapbookIndustryVo.CREATOR.createFromParcel(parcel))
            }
            overviewList = oviewListI
        }
        // Same marker-then-size layout, with elements rebuilt through RecordableVo.CREATOR.
        if (parcel.readInt() == 0) {
            recordableList = null
        } else {
            val recordListSize = parcel.readInt()
            val recordListI = ArrayList<RecordableVo>(recordListSize)
            for (i in 0 until recordListSize) {
                recordListI.add(RecordableVo.CREATOR.createFromParcel(parcel))
            }
            recordableList = recordListI
        }
        recordableListTitle = parcel.readString()
        userId = parcel.readString()
        changeAmount = parcel.readLong()
        changeAmountStr = parcel.readString()
        totalAmount = parcel.readLong()
        totalAmountStr = parcel.readString()
        orderNum = parcel.readInt()
        headInfo = parcel.readString()
        headLinkName = parcel.readString()
        headLinkUrl = parcel.readString()
        totalAmountTitle = parcel.readString()
        // A single record, so a marker precedes it but no size does.
        if (parcel.readInt() == 0) {
            scrapbookExpensesDTO = null
        } else {
            scrapbookExpensesDTO = ScrapbookExpensesDTO.CREATOR.createFromParcel(parcel)
        }
        budget = parcel.readLong()
        budgetStr = parcel.readString()
        scrapBookTitle = parcel.readString()
        budgetTitle = parcel.readString()
    }


    /**
     * 0 declares that the flattened contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(shareInfoDTO, flags)
        // Example layout: a two-item list writes 1, then 2, then the first item's fields, then the
        // second's; a null list writes only 0. Elements carry no class name, so the reader must
        // already know their type.
        if (overviewList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(overviewList!!.size)
            for (mItem in overviewList!!) {
                mItem.writeToParcel(parcel, flags)
            }
        }
        if (recordableList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recordableList!!.size)
            for (mItem in recordableList!!) {
                mItem.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(recordableListTitle)
        parcel.writeString(userId)
        parcel.writeLong(changeAmount)
        parcel.writeString(changeAmountStr)
        parcel.writeLong(totalAmount)
        parcel.writeString(totalAmountStr)
        parcel.writeInt(orderNum)
        parcel.writeString(headInfo)
        parcel.writeString(headLinkName)
        parcel.writeString(headLinkUrl)
        parcel.writeString(totalAmountTitle)
        // Marker 1 tells the reader to call ScrapbookExpensesDTO.CREATOR next.
        if (scrapbookExpensesDTO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            scrapbookExpensesDTO?.writeToParcel(parcel, flags)
        }
        parcel.writeLong(budget)
        parcel.writeString(budgetStr)
        parcel.writeString(scrapBookTitle)
        parcel.writeString(budgetTitle)
    }

    /**
     * Named CREATOR so that Kotlin emits a static CREATOR field, which Android's Parcelable
     * unmarshalling looks up by that name.
     */
    companion object CREATOR : Parcelable.Creator<ScrapbookDetailDataVo> {
        override fun createFromParcel(parcel: Parcel): ScrapbookDetailDataVo {
            return ScrapbookDetailDataVo(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, used when Parcelable arrays are read.
         */
        override fun newArray(size: Int): Array<ScrapbookDetailDataVo?> {
            return arrayOfNulls(size)
        }
    }


}
