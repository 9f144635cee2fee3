/*
 * Wraps a list of formatted wedding-date entries. Each DateFormatItemVo is Parcelable, so a list
 * of them, such as AETemplateVo.weddingDateList, can pass through an Android Parcel.
 */
package com.solletia.mv.vo

import android.os.Parcel
import android.os.Parcelable

class DateFormatVo {
    /**
     * 多种by、姓名、日期的组装格式
     */
    var weddingDateList: ArrayList<DateFormatItemVo>? = null

    /**
     * 多种by、姓名、日期的组装格式
     */
    class DateFormatItemVo(parcel: Parcel): Parcelable {

        /**
         * 日期格式类型
         */
        var elementDateFormat: Int = 0

        /**
         * 格式化时间
         */
        var weddingDateStr: String? = null


        /**
         * Reads the fields in the same order that writeToParcel writes them, the int and then the
         * string. Changing either order misreads the data.
         */
        init {
            elementDateFormat = parcel.readInt()
            weddingDateStr = parcel.readString()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(elementDateFormat)
            dest.writeString(weddingDateStr)
        }

        /**
         * Returns zero because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup
             * requires.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<DateFormatItemVo> = object : Parcelable.Creator<DateFormatItemVo> {
                override fun createFromParcel(source: Parcel): DateFormatItemVo {
                    return DateFormatItemVo(source)
                }

                override fun newArray(size: Int): Array<DateFormatItemVo?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
