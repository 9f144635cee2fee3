/*
 * Groups background music for a picker: hot tracks, user tracks, a theme default, the user's
 * choice and a share page field. BgmTab and BgmItem are Parcelable, so they can travel inside
 * Android Bundles or Intents. Each class writes its fields in one fixed order, and its CREATOR
 * reads them back in that same order. A field added on one side must therefore be added at the
 * same position on the other.
 */
package com.solletia.mv.vo

import android.os.Parcel
import android.os.Parcelable

class SelectMusicVo {
    var userBgmSharePage: String? = null

    /**
     * Read-only tag pair whose two values are assigned in the init block from the constructor
     * parameters.
     */
    class BgmTab(tagName: String?, tagId: Long) :
        Parcelable {
        val tagName: String?
        val tagId: Long

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes tagName before tagId, and createFromParcel reads a string and then a long, so
         * swapping these lines breaks decoding.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(tagName)
            dest.writeLong(tagId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BgmTab> = object : Parcelable.Creator<BgmTab> {
                override fun createFromParcel(source: Parcel): BgmTab {
                    val tagName = source.readString()
                    val tagId = source.readLong()
                    return BgmTab(tagName, tagId)
                }

                override fun newArray(size: Int): Array<BgmTab?> {
                    return arrayOfNulls(size)
                }
            }
        }

        init {
            this.tagName = tagName
            this.tagId = tagId
        }
    }

    /**
     * One row of the music list; the negative itemViewType constants mark title rows rather than
     * tracks.
     */
    class BgmItem : Parcelable {
        var itemViewType //0正常音乐，1上传音乐
                = 0

        var select = false

        var isDefault = false
        var invitationBgmDuration: Long = 0
        var invitationBgmHeat: String? = null
        var invitationBgmId: Long = 0
        var invitationBgmName: String? = null
        var invitationBgmSinger: String? = null
        var invitationBgmUrl: String? = null
        var hotIndex //热度指数，0不显示
                = 0

        constructor()
        constructor(itemViewType: Int) {
            this.itemViewType = itemViewType
        }

        /**
         * Sets every field that writeToParcel emits, so an item built here comes back unchanged
         * from a Parcel.
         */
        constructor(
            itemViewType: Int,
            select: Boolean,
            isDefault: Boolean,
            hotIndex: Int,
            invitationBgmDuration: Long,
            invitationBgmHeat: String?,
            invitationBgmId: Long,
            invitationBgmName: String?,
            invitationBgmSinger: String?,
            invitationBgmUrl: String?
        ) {
            this.itemViewType = itemViewType
            this.select = select
            this.isDefault = isDefault
            this.hotIndex = hotIndex
            this.invitationBgmDuration = invitationBgmDuration
            this.invitationBgmHeat = invitationBgmHeat
            this.invitationBgmId = invitationBgmId
            this.invitationBgmName = invitationBgmName
            this.invitationBgmSinger = invitationBgmSinger
            this.invitationBgmUrl = invitationBgmUrl
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * select and isDefault are written as the ints 1 or 0, and all ten values follow a fixed
         * order that createFromParcel mirrors.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(itemViewType)
            dest.writeInt(if (select) 1 else 0)
            dest.writeInt(if (isDefault) 1 else 0)
            dest.writeInt(hotIndex)
            dest.writeLong(invitationBgmDuration)
            dest.writeString(invitationBgmHeat)
            dest.writeLong(invitationBgmId)
            dest.writeString(invitationBgmName)
            dest.writeString(invitationBgmSinger)
            dest.writeString(invitationBgmUrl)
        }

        companion object {
            const val TYPE_NORMAL_MUSIC_ITEM = 0 //可选（正常）音乐
            const val TYPE_UPLOAD_MUSIC_ITEM = 1 //上传音乐
            const val TYPE_TOP_TITLE = -1 //最上面的标题（为空的处理）
            const val TYPE_ALL_TITLE = -2 //全部两个大标题（TAB不为空时才会显示）
            const val TYPE_UPLOAD_TITLE = -3 //上传音乐项上面的标题
            @JvmField
            val CREATOR: Parcelable.Creator<BgmItem> = object : Parcelable.Creator<BgmItem> {
                override fun createFromParcel(source: Parcel): BgmItem {
                    val item = BgmItem()
                    item.itemViewType = source.readInt()
                    // Any nonzero int reads as true, which matches the 1/0 encoding; for example,
                    // a stored 1 restores select to true.
                    item.select = source.readInt() != 0
                    item.isDefault = source.readInt() != 0
                    item.hotIndex = source.readInt()
                    item.invitationBgmDuration = source.readLong()
                    item.invitationBgmHeat = source.readString()
                    item.invitationBgmId = source.readLong()
                    item.invitationBgmName = source.readString()
                    item.invitationBgmSinger = source.readString()
                    item.invitationBgmUrl = source.readString()
                    return item
                }

                // Returns a null-filled array of the requested size, as Parcelable.Creator
                // expects.
                override fun newArray(size: Int): Array<BgmItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * These four fields are not written to any Parcel, because only the nested classes are
     * Parcelable; all four start as null.
     */
    var heatBgms: List<BgmItem>? = null
    var userBgms: List<BgmItem>? = null
    var defaultThemeBgm: BgmItem? = null
    var userChooseBgm: BgmItem? = null
}
