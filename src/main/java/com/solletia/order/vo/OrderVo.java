/*
 * Holds one order as a tree of Lombok @Data holders with no logic of their own; @Data generates
 * only getters, setters, equals, hashCode and toString over each class's fields. The top level
 * keeps a list of per-store entries, a HashMap of failed SKU entries keyed by Long, and several
 * strings, flags and int codes. Each store entry links its store record, payment record, coupons,
 * wallets and per-SKU lines, and each line links its own product, shipping, coupon, wallet, SKU
 * and voucher records. No call order is required, and generated setters store the reference given,
 * so two parents holding the same child object see each other's changes.
 */
package com.solletia.order.vo;

import java.util.HashMap;
import java.util.List;

import lombok.Data;

/**
 * @Description
 * 订单Vo
 **/
@Data
public class OrderVo {
    
    /**
     *  订单的商家部分,所有商家，所有商品
     */
    private List<OrderStoreSaveDTO> orderStoreSaveDtos;
    
    /**
     * 用map
     * KEY：一级SKU_ID
     * VALUE：一级失败商品
     */
    private HashMap<Long, FailedSku> mainFailedSkus;

    /**
     * 由于配置了商城服务而无法进行交易
     */
    private String outOfServiceMsg;

    /**
     * 商品配置定金
     */
    private String productDepositId;
    
    /**
     * 商品配置定金字
     */
    private String productDepositYuan;

    /**
     * 支付实际需要字
     */
    private String currentDepositWord;

    /**
     * 支付定金描述字
     */
    private String depositWord;

    /**
     * 支付方式隐藏
     */
    private boolean payTypeOptHide;

    /**
     * 补贴隐藏
     */
    private boolean subsideHide;

    /**
     * 优惠券隐藏
     */
    private boolean couponHide;

    /**
     * 全部的运费类型
     */
    private int orderShippingType;

    /**
     * 共享运费隐藏
     */
    private int orderStoreShippingHide;
    
     
    /**
     * Groups one store's part of the order: flags, three wallet slots, two product lists, a
     * failed-SKU map, the store and payment records, two coupon slots and several int totals. The
     * list and map fields start as null until set, while the int and boolean fields start at 0 and
     * false, so callers must null-check the collections. effectOrderProducts and effectSkus are
     * separate lists, and each OrderProductSaveDTO also holds its own OrderProduct, so nothing
     * here keeps the two lists the same length or in the same order. The long storeId is stored
     * again in orderStore and orderPaymentStore, and none of these copies are synced. failedSkus
     * is declared as HashMap, so its setter accepts no other Map type. The wallet slots hold
     * OrderStoreWallet objects whose walletType and walletUseType are plain ints, so nothing
     * checks that the wallet put in a cash slot carries the cash type.
     */
    @Data
    public static class OrderStoreSaveDTO {
        /**
         * 是否可以配送
         */
        private boolean canShipping;
        
        /**
         * 现金：商品钱包
         */
        private OrderStoreWallet cashOrderStoreProductWallet;
        
        /**
         * 现金：模版钱包
         */
        private OrderStoreWallet cashOrderStoreShippingWallet;

        /**
         * 商品订单表
         * 多SKU
         */
        private List<OrderProduct> effectOrderProducts;
        
        /**
         * 商家货品信息
         */
        private List<OrderProductSaveDTO> effectSkus;

        /**
         * 一级SKU_ID
         * 二级商品
         */
        private HashMap<Long, FailedSku> failedSkus;
        
        /**
         * 最后一次的模版类型
         */
        private int lastTemplateType;
        
        /**
         * 商家支付
         */
        private OrderPaymentStore orderPaymentStore;
        
        /**
         * 商家订单
         */
        private OrderStore orderStore;

        /**
         * 商家使用优惠券后小计
         */
        private int orderStoreCouponedSubtotal;

        /**
         * 支付小计
         */
        private int paymentSubtotal;
        
        /**
         * 平台优惠券
         */
        private OrderStoreCoupon platformOrderStoreCoupon;

        /**
         * SKU合计
         */
        private int skuTotal;

        /**
         * 一级ID
         * 商家ID
         */
        private long storeId;
        
        /**
         * 商家名字
         */
        private String storeName;
        
        /**
         * 商家优惠券
         */
        private OrderStoreCoupon storeOrderStoreCoupon;
        
        /**
         * 商家补贴钱包
         */
        private OrderStoreWallet subsidyOrderStoreWallet;

