/*
 * Carries the stage lists and industry fields for a collection tab and lets Android pass them
 * between components as a Parcelable. writeToParcel writes the scrapbook object first, then the
 * order, postsale, recommend and service stage lists, then five strings. Creator.createFromParcel
 * reads these back in exactly the same order, so both methods must change together. The platform
 * rebuilds the object through the CREATOR field in the companion object.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable

data class NoteCollectionStageTabDataVo(
    val appScrapbookNewDTO: ScrapbookTempVo? = null,
    val orderStageList: List<StageItemVo>? = null,
    val postsaleStageList: List<StageItemVo>? = null,
    val recommendStageList: List<StageItemVo>? = null,
    val serviceStageList: List<StageItemVo>? = null,
    val secondIndustryId: String? = null,
    val secondIndustryName: String? = null,
    var industryId: String? = null,
    var industryName: String? = null,
    var noteCollectionId: String? = null
) : Parcelable {

    // Each nullable value is preceded by a 0/1 presence flag; lists also carry their size.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (appScrapbookNewDTO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object's data comes right after its flag, where the reader hands the
            // parcel to ScrapbookTempVo.CREATOR at the same position.
            appScrapbookNewDTO.writeToParcel(parcel, flags)
        }
        if (orderStageList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, a list of three stages writes 1, 3 and then the three items. An empty
            // list writes 1, 0 and reads back as an empty list, not as null.
            parcel.writeInt(orderStageList.size)
            for (item in orderStageList) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (postsaleStageList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(postsaleStageList.size)
            for (item in postsaleStageList) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (recommendStageList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recommendStageList.size)
            for (item in recommendStageList) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (serviceStageList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(serviceStageList.size)
            for (item in serviceStageList) {
                item.writeToParcel(parcel, flags)
            }
        }
        // The strings need no flag because writeString already records a null value.
        parcel.writeString(secondIndustryId)
        parcel.writeString(secondIndustryName)
        parcel.writeString(industryId)
        parcel.writeString(industryName)
        parcel.writeString(noteCollectionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NoteCollectionStageTabDataVo> {
        override fun createFromParcel(parcel: Parcel): NoteCollectionStageTabDataVo {
            // Each readInt consumes the presence flag written for the matching field. Reading in
            // any other order would misread every value that follows.
            val appScrapbookNewDTO =
                if (parcel.readInt() == 0) null else ScrapbookTempVo.CREATOR.createFromParcel(parcel)
            val orderStageList = if (parcel.readInt() == 0) null else {
                // The size is read only when the flag is nonzero, because the writer leaves the
                // size out for a null list.
                val size = parcel.readInt()
                val list = ArrayList<StageItemVo>(size)
                for (i in 0 until size) {
                    list.add(StageItemVo.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val postsaleStageList = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<StageItemVo>(size)
                for (i in 0 until size) {
                    list.add(StageItemVo.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val recommendStageList = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<StageItemVo>(size)
                for (i in 0 until size) {
                    list.add(StageItemVo.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val serviceStageList = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<StageItemVo>(size)
                for (i in 0 until size) {
                    list.add(StageItemVo.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // The five readString calls run left to right in argument order. This matches the
            // write order: secondIndustryId, secondIndustryName, industryId, industryName,
            // noteCollectionId.
            return NoteCollectionStageTabDataVo(
                appScrapbookNewDTO,
                orderStageList,
                postsaleStageList,
                recommendStageList,
                serviceStageList,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NoteCollectionStageTabDataVo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoteCollectionStageTabDataVo> = Creator()
    }
}
