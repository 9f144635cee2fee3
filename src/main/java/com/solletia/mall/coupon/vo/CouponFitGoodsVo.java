package com.solletia.mall.coupon.vo;

import java.util.HashMap;

import lombok.Data;

/**
 * 券适用的产品
 *
 */
@Data
public class CouponFitGoodsVo{
    private String productCoverUrl;//封面 url
    private long productId;//产品id
    private HashMap<String,Object> productProperty;//产品亮点
    private String productSellPrice;//售价
    private String productTitle;//产品标题
    private String storeName;//店家名称
    private String title;//券名称
    private String font;
    private String link;//跳转链接
    private String productStandardCoverUrl;//软装封面 url
    private long storeId;//店号id
    /**
     * Unlike in CouponFitStoresVo, currency and priceSuffix have no defaults here and stay null
     * unless set. The price is also kept as a String.
     */
    private String currency;
    private String priceSuffix;
    private HashMap<String, Integer> fundActivityStatus;
}