        /**
         * 展示价格小计
         */
        private int skusShowPrice;

        /**
         * 优惠金额合计
         */
        private int preferentialTotal;
    }

    /**
     * Describes one SKU line inside a store entry, joining its OrderProduct, OrderProductShipping,
     * SKU record, shipping template values, voucher, coupon lists and three OrderProductWallet
     * slots. The SKU id appears three times: skuId here, productSku.productSkuId and
     * orderProduct.productSkuId. None of these are linked, so code that changes one must change
     * the others. Both coupon lists stay null until set, and an empty list and a null list are
     * different values to equals. templateType is an int, like the store entry's lastTemplateType
     * and FailedSku's skuTemplateType, so the three can be compared directly. Nothing here checks
     * that they match. The int subtotal fields are stored values, not computed from the linked
     * objects.
     */
    @Data
    public static class OrderProductSaveDTO {
        /**
         * 是否自动收货
         */
        private boolean autoReceive;

        /**
         * 现金钱包-商品
         */
        private OrderProductWallet cashOrderProductProductWallet;

        /**
         * 现金钱包-模板
         */
        private OrderProductWallet cashOrderProductShippingWallet;
        
        /**
         * 订单内容
         */
        private OrderProduct orderProduct;

        /**
         * 订单：运费模板
         */
        private OrderProductShipping orderProductShipping;

        /**
         * 平台赠送优惠券
         */
        private List<OrderProductCoupon> platformOrderProductCoupons;
        /**
         * SKU封面
         */
        private String productCoverUrl;
        
        /**
         * SKU信息
         */
        private ProductSku productSku;
        /**
         * 商品
         */
        private String productTitle;
        /**
         * （SKU）描述
         */
        private String skuDesc;
        /**
         * SKU_ID
         */
        private long skuId;

        /**
         * 商家优惠券后金额
         */
        private int skuStoreCouponedSubtotal;

        /**
         * SKU合计金额
         */
        private int skuSubtotal;

        /**
         * 商家赠送优惠券
         */
        private List<OrderProductCoupon> storeOrderProductCoupons;

        /**
         * 补贴钱包
         */
        private OrderProductWallet subsidyOrderProductWallet;

        /**
         * 模板类型
         */
        private int templateType;

        /**
         * 快递模板
         */
        private StoreShippingTemplateValues templateValues;
        
        /**
         * 优惠券
         */
        private UserVoucher userVoucher;

        /**
         * Has no doc comment and is a primitive int, so an unset value reads as 0 and cannot be
         * told apart from an explicit zero.
         */
        private int stocks;

        /**
         * Another undocumented int code. It shares its type with the top-level orderShippingType,
         * but nothing here ties the line's value to the order-wide one.
         */
        private int shippingType;
    }
    
    /**
     * Carries one SKU record with audit fields, ids, two int prices, a quantity and serial and
     * version ids. The two prices are independent ints, and no rule here relates productMallPrice
     * to productPrice. id and idStr are set separately, and nothing keeps idStr equal to the
     * decimal form of id. Timestamps are Strings, so equals compares their text, not instants.
     */
    @Data
    public static class ProductSku {
        /**
         * createdAt
         */
        private String createdAt;
        /**
         * createdBy
         */
        private long createdBy;
        /**
         * delFlag
         */
        private int delFlag;

        /**
         * ID
         */
        private long id;
       
        /**
         * ID_STR
         */
        private String idStr;
         
        /**
         * productMallPrice
         */
        private int productMallPrice;
        /**
         * productPrice
         */
        private int productPrice;
        
        /**
         * productSkuId
         */
        private long productSkuId;
        
        /**
         * 注意：小程序端不用关注
         * 一级库存
         */
        private int productSkuQuantity;
        
        /**
         * productSkuSerialId
         */
        private long productSkuSerialId;
        
        /**
         * productVersionId
         */
        private long productVersionId;
         
        /**
         * updatedAt
         */
        private String updatedAt;
        
        /**
         * updatedBy
         */
        private long updatedBy;
    }
    
    /**
     * Holds one row of shipping template values: ids, an int cost, a paired limit cost and limit
     * count, and area codes kept in a single String. The pairing of shippingLimitCost with
     * shippingLimitNum is only documented; no code here uses them, so any calculation that reads
     * them lives with the caller. sysAreaCodes is one String, and its separator or format is not
     * defined in this class. storeShippingTemplateValuesId and storeShippingTemplateVersionId are
     * the same ids that OrderProductShipping records.
     */
    @Data
    public static class StoreShippingTemplateValues {
        /**
         * createdAt
         */
        private String createdAt;
        /**
         * createdBy
         */
        private long createdBy;
        /**
         * delFlag
         */
        private int delFlag;

