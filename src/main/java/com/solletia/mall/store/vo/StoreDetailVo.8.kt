package com.solletia.mall.store.vo

import android.os.Parcel
import android.os.Parcelable
import com.solletia.mall.common.vo.UnitPriceVo

class StoreDetailVo : UnitPriceVo(), Parcelable {

    private val hotspot: Hotspot? = null
    private val activityList: List<AppActivity?>? = null

    data class Hotspot(
        val showText: String? = null,
        val topSrc: String? = null,
    ) : Parcelable {
        /**
         * Parcel fields are positional: createFromParcel reads them back in exactly this order, so
         * adding or moving a field means changing both places.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.showText)
            dest.writeString(this.topSrc)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Hotspot> {
            override fun createFromParcel(parcel: Parcel): Hotspot {
                // readString gives back null for a string written as null, so null fields survive
                // the round trip.
                return Hotspot(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Hotspot?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class SecondFloorVideoVo(
        val floorCateName: String? = null,
        val floorVideoCoverUrl: String? = null,
        val floorVideoName: String? = null,
        val floorVideoNum: String? = null,
        val floorVideoUrl: String? = null,
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.floorCateName)
            dest.writeString(this.floorVideoCoverUrl)
            dest.writeString(this.floorVideoName)
            dest.writeString(this.floorVideoNum)
            dest.writeString(this.floorVideoUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SecondFloorVideoVo> {
            override fun createFromParcel(parcel: Parcel): SecondFloorVideoVo {
                // The argument order must match the five writes in writeToParcel.
                return SecondFloorVideoVo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SecondFloorVideoVo?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class StorePayInfoVo(
        val iconPicUrl: String? = null,
        val contentTitle: String? = null,
        val title: String? = null,
        val jumpUrl: String? = null,
        val iconName: String? = null,
        val buttonName: String? = null,
        val depositInterestContent: String? = null,
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.iconPicUrl)
            dest.writeString(this.contentTitle)
            dest.writeString(this.title)
            dest.writeString(this.jumpUrl)
            dest.writeString(this.iconName)
            dest.writeString(this.buttonName)
            dest.writeString(this.depositInterestContent)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StorePayInfoVo> {
            override fun createFromParcel(parcel: Parcel): StorePayInfoVo {
                // The argument order must match the seven writes in writeToParcel.
                return StorePayInfoVo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<StorePayInfoVo?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ActivityTabVo(
            var tabTitle: String? = null,
            var hotPoint: Int = 0,
            var activityList: List<ActivityVo>? = null,
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.tabTitle)
            dest.writeInt(this.hotPoint)
            // A leading 0/1 marks whether the list is present
            if (this.activityList == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The count goes before the items so the reader knows how many to pull.
                dest.writeInt(this.activityList!!.size)
                for (item in this.activityList!!) {
                    item.writeToParcel(dest, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ActivityTabVo> {
            override fun createFromParcel(parcel: Parcel): ActivityTabVo {
                // Kotlin evaluates these arguments left to right, so the reads consume the parcel
                // in the same order writeToParcel wrote it. Reordering the constructor parameters
                // or these arguments misaligns every later read.
                return ActivityTabVo(
                        parcel.readString(),
                        parcel.readInt(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            // The count is read only when the flag was 1. An empty list writes 1
                            // then 0 and comes back as an empty list, not null.
                            val size = parcel.readInt()
                            ArrayList<ActivityVo>(size).apply {
                                for (i in 0 until size) {
                                    // Each ActivityVo reads its own fields straight from this
                                    // parcel with no length prefix, so ActivityVo's write and read
                                    // must stay in step or later items and tabs are misread.
                                    this.add(ActivityVo.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                )
            }

            override fun newArray(size: Int): Array<ActivityTabVo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
