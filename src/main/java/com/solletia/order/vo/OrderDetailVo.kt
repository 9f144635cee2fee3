package com.solletia.order.vo

/**
 * Every field is nullable and defaults to null, so any value not supplied stays null and readers
 * must handle it. Unlike OrderStoreInfoVo, industryId is a Long here and storeOpenStatus may be
 * null.
 */
data class OrderDetailVo(
        val canRefund: String? = null,
        val completeAmount: Long? = null,//完成订单已支付金额
        val showComplete: Int? = null,//是否是完成订单可见状态
        val completeContractImages: List<String>? = null,//完成 合同凭证
        val completePaidImages: List<String>? = null,//完成 线下支付凭证
        val completeTailAmount: Long? = null,//完成订单尾款金额
        val contractImages: List<String>? = null,//线下合同
        val couponAmount: Long? = null,//优惠卷实际优惠
        val couponDeductAmount: Long? = null,//优惠抵扣金额
        val industryName: String? = null,//门店的行业名称  结婚/摄影
        val industryId: Long? = null,
        val orderId: String? = null,//订单id
        val pageTitle: String? = null,//标题
        val paidAmount: Long? = null,//已支付
        val paidImages: List<String>? = null,//线下支付凭证
        val paidTime: String? = null,
        val storeId: String? = null,//门店id
        val storeIM: String? = null,//门店IM
        val storeImage: String? = null,//门店头像
        val storeName: String? = null,//门店名称
        val storeOpenStatus: Int? = null, //门店是否营业 0:自动营业/正常营业 1:商家打烊
        val totalAmount: Long? = null,//商品总额 已支付+尾款
        val storeIMUploadInfo: String? = null, //im上传日志
        )
