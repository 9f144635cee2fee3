/*
 * Holds the data for community tab lists (tabs, entries and resources) and converts it to and from
 * an Android Parcel. The outer writeToParcel writes each of the three lists in turn as a presence
 * flag, then a size, then each item's own fields. CREATOR reads them back in exactly that order.
 * Each nested type writes its fields in a fixed sequence that its own creator reads back
 * unchanged, so any reordering on one side shifts every later value.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable
import com.solletia.marriage.utils.MagicIndicatorBind

/*
 *@Description: 社区tab对应列表数据
 */
data class CommunityTabDataVo(val tabList: ArrayList<CommunityTabVo>?
                              , val entryList: ArrayList<EntryVo>?
                              , val resourceList: ArrayList<ResourceVo>?) : Parcelable {
    /**
     * Serves as an indicator tab by mapping the interface's name and id onto tabName and tabId.
     */
    data class CommunityTabVo(val tabId: Int, val tabName: String?) : Parcelable, MagicIndicatorBind.IndicatorTab {

        override val name: String?
            get() = tabName

        override val id: Int
            get() = tabId

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(tabId)
            parcel.writeString(tabName)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Combines the two fields with a multiplier of 31, and a null name counts as 0; for
         * example, tabId 2 with a null name gives 62.
         */
        override fun hashCode(): Int {
            return 31 * tabId + (tabName?.hashCode() ?: 0)
        }

        companion object CREATOR : Parcelable.Creator<CommunityTabVo> {
            override fun createFromParcel(parcel: Parcel): CommunityTabVo {
                // Reads the int before the string, mirroring the write order above.
                return CommunityTabVo(parcel.readInt(), parcel.readString())
            }

            override fun newArray(size: Int): Array<CommunityTabVo?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class ResourceVo(val imageUrl: String?, val title: String?, val type: Int, val linkUrl: String?) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(imageUrl)
            parcel.writeString(title)
            parcel.writeInt(type)
            parcel.writeString(linkUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ResourceVo> {
            override fun createFromParcel(parcel: Parcel): ResourceVo {
                // Reads in the same string, string, int, string sequence that writeToParcel uses.
                return ResourceVo(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString())
            }

            override fun newArray(size: Int): Array<ResourceVo?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only the flag 0. An empty list writes 1 and then size 0, so it comes
        // back as an empty list rather than null.
        if (tabList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For two tabs the stream holds 1, then 2, then each tab's int and string back to
            // back.
            parcel.writeInt(tabList!!.size)
            for (vo in tabList!!) {
                // Items carry no flag of their own, so the reader must call the matching item
                // creator once per counted item.
                vo.writeToParcel(parcel, flags)
            }
        }
        if (entryList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(entryList!!.size)
            // Each entry must write exactly what EntryVo.CREATOR later reads, or the resource list
            // that follows is misread.
            for (item in entryList!!) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (resourceList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(resourceList!!.size)
            for (item in resourceList!!) {
                item.writeToParcel(parcel, flags)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<CommunityTabDataVo> {
        override fun createFromParcel(parcel: Parcel): CommunityTabDataVo {
            // Each list is a presence flag followed by its size and items
            return CommunityTabDataVo(
                    parcel.readInt().run {
                        // Only a flag of 0 means null; any other value is treated as a present
                        // list.
                        if (this == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            // The capacity comes from the stored size, so no resizing happens
                            // while the items are read.
                            val tabList = ArrayList<CommunityTabVo>(size)
                            for (i in 0 until size) {
                                tabList.add(CommunityTabVo.createFromParcel(parcel))
                            }
                            tabList
                        }
                    },
                    parcel.readInt().run {
                        if (this == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            val entryList = ArrayList<EntryVo>(size)
                            for (i in 0 until size) {
                                // Uses EntryVo's CREATOR, pairing with the entry writes in
                                // writeToParcel.
                                entryList.add(EntryVo.CREATOR.createFromParcel(parcel))
                            }
                            entryList
                        }
                    },
                    parcel.readInt().run {
                        if (this == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            val resourceList = ArrayList<ResourceVo>(size)
                            for (i in 0 until size) {
                                resourceList.add(ResourceVo.createFromParcel(parcel))
                            }
                            resourceList
                        }
                    })
        }

        /**
         * Returns an array of nulls that the Parcelable framework fills when it reads arrays of
         * this type.
         */
        override fun newArray(size: Int): Array<CommunityTabDataVo?> {
            return arrayOfNulls(size)
        }
    }
}
