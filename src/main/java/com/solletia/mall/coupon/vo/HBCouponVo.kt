package com.solletia.mall.coupon.vo

/**
 * 注释 leftBtnDesc--左边按钮名字 rightBtnDesc--右边按钮名字
 */
data class HBCouponVo(
        val content: String? = null,
        val couponCodeId: Long? = null,
        val leftBtnDesc: String? = null,
        val leftBtnLink: String? = null,
        val rightBtnDesc: String? = null,
        val rightBtnLink: String? = null,
        val storeList: MutableList<StoreList?>? = null,
        val successTips: String? = null,
        val title: String? = null,
        val type: Long? = null,
        var storeId: String? = null

)
