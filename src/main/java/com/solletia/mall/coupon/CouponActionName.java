package com.solletia.mall.coupon;

/**
 * describe 自定义埋点按钮
 */
public class CouponActionName {
    // 首页——更多优惠券
    public static String COUPON_LIST="coupon_list";
    // 首页——垂直行业提领取券
    public static String COUPON_SIGN ="coupon_sign";
    // 我的——优惠券中心
    public static String COUPON_MINE ="mine_coupon";
    // 优惠券列表页\优惠券详情页——马上使用
    public static String COUPON_USE ="coupon_use";
    // 优惠券列表页\优惠券详情页——优惠券立即领取
    public static String COUPON_FREEGET ="coupon_freeget";
    // 优惠券列表页\优惠券详情页——预约看酒店
    public static String COUPON_BUY ="coupon_buy";

    //优惠券详情页——门店列表——跳转商品列表
    public static String COUPON_DETAIL_STORELIST ="coupon_detail_storelist";
    //优惠券详情页——门店列表——跳转商品详情
    public static String COUPON_DETAIL_STORE ="coupon_detail_store";
    //优惠券详情页——商品详情——跳转商品列表
    public static String COUPON_DETAIL_PRODUCTLIST ="coupon_detail_productlist";
    //优惠券详情页——商品详情——跳转商品详情
    public static String COUPON_DETAIL_PRODUCT ="coupon_detail_product";
    //优惠券详情页——马上领取
    public static String COUPON_DETAIL_FREEGET ="coupon_detail_freeget";

}
