/*
 * Holds one order's display and payment details in a mutable data class and makes it Parcelable,
 * so it can be passed in Android Intents or Bundles. writeToParcel flattens the fields in a fixed
 * sequence, and CREATOR rebuilds an instance by reading that same sequence into a
 * default-constructed OrderVo. Any field added, removed or moved must change both methods the same
 * way, or every later read lands on the wrong value or type.
 */
package com.solletia.publisher.model

import android.os.Parcel
import android.os.Parcelable

data class OrderVo(
    var orderCoverUrl:String?=null,
    var orderName:String?=null,
    var moneyInfo:String?=null,
    var orderPrice:String?=null,
    var orderId:String?=null,
    var storeId:String?=null,
    var orderType:Int=0,
    var isFromActivity:Boolean = false,
    var shopStar:Float = 0f,
    var noteSize:Int = 0,
    var orderTime:String?=null,
    var paidMoney:Long =0,
    var totalMoney:Long =0,
    var contentIndustryId:String?= null
):Parcelable{
    override fun describeContents(): Int {
      // No file descriptors are written, so no special content flags are reported.
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderCoverUrl)
        parcel.writeString(orderName)
        parcel.writeString(moneyInfo)
        parcel.writeString(orderPrice)
        parcel.writeString(orderId)
        parcel.writeString(storeId)
        parcel.writeInt(orderType)
        // The boolean is stored as an int, 1 for true and 0 for false; createFromParcel treats any
        // non-zero value as true.
        parcel.writeInt(if(isFromActivity)1 else 0)
        parcel.writeFloat(shopStar)
        parcel.writeInt(noteSize)
        parcel.writeString(orderTime)
        parcel.writeLong(paidMoney)
        parcel.writeLong(totalMoney)
        parcel.writeString(contentIndustryId)
    }
    companion object CREATOR : Parcelable.Creator<OrderVo> {
        override fun createFromParcel(parcel: Parcel): OrderVo {
            // Fields are read in the same order writeToParcel wrote them
            return OrderVo().run {
                orderCoverUrl =parcel.readString()
                orderName = parcel.readString()
                moneyInfo = parcel.readString()
                orderPrice = parcel.readString()
                orderId=parcel.readString()
                storeId=parcel.readString()
                orderType=parcel.readInt()
                isFromActivity=parcel.readInt()!=0
                shopStar=parcel.readFloat()
                noteSize=parcel.readInt()
                orderTime=parcel.readString()
                paidMoney=parcel.readLong()
                totalMoney=parcel.readLong()
                contentIndustryId=parcel.readString()
                // run returns its last expression, so the filled-in instance becomes the result.
                this
            }
        }
        override fun newArray(size: Int): Array<OrderVo?> {
            // Every slot in the returned array starts as null.
            return arrayOfNulls(size)
        }


    }
}
