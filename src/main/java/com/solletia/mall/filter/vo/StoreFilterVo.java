/*
 * Collects a store list's area, sort, price, discount, hotel type and property filters, plus
 * property links, in one object.
 */
package com.solletia.mall.filter.vo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Data
public class StoreFilterVo {
    private List<FilterAreaVo> areaList;
    private List<FilterSortVo> filterSort;
    private FilterPriceVo priceFilter;
    private FilterDiscountVo discountFilter;
    private FilterPropertyVo propertyFilter;
    private List<String> hotelTypeList;
    private List<FilterPropertyVo.FilterPropertyValueVo> topPropertyFilterList;
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    private int isShowFilter = 1;
    /**
     * Like isShowFilter, kept out of equals, hashCode and toString.
     */
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    private List<ListFilter> propertyLinkList;

    @Getter
    @Setter
    public static class ListFilter {
        private boolean select = false;
        private String linkName;
        private String propertyLinkId;
        private String icon;
    }
}
