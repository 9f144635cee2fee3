package com.solletia.vo;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString over every field, so fields named
 * getType and getUrl get accessors getGetType and getGetUrl. Primitive fields read 0 or false when
 * never set, while the Integer fields stay null, which couponUseDays relies on to mean permanent.
 */
@Data
public class CashCouponVo {
    /**
     * Static, so a list wrapper can be created without a CashCouponVo instance.
     */
    @Data
    public static  class  CashList{
        /**
         * Null until set; the generated equals and hashCode compare the list's elements.
         */
        private List<CashCouponVo> list;
    }

    /**
     * 标题类型（优惠券 = 0；  商品折扣：type = 1  超值优惠：type = 2  ）
     */
    private int type;
    /**
     * 是否显示标题
     */
    private boolean showTitle;
    private String title;
    /**
     * 优惠券金额 折扣类显示数字50的时候需要展示0.5折  单位元
     */
    private String couponAmount;
    /**
     * 优惠券展示金额 折扣类显示数字50的时候需要展示0.5折  单位元
     */
    private String couponShowAmount;
    /**
     * 优惠券小图字段
     */
    private String couponDetailPic;
    /**
     * 展示满多少元可用
     */
    private String couponShowUseMoney;
    /**
     * 使用规则
     */
    private String couponShowUseRule;
    /**
     * 1=全场通用，2=指定品类可用，3=限定套系使用
     */
    private int couponUseType;
    /**
     * 优惠券id
     */
    private long marketingCouponId;
    /**
     * 优惠券名称
     */
    private String marketingCouponName;
    /**
     * 优惠券有效期 单位毫秒
     */
    private long couponUseEndTime;
    /**
     * 门店id
     */
    private long storeId;

    /**
     * 使用对象等级  1：普通用户；2：付费用户
     */
    private Integer couponUserLevel;

    /**
     * 领取后使用多少天  null永久
     */
    private Integer couponUseDays;

    /**
     * 优惠券是否可领  1-可领取  2-已领取 3-已领完 首页专题新人领取用
     */
    private Integer couponReceiveStatus;

    /**
     * 剩余数量与总数量 1-总数都是null  2-不为null分别展示
     */
    private Integer couponUseStatus;

    /**
     * 用户领取状态
     */
    private int userReceiveStatus;
    /**
     *  商品id
     */
    private long buyProductId;

    /**
     * 展示简简单单使用规则
     */
    private String couponShowUseSimpleRule;

    /**
     * 优惠券范围类型 1=全场通用，2=指定品类可用，3=限定套系使用
     */
    private int couponRangeType;

    /**
     * 使用时间类型 1=支付后，2=使用指定天内有效
     */
    private int couponUseTimeType;
    /**
     * 领取方式
     */
    private int getType;

    /**
     * 跳转地址
     */
    private String getUrl;

    /**
     * 是否可领取链接跳转 0-不可跳转 1-可跳转
     */
    private int openType;

    private long userCouponId;
    /**
     * 有效期文案
     */
    private String activityShowName;

    /**
     * 展示有效期
     */
    private String couponShowUseTime;

    private String couponShowUseMoneyPre;
    /**
     * 使用对象等级展示文案
     */
    private String couponUserLevelStr;
}
