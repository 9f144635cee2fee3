/*
 * Holds a parcelable tag with optional picture strings, a list of second-level tags, and selection
 * and promotion flags. Each SecondTag also serves as a text span: it renders its "#name#" label in
 * one fixed color, and isDirty reports whether the text under the span has changed from that
 * label. Parcel reads in the secondary constructors must mirror writeToParcel field for field, so
 * a new field needs the same position in both.
 */
package com.solletia.publisher.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import com.solletia.publisher.ait.span.DataBindingSpan
import com.solletia.publisher.ait.span.DirtySpan

data class TagVo(var picList:List<String>? = null,
                 var secondTagList:List<SecondTag>? = null,
                 var tagId:String? = null,
                 var tagName: String?,var isSelect:Boolean = false,var isPromotions:Boolean = false):Parcelable {
    data class SecondTag(var tagId:String?,var tagName:String?,var cityId:String? = null,var belongPrimaryTagName:String?):DataBindingSpan,Parcelable,
        DirtySpan {
        /**
         * Built from tagName at construction and not written to the parcel, so a value set through
         * setShowText is replaced by "#" + tagName + "#" after unparceling. Because it sits
         * outside the primary constructor, equals and hashCode ignore it.
         */
        private var showText: String = "#" + tagName + "#"

        fun getShowText(): String {
            return showText
        }

        fun setShowText(showText: String) {
            this.showText = showText
        }

        /**
         * Builds a new SpannableString on each call and colors its whole length. The bounds are
         * exclusive, so text typed at either edge does not take the color.
         */
        override fun getSpannedName(): Spannable {
            val spannableString = SpannableString(showText)
            val colorSpan = ForegroundColorSpan(Color.parseColor("#5C7CBD"))
            spannableString.setSpan(
                colorSpan,
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannableString
        }

        /**
         * Looks up where this object sits in the given text, and a span not attached there counts
         * as clean. Example: showText "#Food#" with the span now covering "#Foo#" returns true.
         */
        override fun isDirty(text: Spannable): Boolean {
            val start = text.getSpanStart(this)
            val end = text.getSpanEnd(this)
            if (start < 0 || end < 0) {
                return false
            }

            val realStr = text.subSequence(start, end).toString()
            return realStr != this.showText
        }

        /**
         * Reads the four strings in the order writeToParcel wrote them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tagId)
            parcel.writeString(tagName)
            parcel.writeString(cityId)
            parcel.writeString(belongPrimaryTagName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SecondTag> {
            override fun createFromParcel(parcel: Parcel): SecondTag {
                return SecondTag(parcel)
            }

            override fun newArray(size: Int): Array<SecondTag?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads fields in write order: the picture list, the second-tag block, tagId, tagName, then
     * the two flags.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        // presence flag, then size, then each tag written without a per-item flag
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<SecondTag>(size)
            for (i in 0 until size) {
                list.add(SecondTag.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(picList)
        // The leading 0 or 1 lets the constructor restore null instead of an empty list.
        if (secondTagList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(secondTagList!!.size)
            for (item in secondTagList!!) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(tagId)
        parcel.writeString(tagName)
        // Booleans are written as 1 or 0 and read back by comparing against zero.
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeInt(if (isPromotions) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TagVo> {
        override fun createFromParcel(parcel: Parcel): TagVo {
            return TagVo(parcel)
        }

        override fun newArray(size: Int): Array<TagVo?> {
            return arrayOfNulls(size)
        }
    }

}