        /**
         * ID
         */
        private long id;

        /**
         * ID_STR
         */
        private String idStr;

        /**
         * 配送费用
         */
        private int shippingCost;

        /**
         * 配合SHIPPING_LIMIT_NUM使用，用来计算比较有用
         */
        private int shippingLimitCost;

        /**
         * 配合SHIPPING_LIMIT_COST
         */
        private int shippingLimitNum;

        /**
         * STORE_SHIPPING_TEMPLATE_VALUES_ID
         */
        private long storeShippingTemplateValuesId;

        /**
         * STORE_SHIPPING_TEMPLATE_VERSION_ID
         */
        private long storeShippingTemplateVersionId;

        /**
         * 地区编码
         */
        private String sysAreaCodes;

        /**
         * updatedAt
         */
        private String updatedAt;

        /**
         * updatedBy
         */
        private long updatedBy;
    }

    @Data
    public static class FailedSku {
        /**
         * skuId
         */
        private long skuId;

        /**
         * 接口响应代码
         */
        private int orderResponseCode;

        /**
         * 接口响应文字
         */
        private String orderResponseValue;

        /**
         * 相关SKU所在的模板ID
         */
        private int skuTemplateType;
    }
    
    /**
     * Holds one voucher a user has claimed or bought, with ids, buyer name and phone, product
     * fields, serial numbers, validity times and counters. voucherTimes and voucherUseTimes are
     * independent ints, so nothing here stops the used count from exceeding the total.
     * voucherFromOrder and voucherType are both documented with the same 1 and 2 codes, but they
     * are separate fields and not kept in step. voucherBeginTime and voucherEndTime are Strings,
     * so ordering or expiry checks need parsing unless their text format sorts the same way as
     * time.
     */
    @Data
    public static class UserVoucher {
        /**
         * createdAt
         */
        private String createdAt;
        /**
         * createdBy
         */
        private long createdBy;
        /**
         * delFlag
         */
        private int delFlag;
        
        /**
         * 商品优惠券ID
         */
        private long id;
        
        /**
         * 商品优惠券ID
         */
        private String idStr;
        
        /**
         * 购买人姓名
         */
        private String infoName;
        
        /**
         * 联系号码
         */
        private String infoTelephone;
        
        /**
         * 订单序列号
         */
        private String orderSerialNumber;
        
        /**
         * 优惠券名称封面URL
         */
        private String productCoverUrl;
        
        /**
         * 优惠券ID
         */
        private long productId;
        
        /**
         * 优惠券名称
         */
        private String productTitle;
        
        /**
         * 优惠券版本
         */
        private long productVersionId;
        
        /**
         * 店铺ID
         */
        private long storeId;
        
        /**
         * 购买人
         */
        private long uid;
         
        /**
         * updatedAt
         */
        private String updatedAt;
        
        /**
         * updatedBy
         */
        private long updatedBy;

        /**
         * 人发放的优惠券ID
         */
        private long userVoucherId;

        /**
         * 优惠券序列号
         */
        private String userVoucherNumber;
        
        /**
         * 领取/购买时间
         */
        private String voucherBeginTime;
        
        /**
         * 过期时间
         */
        private String voucherEndTime;
        
        /**
         * 1：领取，2:购买
         */
        private int voucherFromOrder;
        
        /**
         * 优惠券状态（1，未使用，2使用中，3使用，4过期）
         */
        private int voucherStatus;
        
        /**
         * 优惠券张数
         */
        private int voucherTimes;
        
        /**
         * 优惠券类型，1：领取，2:购买
         */
        private int voucherType;
        
        /**
         * 已使用次数
         */
        private int voucherUseTimes;
    }
    
    /**
     * Holds the store-level order record: audit fields, the recipient's name, phone and address
     * split into province, city, district, text and postcode, plus expiry time, status, type and
     * int subtotal, shipping and tax values. The amounts are separate stored ints; nothing here
     * sums them or checks them against the line items. storeId and uid repeat values also held by
     * OrderPaymentStore and the OrderProduct lines. sysAreaCode is a single String, unlike the
     * plural sysAreaCodes in the template values.
     */
    @Data
    public static class OrderStore {
        /**
         * createdAt
         */
        private String createdAt;
        /**
         * createdBy
         */
        private long createdBy;
        /**
         * delFlag
         */
        private int delFlag;

