/*
 * Holds one product entry in a coupon's list of applicable goods, covering cover images, title,
 * store, price text with currency and suffix, and link. Lombok @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.solletia.mall.goods.vo;

import java.util.HashMap;

import lombok.Data;

/**
 * @Description 卡券适用商品列表
 */
@Data
public class CouponFitGoodsVo {

    private String productCoverUrl;

    private long productId;

    /**
     * Values are plain Objects, so readers must cast them.
     */
    private HashMap<String, Object> productProperty;

    /**
     * The price is kept as text, so it must be parsed before any arithmetic.
     */
    private String productSellPrice;

    private String productTitle;

    private String storeName;

    private String title;

    private String font;

    private String link;

    private String productStandardCoverUrl;

    private long storeId;

    private String currency;

    private String priceSuffix;
    /**
     * No default is set, so this map is null until someone assigns it.
     */
    private HashMap<String, Integer> fundActivityStatus;
}
