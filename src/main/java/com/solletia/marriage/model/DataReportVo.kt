/*
 * Holds four optional string identifiers for a content report and passes them through Parcels in
 * declaration order.
 */
package com.solletia.marriage.model

import android.os.Parcelable

data class DataReportVo(
    val contentId:String?,
    val bizContentId:String?,
    val contentType:String?,
    val contentTypeName:String?
):Parcelable{
    constructor(source: android.os.Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    /**
     * The write order must match the constructor's reads. A null field is written by writeString
     * and read back as null.
     */
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(contentId);
        dest.writeString(bizContentId);
        dest.writeString(contentType);
        dest.writeString(contentTypeName);
    }

    companion object{
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<DataReportVo> {
            override fun createFromParcel(source: android.os.Parcel): DataReportVo = DataReportVo(source)
            override fun newArray(size: Int): Array<DataReportVo?> = arrayOfNulls(size)
        }
    }
}
