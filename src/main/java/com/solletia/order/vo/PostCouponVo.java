/*
 * Carries a coupon query for one store: the item lines with product, SKU and quantity, and a map
 * from SKU id to its amount.
 */
package com.solletia.order.vo;

import lombok.Data;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

@Data
public class PostCouponVo implements Serializable {
    /**
     * Each entry is one item line of the query.
     */
    private List<UserCouponForProduct> productSkuList;

    /**
     * key  skuId
     * value  商品金额
     */
    private HashMap<Long, Integer> skuSubtotals;

    @Data
    public static class UserCouponForProduct  implements Serializable {
        /**
         * 商品id
         */
        private long productId;
        /**
         * 商品数量
         */
        private int productNum;
        /**
         * 商品skuId
         */
        private long productSkuId;
    }

    /**
     * 商铺id
     */
    private long storeId;

}