        /**
         * ID
         */
        private long id;
       
        /**
         * ID_STR
         */
        private String idStr;
         
        /**
         * 地址城市
         */
        private String infoAddrCity;
        /**
         * 地址县
         */
        private String infoAddrDistrict;
        /**
         * 邮编
         */
        private String infoAddrPost;
        
        /**
         * 地址省
         */
        private String infoAddrProvince;

        /**
         * 地址文本
         */
        private String infoAddrText;

        /**
         * 显示名字收货人的姓名
         */
        private String infoName;
        /**
         * 收货电话
         */
        private String infoTelephone;
        
        /**
         * order_expire_at
         */
        private String orderExpireAt;
        
        /**
         * orderStoreId
         */
        private long  orderStoreId;
        
        /**
         * orderStoreIndustryCateId
         */
        private long  orderStoreIndustryCateId;
        
        /**
         * orderStoreShipping
         */
        private int  orderStoreShipping;
        
        /**
         * orderStoreStatus
         */
        private int  orderStoreStatus;
        
        /**
         * orderStoreSubtotal
         */
        private int  orderStoreSubtotal;
        
        /**
         * orderStoreSubtotalFix
         */
        private int  orderStoreSubtotalFix;
        
        /**
         * orderStoreTax
         */
        private int  orderStoreTax;
        
        /**
         * orderStoreType
         */
        private int  orderStoreType;
        
        /**
         * serialNumber
         */
        private String  serialNumber;
        
        /**
         * storeId
         */
        private long  storeId;
        
        /**
         * sysAreaCode
         */
        private String  sysAreaCode;
        
        /**
         * uid
         */
        private long  uid;
         
        /**
         * updatedAt
         */
        private String updatedAt;
        
        /**
         * updatedBy
         */
        private long updatedBy;
    }
    
    /**
     * Holds one coupon applied at store level, with an int discount, marketing coupon id and type
     * codes, and links to the store order and the user's coupon. The same class fills both the
     * platform slot and the store slot of a store entry, so the slot, not this class, says which
     * kind it is. marketingCouponType is only an int, and nothing checks that it agrees with the
     * slot.
     */
    @Data
    public static class OrderStoreCoupon {
        /**
         * couponDiscount
         */
        private int couponDiscount;

        /**
         * createdAt
         */
        private String createdAt;
        /**
         * createdBy
         */
        private long createdBy;
        /**
         * delFlag
         */
        private int delFlag;

        /**
         * ID
         */
        private long id;
       
        /**
         * ID_STR
         */
        private String idStr;
         
        /**
         * marketingCouponId
         */
        private long marketingCouponId;
        /**
         * marketingCouponType
         */
        private int marketingCouponType;
        
        /**
         * marketingCouponUseType
         */
        private int marketingCouponUseType;

        /**
         * orderStoreCouponId
         */
        private long orderStoreCouponId;

        /**
         * orderStoreId
         */
        private long orderStoreId;
         
        /**
         * updatedAt
         */
        private String updatedAt;
        
        /**
         * updatedBy
         */
        private long updatedBy;

        /**
         * user_coupon_id
         */
        private long userCouponId;
    }
    
    /**
     * Holds one wallet deduction at store level. walletType and walletUseType pick the wallet kind
     * and use by int code, and walletMoney and walletValue are stored ints, not derived from each
     * other. The store entry keeps three of these, and the slot names the role, so a wrong code in
     * a slot is not caught here. Its fields match OrderProductWallet except for the product link,
     * but the two share no supertype, so moving data between them means copying field by field.
     */
    @Data
    public static class OrderStoreWallet {
        /**
         * createdAt
         */
        private String createdAt;
        /**
         * createdBy
         */
        private long createdBy;
        /**
         * delFlag
         */
        private int delFlag;

        /**
         * ID
         */
        private long id;
       
        /**
         * ID_STR
         */
        private String idStr;
         
        /**
         * orderStoreId
         */
        private long orderStoreId;
        /**
         * orderStoreWalletId
         */
        private long orderStoreWalletId;
        /**
         * uid
         */
        private long uid;
         
        /**
         * updatedAt
         */
        private String updatedAt;
        
        /**
         * updatedBy
         */
        private long updatedBy;
        
        /**
         * 补贴金额
         */
        private int walletMoney;
        
