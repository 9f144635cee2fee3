/*
 * Carries a coupon list grouped by store, each store holding its coupons, plus two text fields;
 * the nested types are non-static inner classes, so creating one needs an enclosing instance.
 */
package com.solletia.mall.coupon.receivecoupon;

import java.util.List;

import lombok.Data;

@Data
public class ReplaceCouponListVo {
    private String limitContent;
    private String limitTop;
    private List<StoreCoupons> storeCoupons;

    @Data
    public class StoreCoupons {
        private String storeId;
        private String storeName;
        private String storeLogo;
        private List<Coupons> coupons;
        /**
         * Lombok names this boolean's accessors isSelect and setSelect, without a doubled "is".
         */
        private boolean isSelect;
    }

    @Data
    public class Coupons {
        private String couponUseMoney;
        private String couponUseMoneyCondition;
        private String couponShowUseTime;
        private String activityShowName;
        private String currency;
    }
}
