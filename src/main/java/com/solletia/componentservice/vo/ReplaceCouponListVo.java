/*
 * Holds two limit strings and a list of stores with their coupons. Lombok @Data generates
 * accessors, equals, hashCode and toString for the outer and both nested classes.
 */
package com.solletia.componentservice.vo;

import java.util.List;

import lombok.Data;

@Data
public class ReplaceCouponListVo {

    private String limitContent;

    private String limitTop;

    private List<StoreCoupons> storeCoupons;

    @Data
    public class StoreCoupons  {

        private String storeId;

        private String storeName;

        private String storeLogo;

        private List<Coupons> coupons;

        /**
         * For this boolean field Lombok generates isSelect() and setSelect(boolean).
         */
        private boolean isSelect;

    }

    @Data
    public class Coupons  {

        /**优惠金额*/
        private String couponUseMoney;
        /**使用条件*/
        private String couponUseMoneyCondition;
        /**有效期*/
        private String couponShowUseTime;

        private String activityShowName;

        private String currency;

    }

}