        /**
         * 钱包类型：（1，补贴 2，现金）
         */
        private int walletType;
        
        /**
         * 使用类型：（1，商品 2，模板）
         */
        private int walletUseType;
        
        /**
         * 优惠比例
         */
        private int walletValue;
    }
    
    /**
     * Holds the store's share of a payment, linking paymentMainId, orderStoreId and storeId and
     * storing paymentStoreTotalPrice as an int. That total is a stored value; nothing here
     * computes it from the store's subtotals, shipping or coupons. serialNumber and storeId repeat
     * values held in OrderStore.
     */
    @Data
    public static class OrderPaymentStore {
        /**
         * createdAt
         */
        private String createdAt;
        /**
         * createdBy
         */
        private long createdBy;
        /**
         * delFlag
         */
        private int delFlag;

        /**
         * ID
         */
        private long id;
       
        /**
         * ID_STR
         */
        private String idStr;
         
        /**
         * orderPaymentStoreId
         */
        private long orderPaymentStoreId;
        
        /**
         * orderStoreId
         */
        private long orderStoreId;
        
        /**
         * paymentMainId
         */
        private long paymentMainId;
        
        /**
         * paymentStoreTotalPrice
         */
        private int paymentStoreTotalPrice;
        /**
         * serialNumber
         */
        private String serialNumber;
        /**
         * storeId
         */
        private long storeId;
        /**
         * uid
         */
        private long uid;
         
        /**
         * updatedAt
         */
        private String updatedAt;
        
        /**
         * updatedBy
         */
        private long updatedBy;
    }
    
    
    /**
     * Holds one product line of the order: quantity, unit, int show price, subtotal, fixed
     * subtotal, shipping and tax, status codes, auto-ship and auto-receive flags as ints,
     * deadlines as Strings, and ids for the product, SKU, version, category and store order.
     * orderProductAutoReceive is an int, while OrderProductSaveDTO.autoReceive is a boolean, so
     * moving between them needs an explicit mapping. orderProductShipping here and in
     * OrderProductShipping are separate ints, and nothing keeps them equal.
     */
    @Data
    public static class OrderProduct {
        /**
         * createdAt
         */
        private String createdAt;
        /**
         * createdBy
         */
        private long createdBy;
        /**
         * delFlag
         */
        private int delFlag;

        /**
         * ID
         */
        private long id;
       
        /**
         * ID_STR
         */
        private String idStr;
         
        /**
         * orderAfterDeadline
         */
        private String orderAfterDeadline;
        
        /**
         * orderProductAfterStatus
         */
        private int orderProductAfterStatus;
        
        /**
         * orderProductAppraiseStatus
         */
        private int orderProductAppraiseStatus;
        /**
         * orderProductAutoConfirmAt
         */
        private String orderProductAutoConfirmAt;
        /**
         * orderProductAutoReceive
         */
        private int orderProductAutoReceive;
        /**
         * orderProductAutoShip
         */
        private int orderProductAutoShip;
        /**
         * orderProductId
         */
        private long orderProductId;
        /**
         * orderProductQty
         */
        private int orderProductQty;
        /**
         * orderProductRemark
         */
        private String orderProductRemark;
        /**
         * orderProductShipping
         */
        private int orderProductShipping;
        /**
         * orderProductShowPrice
         */
        private int orderProductShowPrice;
        /**
         * orderProductStatus
         */
        private int orderProductStatus;
        /**
         * orderProductSubtotal
         */
        private int orderProductSubtotal;
        /**
         * orderProductSubtotalFix
         */
        private int orderProductSubtotalFix;
        /**
         * orderProductTax
         */
        private int orderProductTax;
        /**
         * orderProductUnit
         */
        private int orderProductUnit;
        /**
         * orderQrcodeDeadline
         */
        private String orderQrcodeDeadline;
        /**
         * orderStoreId
         */
        private long orderStoreId;
        /**
         * orderStoreIndustryCateId
         */
        private long orderStoreIndustryCateId;
        /**
         * productAlias
         */
        private String productAlias;
        /**
         * productCateId
         */
        private long productCateId;
        /**
         * productId
         */
        private long productId;
        /**
         * productSkuDesc
         */
        private String productSkuDesc;
        /**
         * productSkuId
         */
        private long productSkuId;
        /**
         * productSkuSerialId
         */
        private long productSkuSerialId;
        /**
         * productType
         */
        private int productType;
        /**
         * productVersionId
         */
        private long productVersionId;
        /**
         * serialNumber
         */
        private String serialNumber;
        /**
         * storeId
         */
        private long storeId;
        /**
         * uid
         */
        private long uid;
         
