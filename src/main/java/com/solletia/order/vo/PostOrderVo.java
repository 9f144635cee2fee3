/*
 * Holds an order submission: the recipient's address and contact fields, a preview flag, a request
 * id, the target user, the shipping type and a list of per-store entries. Each store entry carries
 * its own coupon ids, cash and subsidy flags, a note and a map of SKU entries keyed by Long.
 */
package com.solletia.order.vo;

import lombok.Data;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

@Data
public class PostOrderVo implements Serializable {
    /**
     * 购物车主键ID
     */
    private String carts;
    /**
     * 收货人-城市
     */
    private String infoAddrCity;
    /**
     * 收货人-地区
     */
    private String infoAddrDistrict;
    /**
     * 收货人-邮编
     */
    private String infoAddrPost;
    /**
     * 收货人-省份
     */
    private String infoAddrProvince;
    /**
     * 收货人-地区code
     */
    private String infoAddrSysAreaCode;
    /**
     * 收货人-收货地址
     */
    private String infoAddrText;
    /**
     * 收货人-收货人姓名
     */
    private String infoName;
    /**
     * 收货人-收货人电话
     */
    private String infoTelephone;
    /**
     * 需要保存的商铺订单
     */
    private List<OrderStoreSaveVO> orderStoreSaveVOs;
    /**
     * 是否预览订单
     */
    private boolean preview;
    /**
     * 请求id
     */
    private String requestId;
    /**
     * 目标用户
     */
    private long targetUid;
    /**
     * 订单配送类型
     */
    private int orderShippingType;

    /**
     * One store's part of the order. The coupon ids are primitive longs, so an unset id reads as
     * 0, not null.
     */
    @Data
    public static class OrderStoreSaveVO  implements Serializable{
        /**
         * 是否自动使用优惠券
         */
        private boolean autoUseCoupon;
        /**
         * 行业分类ID
         */
        private long industryCateId;
        /**
         * 备注
         */
        private String mark;
        /**
         * 商品
         */
        private HashMap<Long, SkuInfo> orderProductSaveVOs;
        /**
         * 商铺类型
         */
        private int  orderStoreType;
        /**
         * 平台优惠券id
         */
        private long platformUserCouponId;
        /**
         * 商铺id
         */
        private long storeId;
        /**
         * 商铺优惠券id
         */
        private long storeUserCouponId;
        /**
         * 是否使用现金
         */
        private boolean useCash;
        /**
         * 是否使用补贴
         */
        private boolean useSubside;
    }

    /**
     * Value type of orderProductSaveVOs: one SKU with its quantity and a deposit id, each
     * defaulting to 0.
     */
    @Data
    public static class SkuInfo  implements Serializable {
        /**
         * 规格id
         */
        private long skuId;
        /**
         * 数量
         */
        private int  skuQty;
        /**
         * ProductDeposit id
         */
        private long productDepositId;
    }
}
