/*
 * Holds a set of plan, note and scrapbook values and copies them to and from an Android Parcel by
 * hand. writeToParcel and the Parcel constructor are a pair: every field is written and read in
 * one fixed order, so adding, removing or reordering a field needs the same change in both. Nested
 * lists and the optional scrapbook object are preceded by a 0/1 presence flag, and each element
 * writes itself into the same stream. The CREATOR companions let Android rebuild each type through
 * createFromParcel.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Every parameter goes through the parcel, planStatus included; its default 0 applies only when
 * the object is built in code.
 */
data class NoteDetailExpandVo(
    val planId: Long,
    val contentIdentityId: Long,
    val homeType: Int,
    val industryStatus: Int,
    val planStatus: Int = 0,
    val weddingDate: String?,
    val grandTotalStr: String?,
    val identityName: String?,
    val weddingPlanIndustryDTOList: List<WeddingPlanIndustryVo>?,
    val noteList: List<NoteVo>?,
    val collId: Long,
    var secondIndustryId: String?,
    val collTitle: String?,
    @Deprecated("7.55.0废弃")
    val appScrapbookDTOS: List<AppScrapbookVo>?,
    val appScrapbookNewDTO: ScrapbookTempVo?
) : Parcelable {

    // Lists are read as a presence flag, then the size, then each element with no per-item marker
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // An empty list goes out as flag 1 and size 0 and comes back as an empty ArrayList,
            // not null; the size also presizes the list.
            val size = parcel.readInt()
            ArrayList<WeddingPlanIndustryVo>(size).apply {
                // Elements are read with the parcelize-generated creator, while writeToParcel
                // calls each element's own writeToParcel, so both must use the same layout.
                repeat(size) { add(parcelableCreator<WeddingPlanIndustryVo>().createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<NoteVo>(size).apply {
                repeat(size) { add(NoteVo.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<AppScrapbookVo>(size).apply {
                repeat(size) { add(AppScrapbookVo.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else ScrapbookTempVo.CREATOR.createFromParcel(parcel)
    )

    /**
     * Writes must follow the constructor's read order exactly; one mismatch shifts every later
     * read onto the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(planId)
        parcel.writeLong(contentIdentityId)
        parcel.writeInt(homeType)
        parcel.writeInt(industryStatus)
        parcel.writeInt(planStatus)
        parcel.writeString(weddingDate)
        parcel.writeString(grandTotalStr)
        parcel.writeString(identityName)
        // A null list writes only 0 with no size, so the reader stops after the flag; e.g. a null
        // noteList writes 0, while a noteList of 3 writes 1, 3, then three NoteVo bodies.
        if (weddingPlanIndustryDTOList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(weddingPlanIndustryDTOList.size)
            for (vo in weddingPlanIndustryDTOList) {
                vo.writeToParcel(parcel, flags)
            }
        }
        if (noteList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(noteList.size)
            for (vo in noteList) {
                vo.writeToParcel(parcel, flags)
            }
        }
        parcel.writeLong(collId)
        // secondIndustryId is a var, so the value written is whatever it holds at the moment of
        // parceling.
        parcel.writeString(secondIndustryId)
        parcel.writeString(collTitle)
        if (appScrapbookDTOS == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(appScrapbookDTOS.size)
            for (vo in appScrapbookDTOS) {
                vo.writeToParcel(parcel, flags)
            }
        }
        // Unlike the lists, this single object has a flag but no size.
        if (appScrapbookNewDTO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            appScrapbookNewDTO.writeToParcel(parcel, flags)
        }
    }

    /**
     * 0 means the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable machinery finds it as the class's creator; newArray only
     * allocates an array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<NoteDetailExpandVo> {
        override fun createFromParcel(parcel: Parcel): NoteDetailExpandVo {
            return NoteDetailExpandVo(parcel)
        }

        override fun newArray(size: Int): Array<NoteDetailExpandVo?> {
            return arrayOfNulls(size)
        }
    }

    data class AppScrapbookVo(
        val bookId: Long,
        val totalAmount: Long,
        val totalAmountStr: String?,
        val industryName: String?,
        val orderDetailList: List<AppScrapbookOrderDetailVo>?
    ):Parcelable{
        /**
         * Reads in writeToParcel's order: two longs, two strings, then the flagged, sized
         * order-detail list.
         */
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            if(parcel.readInt()==0)null else {
                val size = parcel.readInt()
                ArrayList<AppScrapbookOrderDetailVo>(size).apply {
                    repeat(size) { add(AppScrapbookOrderDetailVo.CREATOR.createFromParcel(parcel)) }
                }
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(bookId)
            parcel.writeLong(totalAmount)
            parcel.writeString(totalAmountStr)
            parcel.writeString(industryName)
            if(orderDetailList==null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeInt(orderDetailList.size)
                for (vo in orderDetailList) {
                    vo.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AppScrapbookVo> {
            override fun createFromParcel(parcel: Parcel): AppScrapbookVo {
                return AppScrapbookVo(parcel)
            }

            override fun newArray(size: Int): Array<AppScrapbookVo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries no data, yet each instance writes one int that createFromParcel consumes and
     * discards, keeping later reads aligned; e.g. two details encode as 1, 2, 1, 1 counting the
     * list flag and size.
     */
    class AppScrapbookOrderDetailVo(): Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AppScrapbookOrderDetailVo> {
            override fun createFromParcel(parcel: Parcel): AppScrapbookOrderDetailVo {
                parcel.readInt()
                return AppScrapbookOrderDetailVo()
            }

            override fun newArray(size: Int): Array<AppScrapbookOrderDetailVo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
