/*
 * Lists the product-detail page modules, pairing each one with an integer type and a string
 * anchor.
 */
package com.solletia.mall.goods.ui.adapter

/**
 * 酒店品类模块枚举
 *
 */

enum class ProductModuleType(val type: Int, val anchor: String) {
    /**
     * Type codes run 0 to 11 in declaration order, each unique, and the anchors are also all
     * distinct.
     */
    BASIC_INFO(0, "basic_info"),  //基本信息
    APP_ACTIVITY_STORE_DTO(1, "appActivityStoreDTO"), //特惠活动信息
    GUARANTEE(2, "guarantee"),    //服务保障
    NEW_PRODUCT_PROPERTY(3, "newProductProperty"),    //圆桌分桌数信息
    RELATION_MODULE(4, "relation"),    //关联商品列表
    SERVICE_RELATION(5, "serviceRelation"),    //关联服务信息
    STORE_INFO(6, "store"),   //店铺信息
    SERVICE_INSTRUCTIONS(7, "serviceInstructions"),    //服务说明
    JOURNEY_ROUTE(8, "journeyRoute"),    //行程路线信息
    PACKAGE_DATA(9, "packageData"),    //套餐选择数据
    DETAILS_CONTENT(10, "detailsContent"),    //详情数据
    PRODUCT_RECOMMEND_LIST(11, "productRecommendList")   //为你推荐的内容
}
