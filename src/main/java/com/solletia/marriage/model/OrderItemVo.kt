/*
 * Holds one order entry (amounts as ints with matching display strings, store details and UI
 * selection fields) and lets Android pass it through a Parcel. writeToParcel writes every
 * constructor field in declaration order, and CREATOR.createFromParcel reads them back by position
 * in that same order, so the two lists must be changed together. getItemType gives every instance
 * the same type value.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable
import com.norrorio.adapter.model.TypeItem

/**
 * The trailing var fields can change after construction, for example when an item is selected, yet
 * they are still parceled with the rest.
 */
data class OrderItemVo(
    val checkRemark: String? = null,
    val contractAmount: Int = 0,
    val contractAmountStr: String? = null,
    val contractImage: String? = null,
    val contractImageList: List<String>? = null,
    val detailId: String? = null,
    val industryId: String? = null,
    val isChange: Boolean = false,
    val itemDescription: String? = null,
    val logo: String? = null,
    val orderId: String? = null,
    val orderType: Int = 0,
    val paidAmount: Int = 0,
    val paidAmountStr: String? = null,
    val storeCiw: String? = null,
    val storeId: String? = null,
    val storeName: String? = null,
    val tableBaseAmount: Int = 0,
    val tableBaseAmountStr: String? = null,
    val tableNum: Int = 0,

    var isSelected: Boolean = false,//是否选中
    var consumedOrderTitle: String? = null,//被消耗掉的orderTitle
    var consumedOrderTypeTitle: String? = null,//被消耗掉的orderTypeTitle
    var orderTimeStr: String? = null
) : TypeItem, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(checkRemark)
        parcel.writeInt(contractAmount)
        parcel.writeString(contractAmountStr)
        parcel.writeString(contractImage)
        // A null list round-trips as null, because createStringArrayList returns null for what
        // writeStringList writes for null.
        parcel.writeStringList(contractImageList)
        parcel.writeString(detailId)
        parcel.writeString(industryId)
        // Booleans travel as ints 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isChange) 1 else 0)
        parcel.writeString(itemDescription)
        parcel.writeString(logo)
        parcel.writeString(orderId)
        parcel.writeInt(orderType)
        parcel.writeInt(paidAmount)
        parcel.writeString(paidAmountStr)
        parcel.writeString(storeCiw)
        parcel.writeString(storeId)
        parcel.writeString(storeName)
        parcel.writeInt(tableBaseAmount)
        parcel.writeString(tableBaseAmountStr)
        parcel.writeInt(tableNum)
        // Selection and the consumed titles are written too, so a rebuilt copy keeps its UI state.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(consumedOrderTitle)
        parcel.writeString(consumedOrderTypeTitle)
        parcel.writeString(orderTimeStr)
    }

    /**
     * 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderItemVo> {
        override fun createFromParcel(parcel: Parcel): OrderItemVo {
            // Arguments are positional: if orderType and paidAmount were written in swapped order,
            // both ints would read back silently exchanged.
            return OrderItemVo(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The array starts with all null slots for the framework to fill.
         */
        override fun newArray(size: Int): Array<OrderItemVo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The value is fixed at 1 whatever the field values are.
     */
    override fun getItemType(): Int {
        return 1
    }
}
