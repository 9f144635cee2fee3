/*
 * Carries store-selection data between Android components by flattening it into a Parcel and
 * rebuilding it. writeToParcel writes each nullable object or number as an int presence flag (0
 * absent, 1 present) followed by its value. It writes each list as a flag, then its size, then
 * every item through MultiStoreItemVo's own parceling. createFromParcel reads the same values in
 * the same order, so any change to field order or encoding must be made in both methods.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable

data class MultiStoreListVo(var bindStore: MultiStoreItemVo?, var jumpStoreId: Int?, var localStoreList: MutableList<MultiStoreItemVo>?, var allStoreList: MutableList<MultiStoreItemVo>?, var type: Int, var anchorPoint: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // The reader turns a 0 flag back into null and reads no value after it.
        if (bindStore == null) {
            writeInt(0)
        } else {
            writeInt(1)
            bindStore?.writeToParcel(this, flags)
        }

        if (jumpStoreId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(jumpStoreId!!)
        }

        if (localStoreList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size comes before the items so the reader can build MutableList(size) and call
            // the item creator that many times; two stores are written as 1, 2, item, item.
            writeInt(localStoreList!!.size)
            //写列表
            for (it in localStoreList!!) {
                it.writeToParcel(this, flags)
            }
        }

        if (allStoreList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(allStoreList!!.size)
            //写列表
            for (it in allStoreList!!) {
                it.writeToParcel(this, flags)
            }
        }
        writeInt(type)
        // Parcel.writeString accepts null, so anchorPoint needs no presence flag of its own.
        writeString(anchorPoint)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MultiStoreListVo> {
        override fun createFromParcel(parcel: Parcel): MultiStoreListVo {
            return parcel.run {
                var bindStore = if (readInt() == 0) null else MultiStoreItemVo.CREATOR.createFromParcel(this)
                // The value int is read only after a nonzero flag, matching the write side.
                var jumpStoreId = if (readInt() == 0) null else readInt()

                var localStoreList = if (readInt() == 0) null else {
                    MutableList(readInt()) {
                        MultiStoreItemVo.CREATOR.createFromParcel(this)
                    }
                }
                var allStoreList = if (readInt() == 0) null else {
                    MutableList(readInt()) {
                        MultiStoreItemVo.CREATOR.createFromParcel(this)
                    }
                }
                // type is read before anchorPoint because that is the order in which they were
                // written.
                val type = readInt()
                MultiStoreListVo(bindStore, jumpStoreId, localStoreList, allStoreList, type, readString())
            }
        }

        override fun newArray(size: Int): Array<MultiStoreListVo?> {
            return arrayOfNulls(size)
        }
    }
}
