/*
 * Discount filter group with a name, option type and sort value, plus a list of discount values,
 * each with a description, type and name.
 */
package com.solletia.mall.filter.vo;

import java.util.List;

import lombok.Data;

@Data
public class FilterDiscountVo {

    private List<FilterDiscountValueVo> discountValue;
    private String name;
    private int optionType;
    private int sort;

    @Data
    public static class FilterDiscountValueVo{
        private String discountDesc;
        private int discountType;
        private String name;
    }
}
