/*
 * Carries the result of an exchange as plain data: an expo ticket, a list of coupons, a subsidy
 * entry and a redeem type code. The three nested static classes are the types of those fields.
 * Like the outer class, they have only Lombok-generated members.
 */
package com.solletia.mall.coupon.vo;

import java.util.List;

import lombok.Data;

/**
 * redeemType is a primitive int, so until it is set it reads 0, which the field comment maps to 立减
 * rather than to the -1 default.
 */
@Data
public class ExchangeResultVo {

    /**
     * 门票信息
     */
    private ExpoTicketVo expoTicket;
    /**
     * 券信息
     */
    private List<MarketingCouponVo> marketingCouponList;

    /**
     * 吾享资格
     */
    private MarketingSubsidy marketingSubsidy;

    /**
     * 折扣类型(-1- 默认无, 0- 立减, 1- 折扣)
     */
    private int redeemType;

    /**
     * Being static, instances can be created without an enclosing ExchangeResultVo. Its ids are
     * primitive longs, so an unset id reads as 0.
     */
    @Data
    public static class MarketingCouponVo {
        /**
         * 券门槛随机中划线
         */
        private String couponShowUseMoney;
        /**
         * 优惠券简单规则
         * 满xxx可参与      - 省钱互选券
         * 新人首单可参与   - 新人红包
         * 每人限参与1次    - 新人红包
         */
        private String couponShowUseSimpleRule;
        /**
         * 币种
         */
        private String currency;
        /**
         * 二级行业id,传0让程序自己处理
         */
        private long industrySecondCateId;
        /**
         * 二级行业名称
         */
        private String industrySecondCateName;
        /**
         * 优惠券id
         */
        private long marketingCouponId;
        /**
         * 优惠券名称
         */
        private String marketingCouponName;
        /**
         * 品牌店id
         */
        private long storeId;
    }

    /**
     * Date and place are stored as ready-made text, as the field examples show, so nothing here
     * parses or checks them.
     */
    @Data
    public static class ExpoTicketVo {

        /**
         * 城市名称 上海
         */
        private String cityName;
        /**
         * 地点名称 陈列中心
         */
        private String expoPlace;
        /**
         * 婚博会日期10月22-24日
         */
        private String expoTime;

        /**
         * 票码兑换地址
         */
        private String expoUrl;
    }

    /**
     * Per its field comment, an empty string means no subsidy.
     */
    @Data
    public static class MarketingSubsidy {
        /**
         * 吾享划线补贴金: 无划线、有划线、叠加后划线
         * 空字符串表示无补贴
         */
        private String activityShowMoney;
    }
}
