/*
 * Holds one store choice for a coupon; isSelect is the only mutable field.
 */
package com.solletia.mall.coupon.vo

data class StoreList(
        val choiceDesc: String? = null,
        val couponCodeActivatedId: Long? = null,
        val storeID: Long? = null,
        val storeName: String? = null,
        var isSelect:Boolean = false)
