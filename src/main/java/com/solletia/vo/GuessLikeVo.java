/*
 * Holds a titled list of product items, each with price, currency, store, category and industry
 * ids.
 */
package com.solletia.vo;

import java.util.List;

import lombok.Data;

@Data
public class GuessLikeVo {

    private String title;

    private List<GuessLikeItemVo> data;

    /**
     * This inner class is not static, so an item can only be created from an enclosing GuessLikeVo
     * instance.
     */
    @Data
    public class GuessLikeItemVo {

        private String currency; // 币种
        private String fundIconUrl; // 货币icon 地址
        private String priceSuffix; // 价格后缀
        private String productCateId;
        private String productCateName;
        private String productId;
        private String productSellPrice;
        private String productStandardCoverUrl;
        private String productTitle;
        private String storeId;
        private String storeName;
        private List<String> industryIds;
    }
}
