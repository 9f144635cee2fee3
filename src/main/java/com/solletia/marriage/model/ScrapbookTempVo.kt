/*
 * Holds one scrapbook list entry and carries it between Android components through a Parcel, using
 * hand-written write and read code that must stay in exactly the same field order. Each nullable
 * number or nested object is preceded by a 0/1 presence flag. Each list is written as a flag, then
 * a size, then its elements written inline. The two nested types follow the same layout, and
 * getItemType tags every instance with view type 2 for TypeItem-based adapters.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable
import com.norrorio.adapter.model.TypeItem
import kotlinx.parcelize.parcelableCreator

/**
 * createFromParcel passes values to this constructor by position, so reordering, adding or
 * removing parameters also means changing the read and write sequences.
 */
data class ScrapbookTempVo(
    var serviceInfo: String?,

    //绑定订单状态
    var bindOrderStatus:Int,
    //喜帖id
    var bookId: Long, var budgetAmount:Int,var checkStatus:Int,

    //变更金额
    var changeAmount: Long = 0, var changeAmountStr: String?,
    //总花费
    var totalAmount: Long,var totalAmountStr: String?,

    //签约金额
    var contractAmount: Int,var contractAmountStr: String,

    //行业id
    var industryId: Long? = 0,
    var industryName: String? = null,

    var formworkId:Long,
    var formworkName:String?,

    //喜帖标签
    var formworkNameList: MutableList<ScrapbookTempTagVo>?,
    //订单列表
    var orderDetailList: MutableList<OrderItemVo>? = null,
        //其他支出列表
    var payDetailList: MutableList<OtherCostsItemVo>? = null,
    var userId:String?,

    //图片
    var industryIcon:String? = null,
    //总花费标题
    var totalAmountTitle:String? = null ,
    //签约金额标题
    var contractAmountTitle: String?=null,
    //变更金额标题
    var changeAmountTitle: String?=null,

    //VO状态
    var openStatus: Int?=0,

    //vo状态 中文
    var openStatusTitle: String?=null,

    var scrapbookShareUserVo: ScrapbookShareDataVo.ScrapbookShareUserVo?,

    //展示底部的跳转bar
    var showJumpBottomBar:Boolean = false,

    //消费看板新版本
    var appScrapbookNewCheckDTO:AppScrapbookNewCheckDTO?,

    //有推荐列表
    val topScrapbookList: MutableList<ScrapBookDetailsVo>? =null,

    //列表中的状态标题
    var openStatusListTitle:String? = null,
    //成本跳转链接
    var scrapbookCostRedirectUrl: String? = null,
    //跳转链接
    val redirectUrl: String? = null

) : TypeItem,
    Parcelable {
    /**
     * The constant 2 is what a TypeItem adapter uses to pick the layout for this entry.
     */
    override fun getItemType(): Int = 2

    /**
     * The write order here is the read order in CREATOR.createFromParcel. A field added on one
     * side only shifts every later read and corrupts the rest of the object.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceInfo)
        parcel.writeInt(bindOrderStatus)
        parcel.writeLong(bookId)
        parcel.writeInt(budgetAmount)
        parcel.writeInt(checkStatus)
        parcel.writeLong(changeAmount)
        parcel.writeString(changeAmountStr)
        parcel.writeLong(totalAmount)
        parcel.writeString(totalAmountStr)
        parcel.writeInt(contractAmount)
        parcel.writeString(contractAmountStr)
        // The nullable Long is written as flag 0 alone for null, or as flag 1 followed by the
        // value. For example, industryId = 5 writes 1 then 5.
        if (industryId==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            industryId?.let {
                parcel.writeLong(it)
            }
        }
        parcel.writeString(industryName)
        parcel.writeLong(formworkId)
        parcel.writeString(formworkName)
        // The list layout is flag, count, then each element's own fields. Two tags write 1, 2, tag
        // A, tag B. An empty list writes 1, 0 and reads back as an empty list rather than null.
        if (formworkNameList==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(formworkNameList!!.size)
            formworkNameList!!.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        if (orderDetailList==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(orderDetailList!!.size)
            orderDetailList!!.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        if (payDetailList==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(payDetailList!!.size)
            payDetailList!!.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        parcel.writeString(userId)
        parcel.writeString(industryIcon)
        parcel.writeString(totalAmountTitle)
        parcel.writeString(contractAmountTitle)
        parcel.writeString(changeAmountTitle)
        // openStatus defaults to 0 but may still be set to null, so it uses the same
        // flag-then-value scheme as the other optional numbers.
        if (openStatus==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            openStatus?.let {
                parcel.writeInt(it)
            }
        }
        parcel.writeString(openStatusTitle)
        // The nested object has no length prefix. Its own writeToParcel and CREATOR must consume
        // exactly the same bytes, or every field after it is misread.
        if (scrapbookShareUserVo==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            scrapbookShareUserVo!!.writeToParcel(parcel,flags)

        }
        // The Boolean is stored as an Int, 1 or 0, and is read back as readInt() != 0.
        parcel.writeInt(if(showJumpBottomBar) 1 else 0)

        if (appScrapbookNewCheckDTO==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The nested writeToParcel writes its status flag before the status value. The reader
            // below expects that order.
            appScrapbookNewCheckDTO!!.writeToParcel(parcel,flags)
        }

        if (topScrapbookList==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(topScrapbookList!!.size)
            topScrapbookList!!.forEach {
                // Elements go out through their own writeToParcel but come back through
                // parcelableCreator from kotlinx.parcelize, so ScrapBookDetailsVo's write and
                // generated read formats must agree.
                it.writeToParcel(parcel,flags)
            }
        }
        parcel.writeString(openStatusListTitle)
        parcel.writeString(scrapbookCostRedirectUrl)
        parcel.writeString(redirectUrl)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScrapbookTempVo> {
        override fun createFromParcel(parcel: Parcel): ScrapbookTempVo {
            // Kotlin evaluates these arguments left to right, so each read consumes the next value
            // in write order. contractAmountStr is non-null in the model, so the !! matches what
            // writeString received. In the list reads, the range 0 until parcel.readInt() is built
            // once, so the count is read once before any element.
            return ScrapbookTempVo(
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                if(parcel.readInt()==0) null else  parcel.readLong(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt()==0) null else ArrayList<ScrapbookTempTagVo>().apply { for (i in 0 until parcel.readInt()){add(
                    ScrapbookTempTagVo.CREATOR.createFromParcel(parcel)
                )} },
                if (parcel.readInt()==0) null else  ArrayList<OrderItemVo>().apply { for (i in 0 until parcel.readInt()){add(OrderItemVo.CREATOR.createFromParcel(parcel))} },
                if (parcel.readInt()==0) null else  ArrayList<OtherCostsItemVo>().apply { for (i in 0 until parcel.readInt()){add(OtherCostsItemVo.CREATOR.createFromParcel(parcel))} },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt()==0) null else ScrapbookShareDataVo.ScrapbookShareUserVo.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                if (parcel.readInt()==0) null else  AppScrapbookNewCheckDTO.CREATOR.createFromParcel(parcel),
                if (parcel.readInt()==0) null else ArrayList<ScrapBookDetailsVo>().apply { for (i in 0 until parcel.readInt()){add(parcelableCreator<ScrapBookDetailsVo>().createFromParcel(parcel))} },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<ScrapbookTempVo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Holds one tag in formworkNameList. It is serialized inline inside the parent with no size of
     * its own, so its field order is part of the parent's format.
     */
    data class ScrapbookTempTagVo(

        var select: Boolean = false,
        val formworkName: String?,
        val userId:String?,
        val industryId:Long?,
        val bookId: Long?,
        val formworkId:Long?
    ) : Parcelable{
        /**
         * Writes select as 1 or 0, then the two strings, then each optional Long with a flag. For
         * example, bookId = null and formworkId = 7 produce 0, then 1 and 7.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if(select) 1 else 0)
            parcel.writeString(formworkName)
            parcel.writeString(userId)
            if (industryId==null){
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                industryId?.let {
                    parcel.writeLong(it)
                }
            }
            if (bookId==null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                bookId?.let {
                    parcel.writeLong(it)
                }
            }

            if (formworkId==null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                formworkId?.let {
                    parcel.writeLong(it)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ScrapbookTempTagVo> {
            override fun createFromParcel(parcel: Parcel): ScrapbookTempTagVo {
                // Reads back in write order: the select flag, formworkName, userId, then
                // industryId, bookId and formworkId, each read only when its presence flag is
                // non-zero.
                return ScrapbookTempTagVo(parcel.readInt() != 0,parcel.readString(),parcel.readString(),if (parcel.readInt()==0) null else parcel.readLong(),if (parcel.readInt()==0) null else parcel.readLong(),if (parcel.readInt()==0) null else parcel.readLong())
            }

            override fun newArray(size: Int): Array<ScrapbookTempTagVo?> {
                return arrayOfNulls(size)
            }
        }

    }
    /**
     * Holds the check explanation and status shown for the newer spending board. It is nested
     * inline in the parent parcel.
     */
    data class AppScrapbookNewCheckDTO(
        //核对说明
        var mappingCheckExplain: String?,

        //订单某个状态说明
        var mappingCheckStatusName: String?,

        //某个状态标识
        var mappingCheckStatus: Int? = null

    ) :Parcelable{
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(mappingCheckExplain)
            parcel.writeString(mappingCheckStatusName)
            // The argument is evaluated before the outer writeInt. When mappingCheckStatus is
            // non-null, the inner call writes 1 first and the outer call then writes the value, so
            // 3 gives 1, 3. When it is null, only 0 is written, which matches the flag check in
            // createFromParcel.
            parcel.writeInt(if (mappingCheckStatus==null) 0 else {parcel.writeInt(1);mappingCheckStatus!!})
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AppScrapbookNewCheckDTO> {
            override fun createFromParcel(parcel: Parcel): AppScrapbookNewCheckDTO {
                // Reads the two strings, then the flag, and reads the status Int only when the
                // flag is non-zero.
                return AppScrapbookNewCheckDTO(parcel.readString(),parcel.readString(),if(parcel.readInt()==0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<AppScrapbookNewCheckDTO?> {
                return arrayOfNulls(size)
            }
        }

    }




}
