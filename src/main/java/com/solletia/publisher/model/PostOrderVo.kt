/*
 * Holds order details for a post; orderId, orderName and orderStoreId must be passed, and money
 * amounts are strings here.
 */
package com.solletia.publisher.model

data class PostOrderVo(
    var orderId :String?,
    var orderName:String?,
    var orderStoreId:String?,
    var orderCoverUrl:String? = null,
    var orderTime:String?=null,
    var paidMoney:String?= null,
    var totalMoney:String?= null,
    var moneyInfo:String?= null,
    var shopStar: Float = 0f,
    var noteSize: Int = 0
)