        /**
         * updatedAt
         */
        private String updatedAt;
        
        /**
         * updatedBy
         */
        private long updatedBy;
    }
    
    /**
     * Links one product line to the shipping template row used for it, by orderProductId,
     * productSkuId, and the template values and version ids that StoreShippingTemplateValues also
     * carries. orderProductShipping and orderProductShippingOrigin are separate ints; neither is
     * derived from the other here.
     */
    @Data
    public static class OrderProductShipping {
        /**
         * createdAt
         */
        private String createdAt;
        /**
         * createdBy
         */
        private long createdBy;
        /**
         * delFlag
         */
        private int delFlag;

        /**
         * ID
         */
        private long id;
       
        /**
         * ID_STR
         */
        private String idStr;
         
        /**
         * order_product_id
         */
        private long orderProductId;
        
        /**
         * order_product_shipping
         */
        private int orderProductShipping;
        
        /**
         * orderProductShippingId
         */
        private long orderProductShippingId;
        
        /**
         * orderProductShippingOrigin
         */
        private int orderProductShippingOrigin;
        /**
         * orderStoreId
         */
        private long orderStoreId;
        /**
         * productSkuId
         */
        private long productSkuId;
        
        /**
         * storeShippingTemplateValuesId
         */
        private long storeShippingTemplateValuesId;
        
        /**
         * storeShippingTemplateVersionId
         */
        private long storeShippingTemplateVersionId;
         
        /**
         * updatedAt
         */
        private String updatedAt;
        
        /**
         * updatedBy
         */
        private long updatedBy;
    }
    
    /**
     * Holds one coupon applied to a product line, with an int discount, marketing coupon id and
     * type, and links to the product line, store order and user coupon. Instances fill the two
     * coupon lists of OrderProductSaveDTO, and which list an instance is in is its only platform
     * or store marker. Unlike OrderStoreCoupon, it has no marketingCouponUseType field.
     */
    @Data
    public static class OrderProductCoupon {
        /**
         * couponDiscount
         */
        private int couponDiscount;
        /**
         * createdAt
         */
        private String createdAt;
        /**
         * createdBy
         */
        private long createdBy;
        /**
         * delFlag
         */
        private int delFlag;

        /**
         * ID
         */
        private long id;
       
        /**
         * ID_STR
         */
        private String idStr;
         
        /**
         * marketingCouponId
         */
        private long marketingCouponId;
        /**
         * marketingCouponType
         */
        private int marketingCouponType;
        /**
         * orderProductCouponId
         */
        private long orderProductCouponId;
        /**
         * orderProductId
         */
        private long orderProductId;
        /**
         * orderStoreId
         */
        private long orderStoreId;
         
        /**
         * updatedAt
         */
        private String updatedAt;
        
        /**
         * updatedBy
         */
        private long updatedBy;
        /**
         * userCouponId
         */
        private long userCouponId;
    }
    
    /**
     * Holds one wallet deduction on a product line and mirrors OrderStoreWallet, adding
     * orderProductId. OrderProductSaveDTO keeps three of these in named slots, and the int
     * walletType and walletUseType codes are not checked against the slot. walletMoney and
     * walletValue are independent stored ints.
     */
    @Data
    public static class OrderProductWallet {
        /**
         * createdAt
         */
        private String createdAt;
        /**
         * createdBy
         */
        private long createdBy;
        /**
         * delFlag
         */
        private int delFlag;

        /**
         * ID
         */
        private long id;
       
        /**
         * ID_STR
         */
        private String idStr;
         
        /**
         * orderProductId
         */
        private long orderProductId;
        /**
         * orderProductWalletId
         */
        private long orderProductWalletId;
        /**
         * orderStoreId
         */
        private long orderStoreId;
        /**
         * uid
         */
        private long uid;
         
        /**
         * updatedAt
         */
        private String updatedAt;
        
        /**
         * updatedBy
         */
        private long updatedBy;
        
        /**
         * 补贴金额
         */
        private int walletMoney;
        
        /**
         * 钱包类型：（1，补贴 2，现金）
         */
        private int walletType;
        
        /**
         * 使用类型：（1，商品 2，模板）
         */
        private int walletUseType;
        
        /**
         * 优惠比例
         */
        private int walletValue;
    }
}
