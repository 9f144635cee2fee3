/*
 * Describes one store by address, city, coordinates, logo, name, average score and id. It
 * implements Parcelable, so a record is written field by field to a Parcel and rebuilt through
 * CREATOR.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable

data class MultiStoreItemVo(var address: String?,
                            var cityString: String?,
                            var latitude: Double,
                            var logo: String?,
                            var longitude: Double,
                            var name: String?,
                            var scoreAvg: Float,
                            var storeId: String?) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the parcel layout: string, string, double, string, double, string, float,
     * string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(address)
        out.writeString(cityString)
        out.writeDouble(latitude)
        out.writeString(logo)
        out.writeDouble(longitude)
        out.writeString(name)
        out.writeFloat(scoreAvg)
        out.writeString(storeId)
    }

    class Creator : Parcelable.Creator<MultiStoreItemVo> {
        override fun createFromParcel(parcel: Parcel): MultiStoreItemVo {
            // Reads the fields in exactly the write order so the constructor arguments line up;
            // latitude is the first double and longitude the second.
            return MultiStoreItemVo(parcel.readString(), parcel.readString(), parcel.readDouble(),
                    parcel.readString(), parcel.readDouble(), parcel.readString(), parcel.readFloat(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<MultiStoreItemVo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiStoreItemVo> = Creator()
    }
}
