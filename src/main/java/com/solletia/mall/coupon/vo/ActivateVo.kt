/*
 * Carries activity display data, including an optional nested rule, between Android components
 * through a Parcel. writeToParcel and Creator.createFromParcel must handle the fields in the same
 * order, because a Parcel holds no field names. Each nullable Long, Int, nested object or map is
 * preceded by an int flag: 0 means null and 1 means a value follows. RuleVo uses the same pattern,
 * and ActivateVo's own writer and reader call it inline.
 */
package com.solletia.mall.coupon.vo

import android.os.Parcel
import android.os.Parcelable

data class ActivateVo(
        val rule: RuleVo? = null,
        val btnDesc: String? = null,
        val content: String? = null,
        val iconDesc: String? = null,
        val link: String? = null,
        val title: String? = null,
        val type: Long? = null,
        val successTips: String? = null,
        val activityShowType: Int? = null,
        val extendJson: HashMap<String, String>? = null,
        val blockLink: String? = null) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag means null, and nothing more is written for rule; 1 means the four RuleVo
        // strings follow, which the reader gets back through RuleVo.CREATOR.
        if (rule == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rule.writeToParcel(dest, flags)
        }
        dest.writeString(btnDesc)
        dest.writeString(content)
        dest.writeString(iconDesc)
        dest.writeString(link)
        dest.writeString(title)
        // A primitive cannot be written as null, so the flag marks it; for example, type 5 writes
        // 1 and then 5L, while null writes only 0.
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(type)
        }
        dest.writeString(successTips)
        if (activityShowType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(activityShowType)
        }
        // The layout is the flag, the size, then key and value string pairs; for example,
        // {"a":"b"} writes 1, 1, "a", "b", and an empty map writes 1, 0.
        if (extendJson == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(extendJson.size)
            for (entry in extendJson.entries) {
                dest.writeString(entry.key)
                dest.writeString(entry.value)
            }
        }
        // blockLink is written last and read last by the reader, so any new field must go in the
        // same position in both methods.
        dest.writeString(blockLink)
    }

    data class RuleVo(
            val icon: String? = null,
            val title: String? = null,
            val content: String? = null,
            val label: String? = null) : Parcelable {
        override fun describeContents() = 0
        /**
         * writeString accepts null, so these four strings need no flags; they are read back in
         * this order as icon, title, content and label.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(icon)
            dest.writeString(title)
            dest.writeString(content)
            dest.writeString(label)
        }

        class Creator : Parcelable.Creator<RuleVo> {
            override fun createFromParcel(source: Parcel) =
                    RuleVo(source.readString(), source.readString(), source.readString(), source.readString())

            override fun newArray(size: Int) = arrayOfNulls<RuleVo?>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RuleVo> = Creator()
        }
    }

    class Creator : Parcelable.Creator<ActivateVo> {
        override fun createFromParcel(source: Parcel): ActivateVo {
            val rule = if (source.readInt() == 0) null else RuleVo.CREATOR.createFromParcel(source)
            val btnDesc = source.readString()
            val content = source.readString()
            val iconDesc = source.readString()
            val link = source.readString()
            val title = source.readString()
            val type = if (source.readInt() == 0) null else source.readLong()
            val successTips = source.readString()
            val activityShowType = if (source.readInt() == 0) null else {
                source.readInt()
            }
            var extendJson: HashMap<String, String>? = null
            if (source.readInt() != 0) {
                val size = source.readInt()
                // Entries are stored as read, without rejecting null keys or values
                val map = HashMap<String?, String?>(size)
                for (i in 0 until size) {
                    // If a key repeats in the stream, the later value replaces the earlier one, so
                    // the map can end up smaller than size.
                    map.put(source.readString(), source.readString())
                }
                @Suppress("UNCHECKED_CAST")
                extendJson = map as HashMap<String, String>
            }
            val blockLink = source.readString()
            // The arguments are positional, so their order must match the order of the constructor
            // parameters.
            return ActivateVo(rule, btnDesc, content, iconDesc, link, title, type, successTips, activityShowType, extendJson, blockLink)
        }

        override fun newArray(size: Int) = arrayOfNulls<ActivateVo?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivateVo> = Creator()
    }

}
