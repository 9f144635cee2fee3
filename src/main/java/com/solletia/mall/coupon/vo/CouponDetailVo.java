package com.solletia.mall.coupon.vo;

import java.util.List;

import lombok.Data;

/**
 * 优惠券详情vo
 */
@Data
public class CouponDetailVo {
    /**
     * 营销券id
     */
    private long marketingCouponId;
    /**
     * 营销券名称
     */
    private String marketingCouponName;
    /**
     * 商家id
     */
    private long storeId;
    /**
     * 商家logo
     */
    private String storeLogo;
    /**
     * 商家名称
     */
    private String storeName;
    /**
     * 优惠券使用限制（0不限，1限定品类，2品牌定制）
     */
    private int couponUseType;
    /**
     * 优惠卷使用日期限制（0不限，1固定时间，2领取后N天）
     */
    private int couponUseTimeType =0;
    /**
     * 优惠券使用限制时间（天数）
     */
    private int couponUseDays =0;
    /**
     * 优惠券领取开始时间
     */
    private String couponReceiveBeginTime;
    /**
     * 优惠券领取结束时间
     */
    private String couponReceiveEndTime;
    /**
     * 优惠券使用开始时间
     */
    private String couponUseBeginTime;
    /**
     * 优惠券使用结束时间
     */
    private String couponUseEndTime;
    /**
     * 优惠券使用时间描述(日期说明)如 2022-02-02至2022-03-03
     */
    private String couponShowUseTime;
    /**
     * 详情头图
     */
    private String couponDetailPic;
    /**
     * 优惠卷金额描述（如 100）
     */
    private String couponShowAmount;
    /**
     * 优惠券金额（单位：分）
     */
    private long couponAmount;
    /**
     * 优惠券使用门槛描述（满3000元可用）
     */
    private String couponShowUseMoney;
    /**
     * 优惠券规则
     */
    private String couponShowRule;
    /**
     * 优惠券使用时的文言（多券）
     */
    private String couponShowUseRule;
    /**
     * （组合券逻辑用的）优惠券规则简单描述文言
     */
    private String simpleCouponShowRule;
    /**
     * （组合券逻辑用的）优惠券规则单券描述文言（仅单券的长规则）
     */
    private String singleCouponShowRule;
    /**
     * （组合券逻辑用的）优惠券使用时的简单描述文言
     */
    private String simpleCouponShowUseRule;
    /**
     * （组合券逻辑用的）优惠券使用时的文言（仅单券的长使用规则）
     */
    private String singleCouponShowUseRule;
    /**
     * 优惠卷使用门槛金钱描述(满3000元可用，3000)
     */
    private String couponShowMoneyWord;
    /**
     * 优惠券领取用户等级
     */
    private int couponUserLevel;
    /**
     * 优惠券领取用户等级文案
     */
    private String couponUserLevelStr;
    /**
     * 优惠券领取限制（0不限制，1店铺新客，2全网新客）
     */
    private int couponReceiveStatus =0;
    /**
     * 用户领取状态（0未领取，1已领完，2已领取）
     */
    private int userReceiveStatus =0;
    /**
     * 用户优惠券id
     */
    private long userCouponId =0;
    /**
     * 优惠券可用状态（1:使用中，2:已失效，3:已完成,4:等待开始）
     */
    private int couponUseStatus =0;
    /**
     * 发放数量
     */
    private int couponDeliveryNum;
    /**
     * 已发数量
     */
    private int couponHasDeliveryNum;
    /**
     * 剩余数量
     */
    private int couponRemainNum;

    /**
     * 购买页的商品id
     */
    private long buyProductId =0;
    /**
     * 优惠券产品限制（0全部，1部分）
     */
    private int couponRangeType =0;

    /**
     *  货币符号
     */
    private String currency ="¥";
    /**
     * 货币后缀
     */
    private String priceSuffix ="";


    /**
     * 券使用说明
     */
    private String couponUseRule = "";

    /**
     * 券适用商品
     */
    private List<CouponFitGoodsVo> productList;
    /**
     * 券适用门店
     */
    private List<CouponFitStoresVo> storeList;
    /**
     * 券码
     */
    private String couponQrcode;
    /**
     * 优惠券领取等级作用人群(0礼包,1钻戒,2水晶,3铂金,4黄金,5:SVIP普通,6:SVIP金卡,7:黑卡)
     */
    private List<CouponLevelVo> couponDeliveryTypeList;
    /**
     * 长券活动显示名称
     */
    private String activityShowName;
    /**
     * 券类型(0:主题券,1：普通券)
     */
    private int getType;
    /**
     * 领取链接
     */
    private String getUrl;

    /**
     * (自定义规则)vip券展示文言（判断没有权限，显示文言）
     */
    private String vipShow;

    /**
     * vip券类型（0无，1vip排除券，2vip专享券）
     */
    private int vipCouponType;
    /**
     * vip券显示文言
     */
    private String vipCouponShowUseMoney;

}
