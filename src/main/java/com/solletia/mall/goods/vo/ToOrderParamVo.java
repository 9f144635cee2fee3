/*
 * Nested Lombok holders for order input: a SKU with its quantity, and a store coupon request
 * carrying product SKU lines and a Long-to-Integer subtotal map.
 */
package com.solletia.mall.goods.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import lombok.Data;

public class ToOrderParamVo {
    @Data
    public static class SkuInfo {
        private long skuId;
        private int skuQty;
    }

    @Data
    public static class PostCouponVo implements Serializable {
        private List<UserCouponForProduct> productSkuList;
        private HashMap<Long, Integer> skuSubtotals;
        private long storeId;

        @Data
        public static class UserCouponForProduct {
            private long productId;
            private int productNum;
            private long productSkuId;
        }
    }
}
